package com.eldero.android.teldavel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;
import com.eldero.android.service.TeldavelService;

/**
 * The sign-in token on the unified identity service (jpaas app BaseConfig.JIS_APP_ID). A renewed
 * token replaces the stored one; a refusal passes the service's error code on (100003: the
 * sign-in is no longer valid).
 */
@Route(path = "/teldavel/TeldavelModel")
public class TeldavelModel implements TeldavelService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void refreshToken(RequestCallBack<String> callBack) {
        String tokenNo = ElderoUtils.getUserInfo();
        if (StringUtils.isEmpty(tokenNo)) {
            callBack.onFail(-1, "未登录");
            return;
        }
        HttpUtils.jpaasPost(BaseConfig.JIS_APP_ID, "refreshToken")
                .upForms("tokenNo", tokenNo)
                .upForms("proxyapp", BaseConfig.APPMARK)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject json;
                        try {
                            json = JSON.parseObject(result);
                        } catch (RuntimeException e) {
                            json = null;
                        }
                        if (json == null) {
                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                            return;
                        }
                        String code = json.getString("code");
                        String token = json.getString("data");
                        if (("0".equals(code) || "200".equals(code)) && !StringUtils.isEmpty(token)) {
                            saveToken(token);
                            callBack.onSuccess(token);
                        } else {
                            callBack.onFail(toInt(code), json.getString("message"));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callBack.onFail(code, msg);
                    }
                });
    }

    /** The new token goes to the stored user and to the token the web and Weex pages read. */
    private void saveToken(String token) {
        UserService userService = (UserService) ARouter.getInstance().build("/project/innovation/user/UserModel").navigation();
        UserInfoNewBean userInfo = userService == null ? null : userService.getUserInfo();
        if (userInfo != null) {
            userInfo.setTokenNo(token);
            userService.updateUserInfo(userInfo);
        }
        ElderoUtils.TransmittingUserInfo(token, userInfo != null && !"10".equals(userInfo.getUserType()) ? 20 : 10);
    }

    private static int toInt(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
