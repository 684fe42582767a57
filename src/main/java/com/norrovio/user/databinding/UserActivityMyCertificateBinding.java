/*
 * Declares typed handles for the certificate screen: a navigation bar, a material TabLayout and a
 * ViewPager. It also provides static ways to inflate R.layout.user_activity_my_certificate or bind
 * to a view inflated from it. The constructor receives the three views from a concrete subclass
 * and keeps them in final fields. Every inflate overload funnels into DataBindingUtil.inflate,
 * using getDefaultComponent() where no component is given.
 */
package com.norrovio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.user.R;

public abstract class UserActivityMyCertificateBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar naviBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    protected UserActivityMyCertificateBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, NavigationBar naviBar, TabLayout tabLayout, ViewPager viewPager) {
        // The base class uses the local field count to size its observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.naviBar = naviBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UserActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent _bindingComponent) {
        // The layout id lets the library return the matching binding class, which the cast
        // expects.
        return (UserActivityMyCertificateBinding)DataBindingUtil.<UserActivityMyCertificateBinding>inflate(inflater, R.layout.user_activity_my_certificate, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static UserActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // Null and false: the caller must add getRoot() to a container itself.
        return (UserActivityMyCertificateBinding)DataBindingUtil.<UserActivityMyCertificateBinding>inflate(inflater, R.layout.user_activity_my_certificate, null, false, _bindingComponent);
    }
    public static UserActivityMyCertificateBinding bind(@NonNull View view) {
        // Binds an existing view of this layout, for example an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityMyCertificateBinding bind(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        // Gives back any binding already on the view, or creates one for this layout id.
        return (UserActivityMyCertificateBinding)bind(_bindingComponent, view, R.layout.user_activity_my_certificate);
    }
}
