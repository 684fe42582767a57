/*
 * Empty presenter typed to activity lifecycle events; all its behaviour comes from BasePresenter.
 */
package com.eldero.android.product.appproject.innovation.aboutus;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.eldero.android.base.BasePresenter;
import com.eldero.android.base.IView;

public class AboutUsPresenter extends BasePresenter<IView, ActivityEvent> {
}
