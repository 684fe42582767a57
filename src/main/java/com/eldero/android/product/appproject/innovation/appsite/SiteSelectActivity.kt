/*
 * Lets the user choose a site from a location banner, a history grid or a two-level list of site
 * groups and their sites, then applies the choice and refreshes an offline weex package. The
 * presenter delivers groups to showSiteSortList and one group's sites to showSiteList, and both
 * lists share the rvCity view by swapping dataAdapter and dataCityAdapter. Every choice goes
 * through presenter.setSite and then setSiteIdAndHistory, which closes the screen, may record the
 * site in a history stored as JSON in SharedPreferences, and starts the weex version check. That
 * check downloads and unzips the package when the stored flag-to-version map differs, then saves
 * the map and opens the main screen. Location results arrive through MyHandler, and initView must
 * run before initData because it creates the lateinit mLocationUtil.
 */
package com.eldero.android.product.appproject.innovation.appsite

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldero.android.appupdate.TransMapUtil
import com.eldero.android.appupdate.WeexUpdateDialog
import com.eldero.android.base.BaseActivity
import com.eldero.android.callback.RequestCallBack
import com.eldero.android.complat.FileUtils
import com.eldero.android.complat.RxBus
import com.eldero.android.complat.SDCardUtils
import com.eldero.android.complat.SPUtils
import com.eldero.android.complat.StringUtils
import com.eldero.android.complat.ToastUtils
import com.eldero.android.complat.ZipUtils
import com.eldero.android.http.HttpUtils
import com.eldero.android.http.request.DownloadListener
import com.eldero.android.http.utils.AMapLocationUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.appsite.adapter.SiteListDataAdapter
import com.eldero.android.product.appproject.innovation.appsite.adapter.SiteListDataCityAdapter
import com.eldero.android.product.appproject.innovation.appsite.adapter.SiteListHistoryAdapter
import com.eldero.android.product.appproject.innovation.appsite.bean.Site
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort
import com.eldero.android.product.databinding.ActivitySiteSelectRefactorBinding
import com.eldero.android.product.utils.JurisdictionUtils
import com.eldero.android.service.UpdateModelService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference

/**
 * Screen reached through its ARouter path; its fields are the state shared by the list click
 * handlers, the presenter callbacks and the download chain.
 */
