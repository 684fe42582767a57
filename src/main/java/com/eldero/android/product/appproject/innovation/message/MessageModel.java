/*
 * Implements MessageService against the HTTP backend and is exposed to other modules through an
 * ARouter route. Each request posts form fields through HttpUtils.jpaasPost, parses the reply as
 * JSON with a success flag and a message, and maps the outcome onto the caller's RequestCallBack.
 * getMessageList and getSystemMsgList turn the returned arrays into Message objects, marked "u"
 * for personal and "m" for system messages. Every use of the callback is guarded, so a null
 * callBack simply discards the result.
 */
package com.eldero.android.product.appproject.innovation.message;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.message.Message;
import com.eldero.android.message.MessageService;
import com.eldero.android.product.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/project/innovation/message/MessageModel")
public class MessageModel implements MessageService {


    /**
     * Empty: the service keeps no state that needs a context.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void requestDeleteUserMsg(String iid, RequestCallBack<Boolean> callBack) {
        // Deletes one personal message by its iid. The callback receives true only when the
        // reply's success flag is true.
        HttpUtils.jpaasPost(BaseConfig.JMS_APP_ID, MessageConfig.JMS_REMOVE_MSG_ID)
                .upForms("iid", iid)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject entity = new JSONObject(result);
                            String message = entity.optString("message", "");
                            boolean success = entity.optBoolean("success", false);
                            if (success) {
                                if(callBack != null){
                                    callBack.onSuccess(true);
                                }
                            } else {
                                if(callBack != null){
                                    // A false or missing success flag passes the server's message
                                    // text with code -1. That text is an empty string when the
                                    // reply has no message.
                                    callBack.onFail(-1,message);
                                }
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is reported with code -1 and the
                            // shared BaseConfig.MSG_REQUEST_ERROR text rather than the raw body.
                            e.printStackTrace();
                            if(callBack != null){
                                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                            }
                        }
                    }

                    // Transport-level failures keep their original code and message.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if(callBack != null){
                            callBack.onFail(errCode,errMsg);
                        }
                    }
                });
    }

    @Override
    public void requestSystemMsgList(String sendTime, String type, RequestCallBack<List<Message>> callBack) {
        // The request is signed with the MD5 of the current millisecond time, a fixed salt and the
        // device UUID, joined as text. It is sent as tokenuuid, with the same time sent as
        // uniquecode. For example, time 123 and UUID "abc" hash the string "123", then the salt,
        // then "abc".
        long timeStamp = System.currentTimeMillis();
        String uiid = AppConfig.UUID_DEVICE;
        String sign = EncryptUtils.encryptMD5ToString(timeStamp + "YOUR_TOKEN_SALT" + uiid);
        // sendtime and type are passed on unchanged from the caller, and page carries
        // BaseConfig.LIST_COUNT.
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, MessageConfig.PUSH_INFO_LIST_ID)
                .upForms("uuid", uiid)
                .upForms("uniquecode", timeStamp)
                .upForms("tokenuuid", sign)
                .upForms("sendtime",sendTime)
                .upForms("type", type)
                .upForms("page", BaseConfig.LIST_COUNT)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject entity = new JSONObject(result);
                            String message = entity.optString("message", "");
                            boolean success = entity.optBoolean("success", false);
                            JSONArray resource = null;
                            // resource is read only when success is true. A failed reply, and a
                            // successful one without a resource array, both end in onFail with the
                            // reply's message.
                            if (success) {
                                resource = entity.optJSONArray("resource");
                            }
                            if (resource == null) {
                                if(callBack != null){
                                    callBack.onFail(-1, message);
                                }
                                return;
                            }
                            if(callBack != null){
                                callBack.onSuccess(getSystemMsgList(resource));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if(callBack != null){
                                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if(callBack != null){
                            callBack.onFail(errCode,errMsg);
                        }
                    }
                });
    }

    @Override
    public void requestUserMsgList(String account, int pageNo, RequestCallBack<List<Message>> callBack) {
        // Fetches one page of personal messages. pageNo comes from the caller and pageSize is
        // BaseConfig.LIST_COUNT, sent together with the fixed MESSAGE_APPID and the account.
        HttpUtils.jpaasPost(BaseConfig.JMS_APP_ID, MessageConfig.GET_MESSAGE_LIST_ID)
                .upForms("appid", MessageConfig.MESSAGE_APPID)
                .upForms("account", account)
                .upForms("pageNo", pageNo)
                .upForms("pageSize", BaseConfig.LIST_COUNT)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject entity = new JSONObject(result);
                            String message = entity.optString("message", "");
                            boolean success = entity.optBoolean("success", false);
                            JSONArray list = null;
                            // The list sits at data.list. If success is false or either level is
                            // missing, onFail is called with code -1 and the reply's message.
                            if (success) {
                                JSONObject data = entity.optJSONObject("data");
                                if (data != null) {
                                    list = data.optJSONArray("list");
                                }
                            }
                            if (list == null) {
                                if(callBack != null){
                                    callBack.onFail(-1, message);
                                }
                                return;
                            }
                            if(callBack != null){
                                callBack.onSuccess(getMessageList(list));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if(callBack != null){
                                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if(callBack != null){
                            callBack.onFail(errCode,errMsg);
                        }
                    }
                });
    }

    /**
     * Maps each object in the array to a personal Message marked "u". Entries that are not objects
     * are skipped, so the result can be shorter than the array, and missing string fields become
     * empty strings.
     */
    private List<Message> getMessageList(JSONArray listArray) {
        List<Message> messageData = new ArrayList<>();
        for (int i = 0; i < listArray.length(); i++) {
            JSONObject messageObject = listArray.optJSONObject(i);
            if (messageObject != null) {
                Message messageBean = new Message();
                messageBean.setMark("u");
                messageBean.setMsgId(messageObject.optString("iid", ""));//消息id
                messageBean.setMsgType(messageObject.optString("msgType", ""));//消息类型
                messageBean.setMsgTitle(messageObject.optString("title", ""));//消息标题
                messageBean.setMsgContent(messageObject.optString("content", ""));//消息内容
                messageBean.setSendTime(messageObject.optString("sendTime", ""));//发布时间
                // pushType defaults to 1 when the field is absent.
                messageBean.setPushType(messageObject.optInt("pushType", 1));//推送类型
                messageBean.setUrl(messageObject.optString("url", ""));
                messageData.add(messageBean);
            }
        }
        return messageData;
    }
    /**
     * Flattens a two-level reply: each resource entry carries a resourcetitle array, and every
     * object in that array becomes one Message marked "m". For example, two entries with 3 and 1
     * titles yield 4 messages, while entries without resourcetitle add none.
     */
    private List<Message> getSystemMsgList(JSONArray resource) {
        List<Message> messageData = new ArrayList<>();
        for (int i = 0; i < resource.length(); i++) {
            JSONObject messageObject = resource.optJSONObject(i);
            if (messageObject != null) {
                JSONArray resourcetitle = messageObject.optJSONArray("resourcetitle");
                // Putting the null check in the loop condition ends the inner loop at once for an
                // entry without resourcetitle.
                for (int j = 0; resourcetitle != null && j < resourcetitle.length(); j++) {
                    JSONObject messageTitleObject = resourcetitle.optJSONObject(j);
                    if (messageTitleObject != null) {
                        Message messageBean = new Message();
                        messageBean.setMark("m");
                        messageBean.setMsgId(messageTitleObject.optString("titleid", ""));//消息id
                        messageBean.setMsgTitle(messageTitleObject.optString("titletext", ""));//消息标题
                        messageBean.setMsgContent(messageTitleObject.optString("titlesubtext", ""));//消息描述
                        messageBean.setTime(messageTitleObject.optString("time", ""));//发布时间
                        // This feed carries both time and sendtime, which are stored separately;
                        // personal messages set only the send time.
                        messageBean.setSendTime(messageTitleObject.optString("sendtime", ""));//推送时间
                        messageBean.setSource(messageTitleObject.optString("source", ""));
                        messageBean.setUrl(messageTitleObject.optString("url", ""));
                        messageData.add(messageBean);
                    }
                }
            }
        }
        return messageData;
    }
}
