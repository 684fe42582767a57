/*
 * Connects the settings view to the routed SettingService: each presenter call forwards to the
 * service and maps its callback onto view methods. A failed load still reaches showLockInfo with a
 * default SettingBean, while a failed submit calls showEmptyView instead.
 */
package com.eldero.android.product.appproject.innovation.setting

import com.trello.rxlifecycle3.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.eldero.android.base.BasePresenter
import com.eldero.android.callback.RequestCallBack

class SettingPresenter : BasePresenter<SetContract.View, ActivityEvent>(), SetContract.Presenter {

    /**
     * Stays null until ARouter injection fills it, and while it is null both calls do nothing.
     */
    @JvmField
    @Autowired(name = "/project/innovation/setting/SettingModel")
    var settingService: SettingService? = null

    override fun requestLockInfo(userId: String) {
        settingService?.requestLockInfo(userId, object : RequestCallBack<SettingBean>() {
            override fun onSuccess(data: SettingBean) {
                view?.showLockInfo(data)
            }

            override fun onFail(errorCode: Int, msg: String?) {
                view?.showLockInfo(SettingBean())
            }

        })
    }

    override fun submitLockInfo(userId: String, password: String, face: String, type: Int) {
        settingService?.submitLockInfo(userId, password, face, object : RequestCallBack<Boolean>() {
            override fun onSuccess(data: Boolean) {
                // type is never sent to the service; it is handed back to the view unchanged.
                view?.getLockInfo(data, type)
            }

            override fun onFail(errorCode: Int, msg: String?) {
                view?.showEmptyView()
            }
        })
    }
}
