/*
 * Declares the user-session service contract: local user storage, login state, token refresh and
 * decryption, with no implementation here.
 */
package com.eldero.android.product.appproject.innovation.user;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;

import org.json.JSONObject;

/**
 * Extending ARouter's IProvider lets implementations be looked up as services and gives them its
 * init(Context) callback.
 */
public interface UserService extends IProvider {

  //初始化用户数据库
  void initUserDb(Context context);

  //添加或更新用户信息
  void saveUserInfo(UserInfoNewBean userInfo);

  //更新用户信息
  void updateUserInfo(UserInfoNewBean userInfo);

  //查询用户信息
  UserInfoNewBean getUserInfo();

  //退出登录
  void logout();

  //解析用户信息
  UserInfoNewBean parseUserInfo(JSONObject responseJson);

  //ECB模式解密
  String decryptDataECB(String data, String key) throws Exception;

  /****
   * 延迟刷新Token
   */
  void requestTokenDelay();

  /**
   * The result arrives asynchronously through the callback as a String.
   */
  void requestAlipayLogin(Activity activity, RequestCallBack<String> callBack);
}
