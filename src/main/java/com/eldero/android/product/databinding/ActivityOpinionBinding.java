/*
 * Wraps the feedback-form layout R.layout.activity_opinion in one object that holds its root
 * LinearLayout and 29 child views as final fields. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an existing root view straight to
 * bind. bind looks up each view by id in a fixed order and builds the object only if every lookup
 * succeeds. If any lookup fails, it throws a NullPointerException naming the first missing id.
 * Because of that, every public field of an instance is non-null and stays fixed for the object's
 * life.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, through the private constructor, so callers reach the views
 * through these public fields and the layout root through getRoot.
 */
public final class ActivityOpinionBinding implements ViewBinding {

    /**
     * This is the same object handed to bind, cast to LinearLayout, so it must be the top of the
     * inflated layout and not one of its children.
     */
    private final LinearLayout rootView;

    public final EditText etOpinion;

    public final Button feedbackSubmitBtn;

    public final RelativeLayout feedbackTopToolbar;

    /**
     * This ImageView is looked up by id i_delete_photo_1. It is a separate view from
     * ivDeletePhoto1, which is the RelativeLayout found by id iv_delete_photo_1, so the two must
     * not be mixed up when changing either id.
     */
    public final ImageView iDeletePhoto1;

    public final ImageView iDeletePhoto2;

    public final ImageView iDeletePhoto3;

    public final ImageView iDeletePhoto4;

    public final ImageView icBack;

    /**
     * The four RoundedImageView fields come from the imported makeramen library and are numbered 1
     * to 4, in step with the four iDeletePhoto and four ivDeletePhoto fields.
     */
    public final RoundedImageView ivAddPhoto1;

    public final RoundedImageView ivAddPhoto2;

    public final RoundedImageView ivAddPhoto3;

    public final RoundedImageView ivAddPhoto4;

    /**
     * The four RelativeLayout fields carry the iv_delete_photo_N ids. Their declared type has to
     * match the element type in the layout, because the lookup's generic return is cast to it.
     */
    public final RelativeLayout ivDeletePhoto1;

    public final RelativeLayout ivDeletePhoto2;

    public final RelativeLayout ivDeletePhoto3;

    public final RelativeLayout ivDeletePhoto4;

    /**
     * The five image fields are numbered to match llFeedbackType1 to llFeedbackType5. Each of the
     * ten is looked up on its own id, so nothing here ties an image to the row with the same
     * number.
     */
    public final ImageView ivFeedbackType1;

    public final ImageView ivFeedbackType2;

    public final ImageView ivFeedbackType3;

    public final ImageView ivFeedbackType4;

    public final ImageView ivFeedbackType5;

    /**
     * This LinearLayout has its own id, ll_feedback_type, with no number, and is a different view
     * from the five numbered rows below it.
     */
    public final LinearLayout llFeedbackType;

    public final LinearLayout llFeedbackType1;

    public final LinearLayout llFeedbackType2;

    public final LinearLayout llFeedbackType3;

    public final LinearLayout llFeedbackType4;

    public final LinearLayout llFeedbackType5;

    public final TextView tvLoadedImageNum;

    public final TextView tvOpinionsize;

