/*
 * Declares typed handles for the feedback screen: a text field, a navigation bar and an
 * AlphaTextView. It also provides static entry points that inflate R.layout.user_activity_feedback
 * or attach to a view inflated from it. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the three views to the
 * constructor, which keeps them in final fields.
 */
package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

public abstract class UserActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final AlphaTextView tvCommit;
    protected UserActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etContent, NavigationBar naviBar, AlphaTextView tvCommit) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.naviBar = naviBar;
        this.tvCommit = tvCommit;
    }

    @NonNull
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent _bindingComponent) {
        // The cast is valid because the library chooses the binding class by this layout id.
        return (UserActivityFeedbackBinding)DataBindingUtil.<UserActivityFeedbackBinding>inflate(inflater, R.layout.user_activity_feedback, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // Null parent, so the root view carries no container layout params.
        return (UserActivityFeedbackBinding)DataBindingUtil.<UserActivityFeedbackBinding>inflate(inflater, R.layout.user_activity_feedback, null, false, _bindingComponent);
    }
    public static UserActivityFeedbackBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityFeedbackBinding bind(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        // Returns the binding tied to the view if one exists, otherwise builds one for this layout
        // id.
        return (UserActivityFeedbackBinding)bind(_bindingComponent, view, R.layout.user_activity_feedback);
    }
}
