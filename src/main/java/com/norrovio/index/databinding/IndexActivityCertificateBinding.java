/*
 * Typed holder for the views of the certificate screen layout: each public final field is one view
 * with an id in that layout, set once by the constructor and never reassigned. Callers get an
 * instance from the static inflate overloads, which create the views from the layout resource, or
 * from bind, which wraps an already inflated view. Every path goes through DataBindingUtil or the
 * base bind and casts the result to this type.
 */
package com.norrovio.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract because the concrete subclass does the view lookup, while the base ViewDataBinding
 * manages the root view and rebinding.
 */
public abstract class IndexActivityCertificateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCertificate;
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final TextView tv1Left;
    @NonNull
    public final TextView tv1Right;
    @NonNull
    public final TextView tv2Left;
    @NonNull
    public final TextView tv2Right;
    @NonNull
    public final TextView tv3Left;
    @NonNull
    public final TextView tv3Right;
    @NonNull
    public final TextView tv4Left;
    @NonNull
    public final TextView tv4Right;
    @NonNull
    public final AlphaTextView tvCertPhoto;
    @NonNull
    public final AlphaTextView tvGotoDetail;

    /**
     * Parameters are in alphabetical field order, so the subclass must pass its found views in
     * exactly this order; localFieldCount goes unchanged to the base.
     */
    protected IndexActivityCertificateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout llCertificate, NavigationBar naviBar, TextView tv1Left, TextView tv1Right,
        TextView tv2Left, TextView tv2Right, TextView tv3Left, TextView tv3Right, TextView tv4Left,
        TextView tv4Right, AlphaTextView tvCertPhoto, AlphaTextView tvGotoDetail) {
        super(bindingComponent, root, localFieldCount);
        this.llCertificate = llCertificate;
        this.naviBar = naviBar;
        this.tv1Left = tv1Left;
        this.tv1Right = tv1Right;
        this.tv2Left = tv2Left;
        this.tv2Right = tv2Right;
        this.tv3Left = tv3Left;
        this.tv3Right = tv3Right;
        this.tv4Left = tv4Left;
        this.tv4Right = tv4Right;
        this.tvCertPhoto = tvCertPhoto;
        this.tvGotoDetail = tvGotoDetail;
    }

    /**
     * Uses the default binding component; attachToRoot true adds the inflated tree to root, while
     * false lets root only supply layout parameters.
     */
    @NonNull
    public static IndexActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityCertificateBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_certificate, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static IndexActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityCertificateBinding)DataBindingUtil.inflate(inflater, R.layout.index_activity_certificate, null, false, bindingComponent);
    }

    public static IndexActivityCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from the certificate layout, passing that layout id so the
     * matching binding type is produced.
     */
    public static IndexActivityCertificateBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (IndexActivityCertificateBinding)bind(bindingComponent, view, R.layout.index_activity_certificate);
    }
}
