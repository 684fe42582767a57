package com.eldero.android.message;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;

import java.util.List;

/**
 * Messages from the server.
 */
public interface MessageService extends IProvider {

    /** The callback gets true when the message was deleted. */
    void requestDeleteUserMsg(String iid, RequestCallBack<Boolean> callBack);

    /** type "1" asks for the first page, "2" for the messages sent before sendTime. */
    void requestSystemMsgList(String sendTime, String type, RequestCallBack<List<Message>> callBack);

    /** One page of the messages to account; pageNo counts from 1. */
    void requestUserMsgList(String account, int pageNo, RequestCallBack<List<Message>> callBack);
}
