/*
 * Presenter for the login management screen; it adds no members beyond BasePresenter.
 */
package com.eldero.android.product.appproject.login

import com.trello.rxlifecycle3.android.ActivityEvent
import com.eldero.android.base.BasePresenter

class ManageLoginPresenter: BasePresenter<ManageLoginContract.View, ActivityEvent>(), ManageLoginContract.Presenter {
}
