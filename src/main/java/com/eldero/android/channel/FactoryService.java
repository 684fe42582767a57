package com.eldero.android.channel;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.channel.bean.ChannelBean;

/**
 * Makes the page of a home channel.
 */
public interface FactoryService extends IProvider {

    /** The page fragment that shows channel. */
    Fragment getFromIndexFrame(ChannelBean channel);

    /** The address of the Weex page of channel. */
    String getWeexUrl(ChannelBean channel);
}
