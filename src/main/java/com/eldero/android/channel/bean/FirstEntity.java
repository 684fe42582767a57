package com.eldero.android.channel.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The home channel list from the server ("channelfirst"). flag marks the data version, so the
 * client can send it back and be answered from its local copy.
 */
@Keep
public class FirstEntity {

    private String flag;

    private List<ChannelBean> channels;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<ChannelBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelBean> channels) {
        this.channels = channels;
    }
}
