package com.eldero.android.helpguide;

import com.eldero.android.base.BasePresenter;
import com.eldero.android.base.IView;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * The help guide only pages through pictures, so its presenter loads nothing.
 */
public class HelpGuidePresenter extends BasePresenter<IView, ActivityEvent> {
}
