/*
 * Declares the channel data operations a presenter asks the model for, exposed as an ARouter
 * IProvider so that an implementation is obtained by route path. Each method reports its outcome
 * only through the given RequestCallBack: onSuccess with the data, or onFail with a code and a
 * message.
 */
package com.eldero.android.product.appproject.main.channel;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.channel.bean.FirstEntity;

public interface ChannelService extends IProvider {


    /**
     * ██████████████████████████████████████████████████████████████████████████████████
     * ██                                                                            ██
     * ██         ➣   P层调用到 M层中所要实现获取数据的方法接口      ●                   ██
     * ██                                                                            ██
     * ██                                                                            ██
     * ██                 从后台或本地缓存拿到数组就返回给回调,如果没拿到就回调失败方法.        ██
     * ██                                                                            ██
     * ██████████████████████████████████████████████████████████████████████████████████
     */

    void queryFirst(RequestCallBack<FirstEntity> callBack);

    /**
     * In ChannelModel this may itself fall back to queryFirst, so the same callback can be
     * answered by either path.
     */
    void requestFirst(RequestCallBack<FirstEntity> callBack);

    void requestNoticeParameter(RequestCallBack<JSONObject> callBack);
}
