/*
 * Runs the login screen for two kinds of user, chosen by the left and right tabs. Person users log
 * in either by phone, ID digits and SMS code or by account and password; corporate users log in
 * only by account and password. The tab also decides which register and forgot-password pages
 * open. Clicks check the fields locally, show a loading view and pass the request to
 * LoginPresenter, which answers through LoginContract.View callbacks such as waitForSmsCode,
 * loginSuccess and toastMessage. The click handlers read the shared fields userType, loginType and
 * hasAgreed; after initData, userType changes only in switchUser and loginType only in
 * changeLoginChannel. Third-party logins arrive as local broadcasts caught by
 * DefaultBroadcastReceiver, which is registered in initView and removed in onDestroy.
 */
package com.eldero.android.product.appproject.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.eldero.android.base.BaseActivity
import com.eldero.android.complat.AppUtils
import com.eldero.android.complat.BarUtils
import com.eldero.android.complat.DensityUtils
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.RxEventMsg
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.ScreenUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.bean.UserInfoNewBean
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.config.AppConfig
import com.eldero.android.product.databinding.ActivityLoginBinding
import com.eldero.android.product.extensions.drawable
import com.eldero.android.product.utils.IdcardUtils
import com.eldero.android.product.utils.StringUtils
import com.eldero.android.product.utils.TextUtils

import java.lang.ref.WeakReference

@Route(path = "/project/login/LoginActivity")
class LoginActivity : BaseActivity<LoginPresenter, ActivityLoginBinding>(), LoginContract.View {

    /**
     * c端用户还是b端用户
     * 1代表C端，2代表B端
     */
    private var userType = 0

    /**
     * 登录方式
     * 1代表验证码登录，2代表账号密码登录
     */
    private var loginType = 0
    /**
     * Countdown started by waitForSmsCode; it is kept here so onDestroy can cancel it.
     */
    private var myCount: MyCount? = null
    /**
     * Whether the password field shows plain text; showOrHidePassword flips it together with the
     * transformation method and the eye icon.
     */
    private var isPasswordShowing = false

    /**
     * Agreement checkbox state, toggled by ivAgree; loginBySms, loginByAccount and the third-party
     * buttons refuse to go on while it is false, but sending an SMS code does not check it.
     */
    private var hasAgreed = false

    /**
     * Starting tab, read from the "curIndex" extra by the generated injector; initData passes it
     * to switchUser, where 1 selects corporate and any other value selects person.
     */
    @Autowired(name = "curIndex")
    @JvmField
    var curIndex = 0

    /**
     * When true, loginSuccess opens the "/weex/WXPageActivity" route with url and title after
     * logging in, so these three extras are meant to be passed together.
     */
    @Autowired
    @JvmField
    var isAccredit = false

    @Autowired
    @JvmField
    var url = ""

    @Autowired
    @JvmField
    var title = ""

    /**
     * Looked up by route path by the injector; when it stays null, loginSuccess skips its
     * user-info check.
     */
    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField
    var userService: UserService? = null

    /**
     * Set by registerBroadcastReceiver and cleared by unregisterBroadcastReceiver, so a second
     * unregister finds null and does nothing.
     */
    private var mBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Resets the state to a person user with SMS login, then lets switchUser apply the requested
     * tab, which also clears and fills both input panels.
     */
    override fun initData() {
        isPasswordShowing = false
        hasAgreed = false
        userType = AppConfig.USER_PERSON
        loginType = 1
        switchUser(curIndex)
    }


    /**
     * Puts the SMS panel back to its initial state: fills in the phone saved under "LoginPhone" if
     * there is one, and clears the ID digits and the code. It runs on every tab or channel switch,
     * so anything typed there is lost.
     */
    private fun initLoginByMsg() {
        val loginByMsg = binding.llLoginByMsg
        val phone = SPUtils.init().getString("LoginPhone")
        if (StringUtils.isEmpty(phone)) {
            loginByMsg.etLoginPhone.hint = "请输入手机号"
            loginByMsg.etLoginPhone.setText("")
        } else {
            loginByMsg.etLoginPhone.setText(phone)
        }

        loginByMsg.etIdCard.hint = "请输入证件号后六位"
        loginByMsg.etIdCard.setText("")
        loginByMsg.etLoginVerifyCode.hint = "请输入验证码"
        loginByMsg.etLoginVerifyCode.setText("")
    }

