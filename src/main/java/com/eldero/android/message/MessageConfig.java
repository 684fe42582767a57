package com.eldero.android.message;

/**
 * String ids for the message module's requests, kept as exact literals.
 */
public class MessageConfig {
    public static final String GET_MESSAGE_LIST_ID = "getMessageListNewweb";

    public static final String JMS_REMOVE_MSG_ID = "removemsgweb";

    public static final String PUSH_INFO_LIST_ID = "pushinfolist";

    //设置状态
    public static final String MSG_SETTING_STATUS_ID = "getsubcriptionstateweb";
    //提交配置
    public static final String MSG_SETTING_SUBMINT_ID = "subscriptionweb";
}
