/*
 * Hosts the main screen as a bottom tab bar whose tabs come from a channel list loaded by the
 * presenter, and shows one child fragment per tab, created on first selection and cached by tab
 * position. Selecting the last tab can first require the device credential or a fingerprint check,
 * with a logout when the check is cancelled. Event-bus messages and a local broadcast drive token
 * refresh timing, update prompts and the download progress bar, and onResume offers to install a
 * finished download. After the user guide, the site list feeds a location-based site-switch dialog
 * whose choices persist in shared preferences, and onStart may show an identity-verification
 * prompt.
 */
package com.eldero.android.product.appproject.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.eldero.android.base.BaseConfig
import com.eldero.android.base.BaseFragment
import com.eldero.android.callback.FingerprintCallback
import com.eldero.android.channel.FactoryService
import com.eldero.android.channel.bean.ChannelBean
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.RxEventMsg
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.ScreenUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.complat.UtilsInit
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.appsite.TransparentActivity
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.appproject.main.channel.ChannelContract
import com.eldero.android.product.appproject.main.channel.ChannelPresenter
import com.eldero.android.product.appproject.main.offline.EmergencyActivity
import com.eldero.android.product.config.AppConfig
import com.eldero.android.product.databinding.CustomHomeTabBinding
import com.eldero.android.product.databinding.DialogToAuthBinding
import com.eldero.android.product.databinding.GkbFragmentMainBinding
import com.eldero.android.product.databinding.GxLocationOpenCityBinding
import com.eldero.android.product.databinding.GxLocationOpenMsgBinding
import com.eldero.android.product.widget.dialog.LimitingDialog
import com.eldero.android.product.widget.dialog.UpdateDialog
import com.eldero.android.service.FingerprintService
import com.eldero.android.service.HomeCenterService
import com.eldero.android.service.UmPushService
import com.eldero.android.service.VersionUpdateService
import com.eldero.android.widget.dialog.JmDialog
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executor

