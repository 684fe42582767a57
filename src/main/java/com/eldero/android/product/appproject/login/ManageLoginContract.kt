/*
 * Empty view and presenter contracts for the login management screen.
 */
package com.eldero.android.product.appproject.login

import com.eldero.android.base.IView

class ManageLoginContract {
    interface View: IView {

    }
    interface Presenter {

    }
}
