/*
 * Binds the settings layout R.layout.activity_setting to one object holding its RelativeLayout
 * root and 21 child views as final fields. The flow is the same as in the other bindings here.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or by
 * calling bind directly on an existing root. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Because of that, every field of a
 * returned object is non-null. The ic_back id also appears in the feedback-form binding, but each
 * bind searches only under the root it is given.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eldero.android.product.R;
import com.eldero.android.product.widget.VersionUpdateView;
import com.eldero.android.widget.JmStatusView;

import androidx.viewbinding.ViewBinding;

/**
 * There are no setters, and the constructor is private, so the views inside an instance never
 * change once bind has built it.
 */
public final class ActivitySettingBinding implements ViewBinding {

    /**
     * This is the view handed to bind, cast to RelativeLayout, so this layout's top element must
     * be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final LinearLayout aboutusL1;

    public final TextView cacheSizeTv;

    public final LinearLayout checkUpdateLl;

    public final TextView checkUpdateNew;

    public final TextView checkVersionTv;

    public final LinearLayout clearCacheL1;

    public final LinearLayout feedbackL1;

    /**
     * fingerSelect and pwdSelect are the two AppCompatCheckBox fields. Reading or changing their
     * checked state goes through these references, as no state is kept in this class.
     */
    public final AppCompatCheckBox fingerSelect;

    public final LinearLayout fontSizeL1;

    /**
     * The three font-size TextViews are separate lookups with separate ids. Nothing here groups
     * them or makes their selection exclusive.
     */
    public final TextView fontSizeLarge;

    public final TextView fontSizeMedium;

    public final TextView fontSizeSmall;

    public final ImageView icBack;

    /**
     * The three numbered setting rows are plain LinearLayouts looked up one by one, in the same
     * way as the fields with the l1 suffix.
     */
    public final LinearLayout llSetting1;

    public final LinearLayout llSetting2;

    public final LinearLayout llSetting3;

    public final AppCompatCheckBox pwdSelect;

    public final RelativeLayout settingTopToolbar;

    public final LinearLayout shareappL1;

    public final JmStatusView statusView;

    public final VersionUpdateView updateVersion;

