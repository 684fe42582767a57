/*
 * Implements AgreementService behind route /agreement/AgreementModel: it loads the privacy
 * agreement configuration from the server and shows the consent dialog or the tip dialog built
 * from it. requestAgreement sends the stored flag to findSecretParameter. A usable answer replaces
 * mAgreementBean, saves its flag under agreementFalg and hands the raw data to
 * HttpUtils.insertBean, keyed by that flag. Each failure path falls back to queryAgreement, which
 * asks HttpUtils.queryBean for data under the old flag. The dialogs use whatever bean is current,
 * so requestAgreement or setmAgreementBean should run first.
 */
package com.eldero.android.agreement;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.product.appproject.innovation.agreement.AgreementTipDialog;
import com.eldero.android.http.exception.ApiException;
import com.eldero.android.http.observer.BaseObserver;
import com.eldero.android.http.request.RequestBean;
import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.service.AgreementService;

@Route(path = "/agreement/AgreementModel")
public class AgreementModel implements AgreementService {
  /**
   * Shared by the network callback, the fallback, the setter, the dialogs and getAgreementBean;
   * the latest writer wins.
   */
  private AgreementBean mAgreementBean;
  /**
   * Kept only so that cancelAgreement can close the last dialog shown.
   */
  private AgreementDialog mAgreementDialog;

  @Override public void requestAgreement(RequestCallBack<AgreementBean> callBack) {
    // The key must match the write below, spelling included; when nothing is stored, an empty flag
    // is sent.
    String flag = SPUtils.init().getString("agreementFalg", "");
    HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "findSecretParameter")
        .upForms("flag", flag)
        .execute(new RequestCallBack<String>() {
          @Override
          public void onSuccess(String body) {
            JSONObject jsonObject = JSON.parseObject(body);
            // A body that parses to null goes to the fallback with the generic request error
            // message.
            if (jsonObject == null) {
              queryAgreement(flag, BaseConfig.MSG_REQUEST_ERROR, callBack);
              return;
            }
            String message = jsonObject.getString("message");
            // A missing or false success field counts as failure.
            if (jsonObject.get("success") == null || !jsonObject.getBooleanValue("success")) {
              queryAgreement(flag, message, callBack);
              return;
            }

            String data = jsonObject.getString("data");
            if (data == null) {
              queryAgreement(flag, message, callBack);
              return;
            }
            mAgreementBean = JSON.parseObject(data, AgreementBean.class);
            // A bean without a secret flag is treated as a failure, because the flag is needed as
            // the key for storage and later lookups.
            if (mAgreementBean == null || StringUtils.isEmpty(mAgreementBean.getSecretflag())) {
              queryAgreement(flag, message, callBack);
              return;
            }
            // The next request sends this flag, and the fallback looks up data stored under it.
            SPUtils.init().put("agreementFalg", mAgreementBean.getSecretflag());
            // The write runs on an io thread and its result is not observed, so success is
            // reported without waiting for it.
            HttpUtils.insertBean(mAgreementBean.getSecretflag(), data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
            if (callBack != null) {
              callBack.onSuccess(mAgreementBean);
            }
          }

          @Override
          public void onFail(int code, String message) {
            // With no callback nothing happens on failure, and the fallback is not tried.
            if (callBack != null) {
              queryAgreement(flag, message, callBack);
            }
          }
        });
  }

  /**
   * 注入隐私政策
   */
  @Override public void setmAgreementBean(String popupContent,
                                          String userAgreementContent,
                                          String clientPopupTitle,
                                          String userAgreementName,
                                          String secretConfig,
                                          String appAgreementContent,
                                          String secretAgreementName,
                                          String appAgreementTips) {
    // Replaces any earlier bean wholesale and sets no secret flag.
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

  @Override public void init(Context context) {
  }

  @Override public void showAgreement(Context context,
                                      OnNegativeListener negativeListener,
                                      OnPositiveListener positiveListener) {
    // Kept in a field so cancelAgreement can reach it later.
    mAgreementDialog = new AgreementDialog.Builder(context)
        .setAgreement(mAgreementBean)
        .setNegativeButton("不同意",
            negativeListener)
        .setPositiveButton("同意",
            positiveListener)
        .create();
    mAgreementDialog.show();
  }

  @Override public void showAgreementTip(Context context,
                                         OnNegativeListener negativeListener,
                                         OnPositiveListener positiveListener) {
    new AgreementTipDialog.Builder(context).setAgreement(mAgreementBean)
        .setNegativeButton("不同意",
            negativeListener)
        .setPositiveButton("同意", positiveListener)
        .create()
        .show();
  }

  /**
   * May be null until a request succeeds or setmAgreementBean runs.
   */
  @Override public AgreementBean getAgreementBean() {
    return mAgreementBean;
  }

  @Override public void cancelAgreement() {
    if(mAgreementDialog != null) {
      mAgreementDialog.cancel();
    }
  }

  private void queryAgreement(String flag, String message, RequestCallBack<AgreementBean> callBack) {
    // The lookup runs on an io thread and its results come back on the main thread, where callers
    // may touch the UI.
    HttpUtils.queryBean(flag)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<RequestBean>() {
          @Override
          public void onFail(ApiException e) {
            // With no stored data and no earlier bean, as on a first run with no network, the
            // caller gets onFail(-1, message); otherwise it gets the bean already in memory.
            if (mAgreementBean == null && callBack != null) {
              callBack.onFail(-1, message);
              return;
            }
            if (callBack != null) {
              callBack.onSuccess(mAgreementBean);
            }
          }

          @Override
          public void onSuccess(RequestBean requestBean) {
            if (requestBean == null || StringUtils.isEmpty(requestBean.getData())) {
              if (mAgreementBean == null && callBack != null) {
                callBack.onFail(-1, message);
                return;
              }
              if (callBack != null) {
                callBack.onSuccess(mAgreementBean);
              }
              return;
            }
            // Stored data replaces the in-memory bean before it is reported.
            mAgreementBean = JSON.parseObject(requestBean.getData(), AgreementBean.class);
            if (callBack != null) {
              callBack.onSuccess(mAgreementBean);
            }
          }
        });
  }
}
