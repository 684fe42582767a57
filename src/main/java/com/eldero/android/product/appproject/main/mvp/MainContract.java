/*
 * Pairs the main screen's view and presenter interfaces. The presenter loads shortcuts and
 * channels, and the view receives them through showShortcut and showChannelList.
 */
package com.eldero.android.product.appproject.main.mvp;

import android.app.Activity;
import android.content.Context;

import com.eldero.android.base.IView;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.main.Shortcut;

import java.util.List;

public class MainContract {

    public interface View extends IView {



        void showShortcut(List<Shortcut> shortcuts);
        void showChannelList(List<ChannelBean> channelBeans);
    }

    public interface Presenter {


        void isLockOpen(Activity activity);
        void getShortcut();
        void requestFirst();
        void setShortcuts(Context context, List<Shortcut> shortcuts);

    }

}
