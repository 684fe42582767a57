/*
 * Lets Weex pages check for fingerprint hardware and run fingerprint authentication.
 * authWithBiometrics keeps the JS callback and starts the fingerprint service, whose success,
 * failure and cancel events are answered through that callback; an activity result with request
 * code 8 answers the same stored callback. Destroying the activity cancels the fingerprint
 * service.
 */
package com.eldero.android.weex.biometrics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.callback.FingerprintCallback;
import com.eldero.android.service.FingerprintService;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class BiometricsModule extends WeexModule {

    @Autowired(name= "/biometric/FingerprintManager")
    public FingerprintService fingerprintService;
    /**
     * Overwritten by each authWithBiometrics call; onActivityResult answers whichever callback was
     * stored last.
     */
    private JSCallback callback;

    @JSMethod
    public void authWithBiometrics(JSCallback callback) {
        //进行指纹识别
        this.callback = callback;
        // The callback is stored before these checks, so it is kept even when the method returns
        // early.
        Activity activity = (Activity) mWXSDKInstance.getContext();
        if(fingerprintService == null || activity == null){
            return;
        }
        fingerprintService.build(activity, new FingerprintCallback() {
            @Override
            public void onSucceeded() {
                WeexCallback.success(callback,"验证成功");
            }

            @Override
            public void onFailed() {
                WeexCallback.error(callback,"验证失败");
            }

            // Hardware unavailable sends nothing back, leaving the JS callback unanswered.
            @Override
            public void onHwUnavailable() {

            }

            @Override
            public void onCancel() {
                WeexCallback.error(callback,"取消指纹识别");
            }
        });
    }

    @JSMethod
    public void biometricsAvaliable(JSCallback callback) {
       // 检查设备是否具备指纹识别硬件
        if (mWXSDKInstance.getContext() == null) {
            // No context means the callback is never invoked.
            return;
        }
        FingerprintManager mFingerprintManager = (FingerprintManager) mWXSDKInstance.getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        // A null manager and missing hardware both report unavailable through the error callback.
        if (mFingerprintManager == null || !mFingerprintManager.isHardwareDetected()) {
            //指纹模块 不可用
            WeexCallback.error(callback,"指纹模块不可用");
        } else {
            WeexCallback.success(callback,"指纹模块可用");
        }
    }

    @Override
    public void onActivityDestroy() {
        if(fingerprintService != null){
            // Cancels through the service before the base class runs its own teardown.
            fingerprintService.cancellationSignal();
        }
        super.onActivityDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 8, RESULT_OK counts as success; any other result code is reported as
        // cancelled.
        if(requestCode == 8){
            if(resultCode == Activity.RESULT_OK){
                WeexCallback.success(callback,"验证成功");
            }else{
                WeexCallback.error(callback,"取消指纹识别");
            }
        }
    }
}
