/*
 * Constant ids for the message backend: the app id sent with personal message requests, and the
 * interface ids that name each remote call and are handed to HttpUtils.jpaasPost.
 */
package com.eldero.android.product.appproject.innovation.message;

public class MessageConfig {
    public static final String MESSAGE_APPID = "YOUR_MESSAGE_APP_ID";
    /**
     * 个人推送 消息列表
     */
    public static final String GET_MESSAGE_LIST_ID = "getMessageListNewweb";
    /**
     * 个人推送 设置状态
     */
    public static final String MSG_SETTING_STATUS_ID = "getsubcriptionstateweb";
    /**
     * 个人推送  提交个人推送设置
     */
    public static final String MSG_SETTING_SUBMINT_ID = "subscriptionweb";
    /**
     *  个人推送 删除
     */
    public static final String JMS_REMOVE_MSG_ID = "removemsgweb";

    /**
     * 系统推送  消息列表
     */
    public static final String PUSH_INFO_LIST_ID = "pushinfolist";


}