    /**
     * It is private and takes every view already resolved, so the only way to get an instance is
     * through bind's full set of non-null lookups. The argument order must match the call in bind
     * exactly, because several neighbouring parameters share a type and a swap would still
     * compile.
     */
    private ActivityOpinionBinding(LinearLayout rootView, EditText etOpinion,
            Button feedbackSubmitBtn, RelativeLayout feedbackTopToolbar, ImageView iDeletePhoto1,
            ImageView iDeletePhoto2, ImageView iDeletePhoto3, ImageView iDeletePhoto4,
            ImageView icBack, RoundedImageView ivAddPhoto1, RoundedImageView ivAddPhoto2,
            RoundedImageView ivAddPhoto3, RoundedImageView ivAddPhoto4,
            RelativeLayout ivDeletePhoto1, RelativeLayout ivDeletePhoto2,
            RelativeLayout ivDeletePhoto3, RelativeLayout ivDeletePhoto4, ImageView ivFeedbackType1,
            ImageView ivFeedbackType2, ImageView ivFeedbackType3, ImageView ivFeedbackType4,
            ImageView ivFeedbackType5, LinearLayout llFeedbackType, LinearLayout llFeedbackType1,
            LinearLayout llFeedbackType2, LinearLayout llFeedbackType3,
            LinearLayout llFeedbackType4, LinearLayout llFeedbackType5, TextView tvLoadedImageNum,
            TextView tvOpinionsize) {
        this.rootView = rootView;
        this.etOpinion = etOpinion;
        this.feedbackSubmitBtn = feedbackSubmitBtn;
        this.feedbackTopToolbar = feedbackTopToolbar;
        this.iDeletePhoto1 = iDeletePhoto1;
        this.iDeletePhoto2 = iDeletePhoto2;
        this.iDeletePhoto3 = iDeletePhoto3;
        this.iDeletePhoto4 = iDeletePhoto4;
        this.icBack = icBack;
        this.ivAddPhoto1 = ivAddPhoto1;
        this.ivAddPhoto2 = ivAddPhoto2;
        this.ivAddPhoto3 = ivAddPhoto3;
        this.ivAddPhoto4 = ivAddPhoto4;
        this.ivDeletePhoto1 = ivDeletePhoto1;
        this.ivDeletePhoto2 = ivDeletePhoto2;
        this.ivDeletePhoto3 = ivDeletePhoto3;
        this.ivDeletePhoto4 = ivDeletePhoto4;
        this.ivFeedbackType1 = ivFeedbackType1;
        this.ivFeedbackType2 = ivFeedbackType2;
        this.ivFeedbackType3 = ivFeedbackType3;
        this.ivFeedbackType4 = ivFeedbackType4;
        this.ivFeedbackType5 = ivFeedbackType5;
        this.llFeedbackType = llFeedbackType;
        this.llFeedbackType1 = llFeedbackType1;
        this.llFeedbackType2 = llFeedbackType2;
        this.llFeedbackType3 = llFeedbackType3;
        this.llFeedbackType4 = llFeedbackType4;
        this.llFeedbackType5 = llFeedbackType5;
        this.tvLoadedImageNum = tvLoadedImageNum;
        this.tvOpinionsize = tvOpinionsize;
    }