    /**
     * Clears both fields of the password panel and sets the person account hint; switchUser and
     * changeLoginChannel both call it.
     */
    private fun initLoginByPasswordForPerson() {
        val loginByPwd = binding.llLoginByPassword
        loginByPwd.etLogin.hint = "请输入账号/手机号/身份证号"
        loginByPwd.etLogin.setText("")
        loginByPwd.etLoginPassword.hint = "请输入密码"
        loginByPwd.etLoginPassword.setText("")
    }

    /**
     * Same as the person version but with the corporate account hint; only switchUser calls it.
     */
    private fun initLoginByPasswordForCorporate() {
        val loginByPwd = binding.llLoginByPassword
        loginByPwd.etLogin.hint = "请输入法人账号/统一社会信用代码"
        loginByPwd.etLogin.setText("")
        loginByPwd.etLoginPassword.hint = "请输入密码"
        loginByPwd.etLoginPassword.setText("")
    }


    /**
     * Sizes the header and tabs from the screen width, hooks up every button and link, and fills
     * in the saved phone. The text watchers are added at the very end, after that fill, so the
     * fill does not change the delete icon or the button background.
     */
    override fun initView() {
        // Any "LoginClose" event on RxBus closes this screen; bindToLifecycle ends the
        // subscription together with the activity.
        RxBus.getInstace().toObservable("LoginClose")
            .compose(this.bindToLifecycle<RxEventMsg>())
            .subscribe {
                this.finish()
            }
        // 隐藏状态栏
        BarUtils.hideStatusBar(this, false)
        // 注册广播接收器
        registerBroadcastReceiver(mBroadcastReceiver, null)
        // 用户登录，横线部分标题
        binding.tvLoginTip.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // 设置顶部背景高度
        val bgLp = binding.bgLogin.layoutParams
        // The header covers the status bar plus 240 dp, because the status bar is hidden and the
        // toolbar below is pushed down by the same status bar height.
        bgLp.height = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(240f)
        // 根据屏幕宽度确定左侧标签滑块宽度
        val indicatorLeftLp = binding.bgLoginTitleLeft.layoutParams
        // Each tab indicator takes 54.5% of the width left after 16 dp of padding on each side;
        // e.g. a 1080 px screen at density 3 gives (1080 - 2*48) * 0.545 = 536.28, cut to 536 px.
        indicatorLeftLp.width =
            ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16f) * 2) * 0.545).toInt()
        // 根据屏幕宽度确定右侧标签滑块宽度
        val indicatorRightLp = binding.bgLoginTitleRight.layoutParams
        indicatorRightLp.width =
            ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16f) * 2) * 0.545).toInt()
        // margin用于标签居中处理
        val margin =
            (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16f) * 2 - DensityUtils.dp2px(64f) * 2) / 4
        // The margin shares the free space around two 64 dp labels: with the same numbers, (1080 -
        // 96 - 2*192) / 4 = 150 px. It is used as the left label's left margin and as the right
        // label's right margin.
        val llLabelLeftLp = binding.loginTitleLeft.layoutParams as FrameLayout.LayoutParams
        llLabelLeftLp.leftMargin = margin
        binding.loginTitleLeft.layoutParams = llLabelLeftLp
        val llLabelRightLp = binding.loginTitleRight.layoutParams as FrameLayout.LayoutParams
        llLabelRightLp.rightMargin = margin
        binding.loginTitleRight.layoutParams = llLabelRightLp
        // 点击关闭按钮，退出页面
        binding.icClose.setOnClickListener { onBackPressed() }
        // 点击登录按钮，执行登录操作
        binding.btnLogin.setOnClickListener { this.login() }
        // 点击注册
        binding.tvRegister.setOnClickListener { this.register() }
        // 点击忘记密码
        binding.tvForgetPassword.setOnClickListener { this.forgetPassword() }
        // 透明标题栏适配刘海屏，距离状态栏为实际状态栏高度
        val toolbarLp = binding.loginTopToolbar.layoutParams as RelativeLayout.LayoutParams
        // Moves the transparent toolbar down by the status bar height so it sits below a screen
        // cutout.
        toolbarLp.topMargin = BarUtils.getStatusBarHeight()
        binding.loginTopToolbar.layoutParams = toolbarLp

        // 短信登录
        val loginByMsg = binding.llLoginByMsg
        // Fills in the phone saved under "LoginPhone"; initLoginByMsg repeats this on every tab or
        // channel switch.
        val phone = SPUtils.init().getString("LoginPhone")
        if (StringUtils.isEmpty(phone)) {
            loginByMsg.etLoginPhone.hint = "请输入手机号"
        } else {
            loginByMsg.etLoginPhone.setText(phone)
        }
        // Clearing the phone also wipes the saved "LoginPhone" value, so it is not filled in next
        // time; when the field is already empty nothing happens.
        loginByMsg.ivDelPhone.setOnClickListener {
            if (!StringUtils.isEmpty(loginByMsg.etLoginPhone.text.toString())) {
                SPUtils.init().put("LoginPhone", "")
                loginByMsg.etLoginPhone.hint = "请输入手机号"
                loginByMsg.etLoginPhone.setText("")
            }
        }
        // Clears the ID-digit field only when it has text.
        loginByMsg.ivDelIdCard.setOnClickListener {
            if (!StringUtils.isEmpty(loginByMsg.etIdCard.text.toString())) {
                loginByMsg.etIdCard.hint = "请输入证件号后六位"
                loginByMsg.etIdCard.setText("")
            }
        }
        loginByMsg.tvSendMessage.setOnClickListener { this.sendSmsCode() }
        // 账号密码登录
        val loginByPwd = binding.llLoginByPassword
        // Clears the account field and also the saved "LoginPhone" value, then sets the hint for
        // the current userType; an unknown type gets the person hint.
        loginByPwd.ivDel.setOnClickListener {
            if (!StringUtils.isEmpty(loginByPwd.etLogin.text.toString())) {
                SPUtils.init().put("LoginPhone", "")
                when (userType) {
                    AppConfig.USER_PERSON -> loginByPwd.etLogin.hint = "请输入账号/手机号/身份证号"
                    AppConfig.USER_CORPORATE -> loginByPwd.etLogin.hint = "请输入法人账号/统一社会信用代码"
                    else -> loginByPwd.etLogin.hint = "请输入账号/手机号/身份证号"
                }
                loginByPwd.etLogin.setText("")
            }
        }
        loginByPwd.ivHidePassword.setOnClickListener { this.showOrHidePassword() }
        // 切换到个人用户
        binding.loginTitleLeft.setOnClickListener { switchUser(0) }
        // 切换到企业用户
        binding.loginTitleRight.setOnClickListener { switchUser(1) }
        // 切换登录通道
        binding.llCommonLogin.setOnClickListener { changeLoginChannel() }
        // 登录指南
        binding.rlGuideLogin.setOnClickListener {
            ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", "https://portal.example/jmopen_files/webapp/html5/zcdlznbcxta/index.html")
                .navigation()
        }
        // 用户协议——未勾选时登录/注册时点击相关按钮toast提示
        binding.tvUserAgreement.text = getClickableSpan(this)
        // LinkMovementMethod is needed so that the ClickableSpans built by getClickableSpan
        // receive taps.
        binding.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Flips hasAgreed and swaps the checkbox image to match.
        binding.ivAgree.setOnClickListener {
            hasAgreed = if (hasAgreed) {
                binding.ivAgree.setImageResource(R.drawable.login_agree)
                false
            } else {
                binding.ivAgree.setImageResource(R.drawable.login_agree_selected)
                true
            }
        }
        // 支付宝登录
        binding.llAlipayLogin.visibility = if (AppUtils.isInstallApp("com.eg.android.AlipayGphone")) View.VISIBLE else View.GONE
        // Shown only when the package checked just above is installed; it needs agreement, shows
        // the loading view and hands the request to presenter.requestAlipayLogin.
        binding.llAlipayLogin.setOnClickListener {
            if (hasAgreed) {
                binding.statusView.showLoading()
                presenter.requestAlipayLogin(this)
            } else {
                toastMessage("请仔细阅读并同意勾选《用户协议》和《隐私政策》")
            }
        }
        // 微信登录
        binding.llWechatLogin.visibility = if (AppUtils.isInstallApp("com.tencent.mm")) View.VISIBLE else View.GONE
        // No loading view is shown on this path; the receiver registered in initView handles the
        // "ACTION_WECHAT_LOGIN" broadcast that carries a code.
        binding.llWechatLogin.setOnClickListener {
            if (hasAgreed) {
                presenter.requestWechatLogin(this)
            } else {
                toastMessage("请仔细阅读并同意勾选《用户协议》和《隐私政策》")
            }
        }
        // 指纹登录
        binding.llFingerprintLogin.visibility = View.GONE
        binding.llFingerprintLogin.setOnClickListener {
            if (!hasAgreed) {
                toastMessage("请仔细阅读并同意勾选《用户协议》和《隐私政策》")
            }
        }
        // Added after the phone fill-in above, so that fill does not run the watchers.
        setTextChangedListener()// 对各个输入框进行监听
    }

    // 注册
    private fun register() {
        // Opens the registration web page for the current userType; any other userType does
        // nothing.
        if (userType == AppConfig.USER_PERSON) {
            ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", "https://portal.example/jmopen_files/webapp/html5/grzchajab/index.html")
                .withString("title", "个人用户注册")
                .navigation()
        } else if (userType == AppConfig.USER_CORPORATE) {
            ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", "https://portal.example/jmopen_files/webapp/html5/frzcaybvm/index.html")
                .withString("title", "法人用户注册")
                .navigation()
        }
    }

    // 忘记密码
    private fun forgetPassword() {
        // Opens the forgot-password web page for the current userType; any other userType does
        // nothing.
        if (userType == AppConfig.USER_PERSON) {
            ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", "https://portal.example/jmopen_files/webapp/html5/grwjmmdfogb/index.html")
                .withString("title", "个人忘记密码")
                .navigation()
        } else if (userType == AppConfig.USER_CORPORATE) {
            ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", "https://portal.example/jmopen_files/webapp/html5/frwjmmixrlk/index.html")
                .withString("title", "法人忘记密码")
                .navigation()
        }
    }

    /**
     * Adds one watcher to each input. The phone, ID-digit and account watchers reject inserted
     * text that StringUtils flags through containsEmoji, containsSQL or isChinese, and put back
     * the last accepted text. Every watcher sets the login button background to active only when
     * all fields of its panel are non-empty. The background is only a visual cue: login() checks
     * the fields again on click.
     */
    private fun setTextChangedListener() {
        // 短信验证码登录
        binding.llLoginByMsg.etLoginPhone.addTextChangedListener(object : TextWatcher {
            // isIllegal carries the verdict from onTextChanged to afterTextChanged; tmp holds the
            // text as it was before the latest accepted edit.
            private var isIllegal = false // 是否不合法
            private var tmp = "" // 上次有效的字符串

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // tmp is refreshed only when the last edit was legal, so the restoring setText
                // below does not save the rejected text as the fallback.
                if (!isIllegal) {
                    tmp = s.toString()
                }
                if (s.toString().isEmpty()) {
                    binding.llLoginByMsg.ivDelPhone.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isIllegal = false
                // Only pure insertions are checked. A replacement (before > 0), such as the
                // restoring setText, resets the flag to false and ends that re-entrant pass. The
                // check covers everything from the insertion point to the end, e.g. typing "1" in
                // front of "abc" checks "1abc".
                if (before == 0) {//未替换原有字符，正在插入
                    val tmp = s.subSequence(start, s.length)
                    //判断是否包含不合法字符
                    isIllegal = StringUtils.containsEmoji(tmp.toString()) || StringUtils.containsSQL(tmp.toString())|| StringUtils.isChinese(tmp.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Putting back tmp runs this watcher again at once; that pass sees a replacement,
                // so it does not restore a second time.
                if (isIllegal) {
                    toastMessage("请输入正确账号")
                    binding.llLoginByMsg.etLoginPhone.setText(tmp)
                }
                binding.llLoginByMsg.ivDelPhone.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                // Active background only when phone, ID digits and code are all non-empty; each
                // SMS watcher checks its own s plus the other two fields.
                binding.btnLogin.background =
                    if (!s.toString().isEmpty()
                        && !binding.llLoginByMsg.etIdCard.text.toString().isEmpty()
                        && !binding.llLoginByMsg.etLoginVerifyCode.text.toString().isEmpty()
                    ) drawable(R.drawable.bg_login_btn) else drawable(R.drawable.bg_login_btn_normal)
            }
        })
        // Same rejection scheme as the phone watcher, applied to the ID digits.
        binding.llLoginByMsg.etIdCard.addTextChangedListener(object : TextWatcher {
            private var isIllegal = false // 是否不合法
            private var tmp = "" // 上次有效的字符串

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!isIllegal) {
                    tmp = s.toString()
                }
                if (s.toString().isEmpty()) {
                    binding.llLoginByMsg.ivDelIdCard.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isIllegal = false
                if (before == 0) {//未替换原有字符，正在插入
                    val tmp = s.subSequence(start, s.length)
                    //判断是否包含不合法字符
                    isIllegal = StringUtils.containsEmoji(tmp.toString()) || StringUtils.containsSQL(tmp.toString())|| StringUtils.isChinese(tmp.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (isIllegal) {
                    toastMessage("请输入正确账号")
                    binding.llLoginByMsg.etIdCard.setText(tmp)
                }
                binding.llLoginByMsg.ivDelIdCard.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                binding.btnLogin.background =
                    if (!s.toString().isEmpty()
                        && !binding.llLoginByMsg.etLoginPhone.text.toString().isEmpty()
                        && !binding.llLoginByMsg.etLoginVerifyCode.text.toString().isEmpty()
                    ) drawable(R.drawable.bg_login_btn) else drawable(R.drawable.bg_login_btn_normal)
            }
        })
        // No rejection here; the code field only updates the button state.
        binding.llLoginByMsg.etLoginVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                binding.btnLogin.background =
                    if (!s.toString().isEmpty()
                        && !binding.llLoginByMsg.etLoginPhone.text.toString().isEmpty()
                        && !binding.llLoginByMsg.etIdCard.text.toString().isEmpty()
                    ) drawable(R.drawable.bg_login_btn) else drawable(R.drawable.bg_login_btn_normal)
            }
        })
        // 账号密码登录
        binding.llLoginByPassword.etLogin.addTextChangedListener(object : TextWatcher {
            // Same rejection scheme as the phone watcher, for the account field.
            private var isIllegal = false
            private var tmp = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!isIllegal) {
                    tmp = s.toString()
                }
                if (s.toString().isEmpty()) {
                    binding.llLoginByPassword.ivDel.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isIllegal = false
                if (before == 0) {//未替换原有字符，正在插入
                    val tmp = s.subSequence(start, s.length)
                    //判断是否包含不合法字符
                    isIllegal = StringUtils.containsEmoji(tmp.toString()) || StringUtils.containsSQL(tmp.toString())|| StringUtils.isChinese(tmp.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (isIllegal) {
                    toastMessage("请输入正确账号")
                    binding.llLoginByPassword.etLogin.setText(tmp)
                }
                binding.llLoginByPassword.ivDel.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                // In password mode the button depends on the account and the password only.
                binding.btnLogin.background =
                    if (!s.toString().isEmpty()
                        && !binding.llLoginByPassword.etLoginPassword.text.toString().isEmpty()
                    ) drawable(R.drawable.bg_login_btn) else drawable(R.drawable.bg_login_btn_normal)
            }
        })
        // The password is never filtered; this watcher only shows the eye icon when there is text
        // and updates the button.
        binding.llLoginByPassword.etLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.toString().isEmpty()) {
                    binding.llLoginByPassword.ivHidePassword.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                binding.llLoginByPassword.ivHidePassword.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                binding.btnLogin.background =
                    if (!binding.llLoginByPassword.etLoginPassword.text.toString().isEmpty()
                        && !binding.llLoginByPassword.etLogin.text.toString().isEmpty()
                    ) drawable(R.drawable.bg_login_btn) else drawable(R.drawable.bg_login_btn_normal)
            }
        })
    }

    /**
     * Builds the agreement sentence with two tappable links. startIndex is the position
     * TextUtils.getFromIndex returns for "《" in the resource text, and every span uses fixed
     * lengths from it. For example, startIndex = 10 gives an underline over 10..16, the first link
     * over 10..18 and the second over 19..27 (end exclusive). Editing the resource text therefore
     * means changing these offsets.
     */
    private fun getClickableSpan(activity: Activity): SpannableString {
        val startIndex: Int = TextUtils.getFromIndex(activity.resources.getString(R.string.user_agreement_login), "《", 1)
        val spannableString = SpannableString(activity.resources.getString(R.string.user_agreement_login))
        spannableString.setSpan(UnderlineSpan(), startIndex, startIndex + 6, 18)
        // 设置《用户协议》不同样式
        spannableString.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/jssdk/WebviewActivity")
                    .withString("url", "https://portal.example/jmopen_files/webapp/html5/yhfwxywotlw/index.html")
                    .navigation()
            }

            // Gives the link text its colour and turns off the underline that
            // super.updateDrawState adds.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.clickable_text_color)
                ds.isUnderlineText = false
            }
        }, startIndex, startIndex + 8, 18)

        // 设置《隐私政策》不同样式
        spannableString.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/jssdk/WebviewActivity")
                    .withString("url", "https://portal.example/jmopen_files/webapp/html5/yszcflwyj/index.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.clickable_text_color)
                ds.isUnderlineText = false
            }
        }, startIndex + 9, startIndex + 17, 33)
        return spannableString
    }

    /**
     * 执行登录，分为个人登录和法人登录
     */
    private fun login() {
        // Person users follow loginType (1 is SMS, 2 is password, any other value does nothing);
        // corporate users always take the password path, whatever loginType holds.
        if (userType == AppConfig.USER_PERSON) {
            when (loginType) {
                1 -> loginBySms()
                2 -> loginByAccount()
            }
        } else if (userType == AppConfig.USER_CORPORATE) {
            loginByAccount()
        }
    }

    // 发送验证码
    private fun sendSmsCode() {
        // Checks that the phone is non-empty, then StringUtils.isMobileExact, before asking the
        // presenter; waitForSmsCode is the View callback that starts the countdown.
        if (StringUtils.isEmpty(binding.llLoginByMsg.etLoginPhone.text.toString())) {
            toastMessage("请输入您的手机号")
        } else if (!StringUtils.isMobileExact(binding.llLoginByMsg.etLoginPhone.text.toString())) {
            toastMessage("手机号格式错误")
        } else {
            binding.statusView.showLoading()
            presenter.sendSmsCode(binding.llLoginByMsg.etLoginPhone.text.toString())
        }
    }

    /**
     * 通过微信小程序传过来的token登录
     * @param token 微信小程序传来的token
     */
    private fun loginByTokenFromWechatMiniProgram(token: String) {
        presenter?.userInfoByToken(token)
    }

    /**
     * 通过微信客户端登录
     * @param code 微信客户端登录后，由微信生成的code
     */
    private fun loginByWechatClientCode(code: String) {
        presenter.getUserInfoByWechatCode(code)
    }

    // 判空
    private fun loginBySms() {
        // Checks phone, ID digits, code and agreement in that order and reports only the first
        // failure; the phone format is not checked again here.
        val phone = binding.llLoginByMsg.etLoginPhone.text.toString()
        val idCard = binding.llLoginByMsg.etIdCard.text.toString()
        val verifyCode = binding.llLoginByMsg.etLoginVerifyCode.text.toString()
        if (StringUtils.isEmpty(phone)) {
            toastMessage("请输入您的手机号")
        } else if (StringUtils.isEmpty(idCard)) {
            toastMessage("请输入您的证件号后六位")
        } else if (StringUtils.isEmpty(verifyCode)) {
            toastMessage("请输入验证码")
        } else if (!hasAgreed) {
            toastMessage("请仔细阅读并同意勾选《用户协议》和《隐私政策》")
        } else {
            binding.statusView.showLoading()
            presenter.loginBySms(phone,idCard, verifyCode)
        }
    }

    /**
     * Drives the resend countdown on tvSendMessage. It holds the activity only weakly, so a
     * running timer does not keep a closed screen alive, and both callbacks do nothing once that
     * screen is gone.
     */
    class MyCount(millisInFuture: Long, countDownInterval: Long, activity: LoginActivity) : CountDownTimer(millisInFuture, countDownInterval) {
        private val mActivity: WeakReference<LoginActivity> = WeakReference(activity)
        /**
         * Restores the label and turns back on the clicks that waitForSmsCode turned off.
         */
        override fun onFinish() {
            val loginActivity = mActivity.get()
            if (loginActivity != null) {
                loginActivity.binding?.llLoginByMsg?.tvSendMessage?.let {
                    it.text = "发送验证码"
                    it.isClickable = true
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up to whole seconds: 119500 ms left gives 119 + 1 = 120, and 500 ms gives 1,
            // so the label does not show 0s before onFinish.
            val i = millisUntilFinished / 1000 + 1
            val loginActivity = mActivity.get()
            if (loginActivity != null) {
                loginActivity.binding?.llLoginByMsg?.tvSendMessage?.text = i.toString() + "s后重试"
            }
        }

    }

    /**
     * 账号密码登录
     */
    private fun loginByAccount() {
        // The empty-account message depends on userType being 1 or 2; userType is passed to the
        // presenter, so the same call serves both tabs.
        val account = binding.llLoginByPassword.etLogin.text.toString()
        val password = binding.llLoginByPassword.etLoginPassword.text.toString()
        if (StringUtils.isEmpty(account)) {
            if (userType == 1) {
                toastMessage("请输入您的账号/手机号/身份证号")
            } else if (userType == 2) {
                toastMessage("请输入您的法人账号/统一社会信用代码")
            }
        } else if (StringUtils.isEmpty(password)) {
            toastMessage("请输入您的密码")
        } else if (!hasAgreed) {
            toastMessage("请仔细阅读并同意勾选《用户协议》和《隐私政策》")
        } else {
            binding.statusView.showLoading()
            presenter.loginByAccount(account, password, userType)
        }
    }

    override fun getBinding(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    override fun setPresenter() {
        presenter = LoginPresenter()
    }

    override fun showEmptyView() {
    }

    override fun showErrorView() {
    }

    /**
     * Presenter callback after a code is sent: hides the loading view, starts a 120 s countdown
     * that ticks every second, and blocks further sends until MyCount.onFinish.
     */
    override fun waitForSmsCode() {
        binding.statusView.hideView()
        myCount = MyCount(120000, 1000, this)
        myCount!!.start()
        binding.llLoginByMsg.tvSendMessage.isClickable = false
    }

    override fun loginSuccess() {
        // runOnUiThread keeps this view change on the main thread whichever thread calls the
        // callback.
        runOnUiThread { binding.statusView.hideView() }
        toastMessage("登录成功")
        // Tells other parts of the app about the login: a local "INSTANCE_RELOAD" broadcast, then
        // the "login" and "askForTimerTask" RxBus events.
        val intent = Intent("INSTANCE_RELOAD")
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
        presenter.setAliasAndAddAnalytics(this)
        val rxBus = RxBus.getInstace()
        rxBus.post("login", null)
        rxBus.post("askForTimerTask", null)

        // When user info is available and IdcardUtils.isChildUnder returns false for its
        // certificate number and type, calls IdcardUtils.toOldMode and posts "MainActivityClose";
        // a null service or null info skips this step.
        userService?.let {
            val userInfoNewBean: UserInfoNewBean? = it.getUserInfo()
            userInfoNewBean?.let { userInfoNewBean ->
                if (!IdcardUtils.isChildUnder(userInfoNewBean.userCertNum, userInfoNewBean.userCertType)) {
                    IdcardUtils.toOldMode()
                    RxBus.getInstace().post("MainActivityClose", null)
                }
            }
        }
        // Goes on to the page given by the url and title extras.
        if (isAccredit) {
            ARouter.getInstance().build("/weex/WXPageActivity")
                .withString("url", url)
                .withString("title", title)
                .navigation()
        }
        // The loginSuccess extra tells the caller the outcome, not the result code, because
        // onBackPressed also returns RESULT_OK.
        setResult(RESULT_OK, Intent().putExtra("loginSuccess", true))
        this.finish()
    }

    /**
     * Also hides the loading view, which is how failed checks and presenter errors end the
     * spinner.
     */
    override fun toastMessage(message: String) {
        runOnUiThread { binding.statusView.hideView() }
        ToastUtils.showShort(message)
    }

    // 显示或隐藏密码明文
    private fun showOrHidePassword() {
        // PasswordTransformationMethod masks the text; HideReturnsTransformationMethod shows it in
        // plain form.
        if (isPasswordShowing) {
            binding.llLoginByPassword.etLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.llLoginByPassword.ivHidePassword.setImageResource(R.drawable.password_hide)
            isPasswordShowing = false
        } else {
            binding.llLoginByPassword.etLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.llLoginByPassword.ivHidePassword.setImageResource(R.drawable.password_show)
            isPasswordShowing = true
        }
    }

    /**
     * @param index   0:表示选择个人，1:表示选择法人
     */
    private fun switchUser(index: Int) {
        // Any index other than 1 selects person, e.g. curIndex 0 or an unexpected 2. Person keeps
        // the panel chosen by loginType. Corporate always shows the password panel and hides the
        // channel switch and the third-party logins. It leaves loginType unchanged, so going back
        // to person brings back the earlier panel.
        if (index != 1) {
            binding.loginTitleLeft.setTextColor(resources.getColor(R.color.clickable_text_color))
            binding.loginTitleRight.setTextColor(resources.getColor(R.color.unClickable_text_color))
            binding.bgLoginTitleLeft.visibility = View.GONE
            binding.bgLoginTitleRight.visibility = View.VISIBLE
            binding.llOtherLoginChannel.visibility = View.VISIBLE
            userType = AppConfig.USER_PERSON
            binding.tvChangeLoginChannel.visibility = View.VISIBLE
            initLoginByMsg()
            initLoginByPasswordForPerson()
            if (loginType == 1) {
                binding.llLoginByPassword.root.visibility = View.GONE
                binding.llLoginByMsg.root.visibility = View.VISIBLE
            } else {
                binding.llLoginByPassword.root.visibility = View.VISIBLE
                binding.llLoginByMsg.root.visibility = View.GONE
            }
        } else {
            binding.loginTitleRight.setTextColor(resources.getColor(R.color.clickable_text_color))
            binding.loginTitleLeft.setTextColor(resources.getColor(R.color.unClickable_text_color))
            binding.bgLoginTitleLeft.visibility = View.VISIBLE
            binding.bgLoginTitleRight.visibility = View.GONE
            binding.llOtherLoginChannel.visibility = View.GONE
            userType = AppConfig.USER_CORPORATE
            binding.tvChangeLoginChannel.visibility = View.GONE
            // Both branches reset both panels, so typed input is lost when switching tabs.
            initLoginByMsg()
            initLoginByPasswordForCorporate()
            binding.llLoginByMsg.root.visibility = View.GONE
            binding.llLoginByPassword.root.visibility = View.VISIBLE
        }
    }

    // 切换登录通道
    private fun changeLoginChannel() {
        // Resets both panels first. The label's current text decides the switch: it names the mode
        // a tap selects, and after switching it names the other mode. Text that matches neither
        // leaves the mode as it was.
        initLoginByMsg()
        initLoginByPasswordForPerson()
        if ("短信登录" == binding.tvChangeLoginChannel.text.toString()) {
            binding.tvChangeLoginChannel.text = "账号密码登录"
            loginType = 1
            binding.llLoginByPassword.root.visibility = View.GONE
            binding.llLoginByMsg.root.visibility = View.VISIBLE
        } else if ("账号密码登录" == binding.tvChangeLoginChannel.text.toString()) {
            binding.tvChangeLoginChannel.text = "短信登录"
            loginType = 2
            binding.llLoginByPassword.root.visibility = View.VISIBLE
            binding.llLoginByMsg.root.visibility = View.GONE
        }
    }

    /**
     * 注册广播
     *
     * @param broadcastReceiver 广播接收器
     */
    private fun registerBroadcastReceiver(broadcastReceiver: BroadcastReceiver?, intentFilter: IntentFilter?) {
        // With null arguments, as initView passes them, a DefaultBroadcastReceiver and a new
        // filter are used; a filter passed in by the caller gets the two login actions added to
        // it.
        mBroadcastReceiver = broadcastReceiver ?: DefaultBroadcastReceiver()
        val intentFi = intentFilter ?: IntentFilter()
        intentFi.addAction("ACTION_WECHAT_MINI_PROGRAM_LOGIN")
        intentFi.addAction("ACTION_WECHAT_LOGIN")
        // 注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver!!, intentFi)
    }

    /**
     * 注销广播
     */
    private fun unregisterBroadcastReceiver() {
        // The null check and the reset make a second call do nothing.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mBroadcastReceiver!!)
            mBroadcastReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reports RESULT_OK with loginSuccess false before the default back handling closes the
     * screen; the close icon also comes through here.
     */
    override fun onBackPressed() {
        // 返回登录未成功的结果
        setResult(RESULT_OK, Intent().putExtra("loginSuccess", false))
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from running for a destroyed screen.
        if (myCount != null) {
            myCount!!.cancel()
        }
        unregisterBroadcastReceiver()
    }

    /**
     * An inner class so it can call the activity's login methods. A code extra is passed to the
     * presenter as it is, a mini-program token is used only when non-empty, and missing extras are
     * ignored.
     */
    inner class DefaultBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("ACTION_WECHAT_LOGIN" == intent.action) {
                intent.getStringExtra("NAME_WECHAT_LOGIN_CODE")?.let {
                    this@LoginActivity.loginByWechatClientCode(it)
                }
            } else if ("ACTION_WECHAT_MINI_PROGRAM_LOGIN" == intent.action) {
                intent.getStringExtra("TOKEN_BY_WECHAT_MINI_PROGRAM")?.let {
                    if (it.isNotEmpty()) {
                        this@LoginActivity.loginByTokenFromWechatMiniProgram(it)
                    }
                }
            }
        }
    }

    companion object {
        private const val MESSAGE_LOGIN = 1
        private const val ACCOUNT_LOGIN = 2
        private const val AGREEMENT_TIPS = "请仔细阅读并同意勾选《用户协议》和《隐私政策》"
    }
}
