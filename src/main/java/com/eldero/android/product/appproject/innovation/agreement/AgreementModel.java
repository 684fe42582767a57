/*
 * Loads the agreement texts remotely, falls back to a locally stored copy, and keeps the result in
 * mAgreementBean for the dialogs. requestAgreement sends the flag saved by the previous success;
 * on a usable response it saves the new flag, stores the raw JSON locally and returns the bean.
 * Any other outcome goes to queryAgreement, which looks up the stored copy by the old flag. If
 * that lookup fails or is empty, a bean already in memory is returned, else the error message. The
 * show methods render whatever bean is held when they are called.
 */
package com.eldero.android.product.appproject.innovation.agreement;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.agreement.AgreementDialog;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.http.exception.ApiException;
import com.eldero.android.http.observer.BaseObserver;
import com.eldero.android.http.request.RequestBean;
import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.listener.OnPositiveListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Registered with ARouter under this path so callers can obtain the provider without referencing
 * the class.
 */
@Route(path = "/project/innovation/agreement/AgreementModel")
public class AgreementModel implements AgreementService {
    /**
     * Only the full dialog is kept, so cancelAgreement can close the most recently shown one.
     */
    private AgreementDialog mAgreementDialog;
    /**
     * Last bean from the network, the local store or setmAgreementBean; it is kept after a failed
     * refresh so an earlier result can still be delivered.
     */
    private AgreementBean mAgreementBean;

    /**
     * Nothing to set up; the provider needs no context before use.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 网络获取协议显示隐私协议，失败尝试数据库获取
     */
    @Override
    public void requestAgreement(RequestCallBack<AgreementBean> callBack) {
        // Empty on first run. The same value is sent to the server and used as the local lookup
        // key, and the key must match the one written on success.
        String flag = SPUtils.init().getString("agreementFalg", "");
        // Result arrives as a raw JSON string and is parsed by hand below, so each malformed case
        // can fall back separately.
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "findSecretParameter").upForms("flag", flag).execute(new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject == null) {
                    queryAgreement(flag, BaseConfig.MSG_REQUEST_ERROR, callBack);
                } else {
                    String message = jsonObject.getString("message");
                    // A missing "success" field counts as failure, as does false.
                    if (jsonObject.get("success") != null && jsonObject.getBooleanValue("success")) {
                        String data = jsonObject.getString("data");
                        if (data == null) {
                            queryAgreement(flag, message, callBack);
                        } else {
                            mAgreementBean = JSON.parseObject(data, AgreementBean.class);
                            // A bean without secretflag is unusable, because that flag is the key
                            // for local storage and for the next request.
                            if (mAgreementBean == null || StringUtils.isEmpty(mAgreementBean.getSecretflag())) {
                                queryAgreement(flag, message, callBack);
                            } else {
                                String secretflag = mAgreementBean.getSecretflag();
                                // Saved first so the next request sends the new flag.
                                SPUtils.init().put("agreementFalg", secretflag);
                                //更新一下本地数据库
                                HttpUtils.insertBean(secretflag, data).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                                if (callBack != null)
                                    callBack.onSuccess(mAgreementBean);
                            }
                        }
                    } else {
                        queryAgreement(flag, message, callBack);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String err) {
                // With no callback the fallback lookup is skipped, since nobody would receive its
                // result.
                if (callBack != null) {
                    queryAgreement(flag, err, callBack);
                }
            }
        });
    }

    /**
     * Looks up the stored agreement for flag and delivers on the main thread; message is reported
     * only when neither the store nor memory has a bean. Example: the network fails with err, the
     * store is empty and mAgreementBean is null, so callBack.onFail(-1, err).
     */
    private void queryAgreement(String flag, String message, RequestCallBack<AgreementBean> callBack) {
        HttpUtils.queryBean(flag).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RequestBean>() {
            @Override
            public void onFail(ApiException e) {
                // A failed lookup still succeeds if an earlier bean is in memory.
                if (mAgreementBean == null) {
                    if (callBack != null)
                        callBack.onFail(-1, message);
                } else {
                    if (callBack != null)
                        callBack.onSuccess(mAgreementBean);
                }
            }

            @Override
            public void onSuccess(RequestBean requestBean) {
                // Only non-empty stored data replaces the in-memory bean; empty data falls back as
                // a failure would.
                if (requestBean != null && !StringUtils.isEmpty(requestBean.getData())) {
                    mAgreementBean = JSON.parseObject(requestBean.getData(), AgreementBean.class);
                    if (callBack != null)
                        callBack.onSuccess(mAgreementBean);
                } else {
                    if (mAgreementBean == null) {
                        if (callBack != null)
                            callBack.onFail(-1, message);
                    } else {
                        if (callBack != null)
                            callBack.onSuccess(mAgreementBean);
                    }
                }
            }
        });
    }

    @Override
    public AgreementBean getAgreementBean() {
        return mAgreementBean;
    }

    @Override
    public void setmAgreementBean(String popupContent, String userAgreementContent, String clientPopupTitle, String userAgreementName, String secretConfig, String appAgreementContent, String secretAgreementName, String appAgreementTips) {
        // Replaces any fetched bean with a new one; secretflag is not set here.
        mAgreementBean = new AgreementBean();
        mAgreementBean.setPopupContent(popupContent);
        mAgreementBean.setUserAgreementContent(userAgreementContent);
        mAgreementBean.setClientPopupTitle(clientPopupTitle);
        mAgreementBean.setUserAgreementName(userAgreementName);
        mAgreementBean.setSecretConfig(secretConfig);
        mAgreementBean.setAppAgreementContent(appAgreementContent);
        mAgreementBean.setSecretAgreementName(secretAgreementName);
        mAgreementBean.setAppAgreementTips(appAgreementTips);
    }

    @Override
    public void showAgreement(Context context, OnNegativeListener negativeListener, OnPositiveListener positiveListener) {
        // A new dialog is built on each call and replaces the reference; an earlier one is not
        // cancelled first.
        mAgreementDialog = new AgreementDialog.Builder(context).setAgreement(mAgreementBean).setNegativeButton("拒绝授权", negativeListener).setPositiveButton("同意授权", positiveListener).create();
        mAgreementDialog.show();
    }

    @Override
    public void showAgreementTip(Context context, OnNegativeListener negativeListener, OnPositiveListener positiveListener) {
        // Not stored, so cancelAgreement cannot close this dialog.
        new AgreementTipDialog.Builder(context).setAgreement(mAgreementBean).setNegativeButton("拒绝授权", negativeListener).setPositiveButton("同意授权", positiveListener).create().show();
    }

    @Override
    public void cancelAgreement() {
        // Does nothing if showAgreement was never called.
        if (mAgreementDialog != null)
            mAgreementDialog.cancel();
    }
}
