/*
 * Shows a delayed warning toast after the user leaves a login screen, unless the departure is
 * cancelled within 500 ms. delayNotify arms the shared isExit flag and reposts one main-thread
 * runnable. removeNotify clears the flag and drops the pending post. The runnable shows the WARN
 * text only if the flag is still set when it fires.
 */
package com.eldero.android.product.utils.safety

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.eldero.android.complat.ToastUtils

class HijackingPrevent private constructor() {
    private var isExit = false

    companion object {
        const val WARN = "您当前已离开甘快办APP，请谨慎操作，勿在非甘快办APP界面输入账号、密码等信息。"

        @JvmStatic
        val instance: HijackingPrevent
            get() = Holder.instance
    }

    object Holder {
        val instance: HijackingPrevent = HijackingPrevent()
    }


    @Synchronized
    fun delayNotify(activity: Activity?) {
        if (!isNeedNotify(activity)) return
        isExit = true
        //在发送之前，先删除之前的消息
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500)
    }


    @Synchronized
    fun isNeedNotify(activity: Activity?): Boolean {
        if (activity == null) return false

        var isNeedNotify = false
        val name = activity.javaClass.name
        if (!TextUtils.isEmpty(name)) {
            // Matching is by substring of the class name, so any activity class whose name
            // contains LoginActivity qualifies.
            if (name.contains("LoginActivity")) {
                isNeedNotify = true
            }
        }
        return isNeedNotify
    }


    @Synchronized
    fun removeNotify() {
        if (isExit) {
            isExit = false
            handler.removeCallbacks(runnable)
        }
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val runnable = Runnable {
        if (isExit) {
            isExit = false
            ToastUtils.showShort(WARN)
        }
    }
}