    /**
     * Returns the LinearLayout fixed at construction. Its declared type is narrowed from the
     * interface's View, so callers get the layout type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from any container and is
     * not attached anywhere. The caller has to place it, for example by handing getRoot to an
     * activity's content view.
     */
    public static ActivityOpinionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root's layout params can be built for that
     * container, while attachToRoot stays false. The root is added to the parent afterwards and
     * only when attachToParent is true. A null parent with attachToParent set to true fails with a
     * NullPointerException at addView.
     */
    public static ActivityOpinionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root rather than the
        // parent, which is what bind needs in order to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets every failed lookup leave through one break to a single throw, rather
     * than repeating the throw after each check. id is reassigned before each lookup, so at the
     * throw it holds the id that failed. For example, if feedback_submit_btn is absent, id still
     * holds R.id.feedback_submit_btn, and the message ends with its full resource name in
     * package:id/feedback_submit_btn form.
     */
    public static ActivityOpinionBinding bind(View rootView) {
        // R.id.et_opinion 参数的空检查
        int id = R.id.et_opinion;
        missingId: {
            // findViewById checks the view itself and then its descendants. A view with this id
            // anywhere under rootView therefore satisfies the lookup, and the first match in that
            // search wins if ids repeat.
            EditText etOpinion = rootView.findViewById(id);
            if (etOpinion == null) {
                break missingId;
            }

            // R.id.feedback_submit_btn 参数的空检查
            id = R.id.feedback_submit_btn;
            Button feedbackSubmitBtn = rootView.findViewById(id);
            if (feedbackSubmitBtn == null) {
                break missingId;
            }

            // R.id.feedback_top_toolbar 参数的空检查
            id = R.id.feedback_top_toolbar;
            RelativeLayout feedbackTopToolbar = rootView.findViewById(id);
            if (feedbackTopToolbar == null) {
                break missingId;
            }

            // R.id.i_delete_photo_1 参数的空检查
            id = R.id.i_delete_photo_1;
            ImageView iDeletePhoto1 = rootView.findViewById(id);
            if (iDeletePhoto1 == null) {
                break missingId;
            }

            // R.id.i_delete_photo_2 参数的空检查
            id = R.id.i_delete_photo_2;
            ImageView iDeletePhoto2 = rootView.findViewById(id);
            if (iDeletePhoto2 == null) {
                break missingId;
            }

            // R.id.i_delete_photo_3 参数的空检查
            id = R.id.i_delete_photo_3;
            ImageView iDeletePhoto3 = rootView.findViewById(id);
            if (iDeletePhoto3 == null) {
                break missingId;
            }

            // R.id.i_delete_photo_4 参数的空检查
            id = R.id.i_delete_photo_4;
            ImageView iDeletePhoto4 = rootView.findViewById(id);
            if (iDeletePhoto4 == null) {
                break missingId;
            }

            // R.id.ic_back 参数的空检查
            id = R.id.ic_back;
            ImageView icBack = rootView.findViewById(id);
            if (icBack == null) {
                break missingId;
            }

            // R.id.iv_add_photo_1 参数的空检查
            id = R.id.iv_add_photo_1;
            RoundedImageView ivAddPhoto1 = rootView.findViewById(id);
            if (ivAddPhoto1 == null) {
                break missingId;
            }

            // R.id.iv_add_photo_2 参数的空检查
            id = R.id.iv_add_photo_2;
            RoundedImageView ivAddPhoto2 = rootView.findViewById(id);
            if (ivAddPhoto2 == null) {
                break missingId;
            }

            // R.id.iv_add_photo_3 参数的空检查
            id = R.id.iv_add_photo_3;
            RoundedImageView ivAddPhoto3 = rootView.findViewById(id);
            if (ivAddPhoto3 == null) {
                break missingId;
            }

            // R.id.iv_add_photo_4 参数的空检查
            id = R.id.iv_add_photo_4;
            RoundedImageView ivAddPhoto4 = rootView.findViewById(id);
            if (ivAddPhoto4 == null) {
                break missingId;
            }

            // R.id.iv_delete_photo_1 参数的空检查
            id = R.id.iv_delete_photo_1;
            RelativeLayout ivDeletePhoto1 = rootView.findViewById(id);
            if (ivDeletePhoto1 == null) {
                break missingId;
            }

            // R.id.iv_delete_photo_2 参数的空检查
            id = R.id.iv_delete_photo_2;
            RelativeLayout ivDeletePhoto2 = rootView.findViewById(id);
            if (ivDeletePhoto2 == null) {
                break missingId;
            }

            // R.id.iv_delete_photo_3 参数的空检查
            id = R.id.iv_delete_photo_3;
            RelativeLayout ivDeletePhoto3 = rootView.findViewById(id);
            if (ivDeletePhoto3 == null) {
                break missingId;
            }

            // R.id.iv_delete_photo_4 参数的空检查
            id = R.id.iv_delete_photo_4;
            RelativeLayout ivDeletePhoto4 = rootView.findViewById(id);
            if (ivDeletePhoto4 == null) {
                break missingId;
            }

            // R.id.iv_feedback_type_1 参数的空检查
            id = R.id.iv_feedback_type_1;
            ImageView ivFeedbackType1 = rootView.findViewById(id);
            if (ivFeedbackType1 == null) {
                break missingId;
            }

            // R.id.iv_feedback_type_2 参数的空检查
            id = R.id.iv_feedback_type_2;
            ImageView ivFeedbackType2 = rootView.findViewById(id);
            if (ivFeedbackType2 == null) {
                break missingId;
            }

            // R.id.iv_feedback_type_3 参数的空检查
            id = R.id.iv_feedback_type_3;
            ImageView ivFeedbackType3 = rootView.findViewById(id);
            if (ivFeedbackType3 == null) {
                break missingId;
            }

            // R.id.iv_feedback_type_4 参数的空检查
            id = R.id.iv_feedback_type_4;
            ImageView ivFeedbackType4 = rootView.findViewById(id);
            if (ivFeedbackType4 == null) {
                break missingId;
            }

            // R.id.iv_feedback_type_5 参数的空检查
            id = R.id.iv_feedback_type_5;
            ImageView ivFeedbackType5 = rootView.findViewById(id);
            if (ivFeedbackType5 == null) {
                break missingId;
            }

            // R.id.ll_feedback_type 参数的空检查
            id = R.id.ll_feedback_type;
            LinearLayout llFeedbackType = rootView.findViewById(id);
            if (llFeedbackType == null) {
                break missingId;
            }

            // R.id.ll_feedback_type_1 参数的空检查
            id = R.id.ll_feedback_type_1;
            LinearLayout llFeedbackType1 = rootView.findViewById(id);
            if (llFeedbackType1 == null) {
                break missingId;
            }

            // R.id.ll_feedback_type_2 参数的空检查
            id = R.id.ll_feedback_type_2;
            LinearLayout llFeedbackType2 = rootView.findViewById(id);
            if (llFeedbackType2 == null) {
                break missingId;
            }

            // R.id.ll_feedback_type_3 参数的空检查
            id = R.id.ll_feedback_type_3;
            LinearLayout llFeedbackType3 = rootView.findViewById(id);
            if (llFeedbackType3 == null) {
                break missingId;
            }

            // R.id.ll_feedback_type_4 参数的空检查
            id = R.id.ll_feedback_type_4;
            LinearLayout llFeedbackType4 = rootView.findViewById(id);
            if (llFeedbackType4 == null) {
                break missingId;
            }

            // R.id.ll_feedback_type_5 参数的空检查
            id = R.id.ll_feedback_type_5;
            LinearLayout llFeedbackType5 = rootView.findViewById(id);
            if (llFeedbackType5 == null) {
                break missingId;
            }

            // R.id.tv_loaded_image_num 参数的空检查
            id = R.id.tv_loaded_image_num;
            TextView tvLoadedImageNum = rootView.findViewById(id);
            if (tvLoadedImageNum == null) {
                break missingId;
            }

            // R.id.tv_opinionsize 参数的空检查
            id = R.id.tv_opinionsize;
            TextView tvOpinionsize = rootView.findViewById(id);
            if (tvOpinionsize == null) {
                break missingId;
            }

            // This is reached only after all 29 lookups have returned non-null. The cast throws
            // ClassCastException if the bound view is not a LinearLayout, even when every child
            // was found.
            return new ActivityOpinionBinding((LinearLayout) rootView, etOpinion, feedbackSubmitBtn,
                    feedbackTopToolbar, iDeletePhoto1, iDeletePhoto2, iDeletePhoto3, iDeletePhoto4,
                    icBack, ivAddPhoto1, ivAddPhoto2, ivAddPhoto3, ivAddPhoto4, ivDeletePhoto1,
                    ivDeletePhoto2, ivDeletePhoto3, ivDeletePhoto4, ivFeedbackType1, ivFeedbackType2,
                    ivFeedbackType3, ivFeedbackType4, ivFeedbackType5, llFeedbackType, llFeedbackType1,
                    llFeedbackType2, llFeedbackType3, llFeedbackType4, llFeedbackType5, tvLoadedImageNum,
                    tvOpinionsize);
        }

        // Control gets here only through a break, and getResourceName turns the last id tried into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
