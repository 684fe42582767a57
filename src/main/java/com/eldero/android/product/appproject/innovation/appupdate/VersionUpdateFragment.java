/*
 * Checks for app updates and for a downloadable resource package, showing dialogs from a headless
 * fragment. requestVersionUpdate asks UpdateModelService for version data and, depending on from
 * and hasnew, shows a settings-style dialog or a normal or forced update prompt. requestWeexFlag
 * fetches a flag, version, zip URL and path, compares them with the flag-to-version map stored in
 * SPUtils under "FlagAndVersion", and may download the zip. After the download, unZip unpacks it
 * off the main thread; mapWX and weexOffline, set during requestWeexFlag, are saved only once
 * unpacking reports a non-empty list. onDestroyView dismisses every dialog field.
 */
package com.eldero.android.product.appproject.innovation.appupdate;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.appupdate.TransMapUtil;
import com.eldero.android.appupdate.WeexUpdateDialog;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.http.request.DownloadListener;
import com.eldero.android.product.widget.dialog.SettingUpdateDialog;
import com.eldero.android.product.widget.dialog.UpdateDialog;
import com.eldero.android.service.UpdateModelService;
import com.eldero.android.widget.dialog.JmTipDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.update2.DownloadProgressRunnable;
import app.update2.SettingUpdateListener;
import app.update2.ShowUpdateDialogRunnable;
import app.update2.UnzipSubscriber;
import app.update2.UpdateDialogListener;

public class VersionUpdateFragment extends RxFragment {
    public static final int DEFAULT_FLAG = 0;
    private UpdateDialog mDialog;
    private SettingUpdateDialog mSettingDialog;

    //网络加载遮罩
    private JmTipDialog mTipDialog;

    /**
     * Dismissed on download failure, success and view destruction; nothing in this class assigns
     * it, so it stays null unless set from outside.
     */
    public WeexUpdateDialog weexUpdateDialog;


    /**
     * "about" switches to the settings-style dialogs and the loading mask; any other value,
     * including null, uses the update prompts.
     */
    private String from;

    /**
     * Flag-to-version map, rebuilt on each requestWeexFlag call and persisted only after a
     * successful unzip.
     */
    private Map<String, String> mapWX = new HashMap<>();
    private String weexOffline = "";

    @Autowired(name = "/appupdate/VersionUpdateModel")
    public UpdateModelService updateModelService;

    /**
     * Injection in the constructor means updateModelService is already set before any request
     * method runs.
     */
    public VersionUpdateFragment() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Used by the "about" flow for hasnew "1" and "2"; the positive button starts the update
     * through SettingUpdateListener with the given URL.
     */
    private void doHasNew(final String url) {

        mSettingDialog = new SettingUpdateDialog.Builder(requireActivity()).setHasNewOrNot(true).setTitle("已有新版本，是否开始更新").setPositiveButton("更新", new SettingUpdateListener(this, url))
                .setNegativeButton("取消", null).create(true);
        mSettingDialog.show();
    }


    private void doNotHasNew() {
        mSettingDialog = new SettingUpdateDialog.Builder(requireActivity()).setHasNewOrNot(false).setTitle("已经最新版本").setPositiveButton("我知道了", null).create(true);
        mSettingDialog.show();
    }

/*
  开启weex下载的弹框
 */

    private void downloadWeex(String url, String flag, boolean isdeleted) {
        // flag becomes a folder and file name under the downloads cache, so a flag containing a
        // path separator, ".", ".." or empty text ends the download silently.
        if (!isSingleName(flag)) {
            return;
        }
        // When a new version replaces an old one, the old unpacked folder for this flag is removed
        // before downloading.
        if (isdeleted) {
            FileUtils.deleteDir(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS + "/" + flag + "/"));
        }

