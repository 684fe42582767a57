/*
 * Declares typed handles for the eleven views of the evaluation detail layout, plus static entry
 * points that inflate that layout or attach to an existing view. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.user_activity_evaluation_detail. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and
 * hands them to the constructor, which stores each in a final field. Callers then reach, for
 * example, the text field as etDesc and the two rating bars as ratingBar and ratingBarEdit without
 * calling findViewById.
 */
package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.user.R;

public abstract class UserActivityEvaluationDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout llView;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RatingBar ratingBarEdit;
    @NonNull
    public final AlphaTextView tvCommit;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDoId;
    @NonNull
    public final TextView tvOrg;
    @NonNull
    public final TextView tvServName;
    protected UserActivityEvaluationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etDesc, LinearLayout llEdit, LinearLayout llView, NavigationBar naviBar,
        RatingBar ratingBar, RatingBar ratingBarEdit, AlphaTextView tvCommit, TextView tvDesc,
        TextView tvDoId, TextView tvOrg, TextView tvServName) {
        // _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.llEdit = llEdit;
        this.llView = llView;
        this.naviBar = naviBar;
        this.ratingBar = ratingBar;
        this.ratingBarEdit = ratingBarEdit;
        this.tvCommit = tvCommit;
        this.tvDesc = tvDesc;
        this.tvDoId = tvDoId;
        this.tvOrg = tvOrg;
        this.tvServName = tvServName;
    }

    @NonNull
    public static UserActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent _bindingComponent) {
        // The cast holds because the library picks the binding class from the layout id passed
        // here.
        return (UserActivityEvaluationDetailBinding)DataBindingUtil.<UserActivityEvaluationDetailBinding>inflate(inflater, R.layout.user_activity_evaluation_detail, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static UserActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until one
        // adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // Passing null and false leaves the inflated view detached; the caller must add
        // binding.getRoot() somewhere itself.
        return (UserActivityEvaluationDetailBinding)DataBindingUtil.<UserActivityEvaluationDetailBinding>inflate(inflater, R.layout.user_activity_evaluation_detail, null, false, _bindingComponent);
    }
    public static UserActivityEvaluationDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as an activity's content view,
        // instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityEvaluationDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        // The layout id selects which binding class the library builds or returns for the view.
        // The view must come from this layout, or the cast and the field lookups would not match.
        return (UserActivityEvaluationDetailBinding)bind(_bindingComponent, view, R.layout.user_activity_evaluation_detail);
    }
}
