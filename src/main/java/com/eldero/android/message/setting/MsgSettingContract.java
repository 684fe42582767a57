package com.eldero.android.message.setting;

import com.eldero.android.base.IView;

import java.util.List;

/**
 * Message subscriptions of the signed-in user.
 */
public class MsgSettingContract {

    public interface View extends IView {

        void showRequestList(List<MsgSetting> settingList);

        /** Nobody is signed in. */
        void intentLogin();
    }

    public interface Presenter {

        void getMsgSettingStatus();

        /** state "1" subscribes to the app appCode, "0" unsubscribes. */
        void requestSubmitStatus(String appCode, String state);
    }
}
