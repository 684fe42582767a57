package com.eldero.android.message;

import com.eldero.android.base.IView;

import java.util.List;

/**
 * The user and system message lists.
 */
public class MessageContract {

    public interface View extends IView {

        /** The first page. */
        void showMessageList(List<Message> list);

        /** The next page; may be null or empty at the end. */
        void showMessageMore(List<Message> list);

        /** The first page failed or was empty. */
        void showMessageError();

        void showMoreError();

        /** Nobody is signed in. */
        void intentLogin();
    }

    public interface Presenter {

        void getSystemMsgList();

        /** lastId is the send time of the last system message shown. */
        void getSystemMsgMore(String lastId);

        void getUserMsgList();

        /** page counts from 1. */
        void getUserMsgMore(int page);

        void deleteUserMsg(String msgId);
    }
}