    /**
     * Only bind calls this, once all 21 lookups are non-null. The argument order must match that
     * call, because many neighbouring parameters share LinearLayout or TextView types, and a swap
     * would compile silently.
     */
    private ActivitySettingBinding(RelativeLayout rootView, LinearLayout aboutusL1,
            TextView cacheSizeTv, LinearLayout checkUpdateLl, TextView checkUpdateNew,
            TextView checkVersionTv, LinearLayout clearCacheL1, LinearLayout feedbackL1,
            AppCompatCheckBox fingerSelect, LinearLayout fontSizeL1, TextView fontSizeLarge,
            TextView fontSizeMedium, TextView fontSizeSmall, ImageView icBack,
            LinearLayout llSetting1, LinearLayout llSetting2, LinearLayout llSetting3,
            AppCompatCheckBox pwdSelect, RelativeLayout settingTopToolbar, LinearLayout shareappL1,
            JmStatusView statusView, VersionUpdateView updateVersion) {
        this.rootView = rootView;
        this.aboutusL1 = aboutusL1;
        this.cacheSizeTv = cacheSizeTv;
        this.checkUpdateLl = checkUpdateLl;
        this.checkUpdateNew = checkUpdateNew;
        this.checkVersionTv = checkVersionTv;
        this.clearCacheL1 = clearCacheL1;
        this.feedbackL1 = feedbackL1;
        this.fingerSelect = fingerSelect;
        this.fontSizeL1 = fontSizeL1;
        this.fontSizeLarge = fontSizeLarge;
        this.fontSizeMedium = fontSizeMedium;
        this.fontSizeSmall = fontSizeSmall;
        this.icBack = icBack;
        this.llSetting1 = llSetting1;
        this.llSetting2 = llSetting2;
        this.llSetting3 = llSetting3;
        this.pwdSelect = pwdSelect;
        this.settingTopToolbar = settingTopToolbar;
        this.shareappL1 = shareappL1;
        this.statusView = statusView;
        this.updateVersion = updateVersion;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the returned root has no container's layout params
     * until the caller places it.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation, with attachToRoot kept
     * false. The root is added by addView when attachToParent is true. If that flag is set while
     * parent is null, the addView call throws a NullPointerException.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in declaration order inside the labeled block. The first null result breaks
     * out with id still set to that view's id. For example, if font_size_l1 is absent, the seven
     * lookups before it succeed, the lookup for font_size_l1 fails, and the thrown message names
     * font_size_l1.
     */
    public static ActivitySettingBinding bind(View rootView) {
        // R.id.aboutus_l1 参数的空检查
        int id = R.id.aboutus_l1;
        // Leaving this block by break is the only way to reach the throw below. Finishing the
        // block normally always returns.
        missingId: {
            LinearLayout aboutusL1 = rootView.findViewById(id);
            if (aboutusL1 == null) {
                break missingId;
            }

            // R.id.cache_size_tv 参数的空检查
            id = R.id.cache_size_tv;
            TextView cacheSizeTv = rootView.findViewById(id);
            if (cacheSizeTv == null) {
                break missingId;
            }

            // R.id.check_update_ll 参数的空检查
            id = R.id.check_update_ll;
            LinearLayout checkUpdateLl = rootView.findViewById(id);
            if (checkUpdateLl == null) {
                break missingId;
            }

            // R.id.check_update_new 参数的空检查
            id = R.id.check_update_new;
            TextView checkUpdateNew = rootView.findViewById(id);
            if (checkUpdateNew == null) {
                break missingId;
            }

            // R.id.check_version_tv 参数的空检查
            id = R.id.check_version_tv;
            TextView checkVersionTv = rootView.findViewById(id);
            if (checkVersionTv == null) {
                break missingId;
            }

            // R.id.clear_cache_l1 参数的空检查
            id = R.id.clear_cache_l1;
            LinearLayout clearCacheL1 = rootView.findViewById(id);
            if (clearCacheL1 == null) {
                break missingId;
            }

            // R.id.feedback_l1 参数的空检查
            id = R.id.feedback_l1;
            LinearLayout feedbackL1 = rootView.findViewById(id);
            if (feedbackL1 == null) {
                break missingId;
            }

            // R.id.finger_select 参数的空检查
            id = R.id.finger_select;
            AppCompatCheckBox fingerSelect = rootView.findViewById(id);
            if (fingerSelect == null) {
                break missingId;
            }

            // R.id.font_size_l1 参数的空检查
            id = R.id.font_size_l1;
            LinearLayout fontSizeL1 = rootView.findViewById(id);
            if (fontSizeL1 == null) {
                break missingId;
            }

            // R.id.font_size_large 参数的空检查
            id = R.id.font_size_large;
            TextView fontSizeLarge = rootView.findViewById(id);
            if (fontSizeLarge == null) {
                break missingId;
            }

            // R.id.font_size_medium 参数的空检查
            id = R.id.font_size_medium;
            TextView fontSizeMedium = rootView.findViewById(id);
            if (fontSizeMedium == null) {
                break missingId;
            }

            // R.id.font_size_small 参数的空检查
            id = R.id.font_size_small;
            TextView fontSizeSmall = rootView.findViewById(id);
            if (fontSizeSmall == null) {
                break missingId;
            }

            // R.id.ic_back 参数的空检查
            id = R.id.ic_back;
            ImageView icBack = rootView.findViewById(id);
            if (icBack == null) {
                break missingId;
            }

            // R.id.ll_setting_1 参数的空检查
            id = R.id.ll_setting_1;
            LinearLayout llSetting1 = rootView.findViewById(id);
            if (llSetting1 == null) {
                break missingId;
            }

            // R.id.ll_setting_2 参数的空检查
            id = R.id.ll_setting_2;
            LinearLayout llSetting2 = rootView.findViewById(id);
            if (llSetting2 == null) {
                break missingId;
            }

            // R.id.ll_setting_3 参数的空检查
            id = R.id.ll_setting_3;
            LinearLayout llSetting3 = rootView.findViewById(id);
            if (llSetting3 == null) {
                break missingId;
            }

            // R.id.pwd_select 参数的空检查
            id = R.id.pwd_select;
            AppCompatCheckBox pwdSelect = rootView.findViewById(id);
            if (pwdSelect == null) {
                break missingId;
            }

            // R.id.setting_top_toolbar 参数的空检查
            id = R.id.setting_top_toolbar;
            RelativeLayout settingTopToolbar = rootView.findViewById(id);
            if (settingTopToolbar == null) {
                break missingId;
            }

            // R.id.shareapp_l1 参数的空检查
            id = R.id.shareapp_l1;
            LinearLayout shareappL1 = rootView.findViewById(id);
            if (shareappL1 == null) {
                break missingId;
            }

            // R.id.status_view 参数的空检查
            id = R.id.status_view;
            // JmStatusView and VersionUpdateView are resolved the same way as the platform
            // widgets. The assignment casts the found view to the declared class, so a layout
            // element of another type fails here with ClassCastException.
            JmStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            // R.id.update_version 参数的空检查
            id = R.id.update_version;
            VersionUpdateView updateVersion = rootView.findViewById(id);
            if (updateVersion == null) {
                break missingId;
            }

            // This runs only after all 21 child lookups succeed. The root cast can still throw
            // ClassCastException if bind is handed a view that is not a RelativeLayout.
            return new ActivitySettingBinding((RelativeLayout) rootView, aboutusL1, cacheSizeTv,
                    checkUpdateLl, checkUpdateNew, checkVersionTv, clearCacheL1, feedbackL1,
                    fingerSelect, fontSizeL1, fontSizeLarge, fontSizeMedium, fontSizeSmall, icBack,
                    llSetting1, llSetting2, llSetting3, pwdSelect, settingTopToolbar, shareappL1,
                    statusView, updateVersion);
        }

        // getResourceName converts the failing numeric id into its package:id/name form, so the
        // exception names which layout element is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
