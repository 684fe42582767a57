package com.eldero.android.user;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.bean.UserInfoBean;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.service.UserService;

/**
 * The signed-in user for the screens and modules that still ask for the older UserInfoBean. The
 * user is the one the current user service (/project/innovation/user/UserModel) has stored.
 */
@Route(path = "/user/UserModel")
public class UserModel implements UserService {

    @Override
    public void init(Context context) {
    }

    @Override
    public UserInfoBean getUserInfo() {
        com.eldero.android.product.appproject.innovation.user.UserService userService =
                (com.eldero.android.product.appproject.innovation.user.UserService) ARouter.getInstance()
                        .build("/project/innovation/user/UserModel").navigation();
        UserInfoNewBean user = userService == null ? null : userService.getUserInfo();
        if (user == null) {
            return null;
        }
        UserInfoBean bean = new UserInfoBean();
        bean.setUuid(user.getId());
        bean.setLoginname(user.getLoginName());
        bean.setName(user.getUserName());
        bean.setMobile(user.getUserMobile());
        bean.setUsertype("20".equals(user.getUserType()) ? 2 : 1);
        bean.setCardid(user.getUserCertNum());
        // corporate users ("20") are identified by the certificate of the corporation
        bean.setPapersnumber("20".equals(user.getUserType()) ? user.getCorpCertNum() : user.getUserCertNum());
        return bean;
    }
}
