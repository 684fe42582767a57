/*
 * Drives the channel screen: most public methods ask one injected service for data and turn its
 * callback into one view update. Token refresh instead may log the user out, and tab clicks send
 * an analytics request. The services are injected into nullable fields and every call goes through
 * ?., so a missing service skips both the request and the view update. getChannelsList always
 * renders a list, even an empty one, while requestChannelsList falls back to an empty page or an
 * offline tip.
 */
package com.eldero.android.product.appproject.main.channel

import com.trello.rxlifecycle3.android.FragmentEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSONObject
import com.eldero.android.base.BaseConfig
import com.eldero.android.base.BasePresenter
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.channel.bean.ChannelBean
import com.eldero.android.channel.bean.FirstEntity
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.UtilsInit
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.product.appproject.innovation.appsite.SiteSelectService
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteData
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.service.AnalyticsService
import com.eldero.android.service.TeldavelService
import com.eldero.android.service.UmPushService

/**
 * 栏目
 */

class
ChannelPresenter : BasePresenter<ChannelContract.View?, FragmentEvent>(), ChannelContract.Presenter  {

    // Set by the ARouter injector from this route path. @JvmField exposes a plain field so the
    // injector can assign it directly.
    @Autowired(name ="/project/main/ChannelModel")
    @JvmField
    var channelService: ChannelService? = null

    @Autowired(name = "/teldavel/TeldavelModel")
    @JvmField
    var teldavelService: TeldavelService? = null

    @Autowired(name = "/umpush/UmPushConfig")
    @JvmField
    var pushService: UmPushService? = null

    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField
    var userService: UserService? = null

    @Autowired(name = "/jmuba/AnalyticsModel")
    @JvmField
    var analyticsService: AnalyticsService? = null

    @Autowired(name = "/project/innovation/appsite/SiteSelectModel")
    @JvmField
    var siteSelectService: SiteSelectService? = null

    /**
     * 获取栏目配置信息
     *
     */
    override fun getChannelsList() {
        // Both outcomes render with isTransit false. A failure or a missing channel list shows an
        // empty list rather than an empty page.
        channelService?.queryFirst(object : RequestCallBack<FirstEntity?>() {
            override fun onFail(code: Int, message: String?) {
                view?.showChannelsList(mutableListOf(), false)
            }
            override fun onSuccess(entity: FirstEntity?) {
                view?.showChannelsList(entity?.channels ?: mutableListOf(), false)
            }
        })
    }

    /**
     * 获取公告参数
     *
     */
    override fun noticeParameter() {
        channelService?.requestNoticeParameter(object : RequestCallBack<JSONObject>() {
            override fun onFail(code: Int, errMsg: String) {
                view?.requestVersionUpdate()
            }

            override fun onSuccess(data: JSONObject) {
                val isopenqtx = data.getString("isopenqtx")
                // Only the string "1" turns the notice on. Any other value, a missing key or a
                // failed request goes to the version-update check instead, so each response
                // triggers exactly one of the two view calls.
                if ("1" == isopenqtx) {
                    view?.showNoticeParameter(data.getString("txtitle"), data.getString("txcontent"), data.getString("txtype"))
                } else {
                    view?.requestVersionUpdate()
                }
            }
        })
    }

    /**
     * 重新获取最新有效的jistoken
     *
     * 获取最新jistoken的接口返回错误码为100003时，清除用户登录状态
     */
    override fun refreshJisToken() {
        teldavelService?.refreshToken(object: RequestCallBack<String?>() {
            override fun onFail(code: Int, errMsg: String) {
                // Only error code 100003 clears the login; other failures and every success are
                // ignored.
                if (code == 100003) {
                    userService?.let { service ->
                        val userInfo = service.getUserInfo()
                        service.logout()
                        if (null != userInfo) {
                            pushService?.deleteAlias(UtilsInit.getApp(), userInfo.loginName)
                        }
                        // The "logout" event on RxBus is posted even when no user info was found.
                        RxBus.getInstace().post("logout", null)
                    }
                }
            }

            override fun onSuccess(token: String?) {

            }
        })
    }

    override fun requestAllSite() {
        siteSelectService?.requestAllSite(object :RequestCallBack<SiteData>(){
            override fun onFail(code: Int, errMsg: String) {
                view?.showLocationDialog(mutableListOf())
            }

            override fun onSuccess(data: SiteData?) {
                // A null body or a null siteSortList gives the same empty dialog as a failure.
                if (data?.siteSortList!=null){
                    val siteSortList = mutableListOf<SiteSort>().apply {
                        data.siteSortList!!.forEach {
                            // Keeps only entries whose type is 0. For example, types [0, 1, 0]
                            // yield a two-item list for the location dialog.
                            if (it.type == 0) {
                                add(it)
                            }
                        }
                    }
                    view?.showLocationDialog(siteSortList)
                }else{
                    view?.showLocationDialog(mutableListOf())
                }
            }
        })
    }

    override fun requestChannelsList(needToTransit: Boolean) {
        channelService?.requestFirst(object : RequestCallBack<FirstEntity?>() {
            override fun onFail(code: Int, message: String?) {
                if (needToTransit) {
                    view?.showEmptyView()
                } else {
                    view?.showTipsForOffline()
                }
            }
            override fun  onSuccess(entity: FirstEntity?) {
                // A null entity, null channels or an empty list are handled exactly like onFail,
                // with needToTransit choosing between the empty page and the offline tip. Only a
                // non-empty list is shown, with isTransit true.
                if (null == entity || null == entity.channels || entity.channels.isEmpty()) {
                    if (needToTransit) {
                        view?.showEmptyView()
                    } else {
                        view?.showTipsForOffline()
                    }
                } else {
                    // 加载页面
                    view?.showChannelsList(entity.channels, true)
                }
            }
        })
    }

    override fun tabBarClickStats(channelBean: ChannelBean) {
        val userInfo = userService?.getUserInfo()
        // Location is the plain concatenation of province, city and district, with no separator.
        val location =
            AMapLocationUtils.province + AMapLocationUtils.locationCity + AMapLocationUtils.district
        // Users who are not signed in are reported with an empty name and id.
        val userName = userInfo?.getUserName() ?: ""
        val uid = userInfo?.getUserId() ?: ""
        analyticsService?.reqeustAnalytics("YOUR_ANALYTICS_APP_KEY", 0, BaseConfig.SITEID, channelBean.getId(), "", "",
            "tabbarClick", "", "",
            location,
            userName,
            uid,
            BaseConfig.APP_NAME)
    }
}
