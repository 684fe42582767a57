/*
 * Typed holder for the complaint form layout: five text inputs, a navigation bar, the containing
 * layout, three AlphaTextViews and a state label, each a final field set once by the constructor.
 * Instances come from the static inflate overloads, which build the views from the complaint
 * layout, or from bind on an already inflated view. Every path delegates to DataBindingUtil or the
 * base bind and casts the result to this type.
 */
package com.norrovio.index.databinding;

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
import com.norrovio.index.R;

public abstract class IndexActivityComplainBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final AlphaTextView tvDept;
    @NonNull
    public final AlphaTextView tvNeedHelp;
    @NonNull
    public final AlphaTextView tvSend;
    @NonNull
    public final TextView tvServiceState;

    /**
     * Parameters are alphabetical by field name, so the subclass must cast its slots in this exact
     * order; localFieldCount passes to the base unchanged.
     */
    protected IndexActivityComplainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        EditText etContent, EditText etEmail, EditText etName, EditText etPhone, EditText etTitle,
        LinearLayout llRoot, NavigationBar naviBar, AlphaTextView tvDept, AlphaTextView tvNeedHelp,
        AlphaTextView tvSend, TextView tvServiceState) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTitle = etTitle;
        this.llRoot = llRoot;
        this.naviBar = naviBar;
        this.tvDept = tvDept;
        this.tvNeedHelp = tvNeedHelp;
        this.tvSend = tvSend;
        this.tvServiceState = tvServiceState;
    }

    /**
     * Uses the default component; attaching adds the form to root, and otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static IndexActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityComplainBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_complain, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view to
     * a hierarchy.
     */
    @NonNull
    public static IndexActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityComplainBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_complain, null, false, bindingComponent);
    }

    /**
     * Binds with the default component to a view already inflated from the complaint layout.
     */
    public static IndexActivityComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the complaint layout id so the base bind produces this binding type.
     */
    public static IndexActivityComplainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityComplainBinding)bind(bindingComponent, view, R.layout.index_activity_complain);
    }
}
