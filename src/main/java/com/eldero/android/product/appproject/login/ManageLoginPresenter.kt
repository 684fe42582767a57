package com.eldero.android.product.appproject.login

import b.z.a.g.a
import com.eldero.android.base.BasePresenter

/**
 * Adds no behaviour; the activity creates it only to satisfy BaseActivity.
 */
class ManageLoginPresenter: BasePresenter<ManageLoginContract.View, a>(), ManageLoginContract.Presenter {
}
