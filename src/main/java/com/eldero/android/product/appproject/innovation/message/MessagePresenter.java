/*
 * Presenter for the message screen that turns message-service callbacks into view calls. Each
 * request method first checks the injected services it needs and returns silently if any is null.
 * The user-message requests also read the current user, sending the view to login when there is
 * none and otherwise using the login name as the account. First-page loads show an empty or null
 * list as an error, while "more" loads hand whatever list arrives to showMessageMore. Every
 * callback checks getView() for null before using it.
 */
package com.eldero.android.product.appproject.innovation.message;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.message.Message;
import com.eldero.android.message.MessageContract;
import com.eldero.android.message.MessageService;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;
import com.eldero.android.product.appproject.innovation.user.UserService;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View, ActivityEvent> implements MessageContract.Presenter {
    /**
     * Filled by the companion injector from the message-model route and null until then, which
     * turns every request method here into a no-op.
     */
    @Autowired(name = "/project/innovation/message/MessageModel")
    public MessageService messageService;

    /**
     * Filled from the user-model route; only the user-message methods need it, to look up the
     * login name.
     */
    @Autowired(name = "/project/innovation/user/UserModel")
    public UserService userService;

    @Override
    public void getSystemMsgList() {
        if (messageService == null)
            return;

        // First page: an empty last id and the "1" argument, where getSystemMsgMore sends the
        // caller's last id with "2" instead.
        messageService.requestSystemMsgList("", "1", new RequestCallBack<List<Message>>() {
            @Override
            public void onSuccess(List<Message> bean) {
                // A null or empty first page is shown as an error rather than as an empty list.
                if (bean != null && bean.size() != 0) {
                    if (getView() != null) {
                        getView().showMessageList(bean);
                    }
                } else {
                    if (getView() != null) {
                        getView().showMessageError();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showMessageError();
                }
            }
        });
    }

    @Override
    public void getSystemMsgMore(String lastId) {
        if (messageService == null)
            return;

        messageService.requestSystemMsgList(lastId, "2", new RequestCallBack<List<Message>>() {
            @Override
            public void onSuccess(List<Message> bean) {
                // Unlike the first page, a null or empty list goes straight to showMessageMore and
                // no error is shown for it here.
                if (getView() != null) {
                    getView().showMessageMore(bean);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showMoreError();
                }
            }
        });
    }

    @Override
    public void getUserMsgList() {
        if (userService == null || messageService == null)
            return;

        // A missing user means no one is logged in: the view is sent to login and no request is
        // made.
        UserInfoNewBean userInfo = userService.getUserInfo();
        if (userInfo == null) {
            if (getView() != null)
                getView().intentLogin();
            return;
        }
        // Always requests page 1; later pages come from getUserMsgMore, whose caller supplies the
        // page number.
        messageService.requestUserMsgList(userInfo.getLoginName(), 1, new RequestCallBack<List<Message>>() {
            @Override
            public void onSuccess(List<Message> bean) {
                if (bean != null && bean.size() != 0) {
                    if (getView() != null) {
                        getView().showMessageList(bean);
                    }
                } else {
                    if (getView() != null) {
                        getView().showMessageError();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showMessageError();
                }
            }
        });
    }

    @Override
    public void getUserMsgMore(int page) {
        if (userService == null || messageService == null)
            return;

        UserInfoNewBean userInfo = userService.getUserInfo();
        if (userInfo == null) {
            if (getView() != null)
                getView().intentLogin();
            return;
        }
        messageService.requestUserMsgList(userInfo.getLoginName(), page, new RequestCallBack<List<Message>>() {
            @Override
            public void onSuccess(List<Message> bean) {
                if (getView() != null) {
                    getView().showMessageMore(bean);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() != null) {
                    getView().showMoreError();
                }
            }
        });
    }

    @Override
    public void deleteUserMsg(String msgId) {
        if (messageService == null)
            return;

        messageService.requestDeleteUserMsg(msgId, new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                // Only a true result reloads the first page through getUserMsgList, which repeats
                // the service and login checks; a false result shows nothing.
                if (bean) {
                    getUserMsgList();
                }
            }

            @Override
            public void onFail(int code, String message) {
                // A failure shows the service's message text as a toast instead of an error view.
                if (getView() != null)
                    getView().toastMessage(message);
            }
        });
    }
}
