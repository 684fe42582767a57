/*
 * Binds R.layout.activity_privacy_policy to an object holding its RelativeLayout root, a WebView
 * and a JmTopBar. It follows the same path as the other bindings: inflate, then bind, then the
 * private constructor. A missing view or a wrong root type fails before any instance exists.
 */
package com.eldero.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.eldero.android.product.R;
import com.eldero.android.widget.JmTopBar;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final WebView privacyPolicyWeb;

    public final JmTopBar topToolbar;

    private ActivityPrivacyPolicyBinding(RelativeLayout rootView, WebView privacyPolicyWeb,
            JmTopBar topToolbar) {
        this.rootView = rootView;
        this.privacyPolicyWeb = privacyPolicyWeb;
        this.topToolbar = topToolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The two lookups run in field order. Because id is updated before the second one, a missing
     * top_toolbar is reported by its own name rather than as privacy_policy_web.
     */
    public static ActivityPrivacyPolicyBinding bind(View rootView) {
        // R.id.privacy_policy_web 参数的空检查
        int id = R.id.privacy_policy_web;
        missingId: {
            WebView privacyPolicyWeb = rootView.findViewById(id);
            if (privacyPolicyWeb == null) {
                break missingId;
            }

            // R.id.top_toolbar 参数的空检查
            id = R.id.top_toolbar;
            JmTopBar topToolbar = rootView.findViewById(id);
            if (topToolbar == null) {
                break missingId;
            }

            // The cast requires the root of the inflated layout to be a RelativeLayout, and it
            // runs only after both child views were found.
            return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, privacyPolicyWeb,
                    topToolbar);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