        HttpUtils.downLoad(url, new DownloadListener() {
            @Override
            public void onStartDownload(long length) {
                // Download callbacks are posted to the UI thread with runOnUiThread before the
                // runnables touch the fragment's dialog.
                requireActivity().runOnUiThread(new ShowUpdateDialogRunnable(VersionUpdateFragment.this));
            }

            @Override
            public void onProgress(int currentLength) {
                requireActivity().runOnUiThread(new DownloadProgressRunnable(VersionUpdateFragment.this, currentLength));
            }

            @Override
            public void onFail(String failMsg) {
                if (null != weexUpdateDialog) {
                    weexUpdateDialog.dismiss();
                }
            }
        }).setDirName(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS)).setFileName(flag + ".zip").execute(this, FragmentEvent.DESTROY, new RequestCallBack<File>() {
            @Override
            public void onSuccess(File result) {
                // The dialog is dismissed right after unZip is started, because unpacking runs
                // asynchronously and reports on its own.
                unZip(result, flag);
                if (null != weexUpdateDialog) {
                    weexUpdateDialog.dismiss();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (null != weexUpdateDialog) {
                    weexUpdateDialog.dismiss();
                }
            }
        });
    }

    /**
     * For example "res" passes, while "a/b", "..", "." and empty text are rejected.
     */
    private static boolean isSingleName(String name) {
        return !StringUtils.isEmpty(name)
                && name.indexOf('/') < 0
                && name.indexOf('\\') < 0
                && !".".equals(name)
                && !"..".equals(name);
    }

    /*
    取出最后两级目录
     */
    private String getSubStr(String weexOffline) {
        if (StringUtils.isEmpty(weexOffline)) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            int i2 = weexOffline.lastIndexOf('/');
            sb.insert(0, weexOffline.substring(i2));
            weexOffline = weexOffline.substring(0, i2);
        }
        //去掉前面的 “/”
        weexOffline = sb.substring(1);

        return weexOffline;
    }
    /*
       解压weex文件到sd卡
     */

    @SuppressLint("CheckResult")
    private void unZip(File outfile, String fileName) {
        // UnzipSubscriber runs on the io scheduler, the result is observed on the main thread, and
        // bindToLifecycle ties the stream to the fragment. Only a non-null, non-empty emitted list
        // saves state and opens MainActivity; otherwise the stored version stays unchanged, so the
        // next check downloads again.
        io.reactivex.Observable.create(new UnzipSubscriber(outfile, fileName)).compose(bindToLifecycle()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(erreurs -> {
            if (erreurs != null && erreurs.size() > 0) {

                SPUtils.init().putString("FlagAndVersion", TransMapUtil.transMapToString(mapWX));   //保存资源包版本
                // Stored as flag plus the last two segments of weexOffline, e.g.
                // "res/app/index.js".
                SPUtils.init().putString("weexDir", fileName + "/" + getSubStr(weexOffline));  //保存资源包解压后的首页路径
                ARouter.getInstance().build("/main/MainActivity").navigation();

            }

        }, throwable -> {
        });
    }


    /**
     * A forced prompt has no negative button and is built with create(false); an optional one adds
     * "暂不更新" and uses create(true).
     */
    private void promptUser(final String url, final String flag, final String msg, boolean isForce) {
        UpdateDialog.Builder builder = new UpdateDialog.Builder(requireActivity())
                .setTitle("发现新版本")
                .setMessage(msg).setPositiveButton("立即更新", new UpdateDialogListener(this, isForce, msg, url));
        if (isForce) {
            mDialog = builder.create(false);
        } else {
            mDialog = builder.setNegativeButton("暂不更新", null).create(true);
        }
        mDialog.show();
    }


    /*
     *获取新版本
     * */
    public void requestVersionUpdate() {

        // Without an injected service the call does nothing.
        if (updateModelService != null) {
            if ("about".equals(from)) {
                showPreLoader("检查更新");
            }
            updateModelService.requestVersionUpdate(new RequestCallBack<JSONObject>() {
                @Override
                public void onSuccess(JSONObject resultModel) {
                    if (null == resultModel) {
                        // hidePreloader is a no-op when no mask is showing, so this runs
                        // regardless of from.
                        hidePreloader();
                        return;
                    }
                    if ("about".equals(from)) {
                        hidePreloader();
                    }
                    String downloadurl = resultModel.getString("downloadurl");
                    String hasnew = resultModel.getString("hasnew");
                    // Falls back to the installed VERSION_NAME and an empty message when updatemsg
                    // is missing.
                    String versionnum = BaseConfig.VERSION_NAME;
                    String message = "";
                    JSONObject updatemsg = resultModel.getJSONObject("updatemsg");
                    if (updatemsg != null) {
                        versionnum = updatemsg.getString("newversion");
                        message = updatemsg.getString("prompt");
                    }

                    // "0" only shows the already-latest dialog for "about"; "1" and "2" show
                    // doHasNew for "about", otherwise an optional or forced prompt. Other values
                    // do nothing.
                    switch (hasnew) {
                        case "0":
                            //不更新
                            if ("about".equals(from)) {
                                doNotHasNew();
                            }

                            break;
                        case "1":
                            //提示更新
                            if ("about".equals(from)) {
                                doHasNew(downloadurl);
                            } else {
                                promptUser(downloadurl, versionnum, message, false);
                            }

                            break;
                        case "2":
                            //强制更新
                            if ("about".equals(from)) {
                                doHasNew(downloadurl);
                            } else {
                                // The "force_update" event is posted on RxBus before the
                                // non-dismissable prompt appears.
                                RxBus.getInstace().post("force_update", null);
                                promptUser(downloadurl, versionnum, message, true);
                            }
                            break;
                    }
                }

                @Override
                public void onFail(int errorCode, String message) {
                    if ("about".equals(from)) {
                        hidePreloader();
                    }
                }
            });

        }
    }

    /*
     *获取weex转发的版本号
     * */
    public void requestWeexFlag() {
        // All four fields must be non-empty. With no stored map, or a map lacking flag, the flag
        // is added and downloaded without deleting; a stored different version is replaced and the
        // old folder deleted first; an equal version downloads nothing. mapWX is reset on each
        // call so an earlier map is not saved by mistake.
        updateModelService.requestVersionFlag(new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultModel) {

                if (null == resultModel) {
                    hidePreloader();
                    return;
                }
                JSONObject data = resultModel.getJSONObject("data");
                if (data != null) {
                    weexOffline = data.getString("weexOffline");
                    String flag = data.getString("flag");
                    String zipUrl = data.getString("zipUrl");
                    String weeksVersion = data.getString("weeksVersion");

                    String flagAndVersion = SPUtils.init().getString("FlagAndVersion");
                    mapWX = new HashMap<>();
                    if (!StringUtils.isEmpty(weexOffline) && !StringUtils.isEmpty(flag) && !StringUtils.isEmpty(zipUrl) && !StringUtils.isEmpty(weeksVersion)) {
                        if (!StringUtils.isEmpty(flagAndVersion)) {
                            boolean isdeleted = false;
                            mapWX = TransMapUtil.transStringToMap(flagAndVersion);
                            if (mapWX.containsKey(flag)) {
                                String currentVersion = mapWX.get(flag);
                                if (!currentVersion.equals(weeksVersion)) { //不相同时
                                    // Removing and then putting replaces the stored version for
                                    // this flag.
                                    mapWX.remove(flag, mapWX.get(flag)); //更新版本的时候，将上一个版本废弃
                                    mapWX.put(flag, weeksVersion);
                                    isdeleted = true;
                                    downloadWeex(zipUrl, flag, isdeleted);
                                }
                            } else {
                                mapWX.put(flag, weeksVersion);
                                downloadWeex(zipUrl, flag, isdeleted);
                            }
                        } else {
                            mapWX.put(flag, weeksVersion);
                            downloadWeex(zipUrl, flag, false);
                        }
                    }


                }


            }

            @Override
            public void onFail(int errorCode, String message) {

            }


        });
    }


    /**
     * VersionUpdate calls this before each request, passing null or the caller's value.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    //显示网络加载遮罩
    public void showPreLoader(String word) {
        // Hiding first keeps only one mask and avoids losing the reference to an earlier one.
        hidePreloader();
        mTipDialog = new JmTipDialog.Builder(requireActivity()).setIconType(1).setTipWord(word).create(true);
        mTipDialog.show();
    }


    //隐藏网络加载遮罩
    public void hidePreloader() {
        if (null != mTipDialog) {
            mTipDialog.cancel();
            // Clearing the field makes repeated calls no-ops.
            mTipDialog = null;
        }

    }


    @Override
    public void onDestroyView() {
        // Each dialog field is dismissed so none stays showing after the fragment's view is gone.
        super.onDestroyView();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }

        if (mSettingDialog != null) {
            mSettingDialog.dismiss();
        }

        if (null != weexUpdateDialog) {
            weexUpdateDialog.dismiss();
        }
    }

}
