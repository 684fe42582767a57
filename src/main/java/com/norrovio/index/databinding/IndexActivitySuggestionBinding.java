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

/**
 * Typed view holder for index_activity_suggestion: its views with ids, set once by the subclass constructor.
 */
public abstract class IndexActivitySuggestionBinding extends ViewDataBinding {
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
    public final AlphaTextView tvNeedHelp;
    @NonNull
    public final AlphaTextView tvSend;
    @NonNull
    public final TextView tvServiceState;
    @NonNull
    public final AlphaTextView tvType;

    protected IndexActivitySuggestionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etContent, EditText etEmail, EditText etName, EditText etPhone, EditText etTitle, LinearLayout llRoot, NavigationBar naviBar, AlphaTextView tvNeedHelp, AlphaTextView tvSend, TextView tvServiceState, AlphaTextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTitle = etTitle;
        this.llRoot = llRoot;
        this.naviBar = naviBar;
        this.tvNeedHelp = tvNeedHelp;
        this.tvSend = tvSend;
        this.tvServiceState = tvServiceState;
        this.tvType = tvType;
    }

    @NonNull
    public static IndexActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivitySuggestionBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_suggestion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivitySuggestionBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_suggestion, null, false, bindingComponent);
    }

    public static IndexActivitySuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexActivitySuggestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivitySuggestionBinding)bind(bindingComponent, view, R.layout.index_activity_suggestion);
    }
}
