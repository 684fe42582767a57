/*
 * Presenter for the subscription settings screen that links the settings service and the current
 * user to the view. Both methods return silently while an injected service is null and send the
 * view to login when no user is stored. The login name is the account for every request. A
 * successful submit toasts the server text and then reloads the whole status list, so the screen
 * shows state read back from the server after a change.
 */
package com.eldero.android.product.appproject.innovation.message.setting;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.message.setting.MsgSetting;
import com.eldero.android.message.setting.MsgSettingContract;
import com.eldero.android.message.setting.MsgSettingService;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;

import java.util.List;

public class MsgSettingPresenter extends BasePresenter<MsgSettingContract.View, ActivityEvent> implements MsgSettingContract.Presenter {
    @Autowired(name = "/project/innovation/message/MsgSettingModel")
    public MsgSettingService msgSettingService;

    @Autowired(name = "/project/innovation/user/UserModel")
    public UserService userService;

    @Override
    public void getMsgSettingStatus() {
        if (userService == null || msgSettingService == null)
            return;

        UserInfoNewBean userInfo = userService.getUserInfo();
        if (userInfo == null) {
            if (getView() != null)
                getView().intentLogin();
            return;
        }
        msgSettingService.requestMsgSettingStatus(userInfo.getLoginName(), new RequestCallBack<List<MsgSetting>>() {
            @Override
            public void onSuccess(List<MsgSetting> bean) {
                // A null or empty list and a failed request both end in showEmptyView; no error
                // text is shown.
                if (bean != null && bean.size() != 0) {
                    if (getView() != null) {
                        getView().showRequestList(bean);
                    }
                } else {
                    if (getView() != null) {
                        getView().showEmptyView();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showEmptyView();
                }
            }
        });
    }

    @Override
    public void requestSubmitStatus(String appCode, String state) {
        if (userService == null || msgSettingService == null)
            return;

        UserInfoNewBean userInfo = userService.getUserInfo();
        if (userInfo == null) {
            if (getView() != null)
                getView().intentLogin();
            return;
        }
        // A mobile number is required before submitting; without one the view shows a toast and
        // nothing is sent.
        if (StringUtils.isEmpty(userInfo.getUserMobile())) {
            if (getView() != null)
                getView().toastMessage("您的账户未绑定手机号，无法使用该功能");
            return;
        }
        // The certificate number sent depends on the user type: "20" sends the corporate
        // certificate number and any other type sends the user's own, and the model handles an
        // empty value.
        msgSettingService.requestSubmitStatus(userInfo.getLoginName(), userInfo.getUserName(), "20".equals(userInfo.getUserType()) ? userInfo.getCorpCertNum() : userInfo.getUserCertNum(), userInfo.getUserMobile(), appCode, state, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String bean) {
                if (getView() != null) {
                    getView().toastMessage(bean);
                }
                getMsgSettingStatus();
            }

            // On failure only a toast is shown and the list is not reloaded, so the tapped item
            // keeps its old state.
            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().toastMessage(message);
                }
            }
        });
    }
}
