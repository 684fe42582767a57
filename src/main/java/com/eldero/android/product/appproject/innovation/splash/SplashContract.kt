/*
 * Defines the two sides of the splash screen: View receives display callbacks such as pictures,
 * agreement prompts and download results, while Presenter exposes the requests that drive them;
 * SplashPresenter implements Presenter and calls back into View.
 */
package com.eldero.android.product.appproject.innovation.splash

import android.app.Activity
import com.eldero.android.base.IView
import com.eldero.android.splash.bean.SplashEntity

class SplashContract {
    interface View: IView {
        fun showLocalPic(path: String?)
        fun showSplash(entityBeans: SplashEntity)
        fun showAgreement()
        fun downloadSuccess()
        fun downloadFailed()
        fun checkSafety()
        fun showWeex()
        fun umPushRelInit()
        fun hideStatusView()
    }

    interface Presenter {
        fun getLocalPic(): Unit?
        fun getSplash(): Unit?
        fun getAgreement(): Unit?
        fun downloadPic()
        fun sendNormalAnalytics(province: String, city: String)
        fun updateWeex(activity: Activity)
    }
}