// 主页
@Route(path = "/project/main/MainFragment")
class MainFragment : BaseFragment<ChannelPresenter, GkbFragmentMainBinding>(), ChannelContract.View,
    HomeCenterService {
    /**
     * Set by the "force_update" event; while true, showLocationDialog does not open the
     * transparent activity.
     */
    private var isForceUpdate: Boolean = false// 是否强制升级=false
    /**
     * Set by the "must_update" event; decides whether the install dialog in onResume gets a
     * dismiss button.
     */
    private var mustUpdate: Boolean = false// 更新弹框是否可取消
    private var prompt: String = ""// 更新内容
    /**
     * Parsed from the "INSTANCE_DOWNLOAD" broadcast; onResume offers installation only when it is
     * exactly 100.
     */
    private var downloadPercent: Int = 0  // 下载的百分比
    /**
     * Index i here matches tab position i and key i in fragmentMap, and showFragment builds each
     * tab's fragment from this list.
     */
    private var channelsList: MutableList<ChannelBean> = ArrayList()// 渠道集合
    /**
     * Daemon timer that runs the token refresh task; it is cancelled in onDestroy.
     */
    private val timer = Timer(true)
    /**
     * The currently scheduled refresh task, kept so a new "askForTimerTask" event can cancel it
     * before scheduling another, leaving at most one task active.
     */
    private var task: TimerTask? = null
    private lateinit var mKeyguardManager: KeyguardManager
    private var userCertDateDialog: Dialog? = null

    /**
     * 用户引导页图片
     */
    private val imgUrls = intArrayOf(
        R.drawable.user_guide_0,
        R.drawable.user_guide_1,
        R.drawable.user_guide_2,
        R.drawable.user_guide_3,
        R.drawable.user_guide_4
    )
    /**
     * Index into imgUrls of the guide image on screen; it only moves forward.
     */
    private var pos = 0

    /**
     * Filled from the fragment arguments by the injector class, together with url.
     */
    @Autowired
    @JvmField
    var offlineMsg: Boolean = false//离线推送跳转推送页面

    @Autowired
    @JvmField
    var url: String = ""

    //渠道Fragment工厂
    @Autowired(name = "/channel/FragmentFactory")
    @JvmField
    var factoryService: FactoryService? = null
    /**
     * Null until registerBroadcastReceiver creates one, and null again after
     * unregisterBroadcastReceiver.
     */
    private var mBroadcastReceiver: BroadcastReceiver? = null
    private var mDialog: JmDialog? = null
    /**
     * Maps tab position to its child fragment; entries are added by showFragment and all dropped
     * by clearAllFragment.
     */
    private val fragmentMap = SparseArray<Fragment>()
    @JvmField
    @Autowired(name = "/project/innovation/user/UserModel")
    var userService: UserService? = null
    @JvmField
    @Autowired(name = "/biometric/FingerprintManager")
    var fingerprintService: FingerprintService? = null

    /**
     * Handler() with no looper binds to the thread that builds the fragment; timer tasks send what
     * = 1 here, so requestTokenDelay runs on that thread and not on the timer thread.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> userService?.requestTokenDelay()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        // Must be set before the user can reach the last tab, since showScreenLockPwd reads this
        // lateinit field.
        mKeyguardManager = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        with(binding) {
            //显示用户引导
            showUserGuide()
            //请求数据
            statusView.setOnRefreshListener {
                presenter.requestChannelsList(true)
            }
            //bottomTabLayout点击监听
            tlBottom.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabIndex = tab.position
                    // Only the last tab, and only when there are at least two channels, is gated;
                    // with a single channel its tab opens directly.
                    if (channelsList.size > 1 && tab.position == channelsList.size - 1) {
                        // A stored level of 1 uses the system lock-screen credential, 2 or 3 uses
                        // the fingerprint service, and any other positive level shows nothing;
                        // level 0, a cleared lock flag or no logged-in user opens the tab at once.
                        val appLockLevel: Int =
                            SPUtils.init().getInt("appLockLevel", 0)
                        val userBean = userService?.getUserInfo()
                        if (AppConfig.APP_IS_LOCK && appLockLevel > 0 && userBean != null) {
                            //需要开启的情况
                            when (appLockLevel) {
                                1 -> {
                                    showScreenLockPwd()
                                }
                                2, 3 -> {
                                    initFinger(tabIndex)
                                }
                            }
                        } else {
                            initMine(tabIndex)
                        }
                    } else {
                        initMine(tabIndex)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Clears the translucent flag and sets layout-fullscreen and layout-stable so content
            // draws behind a transparent status bar, with light navigation bar styling.
            requireActivity().window.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 使状态栏透明
                it.statusBarColor = Color.TRANSPARENT
            }

            //监听更新的强升
            RxBus.getInstace().toObservable("must_update")
                .compose(bindToLifecycle())
                .subscribe { s: RxEventMsg ->
                    mustUpdate = true
                    // The prompt later becomes the message of the install dialog built in
                    // onResume.
                    prompt = s.content.toString()
                }
            RxBus.getInstace().toObservable("force_update")
                .compose(bindToLifecycle())
                .subscribe { s: RxEventMsg ->
                    isForceUpdate = true

                }
        }
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        //处理离线推送跳转推送页面
        if (offlineMsg) {
            // For an offline push, an empty url opens the message list; otherwise the url is
            // opened in the web view page.
            if (StringUtils.isEmpty(url)) {
                ARouter.getInstance().build("/message/MessageActivity").navigation()
            } else {
                ARouter.getInstance().build("/jssdk/WebviewActivity")
                    .withString("url", url)
                    .navigation()
            }
        }
        //广播接收器上线
        registerBroadcastReceiver(mBroadcastReceiver)
        //数据请求
        presenter.run {
            getChannelsList()
            requestChannelsList(true)
            noticeParameter()
        }
        // 请求token信息
        userService?.requestTokenDelay()
        // token延时更新的定时器，每30分钟一次
        RxBus.getInstace().toObservable("askForTimerTask")
            .compose(bindToLifecycle())
            .subscribe {
                // Cancelling first stops a repeated event from stacking refresh tasks; the new
                // task first runs 30 min after the event (30 * 60 * 1000 = 1,800,000 ms) and then
                // every 30 min.
                task?.cancel()
                val timerTask = object : TimerTask() {
                    override fun run() {
                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    }
                }
                task = timerTask
                timer.schedule(timerTask, 30 * 60 * 1000L, 30 * 60 * 1000L)
            }
        RxBus.getInstace().toObservable("askForCancelTimerTask")
            .compose(bindToLifecycle())
            .subscribe {
                // Stops periodic refresh and tells other screens through a local broadcast to
                // reload.
                task?.cancel()
                LocalBroadcastManager.getInstance(requireActivity().applicationContext)
                    .sendBroadcast(Intent("INSTANCE_RELOAD"))
            }
        RxBus.getInstace().toObservable("transparentDialog")
            .compose(bindToLifecycle())
            .subscribe {
                presenter.requestAllSite()
            }

        // Zero means no delayed-token timestamp was stored; otherwise the user is logged out once
        // 2 h (1 * 2 * 60 * 60 * 1000 = 7,200,000 ms) have passed, e.g. stored 1,000,000 and now
        // 9,000,000 gives 8,000,000 elapsed, so logout.
        if (SPUtils.init()
                .getLong("tokenDelayedTime", 0L) != 0L
        ) {
            val duration =
                System.currentTimeMillis() - SPUtils.init()
                    .getLong("tokenDelayedTime", 0L)
            if (duration >= (1 * 2 * 60 * 60 * 1000)) {
                userService?.logout()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun requestVersionUpdate() {
        versionUpdateService?.request(parentFragmentManager)
    }

    override fun init(context: Context) {}

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup): GkbFragmentMainBinding {
        return GkbFragmentMainBinding.inflate(inflater, container, false)
    }


    override fun setPresenter() {
        presenter = ChannelPresenter()
    }

    /**
     * With isLoad every child fragment is removed, so each tab builds a fresh fragment when next
     * shown; channelsList and the tabs are replaced only for a non-empty list.
     */
    override fun showChannelsList(list: MutableList<ChannelBean>, isLoad: Boolean) {
        with(binding) {
            statusView.hideView()
        }
        // An empty result keeps the channels of the existing tabs.
        //重新加载时清除所有子Fragment
        if (isLoad) {
            clearAllFragment()
        }
        list.let {
            if (it.isNotEmpty()) {
                channelsList = list
                initTabLayout()
            }
        }
    }

    override fun showEmptyView() {
        with(binding) {
            statusView.hideView()
            // No channels hands control to the emergency screen, started for a result.
            EmergencyActivity.startEmergencyActivityForResult(requireActivity())
        }
    }

    override fun showErrorView() {
        with(binding) {
            statusView.showError()
        }
    }

    override fun showTipsForOffline() {
        with(binding) {
            statusView.hideView()
            showTipsForBackToNormal()
        }
    }

    //显示请求排队信息
    private fun showTipsForBackToNormal() = LimitingDialog.Builder(activity)
        .setMessage("请求排队中，请稍后再试...")
        .setNegativeButton("确定") { _, _, dialog ->
            dialog.dismiss()
        }
        .create(false).show()

    override fun toastMessage(message: String) = ToastUtils.showShort(message)

    override fun showNoticeParameter(title: String, content: String, type: String) {
        // Confirming with type "1" closes the host activity; any other type starts the version
        // update request instead. The dialog is kept in mDialog so onDestroy can dismiss it.
        mDialog = JmDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("确定") { _, _, _ ->
                if ("1" == type) {
                    //1：强制升级
                    requireActivity().finish()
                } else {
                    requestVersionUpdate()
                }
            }
            .create(false)
        mDialog!!.show()
    }

    //初始化渠道
    private fun initTabLayout() {
        // Tabs are rebuilt from scratch on each load; each tab's tag is its index into
        // channelsList.
        binding.tlBottom.run {
            visibility = View.VISIBLE
            removeAllTabs()
            //循环添加所有tabItem
            for (index in channelsList.indices) {
                //获取到对应index的ChannelBean
                val channelBean = channelsList[index]

                val view =
                    CustomHomeTabBinding.inflate(
                        LayoutInflater.from(requireActivity()),
                        binding.tlBottom,
                        false
                    )
                // 加载图片使用
                val pressedUrl = channelBean.firstpic
                val normalUrl = channelBean.compoundPic
                // Images load off the main thread, so the tab first appears without an icon.
                loadTabImg(view.tabIv, pressedUrl, normalUrl)

                // 设置标题
                view.tabTv.text = channelBean.name
                //创建新的tabItem
                val tabItem = binding.tlBottom.newTab()
                //设置自定义view
                tabItem.setCustomView(view.root)
                tabItem.setTag(index)
                //添加到bottomTabLayout，首个默认选中
                if (index == 0) {
                    // Adding the first tab as selected fires onTabSelected, which shows the first
                    // channel's fragment through initMine.
                    binding.tlBottom.addTab(tabItem, true)
                } else {
                    binding.tlBottom.addTab(tabItem, false)
                }
            }
        }
    }

    /**
     * 加载tab图片
     */
    private fun loadTabImg(imageView: ImageView, pressedUrl: String, normalUrl: String) {
        // 定义三种状态集合数组
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        // The network fetch runs on a plain background thread; the state order matters because the
        // empty state set matches every state and must come last, or it would shadow selected and
        // pressed.
        Thread {
            // 创建一个StateListDrawable对象,并且向其中填入Drawable集合
            val drawable = StateListDrawable().apply {
                // 获取到网络图片
                val pressedDrawable = requestDrawable(pressedUrl)
                // 添加选中或按下状态的Drawable
                addState(states[0], pressedDrawable)
                addState(states[1], pressedDrawable)

                // 添加未选中或未按下状态的Drawable
                val normalDrawable = requestDrawable(normalUrl)
                addState(states[2], normalDrawable)
            }

            // A new drawable from the constant state, mutated, gives this tab an instance whose
            // state changes are not shared with other drawables; without a constant state the
            // built drawable is used as is.
            val stateListDrawable = (drawable.constantState?.newDrawable() ?: drawable).mutate()

            // 把stateListDrawable设置给需要变化的目标组件对象
            imageView.post {
                // Posting to the view moves setImageDrawable onto the main thread. A failed fetch
                // leaves that state's drawable null.
                imageView.setImageDrawable(stateListDrawable)
            }
        }.start()
    }

    /**
     * 请求网络图片
     */
    private fun requestDrawable(url: String): Drawable? {
        var drawable: Drawable? = null
        // An empty url or an IOException returns null, which loadTabImg passes on for that state.
        if (!StringUtils.isEmpty(url)) {
            try {
                // The last path segment is used as the drawable's source name, e.g.
                // ".../icons/home.png" gives "home.png".
                val androidImgNetName = url.substring(url.lastIndexOf("/") + 1)
                val inputStream = URL(url).openStream()
                drawable = Drawable.createFromStream(inputStream, androidImgNetName)
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return drawable
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 8 is the lock-screen credential check from showScreenLockPwd: success
        // clears the app lock flag and opens the tab, any other result logs out. Other codes are
        // forwarded to every cached child fragment.
        if (requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                AppConfig.APP_IS_LOCK = false
                initMine(tabIndex)
            } else {
                initlogout()
            }
        } else {
            for (i in 0 until fragmentMap.size()) {
                fragmentMap.valueAt(i)?.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    // 初始化我的页面
    fun initMine(position: Int) {
        // Hides every cached fragment and shows or creates the one at position in a single
        // committed transaction.
        val ft = childFragmentManager.beginTransaction()
        hideAllFragment(ft)
        showFragment(ft, fragmentMap[position], position)
    }

    // 显示对应位置的Fragment，不存在时创建并添加
    private fun showFragment(ft: FragmentTransaction, current: Fragment?, position: Int) {
        // A cached fragment is only shown; otherwise position must be a valid index into
        // channelsList, and a missing factory or a null factory result gives an empty Fragment.
        var fragment = current
        if (fragment != null) {
            ft.show(fragment)
        }
        if (fragment == null) {
            fragment = factoryService?.getFromIndexFrame(channelsList[position]) ?: Fragment()
            ft.add(R.id.fl_main, fragment)
            fragmentMap.put(position, fragment)
        }
        ft.commit()
    }

    // 初始化指纹识别
    fun initFinger(position: Int) {
        // Success clears the app lock flag and opens the tab, cancel logs out, and failure or
        // missing hardware leaves the current screen as is.
        fingerprintService?.build(getActivity(), object : FingerprintCallback {
            override fun onSucceeded() {
                AppConfig.APP_IS_LOCK = false
                initMine(position)
            }

            override fun onFailed() {

            }

            override fun onCancel() {
                initlogout()
            }

            override fun onHwUnavailable() {

            }
        })
    }

    // 隐藏所有子Fragment
    private fun hideAllFragment(transaction: FragmentTransaction) {
        // The !! holds because showFragment only stores non-null fragments.
        for (i in 0 until fragmentMap.size()) {
            transaction.hide(fragmentMap.valueAt(i)!!)
        }
    }

    /**
     * 清除所有子Fragment
     */
    private fun clearAllFragment() {
        // Clearing the map after the removal commit lets showFragment recreate each tab's fragment
        // on its next selection.
        if (fragmentMap.size() > 0) {
            val transaction = childFragmentManager.beginTransaction()
            for (i in 0 until fragmentMap.size()) {
                transaction.remove(fragmentMap.valueAt(i)!!)
            }
            transaction.commit()
            fragmentMap.clear()
        }
    }

    //更新下载广播
    private fun registerBroadcastReceiver(receiver: BroadcastReceiver?) {
        // mBroadcastReceiver is passed in null from initData, so a DefaultBroadcastReceiver is
        // created; it listens on the local broadcast manager for "INSTANCE_DOWNLOAD".
        mBroadcastReceiver = receiver ?: DefaultBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("INSTANCE_DOWNLOAD")
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .registerReceiver(mBroadcastReceiver!!, intentFilter)
    }

    private fun unregisterBroadcastReceiver() {
        // Called from onDestroy; nulling the field keeps a second call from unregistering twice.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(
                requireActivity().applicationContext
            )
                .unregisterReceiver(mBroadcastReceiver!!)
            mBroadcastReceiver = null
        }
    }

    /**
     * 系统版本更新广播接收器
     *
     */
    inner class DefaultBroadcastReceiver : BroadcastReceiver() {
        /**
         * Progress arrives as a string with a three-character prefix and a trailing "%", e.g.
         * "更新中45%" gives substring(3, 5) = "45". A missing extra counts as 0%, and a missing
         * "finsh" extra counts as finished.
         */
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            with(binding) {
                var progress = intent.getStringExtra("progress")
                if (progress == null) {
                    progress = "更新中0%"
                }
                downloadPercent = progress.substring(3, progress.length - 1).toInt()
                val finsh = intent.getBooleanExtra("finsh", true)
                updateVersion.run {
                    if (finsh) {
                        // Once finished, the progress bar hides only for the 0% default and
                        // otherwise stays visible, which onResume reads together with
                        // downloadPercent 100.
                        visibility = if ("更新中0%" == progress) View.GONE else View.VISIBLE
                    } else {
                        visibility = View.VISIBLE
                        // While downloading, the bar is shown and set to the parsed percent.
                        setProgress(progress.substring(3, progress.length - 1).toInt())
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        binding.updateVersion.run {
            // A visible bar at 100% means a completed download, so each resume offers to install
            // it.
            if (visibility == View.VISIBLE && downloadPercent == 100) {
                val mBuilder = UpdateDialog.Builder(requireActivity()).setTitle("发现新版本").setMessage(prompt)
                    .setPositiveButton("已下载，立即安装") { _, _, _ ->
                        val i = Intent(Intent.ACTION_VIEW)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The package is looked up in the download cache directory as "<app
                        // name>.apk"; if it is missing, the button does nothing.
                        val file = File(
                            SDCardUtils.getCacheDirectory(Environment.DIRECTORY_DOWNLOADS),
                            "${getString(R.string.app_name)}.apk"
                        )
                        if (file.exists()) {
                            // Below API 24 a file URI is used; from 24 on, a content URI from the
                            // FileProvider authority "<package>.fileprovider" plus a read grant
                            // lets the installer open it.
                            val uri = if (Build.VERSION.SDK_INT < 24) {
                                Uri.fromFile(file)
                            } else {
                                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    "${requireContext().packageName}.fileprovider",
                                    file
                                )

                            }
                            i.setDataAndType(uri, "application/vnd.android.package-archive")
                            startActivity(i)
                        }
                    }
                // For a forced update the dialog has no dismiss button and is created with false;
                // otherwise "暂不更新" is added and true is passed.
                if (mustUpdate) {
                    //如果强制升级，点击更新该弹框不能消失
                    mBuilder.create(false).show()
                } else {
                    mBuilder.setNegativeButton("暂不更新", null).create(true).show()
                }
            }
        }
    }

    /**
     * 切换站点弹框（按定位省份判断）
     */
    private fun showChangeSiteDialog(list: MutableList<SiteSort>) {
        // Without a located province nothing is shown. Inside the fixed province the
        // district-level dialog is used; outside it, and only when the current site is not the
        // provincial one, the first sort in list is offered, so list must not be empty then.
        val province = AMapLocationUtils.province
        if (StringUtils.isEmpty(province)) return
        if ("甘肃省" == AMapLocationUtils.province) {
            showInGanSuProvince(list)
        } else {
            if ("省本级" != BaseConfig.SITENAME) {
                showNotInGanSuProvince(list[0])
            }
        }
    }

    /**
     * 切换站点弹框（甘肃省内）
     */
    private fun showInGanSuProvince(list: MutableList<SiteSort>) {
        // The one special city is matched at city level; everywhere else the district names the
        // site, and a null district becomes an empty string.
        val fullTitle: String = if ("嘉峪关市" == AMapLocationUtils.locationCity) {
            "嘉峪关市本级"
        } else {
            AMapLocationUtils.district ?: ""
        }
        val newCity: String = if ("嘉峪关市" == AMapLocationUtils.locationCity) {
            "嘉峪关市"
        } else {
            AMapLocationUtils.district ?: ""
        }
        val initCity =
            SPUtils.init().getString("SITENAME", "甘肃省")

        // Asks only when the current site differs from the located one, switching has not been
        // declined, and the last accepted place differs from the located one.
        if (initCity != fullTitle && SPUtils.init()
                .getBoolean("isSiteCitySwitch", true) && SPUtils.init()
                .getString("locationPlaceNew", "甘肃省") != newCity
        ) {
            val dialog = Dialog(requireActivity(), R.style.BottomDialog)
            val view =
                GxLocationOpenCityBinding.inflate(LayoutInflater.from(requireActivity()))

            dialog.setContentView(view.root)
            val dialogWindow = dialog.window
            dialogWindow?.setWindowAnimations(R.style.GeneralDialogAnimation)
            dialog.setCanceledOnTouchOutside(true)
            // Cancelling, the close icon or the cancel button set "isSiteCitySwitch" to false,
            // which stops this dialog from showing again.
            dialog.setOnCancelListener {
                SPUtils.init().putBoolean("isSiteCitySwitch", false)
            }
            if (!dialog.isShowing) {
                dialog.show()
            }
            val showContent: String = if ("嘉峪关市" == AMapLocationUtils.locationCity) {
                view.tvProvince.text = "切换到".plus(AMapLocationUtils.locationCity).plus("站点")
                "定位显示在 ".plus(AMapLocationUtils.locationCity)
            } else {
                view.tvProvince.text = "切换到".plus(AMapLocationUtils.district).plus("站点")
                "定位显示在 ".plus(AMapLocationUtils.district)
            }
            view.tvTitle.movementMethod = LinkMovementMethod.getInstance()
            val spanString = SpannableString(showContent)
            // Styles the first five characters (the leading label before the place name) black and
            // without underline; the click handler does nothing.
            spanString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#000000")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            view.tvTitle.text = spanString
            view.ivDelete.setOnClickListener {
                dialog.dismiss()
                SPUtils.init().putBoolean("isSiteCitySwitch", false)
            }
            view.tvCancel.setOnClickListener {
                SPUtils.init().putBoolean("isSiteCitySwitch", false)
                dialog.dismiss()
            }
            // Accepting stores the located place, so the dialog stays away while the location is
            // unchanged, then looks up the site to switch to.
            view.tvProvince.setOnClickListener {
                SPUtils.init().putBoolean("isSiteCitySwitch", true)
                SPUtils.init().putString(
                    "locationPlaceNew",
                    if ("嘉峪关市" == AMapLocationUtils.locationCity) AMapLocationUtils.locationCity else AMapLocationUtils.district
                )
                dialog.dismiss()
                for (i in list.indices) {
                    if ("嘉峪关市" == AMapLocationUtils.locationCity) {
                        if (list[i].name == AMapLocationUtils.locationCity) {
                            // For the special city, the first site of the sort named after that
                            // city is chosen.
                            list[i].siteList?.get(0)?.let {
                                changeSite(list[i].iid, it.iid, it.name)
                            }
                        }
                    } else {
                        // Otherwise the sort is matched by city name and the site by district
                        // name; each match calls changeSite.
                        if (list[i].name == AMapLocationUtils.locationCity) {
                            list[i].siteList?.let { sitelist ->
                                for (j in sitelist.indices) {
                                    if (sitelist[j].name == AMapLocationUtils.district) {
                                        changeSite(list[i].iid, sitelist[j].iid, sitelist[j].name)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * 切换站点弹框（甘肃省外）
     */
    private fun showNotInGanSuProvince(sort: SiteSort) {
        // Outside the province the dialog shows only while both flags are still true; every button
        // sets "isSiteProvince" to false, so it is offered at most once.
        if (SPUtils.init()
                .getBoolean("isSiteCitySwitch", true) && SPUtils.init()
                .getBoolean("isSiteProvince", true)
        ) {
            val dialog = Dialog(requireActivity(), R.style.BottomDialog)
            val view =
                GxLocationOpenMsgBinding.inflate(LayoutInflater.from(requireActivity()))
            dialog.setContentView(view.root)
            val dialogWindow = dialog.window
            dialogWindow?.setWindowAnimations(R.style.GeneralDialogAnimation)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnCancelListener {
                SPUtils.init().putBoolean("isSiteCitySwitch", false)
            }
            dialog.show()
            view.ivDelete.setOnClickListener {
                dialog.dismiss()
                SPUtils.init().putBoolean("isSiteProvince", false)
            }
            view.tvCancel.setOnClickListener {
                SPUtils.init().putBoolean("isSiteProvince", false)
                dialog.dismiss()
            }
            view.tvProvince.setOnClickListener {
                SPUtils.init().putBoolean("isSiteProvince", false)
                dialog.dismiss()
                // Switches to the first site of the given sort, if it has any.
                sort.siteList?.firstOrNull()?.let {
                    changeSite(sort.iid, it.iid, it.name)
                }
            }
        }
    }

    /**
     * Persists the site, updates the global config, reloads the channels with isLoad true (which
     * clears the tab fragments) and broadcasts "INSTANCE_RELOAD" for other screens.
     */
    private fun changeSite(sortid: String, id: String, name: String) {
        SPUtils.init().put("SITESORTID", sortid)
            .put("SITEID", id).put("SITENAME", name)
        BaseConfig.SITEID = id
        BaseConfig.SITENAME = name
        presenter.requestChannelsList(true)

        LocalBroadcastManager.getInstance(UtilsInit.getApp())
            .sendBroadcast(Intent("INSTANCE_RELOAD"))
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start until the user dismisses the prompt with cancel or close.
        if (SPUtils.init().getBoolean("isShowAuthUserDialog", true)) {
            checkUserCertDate()
        }
    }

    /**
     * 认证到期弹框提醒
     */
    private fun checkUserCertDate() {
        // Only user type "10" with a cert type other than "553" is checked. Missing cert dates, or
        // a missing, "RC01" or "RC02" real level, show the prompt; a verified or absent user has
        // any earlier prompt dismissed.
        val bean = userService?.getUserInfo()
        if (bean != null) {
            //用户类型非10或证件类型为553时不做提醒
            if (bean.userType != "10" || bean.userCertType == "553") return
            val certDate = bean.userCertEffDate
            val expDate = bean.userCertExpDate
            val realLvl = bean.realLvl
            //未认证弹框
            if (certDate.isNullOrEmpty() || expDate.isNullOrEmpty()) {
                showToAuthDialog()
            } else if (realLvl.isNullOrEmpty() || realLvl == "RC01" || realLvl == "RC02") {
                showToAuthDialog()
            } else {
                userCertDateDialog?.dismiss()
            }
        } else {
            userCertDateDialog?.dismiss()
        }
    }

    /**
     * 提示认证弹框
     */
    private fun showToAuthDialog() {
        val viewToAuthBinding = DialogToAuthBinding.inflate(LayoutInflater.from(requireActivity()))
        // A dialog built earlier is reused and shown again if hidden, so at most one exists.
        if (userCertDateDialog != null) {
            if (userCertDateDialog?.isShowing == false) {
                userCertDateDialog?.show()
            }
            return
        }
        val dialog = Dialog(requireActivity())
        dialog.setContentView(viewToAuthBinding.root)
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Confirming only opens the verification page and closes the dialog, so the prompt can
        // return on the next start; cancel and close turn it off for good.
        viewToAuthBinding.tvConfirm.setOnClickListener {
            ARouter
                .getInstance()
                .build("/jssdk/WebviewActivity")
                .withString("url", "https://service.example/webapp/html5/auth/index.html")
                .navigation()
            dialog.dismiss()
        }
        viewToAuthBinding.tvCancel.setOnClickListener {
            SPUtils.init().putBoolean("isShowAuthUserDialog", false)
            dialog.dismiss()
        }
        viewToAuthBinding.ivDelete.setOnClickListener {
            SPUtils.init().putBoolean("isShowAuthUserDialog", false)
            dialog.dismiss()
        }
        // Width is 83% of the screen, e.g. 1080 px gives 896 px.
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.apply {
            width = (ScreenUtils.getScreenWidth() * 0.83).toInt()

        }
        // Neither the back key nor an outside touch closes it; only its buttons do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        window?.attributes = attributes
        dialog.show()
        userCertDateDialog = dialog

    }

    /**
     * 显示用户引导
     */
    private fun showUserGuide() {
        with(binding) {
            val isFirst = SPUtils.init().getBoolean("isFirst", true)
            ivUserGuide.visibility = View.VISIBLE
            // On first run each tap shows the next of the five images; a tap on the last hides the
            // guide, stores isFirst = false and only then requests the site list.
            if (isFirst) {
                ivUserGuide.setBackgroundResource(imgUrls[0])
                ivUserGuide.setOnClickListener {
                    if (pos < imgUrls.size - 1) {
                        ivUserGuide.setBackgroundResource(imgUrls[++pos])
                    } else {
                        ivUserGuide.visibility = View.GONE
                        SPUtils.init().put("isFirst", false)
                        presenter.requestAllSite()
                    }
                }
            } else {
                presenter.requestAllSite()
            }
        }
    }

    /**
     * 设备锁屏密码验证
     */
    private fun showDeviceLockVerify() {
        // Accepts only the device credential, not biometrics; the cancel button error is not
        // toasted.
        val executor: Executor = ContextCompat.getMainExecutor(requireActivity())
        val biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // 用户点击取消按钮时不提示
                    if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errString.toString().isNotEmpty()) {
                        ToastUtils.showShort(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    ToastUtils.showShort("锁屏暗码验证成功")
                }
            })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            .setTitle("锁屏暗码")
            .setConfirmationRequired(true)
            .setSubtitle("请输入锁屏暗码验证您的身份")
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * 按索引切换tab
     */
    override fun changeTabByIndex(index: Int) {
        // Selecting a tab goes through onTabSelected, including the lock check for the last tab;
        // an out-of-range index does nothing.
        binding.tlBottom.getTabAt(index)?.select()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After cancel the timer takes no more tasks; the receiver and a showing notice dialog are
        // released together with it.
        timer.cancel()
        unregisterBroadcastReceiver()
        if (mDialog != null && mDialog!!.isShowing) mDialog?.dismiss()
    }

    override fun onDestroyView() {
        // Cancels any running fingerprint check before the view goes away.
        fingerprintService?.cancellationSignal()
        super.onDestroyView()
    }

    /**
     * With location enabled the site-switch dialog is shown; otherwise the transparent activity
     * opens when "isNeedOpen" is still true and no force-update event has arrived.
     */
    override fun showLocationDialog(list: MutableList<SiteSort>) {
        //判断授权获取定位权限时
        if (SPUtils.init()
                .getBoolean("startLocation")
        ) {
            //切换站点文案
            showChangeSiteDialog(list)
        } else {
            //未开启定位时，需要且非强制升级则启动透明Activity
            with(binding) {
                if (SPUtils.init().getBoolean("isNeedOpen", true) && !isForceUpdate) {
                    requireActivity().startActivity(
                        Intent(
                            getActivity(),
                            TransparentActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * 启动设备锁屏密码
     */
    fun showScreenLockPwd() {
        // The intent is null when the device has no secure lock screen, so only a toast is shown;
        // otherwise the result arrives in onActivityResult with code 8.
        val i =
            mKeyguardManager.createConfirmDeviceCredentialIntent("锁屏暗码", "请输入锁屏暗码验证您的身份")
        if (i != null) {
            startActivityForResult(i, 8)
        } else {
            // 当前设备未设置锁屏密码
            ToastUtils.showShort("当前设备暂未设置锁屏暗码")
        }
    }

    /**
     * 退出登录(如解锁验证弹框取消)
     */
    fun initlogout() {
        //退出登录
        if (userService != null) {
            // User info is read before logout because its login name is needed to remove the push
            // alias; the "logout" event follows, then the current tab is shown again.
            val bean = userService?.getUserInfo()
            userService?.logout()
            if (bean != null) pushService?.deleteAlias(UtilsInit.getApp(), bean.loginName)
            RxBus.getInstace().post("logout", null)
            // 重新显示当前tab
            initMine(tabIndex)
        }
    }

    /**
     * 三方推送
     */
    @Autowired(name = "/umpush/UmPushConfig")
    @JvmField
    var pushService: UmPushService? = null

    /**
     * 版本升级
     */
    @Autowired(name = "/appupdate/VersionUpdate")
    @JvmField
    var versionUpdateService: VersionUpdateService? = null
    /**
     * Updated by onTabSelected; initMine and initlogout use it to find the tab that was chosen
     * last.
     */
    private var tabIndex = 3

}
