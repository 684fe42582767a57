/*
 * Shows the signed-in user's profile screen and routes its actions. On each resume it shows a
 * loading state and asks UserInfoPresenter for the user. The presenter either calls back
 * showUserInfo, which reveals the personal or corporate panel by userType and fills it with masked
 * identity data, or logs out, after which logoutSuccess broadcasts a reload, posts a "logout"
 * event and closes the screen. The password, phone, real-name and account-cancellation rows each
 * open the WebviewActivity route with a fixed page and title.
 */
package com.eldero.android.product.appproject.userinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.eldero.android.base.BaseActivity
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.bean.UserInfoNewBean
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.databinding.ActivityUserInfoBinding
import java.util.regex.Pattern

/**
 * 我的用户信息Activity
 */
@Route(path = "/project/userinfo/UserInfoActivity")

class UserInfoActivity  : BaseActivity<UserInfoPresenter,ActivityUserInfoBinding>(),UserInfoContract.View{
    /**
     * Set by the matching ISyringe class through a route lookup; it stays null if that lookup
     * returns nothing.
     */
    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField
    var userService: UserService? = null
    override fun getBinding(inflater: LayoutInflater): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(inflater)
    }

    override fun setPresenter() {
        presenter = UserInfoPresenter()
    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe below is not kept;
     * bindToLifecycle ends that subscription instead.
     */
    @SuppressLint("CheckResult")
    override fun initView() {
        binding.apply {
            icBack.setOnClickListener {
                onBackPressed()
            }
            btnUserLogout.setOnClickListener {
                presenter.logout(this@UserInfoActivity)
            }
            //修改密码
            llUserInfoCenterPerson.llPassword.setOnClickListener {
                changePassword()
            }
            llUserInfoCenterCorporate .llPassword.setOnClickListener {
                changePassword()
            }
            //修改手机号
            llUserInfoCenterPerson.llUserPhone.setOnClickListener {
                changeMobilePhone()
            }
            llUserInfoCenterCorporate.llUserPhone.setOnClickListener {
                changeMobilePhone()
            }
            //实名认证
            llUserInfoCenterPerson.llRealNameCertification.setOnClickListener {
               realNameCertification()
            }
            //人员管理(隐藏)
            llUserInfoCenterPerson.llUserManageLogin.run {
               // Both staff-management rows are hidden but keep their click handlers, so only a
               // visibility change would make them usable.
               visibility= View.GONE
                setOnClickListener { intentManageLogin() }
            }
            llUserInfoCenterCorporate.llUserManageLogin.run {
                visibility= View.GONE
                setOnClickListener { intentManageLogin() }
            }
            //账号注销
            llUserInfoCenterPerson.llUserLogoff.run {
                setOnClickListener { cancelTheAccount() }
            }
            llUserInfoCenterCorporate.llUserLogoff.run {
                setOnClickListener { cancelTheAccount() }
            }
            // Each "updateUserInfo" event calls initData, and bindToLifecycle ends the
            // subscription with the activity's lifecycle.
            RxBus.getInstace().toObservable("updateUserInfo").compose(bindToLifecycle()).subscribe {
                initData()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Runs after the presenter has logged out of the user service and removed the push alias. The
     * local broadcast and the RxBus "logout" event go out before finish.
     */
    override fun logoutSuccess() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INSTANCE_RELOAD"))
        RxBus.getInstace().post("logout",null)
        finish()
    }

    /**
     * Runs on every resume, not only on create, so returning from the web pages opened here
     * fetches the user again. The presenter answers directly with showUserInfo or a logout.
     */
    override fun onResume() {
        super.onResume()
        binding.statusView.showLoading()
        presenter.getUserInfo(this)
    }
    override fun showErrorView() {
    }

    override fun showEmptyView() {
    }

    /**
     * 个人用户="10"	 | 机构="20"
     */
    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfo: UserInfoNewBean) {
        // runOnUiThread lets the views be touched whatever thread calls this. With a userType
        // other than "10" or "20", only the loading view is hidden and neither panel is changed.
        runOnUiThread {
            binding.statusView.hideView()
            if(PERSON ==userInfo.userType){
                binding.llUserInfoCenterCorporate.root.visibility =View.GONE
                // Moves the logout button below whichever panel is shown, since the other one is
                // set to GONE.
                val layoutParams =  binding.btnUserLogout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_user_info_center_person);
                binding.btnUserLogout.layoutParams = layoutParams

                binding.tvUserLoginName.text =userInfo.loginName
                binding.llUserInfoCenterPerson.root.visibility =View.VISIBLE
                // Replaces every occurrence of the first character with '*', case-sensitive; for
                // example "otto" becomes "*tt*".
                binding.llUserInfoCenterPerson.tvUserName.text =
                        if(StringUtils.isEmpty(userInfo.userName))
                            ""
                        else
                            userInfo.userName.replace(userInfo.userName[0],'*',false)
                // All characters but the first and last are compiled as a regex, and each match
                // becomes eight asterisks, so "A12345B" becomes "A********B". A one-character
                // value makes substring throw.
                binding.llUserInfoCenterPerson.tvUserIdCardNum.text =
                        if(StringUtils.isEmpty(userInfo.userCertNum))
                            ""
                        else
                            Pattern.compile(userInfo.userCertNum.substring(1,userInfo.userCertNum.length-1)).matcher(userInfo.userCertNum).replaceAll("********")
                // Maps the real-name level code to its display label.
                binding.llUserInfoCenterPerson.tvUserIdentityLevel.text= getUserIdentityLevel(userInfo.realLvl)
                // Masks characters 3 to 6. For example, "13812345678" becomes "138****5678". This
                // needs at least 7 characters, or replaceRange throws.
                binding.llUserInfoCenterPerson.tvUserPhone.text =
                        if(StringUtils.isEmpty(userInfo.userMobile))
                             ""
                        else
                        userInfo.userMobile.replaceRange(3, 7, "****")

            }else if(CORPORATE ==userInfo.userType){
                binding.llUserInfoCenterPerson.root.visibility =View.GONE
                val layoutParams =  binding.btnUserLogout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.BELOW,R.id.ll_user_info_center_corporate);
                binding.btnUserLogout.layoutParams = layoutParams

                binding.tvUserLoginName.text =userInfo.loginName
                binding.llUserInfoCenterCorporate.root.visibility =View.VISIBLE
                binding.llUserInfoCenterCorporate.tvCompanyName.text =userInfo.corpName
                binding.llUserInfoCenterCorporate.tvCompanyType.text =userInfo.corpTypeName
                // Keeps only the last four characters after eight asterisks, so "123456789"
                // becomes "********6789". Fewer than four characters makes substring throw.
                binding.llUserInfoCenterCorporate.tvCompanyNumber.text =
                     if(StringUtils.isEmpty(userInfo.corpCertNum))
                         ""
                     else
                        "********"+userInfo.corpCertNum.substring(userInfo.corpCertNum.length-4)

                // Same name and ID-number masking as the personal panel.
                binding.llUserInfoCenterCorporate.tvUserName.text =
                        if(StringUtils.isEmpty(userInfo.userName))
                            ""
                        else
                            userInfo.userName.replace(userInfo.userName[0],'*',false)
                binding.llUserInfoCenterCorporate.tvUserIdCardNum.text =
                        if(StringUtils.isEmpty(userInfo.userCertNum))
                            ""
                        else
                            Pattern.compile(userInfo.userCertNum.substring(1,userInfo.userCertNum.length-1)).matcher(userInfo.userCertNum).replaceAll("********")

                // Same phone masking as the personal panel, with the same seven-character minimum.
                binding.llUserInfoCenterCorporate.tvUserPhone.text =
                       if(StringUtils.isEmpty(userInfo.userMobile))
                           ""
                       else
                           userInfo.userMobile.replaceRange(3, 7, "****")
            }
        }
    }

    override fun toastMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * 用户等级的匹配
     */
    private fun getUserIdentityLevel(level: String): String{
        // Only "RC01" to "RC05" have labels; any other code gives "".
        return when(level){
            "RC01" -> "一级实名"
            "RC02" -> "二级实名"
            "RC03" -> "三级实名"
            "RC04" -> "四级实名"
            "RC05" -> "五级实名"
            else -> "" }
    }
    /**
     * 用户等级的匹配
     */
    private fun getCompanyType(companyType: String): String{
        return when(companyType){
            "RC01" -> "一级实名"
            "RC02" -> "二级实名"
            "RC03" -> "三级实名"
            "RC04" -> "四级实名"
            "RC05" -> "五级实名"
            else -> "" }
    }
    /**
     * 实名认证
     */
    private fun realNameCertification(){
        // Each web action passes the page address as the "url" extra and the screen title as
        // "title" to the WebviewActivity route.
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", "https://gov-services.example/jmopen_files/webapp/html5/smrzuwdgq/index.html").withString("title", "用户等级").navigation()
    }
    /**
     * 人员管理
     */
    private fun intentManageLogin(){
        // Opens the staff-management screen, which is reachable only from the hidden rows.
        ARouter.getInstance().build("/project/login/ManageLoginActivity").navigation()
    }
    /**
     * 修改手机号
     */
    private fun changeMobilePhone(){
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", "https://gov-services.example/jmopen_files/webapp/html5/sjhzzqydfr/index.html").withString("title", "手机号重置").navigation()
    }
    /**
     * 重置密码
     */
    private fun changePassword(){
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", "https://gov-services.example/jmopen_files/webapp/html5/xgmmkrmpv/index.html").withString("title", "修改密码").navigation()
    }
    /**
     * 账号注销
     */
    private fun cancelTheAccount(){
        ARouter.getInstance().build("/jssdk/WebviewActivity").withString("url", "https://gov-services.example/jmopen_files/webapp/html5/zhzxisngy/index.html").withString("title", "账号注销").navigation()
    }
    companion object{
        private const val PERSON ="10"
        private const val CORPORATE ="20"
    }
}