@Route(path = "/project/innovation/appsite/SiteSelectNewActivity")
class SiteSelectActivity : BaseActivity<SiteSelectPresenter, ActivitySiteSelectRefactorBinding>(),
    SiteSelectContract.View {
    /**
     * Created in initView with a MyHandler bound to this screen; started by initData, onRestart
     * and the reposition button, and destroyed in onDestroy.
     */
    private lateinit var mLocationUtil: AMapLocationUtils
    /**
     * Set true before each location start; MyHandler redraws the banner after a location result
     * only while it is true, and nothing here sets it back to false.
     */
    private var isOpenLocation = false
    private val historyAdapter: SiteListHistoryAdapter = SiteListHistoryAdapter()
    private val dataAdapter: SiteListDataAdapter = SiteListDataAdapter()
    private val dataCityAdapter: SiteListDataCityAdapter =
        SiteListDataCityAdapter()
    /**
     * Group list from the presenter; until showSiteSortList fills it, switchSite finds nothing to
     * apply and showProvinceList shows an empty list.
     */
    private var siteSorts: List<SiteSort> = java.util.ArrayList<SiteSort>()
    /**
     * Group whose iid changeSite sends with the chosen site. A group click stores that group,
     * while history and city clicks store a new SiteSort with an empty iid; each click path
     * assigns it before changeSite reads it.
     */
    private lateinit var mSiteSort: SiteSort
    /**
     * Loaded by geHistoryData and cut to six entries for display; setSiteIdAndHistory moves a
     * chosen site to the front and saves the list.
     */
    private var siteHistoryLists: MutableList<Site> = java.util.ArrayList<Site>()
    /**
     * Sites of the last group the presenter returned, kept so showCityList can refill the city
     * adapter when the city tab is tapped.
     */
    private var siteCityLists: List<Site> = java.util.ArrayList<Site>()
    /**
     * Filled through ARouter injection under the given name; while it is null, setWeexCache does
     * nothing.
     */
    @JvmField
    @Autowired(name = "/appupdate/VersionUpdateModel")
    var updateModelService: UpdateModelService? = null

    //本地存储flag和版本号
    private var mapWX: MutableMap<String?, String?> = java.util.HashMap<String?, String?>()

    /**
     * Handler given to AMapLocationUtils. It reaches the screen only through a WeakReference, so a
     * late message cannot keep a destroyed screen in memory; when the screen is gone, the UI steps
     * are skipped but the SPUtils writes still run.
     */
    class MyHandler(activity: SiteSelectActivity) : Handler() {
        private val mActivity: WeakReference<SiteSelectActivity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 123 stops location, shows a short toast and still sets startLocation to
                // true, so later banner draws treat location as switched on.
                123 -> {
                    val siteSelectActivity: SiteSelectActivity? = mActivity.get()
                    if (siteSelectActivity != null) {
                        siteSelectActivity.mLocationUtil.stopLocation()
                    }
                    ToastUtils.showShort("定位超时")
                    SPUtils.init().putBoolean("startLocation", true)
                }
                // Message 456 stops location and redraws the banner when a start was requested. It
                // then stores locationPlace: the city name when the city is 嘉峪关市, otherwise the
                // district. The banner shows this value later, when no province is known.
                456 -> {
                    val siteSelectActivity: SiteSelectActivity? = mActivity.get()
                    if (siteSelectActivity != null) {
                        siteSelectActivity.mLocationUtil.stopLocation()
                    }
                    if (mActivity.get()?.isOpenLocation == true) {
                        val activity: SiteSelectActivity? = mActivity.get()
                        if (activity != null) {
                            activity.setTopLocationMsg()
                        }
                        SPUtils.init().putBoolean("startLocation", true)
                    }
                    SPUtils.init().putString(
                        "locationPlace",
                        if ("嘉峪关市" == AMapLocationUtils.locationCity) AMapLocationUtils.locationCity
                        else AMapLocationUtils.district
                    )
                }
            }
        }

        init {
            mActivity = WeakReference<SiteSelectActivity>(activity)
        }
    }

    override fun setPresenter() {
        presenter = SiteSelectPresenter()
    }

    override fun getBinding(inflater: LayoutInflater): ActivitySiteSelectRefactorBinding {
        return ActivitySiteSelectRefactorBinding.inflate(inflater)
    }

    /**
     * Starts location and the group request together; the groups arrive in showSiteSortList, which
     * hides the loading state.
     */
    override fun initData() {
        isOpenLocation = true
        mLocationUtil.startLocation()
        binding.statusView.showLoading()
        presenter.requestAllSite()
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Must come before the click handlers and initData, because the reposition button and
        // initData call startLocation on this lateinit field.
        mLocationUtil = AMapLocationUtils(this, MyHandler(this))

        binding.icBack.setOnClickListener { onBackPressed() }
        // Draws the banner from the stored flags and the last known location before any new result
        // arrives.
        setTopLocationMsg()
        binding.rvCity.setLayoutManager(LinearLayoutManager(this))
        binding.rvCityHistory.setLayoutManager(GridLayoutManager(this, 3))
        binding.rvCityHistory.setAdapter(historyAdapter)
        geHistoryData()
        // History entries carry no group, so an empty group iid is stored before changeSite sends
        // it.
        historyAdapter.setOnItemClickListener { site, position ->
            mSiteSort = SiteSort().apply {
                iid = ""
            }
            changeSite(site)
        }

        // A group whose first site is named 省本级 is applied at once, using the group's own iid. Any
        // other group asks the presenter for its sites and styles the tab bar as the city tab. A
        // group with a null site list does nothing.
        dataAdapter.setOnItemClickListener { data, position ->
            mSiteSort = data
            val site = data.siteList?.get(0)
            if (site != null) {
                if ("省本级" == site.name) {
                    changeSite(site)
                } else {
                    // The sites come back later in showSiteList, which puts the city adapter into
                    // rvCity.
                    presenter.getSiteList(data)
                    binding.tvCity.text = data.name
                    binding.viewProvince.visibility = View.INVISIBLE
                    binding.viewCity.visibility = View.VISIBLE
                    binding.tvProvince.setTextColor(resources.getColor(R.color.top_bar_title))
                    binding.tvCity.setTextColor(resources.getColor(R.color.site_list_item_open))
                }
            }

        }
        // City-level picks send an empty group iid, the same as history picks.
        dataCityAdapter.setOnItemClickListener { site, position ->
            mSiteSort = SiteSort().apply {
                iid = ""
            }
            changeSite(site)
        }
        binding.rlProvince.setOnClickListener {
            showProvinceList()
        }
        binding.rlCity.setOnClickListener {
            showCityList()
        }
        // The button text picks the action: 开启 calls JurisdictionUtils.getJurisdiction, 切换 applies
        // the located site through switchSite. setTopLocationMsg sets the text, and it hides the
        // button when no province is known.
        binding.tvSiteOpen.setOnClickListener {
            if ("开启" == binding.tvSiteOpen.text) {
                JurisdictionUtils(this).getJurisdiction()
            } else if ("切换" == binding.tvSiteOpen.text) {
                switchSite()
            }
        }

        // isOpenLocation is not set here, but it stays true from initData, so the result still
        // redraws the banner.
        binding.tvCiteReposition.setOnClickListener { //重新定位
            mLocationUtil.startLocation()
        }
    }

    /**
     * Picks one of three banners. When startLocation is false, it offers to turn location on. When
     * no province is known, it shows a weak-signal text with the stored locationPlace, or 甘肃省省本级
     * if that is empty. When a province is known, it compares the stored SITENAME with the
     * location: in 甘肃省, city 兰州 and district X with SITENAME X hides the prompt, while SITENAME Y
     * shows the full place and a 切换 button.
     */
    private fun setTopLocationMsg() {
        if (SPUtils.init().getBoolean("startLocation")) {
            if (!StringUtils.isEmpty(AMapLocationUtils.province)) {
                binding.tvSiteOpen.setVisibility(View.VISIBLE)
                if ("甘肃省" == AMapLocationUtils.province) {
                    if ("嘉峪关市" == AMapLocationUtils.locationCity) {
                        // Inside 嘉峪关市 the matching stored site name is the city's 本级 entry, not
                        // the district.
                        if ("嘉峪关市本级" == SPUtils.init().getString("SITENAME", "甘肃省")) {
                            binding.rlSiteLocation.setVisibility(View.GONE)
                        } else {
                            binding.rlSiteLocation.setVisibility(View.VISIBLE)
                            binding.tvSiteTips.setText(
                                "您在“" + AMapLocationUtils.province + AMapLocationUtils.locationCity +
                                        AMapLocationUtils.district + "”，是否切换？"
                            )

                            binding.tvSiteOpen.text = "切换"
                        }
                    } else {
                        // Elsewhere in the province the district must equal SITENAME to hide the
                        // prompt; a missing SITENAME reads as 甘肃省.
                        if (SPUtils.init().getString("SITENAME", "甘肃省") == AMapLocationUtils.district) {
                            binding.rlSiteLocation.setVisibility(View.GONE)
                        } else {
                            binding.rlSiteLocation.setVisibility(View.VISIBLE)
                            binding.tvSiteTips.setText(
                                "您在“" + AMapLocationUtils.province + AMapLocationUtils.locationCity +
                                        AMapLocationUtils.district + "”，是否切换？"
                            )

                            binding.tvSiteOpen.text = "切换"
                        }
                    }
                } else {
                    // Outside the province the prompt always shows; switchSite then applies the
                    // first site of the first group.
                    binding.rlSiteLocation.setVisibility(View.VISIBLE)
                    binding.tvSiteTips.setText("定位显示您不在甘肃省，我们为您推荐“甘肃省本级”，是否切换？")
                    binding.tvSiteOpen.text = "切换"
                }
                binding.rlSiteLocationPlace.setVisibility(View.VISIBLE)
                binding.tvCityName.text =
                    AMapLocationUtils.province + AMapLocationUtils.locationCity +
                            AMapLocationUtils.district
            } else {
                // Location is on but no province is known, so the switch button is hidden and
                // switchSite cannot be reached from the banner.
                binding.rlSiteLocation.setVisibility(View.VISIBLE)
                binding.tvSiteTips.text = "当前信号弱，请稍后重新获取定位，如需切换站点请手动选择"
                binding.tvSiteOpen.setVisibility(View.GONE)
                binding.tvCityName.text =
                    if (StringUtils.isEmpty(SPUtils.init().getString("locationPlace")
                        )
                    ) "甘肃省省本级" else SPUtils.init().getString("locationPlace")
            }
        } else {
            binding.rlSiteLocation.setVisibility(View.VISIBLE)
            binding.rlSiteLocationPlace.setVisibility(View.GONE)
            binding.tvSiteTips.text = "您已关闭定位功能，是否开启？"
            binding.tvSiteOpen.text = "开启"
        }
    }

    /**
     * Reuses rvCity for the sites of the last returned group; before any group loads,
     * siteCityLists is empty and the list shows blank.
     */
    private fun showCityList() {
        binding.viewProvince.visibility = View.INVISIBLE
        binding.viewCity.visibility = View.VISIBLE
        binding.tvProvince.setTextColor(resources.getColor(R.color.top_bar_title))
        binding.tvCity.setTextColor(resources.getColor(R.color.site_list_item_open))
        binding.rvCity.adapter = dataCityAdapter
        dataCityAdapter.notifyRefresh(siteCityLists)
    }

    /**
     * Restores the group list in rvCity and the province tab styling; this is also the target of
     * the performClick in showSiteSortList.
     */
    private fun showProvinceList() {
        binding.viewProvince.visibility = View.VISIBLE
        binding.viewCity.visibility = View.INVISIBLE
        binding.tvProvince.setTextColor(resources.getColor(R.color.site_list_item_open))
        binding.tvCity.setTextColor(resources.getColor(R.color.top_bar_title))
        binding.rvCity.adapter = dataAdapter
        dataAdapter.notifyRefresh(siteSorts)
    }

    //点击定位栏切换站点
    private fun switchSite() {
        if (!StringUtils.isEmpty(AMapLocationUtils.province)) {
            if ("甘肃省" == AMapLocationUtils.province) {
                if ("嘉峪关市" == AMapLocationUtils.locationCity) {
                    for (i in siteSorts.indices) {
                        if (AMapLocationUtils.locationCity == siteSorts[i].name) {
                            val site = siteSorts[i].siteList?.get(0)
                            if (site != null) {
                                presenter.setSite(
                                    siteSorts[i].iid,
                                    site.iid,
                                    site.name
                                )
                                setSiteIdAndHistory(site, false)
                            }
                        }
                    }
                } else {
                    for (i in siteSorts.indices) {
                        if (AMapLocationUtils.locationCity == siteSorts[i].name) {
                            for (j in siteSorts[i].siteList!!.indices) {
                                if (AMapLocationUtils.district == siteSorts[i].siteList!![j].name) {
                                    val site = siteSorts[i].siteList?.get(j)
                                    if (site != null) {
                                        presenter.setSite(
                                            siteSorts[i].iid,
                                            site.iid,
                                            site.name
                                        )
                                        setSiteIdAndHistory(site, false)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (!siteSorts.isEmpty()) {
                    val site = siteSorts[0].siteList?.get(0)
                    if (site != null) {
                        presenter.setSite(siteSorts[0].iid, site.iid, site.name)
                        setSiteIdAndHistory(site, false)
                    }
                }
            }
        }
    }

    /**
     * 更换站点
     * @param site 点击选择的站点
     */
    private fun changeSite(site: Site) {
        // Sends the stored group iid with the site. History and city clicks empty it first, so
        // only a direct 省本级 group pick sends a real group iid. Passing true adds the site to
        // history.
        val provinceSiteIid = mSiteSort.iid
        presenter.setSite(provinceSiteIid, site.iid, site.name)
        setSiteIdAndHistory(site, true)
    }

    // 查询weex离线包版本，有更新时下载
    private fun setWeexCache() {
        // The response arrives in UpdateCallBack, which may start a download.
        updateModelService?.requestVersionFlag(UpdateCallBack())
    }

    /**
     * Reads weexOffline, flag, zipUrl and weeksVersion from data and acts only when all four are
     * non-empty. Example with a stored map {a=1}: flag a with version 2 replaces the entry and
     * downloads, deleting the old folder first; flag b adds b=2 and downloads without deleting;
     * flag a with version 1 does nothing.
     */
    private inner class UpdateCallBack : RequestCallBack<JSONObject?>() {
        override fun onSuccess(t: JSONObject?) {
            if (t == null) return
            val jsonObjectMsg = t.getJSONObject("data")
            if (jsonObjectMsg != null) {
                // Kept in a field because unZip builds weexDir from it after the download
                // finishes.
                weexOffline = jsonObjectMsg.getString("weexOffline") ?: ""
                val flag: String = jsonObjectMsg.getString("flag") ?: ""
                val weeksUrl: String = jsonObjectMsg.getString("zipUrl") ?: ""
                val versionName: String = jsonObjectMsg.getString("weeksVersion") ?: ""
                val flagAndVersion = SPUtils.init().getString("FlagAndVersion")
                // Starts from an empty map, so a missing stored string yields a map holding only
                // the new flag.
                mapWX = java.util.HashMap()
                if (!StringUtils.isEmpty(weexOffline) && !StringUtils.isEmpty(flag) &&
                    !StringUtils.isEmpty(weeksUrl) && !StringUtils.isEmpty(versionName)
                ) {
                    if (!StringUtils.isEmpty(flagAndVersion)) {
                        mapWX = TransMapUtil.transStringToMap(flagAndVersion) as MutableMap<String?, String?>
                        if (mapWX.containsKey(flag)) {
                            // 有这个元素，替换
                            if (mapWX[flag] != versionName) {
                                mapWX.remove(flag, mapWX[flag])
                                mapWX[flag] = versionName
                                downloadWeex(weeksUrl, flag, true)
                            }
                        } else {
                            // 没有这个元素，存入hashmap
                            mapWX[flag] = versionName
                            downloadWeex(weeksUrl, flag, false)
                        }
                    } else {
                        // 没有这个元素，存入hashmap
                        mapWX[flag] = versionName
                        downloadWeex(weeksUrl, flag, false)
                    }
                }
            }
        }

        /**
         * Failures are ignored; the stored map and the unpacked files stay as they were.
         */
        override fun onFail(code: Int, msg: String) {
        }
    }


    /**
     * Path from the last version response; getSubStr keeps its last two segments for the directory
     * stored under the flag folder.
     */
    private var weexOffline: String = ""
    /**
     * When b is true, the unpacked folder for this flag is removed first. The zip is saved as
     * flag.zip in the downloads cache path and unpacked into a folder named after the flag beside
     * it. Start and progress updates are posted to the UI thread.
     */
    private fun downloadWeex(
        weeksUrl: String,
        flag: String,
        b: Boolean,
    ) {
        if (b) {
            FileUtils.deleteDir(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS+ "/" + flag + "/"))
        }
        HttpUtils.downLoad(weeksUrl, object : DownloadListener {
            override fun onStartDownload(fileSize: Long) {
                this@SiteSelectActivity.runOnUiThread {
                    // The choice has closed this screen by now; a finishing screen shows no dialog.
                    if (!isFinishing && !isDestroyed) {
                        weexUpdateDialog = WeexUpdateDialog(this@SiteSelectActivity)
                        //开始下载
                        weexUpdateDialog?.show()
                        weexUpdateDialog?.setProgress(0)
                    }
                }
            }

            // Does nothing when onStartDownload created no dialog.
            override fun onProgress(progress: Int) {
                this@SiteSelectActivity.runOnUiThread {
                    weexUpdateDialog?.setProgress(progress)
                }
            }

            // Either failure path only dismisses the dialog; mapWX is not saved, so a later check
            // with the same version downloads again.
            override fun onFail(errorInfo: String) {
                weexUpdateDialog?.dismiss()
            }
        })
            .setDirName(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS))
            .setFileName("$flag.zip")
            .execute(object : RequestCallBack<File>() {
                override fun onFail(code: Int, msg: String) {
                    weexUpdateDialog?.dismiss()
                }

                // unZip returns at once and works on an IO thread, so the dialog is dismissed
                // before unpacking ends.
                override fun onSuccess(file: File) {
                    unZip(file, flag)
                    weexUpdateDialog?.dismiss()
                }
            })
    }

    /**
     * Set only when onStartDownload finds the screen still alive; otherwise it stays null and the
     * progress and dismiss calls have no effect.
     */
    private var weexUpdateDialog: WeexUpdateDialog? = null

    //解压ZIP
    @SuppressLint("CheckResult")
    private fun unZip(file: File, flag: String) {
        Observable.create<List<File>> { emitter ->
            val zip: List<File> = ZipUtils.unzipFile(
                file,
                FileUtils.getFileByPath(
                    SDCardUtils.getCachePath(
                        Environment.DIRECTORY_DOWNLOADS + "/" + flag + "/"
                    )
                )
            )
            emitter.onNext(zip)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ files ->
                if (files != null && !files.isEmpty()) {
                    SPUtils.init().putString("FlagAndVersion", TransMapUtil.transMapToString(mapWX))
                    SPUtils.init().putString("weexDir", flag + "/" + getSubStr(weexOffline))
                    ARouter.getInstance()
                        .build("/main/MainActivity")
                        .navigation()
                }
            }, { })
    }

    /**
     * Keeps the last two path segments. Example: for a/b/c/d the first pass takes /d and leaves
     * a/b/c, and the second takes /c and leaves a/b, giving /c/d. Dropping the leading slash then
     * returns c/d. Empty input returns an empty string.
     */
    private fun getSubStr(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        var subStr: String? = null
        var subStrTotal = StringBuilder()
        var trueStr = str
        for (i in 0..1) {
            val lastIndex: Int = trueStr.lastIndexOf("/")
            subStr = trueStr.substring(lastIndex)
            subStrTotal.insert(0, subStr)
            trueStr = trueStr.substring(0, lastIndex)
        }
        subStrTotal = StringBuilder(subStrTotal.substring(1))
        return subStrTotal.toString()
    }

    /**
     * Runs for the back key and for every site choice, since setSiteIdAndHistory closes the screen
     * through here, so each close posts transparentDialog on RxBus.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RxBus.getInstace().post("transparentDialog", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationUtil.destroyLocation()
    }

    /**
     * Restarts location each time the user comes back to this screen, so the banner is redrawn
     * from a fresh result.
     */
    override fun onRestart() {
        super.onRestart()
        isOpenLocation = true
        mLocationUtil.startLocation()
    }

    /**
     * 获取历史站点数据
     */
    private fun geHistoryData() {
        val sp: SharedPreferences = getSharedPreferences("SP_Site_List", MODE_PRIVATE)
        val data: String? = sp.getString("KEY_Site_LIST_DATA", "")
        if ("" != data) {
            val g = Gson()
            siteHistoryLists = g.fromJson(
                data,
                object : TypeToken<List<Site?>?>() {}.type
            )
        }
        binding.rlSiteLocationHistory.visibility = View.GONE
        if (siteHistoryLists.size > 0) {
            binding.rlSiteLocationHistory.visibility = View.VISIBLE
            if (siteHistoryLists.size > 6) {
                // From here on the list is a view of its first six entries, so later saves write
                // only these entries plus any new picks.
                siteHistoryLists = siteHistoryLists.subList(0, 6)
            }
            historyAdapter.notifyRefresh(siteHistoryLists)
        }
        binding.ivCityClear.setOnClickListener { //清空历史记录
            siteHistoryLists.clear()
            binding.rlSiteLocationHistory.visibility = View.GONE
            setSiteData(siteHistoryLists, true)
        }
    }

    /**
     * 存储历史访问站点
     * @param siteHistoryLists
     */
    private fun setSiteData(siteHistoryLists: MutableList<Site>, isClear: Boolean) {
        val sp: SharedPreferences = getSharedPreferences("SP_Site_List", MODE_PRIVATE)
        val g = Gson()
        val siteReportBeanJsonString: String = g.toJson(siteHistoryLists)
        val editor: SharedPreferences.Editor = sp.edit()
        if (!isClear) {
            editor.putString("KEY_Site_LIST_DATA", siteReportBeanJsonString)
        } else {
            editor.clear()
        }
        editor.apply()
    }

    //切换站点
    private fun setSiteIdAndHistory(site: Site, isCity: Boolean) {
        setResult(RESULT_OK)
        onBackPressed()

        setWeexCache()

        if (isCity) {
            if (siteHistoryLists.size > 0) {
                for (i in siteHistoryLists.indices) {
                    if (siteHistoryLists[i].name == site.name) {
                        siteHistoryLists.removeAt(i)
                        break
                    }
                }
            }
            siteHistoryLists.add(0, site)
            setSiteData(siteHistoryLists, false)
        }
    }

    override fun showErrorView() {
        binding.statusView.showError()
    }

    /**
     * Called with one group's sites. It keeps them for showCityList and switches rvCity to the
     * city adapter; here only the province underline is hidden.
     */
    override fun showSiteList(siteBeens: List<Site>) {
        binding.rvCity.adapter = dataCityAdapter
        dataCityAdapter.notifyRefresh(siteBeens)
        siteCityLists = siteBeens
        binding.viewProvince.visibility = View.INVISIBLE
    }

    /**
     * Chooses which group to open from SITENAME. For 省本级, which is also the default when nothing
     * is stored, it marks the first group, loads its sites and clicks the province tab. Any other
     * name selects the last group whose sites include that name, or group 0 when none match, loads
     * that group's sites and shows its name on the city tab. An empty list selects nothing.
     */
    override fun showSiteSortList(siteOutlineBeens: List<SiteSort>) {
        binding.statusView.hideView()
        siteSorts = siteOutlineBeens
        var index = 0
        val siteName: String? = SPUtils.init().getString("SITENAME", "省本级")
        if (siteSorts.isNotEmpty()) {
            if ("省本级" == siteName) {
                siteOutlineBeens[0].isSelected = true
                presenter.getSiteList(siteSorts[0])
                binding.rlProvince.performClick()
            } else {
                binding.tvCity.text =
                    if ("省本级" == siteName) {
                        binding.rvCity.adapter = dataAdapter
                        siteSorts[0].isSelected = true
                        presenter.getSiteList(siteSorts[0])
                        "甘肃省省本级"
                    } else {
                        for (i in siteOutlineBeens.indices) {
                            val siteList = siteOutlineBeens[i].siteList
                            if (siteList != null) {
                                for (j in siteList.indices) {
                                    if (siteList[j].name == SPUtils.init()
                                            .getString("SITENAME", "")
                                    ) {
                                        // No break, so a later match overwrites an earlier one: a
                                        // name found in groups 2 and 4 gives index 4.
                                        index = i
                                    }
                                }
                            }
                        }
                        siteSorts[index].isSelected = true
                        presenter.getSiteList(siteSorts[index])
                        siteSorts[index].name
                    }
            }
        }
    }

    override fun toastMessage(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showEmptyView() {
        binding.statusView.showEmpty()
    }
}
