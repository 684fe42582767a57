package com.eldero.android.setting;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.UtilsInit;
import com.eldero.android.http.HttpUtils;

import java.util.Locale;

/**
 * The cache of the app (its internal and external cache folders, where the downloaded pictures
 * and web pages are kept) and the exchange of reading points on the portal.
 */
@Route(path = "/setting/SettingModel")
public class SettingModel implements SettingService {

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    private Context context() {
        return mContext != null ? mContext : UtilsInit.getApp();
    }

    @Override
    public void clearCache(SettingContract.Callback callback) {
        Context context = context();
        FileUtils.deleteDirContents(context.getCacheDir());
        FileUtils.deleteDirContents(context.getExternalCacheDir());
        if (callback != null) {
            callback.clearSuccess();
        }
    }

    /** The size text is "" when the cache is empty. */
    @Override
    public void computeCacheSize(SettingContract.Callback callback) {
        Context context = context();
        long size = FileUtils.getDirLength(context.getCacheDir()) + FileUtils.getDirLength(context.getExternalCacheDir());
        if (callback != null) {
            callback.computeSuccess(formatSize(size));
        }
    }

    @Override
    public void creditsexchange(String loginname, String mobile, String username, RequestCallBack<String> callBack) {
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "creditsexchange")
                .upForms("siteid", BaseConfig.SITEID)
                .upForms("account", loginname)
                .upForms("mobile", mobile)
                .upForms("name", username)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject resultEntity;
                        try {
                            resultEntity = JSON.parseObject(data);
                        } catch (RuntimeException e) {
                            resultEntity = null;
                        }
                        if (callBack == null) {
                            return;
                        }
                        if (resultEntity == null) {
                            callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                        } else if (resultEntity.getBooleanValue("success")) {
                            callBack.onSuccess(resultEntity.getString("message"));
                        } else {
                            callBack.onFail(-1, resultEntity.getString("message"));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /** e.g. "512B", "12.0KB", "1.2MB", "1.0GB". */
    static String formatSize(long size) {
        if (size <= 0) {
            return "";
        }
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024));
    }
}
