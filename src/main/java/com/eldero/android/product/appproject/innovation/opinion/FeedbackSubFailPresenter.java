package com.eldero.android.product.appproject.innovation.opinion;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.eldero.android.base.BasePresenter;
import com.eldero.android.base.IView;

/**
 * describe: 意见征集表提交失败
 */
public class FeedbackSubFailPresenter extends BasePresenter<IView, ActivityEvent> {


}
