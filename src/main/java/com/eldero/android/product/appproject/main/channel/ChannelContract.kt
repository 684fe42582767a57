/*
 * Defines the contract for the channel screen. The presenter fetches channels, notice settings and
 * sites, refreshes the token and reports tab clicks. It answers through the view's callbacks,
 * which show channels, a notice, a site picker or an offline tip.
 */
package com.eldero.android.product.appproject.main.channel

import com.eldero.android.base.IView
import com.eldero.android.channel.bean.ChannelBean
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort

/**
 * 栏目协议
 */
class ChannelContract {
    interface Presenter {
        /**
         * 获取栏目列表
         */
        fun getChannelsList()

        /**
         * 获取公告参数
         */
        fun noticeParameter()

        /**
         * 请求频道
         * @param needToTransit 请求失败或无栏目时是否显示空页面
         */
        fun requestChannelsList(needToTransit: Boolean)

        fun requestAllSite()

        fun refreshJisToken()

        /**
         * 点击统计
         * TabBar点击
         */
        fun tabBarClickStats(channelBean: ChannelBean)
    }

    interface View : IView {
        /**
         * 显示栏目列表
         */
        fun showChannelsList(channels: MutableList<ChannelBean>, isTransit: Boolean)

        /**
         * 请求版本更新
         */
        fun requestVersionUpdate()

        /**
         * 显示公告参数
         */
        fun showNoticeParameter(txtitle: String, txcontent: String, txtype: String)

        /**
         * Receives the list of sites to pick from. The presenter passes an empty list when the
         * request fails.
         */
        fun showLocationDialog(sitelist: MutableList<SiteSort>)

        fun showTipsForOffline()
    }
}
