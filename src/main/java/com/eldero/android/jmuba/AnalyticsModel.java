/*
 * Routed at /jmuba/AnalyticsModel, this service implementation does three jobs: one-time
 * crash-capture setup, analytics uploads and a WS IP lookup. initSensorsDataAPI registers the
 * crash monitors once per process, guarded by the shared static InitState flags. Each of them gets
 * the `callback` field, which copies a crash log, records its path under "copyPile" in SPUtils and
 * passes the copy to uploadCrashFile. A confirmed upload clears that key again. Event tracking
 * runs from the 13-argument reqeustAnalytics, which builds the event JSON, to the three-argument
 * overload, which adds common fields, posts the JSON and saves it locally through collectStepData.
 */
package com.eldero.android.jmuba;

import crash.ActivityLifecycleListener;
import crash.ActivityTracker;
import crash.CrashMonitor;
import crash.CrashOptions;
import crash.ProcessUtils;
import crash.InitState;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.SensorsData;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.AppUtils;
import com.eldero.android.complat.DeviceUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.TimeUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jmuba.utils.SexAgeUtils;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.utils.MyDevDbUtils;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;

import xcrash.ICrashCallback;
import xcrash.NativeHandler;

@Route(path = "/jmuba/AnalyticsModel")
public class AnalyticsModel implements AnalyticsService {

    /**
     * Crash handler passed to both crash monitors in initSensorsDataAPI. It works on a copy of the
     * log instead of the file at logPath, and does nothing when logPath is null.
     */
    public ICrashCallback callback = new ICrashCallback() {
        @Override
        public void onCrash(String logPath, String emergency) {
            Log.d("AnalyticsModel", "log path: " + (logPath != null ? logPath : "(null)") + ", emergency: " + (emergency != null ? emergency : "(null)"));
            if (logPath != null) {
                File src = new File(logPath);
                // The copy is named by the current epoch millis, e.g. crash1650000000000.txt in
                // the documents cache path, so each crash gets its own file.
                File dest = new File(SDCardUtils.getCachePath(Environment.DIRECTORY_DOCUMENTS) + "/crash" + System.currentTimeMillis() + ".txt");
                boolean isCopy = FileUtils.copyFile(src, dest);
                // The path is saved before the upload and whether or not the copy succeeded.
                // uploadCrashFile clears it only on a reported success, so a non-empty "copyPile"
                // marks a copy whose upload was not confirmed.
                SPUtils.init().put("copyPile",dest.getPath());
                // 将拷贝的日志文件上传
                if (isCopy) {
                    uploadCrashFile(dest);
                }
            }
        }
    };

    /**
     * Saves one analytics payload in the local sensors table, tagged with type "collectStepData".
     * The three-argument reqeustAnalytics calls it after every post, with no condition on the
     * request's result.
     */
    private void collectStepData(String content) {
        SensorsData sensorsData = new SensorsData();
        sensorsData.setData(content);
        sensorsData.setType("collectStepData");
        MyDevDbUtils.getInstance().sensors().insert(sensorsData);

    }

    /**
     * Does nothing; the crash setup for this service is done in initSensorsDataAPI.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void initSensorsDataAPI(Application application) {
        // SensorsDataAPI.init runs on every call because it sits outside the one-time guard below;
        // only the crash setup is limited to once.
        SensorsDataAPI.init(application);
        // Locking on InitState.class makes the check-and-set of `initialized` atomic across
        // threads. The flag is set before the null check, so a call with a null application still
        // uses up the one-time setup.
        synchronized (InitState.class) {
            if (InitState.initialized) return;
            InitState.initialized = true;
            if (application == null) return;

            Context context = application.getApplicationContext();
            // Falls back to the Application itself when it returns no application context.
            if (context == null) context = application;

            String packageName = context.getPackageName();
            InitState.packageName = packageName;
            // Only the stored InitState.packageName becomes "unknown"; the local packageName keeps
            // the raw value for the main-process check below.
            if (TextUtils.isEmpty(packageName)) InitState.packageName = "unknown";

            String versionName = null;
            // The version comes from PackageManager. A lookup exception or an empty result leaves
            // it as "unknown".
            if (TextUtils.isEmpty(versionName)) {
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    // versionName stays null
                }
                if (TextUtils.isEmpty(versionName)) versionName = "unknown";
            }

            InitState.nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;

            String logDir = null;
            // Crash logs go to a "tombstones" folder under the app's internal files directory.
            if (TextUtils.isEmpty(logDir)) logDir = context.getFilesDir() + "/tombstones";

            int pid = android.os.Process.myPid();

            String processName = ProcessUtils.getProcessName(context, pid);
            // Counts as the main process only when the process name exactly equals the package
            // name; a null or empty name gives false.
            boolean mainProcess = !TextUtils.isEmpty(processName) && processName.equals(packageName);

            CrashOptions crashOptions = CrashOptions.instance;
            // Options are set here but started only at the end of this block, after both monitors
            // are registered.
            crashOptions.init(logDir, 10, 10, 10, 0, 128, 5000);

            // The activity tracker gets a fresh list and a lifecycle listener only when the
            // context is an Application instance.
            if (context instanceof Application) {
                ActivityTracker activityTracker = ActivityTracker.instance;
                // 注册ActivityLifecycleListener
                Application app = (Application) context;
                activityTracker.activities = new LinkedList<>();
                app.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(activityTracker));
            }

            CrashMonitor monitor = CrashMonitor.instance;
            // Receives the pid, process name, package, version, log directory and the `callback`
            // field.
            monitor.init(
                    pid, processName,
                    InitState.packageName, versionName,
                    logDir, true,
                    50, 50, 200,
                    true,
                    true,
                    true,
                    0,
                    null,
                    callback);

            // Gets the same package name, version, log directory and `callback` as the monitor
            // above, plus the mainProcess flag.
            NativeHandler.a_4.a(
                    context, null,
                    InitState.packageName, versionName,
                    logDir,
                    true,
                    true,
                    50, 50, 200,
                    true, true, true, true,
                    true,
                    0,
                    null,
                    null,
                    mainProcess,
                    true,
                    true,
                    50, 50, 200,
                    true,
                    true,
                    callback);

            // Started last so that both handlers above are already in place.
            crashOptions.start();
        }
    }

    /**
     * Shortcut for the full overload, with BaseConfig.CUSTOM_STATS_E_ID as the event id.
     */
    @Override
    public void reqeustAnalytics(long duration, String webid, String channelId, String columnId, String categoryId, String action, String itemId, String commentId, String region, String username, String userId, String appName) {
        reqeustAnalytics(BaseConfig.CUSTOM_STATS_E_ID, duration, webid, channelId, columnId, categoryId, action, itemId, commentId, region, username, userId, appName);
    }

    @Override
    public void reqeustNormalAnalytics(String username, String ecode, String userId, String province, String city, String type, String createtime, String mobileId) {
        // The `createtime` argument only feeds the sex and age fields through SexAgeUtils. The
        // "createtime" form field sent is the current time, and "isvisit" is always "1".
        HttpUtils.jpaasPost(BaseConfig.ZWH_JPAAS_URL, BaseConfig.JMUBA_APP_ID, JmubaConfig.NORMAL_INTERFACE_ID, BaseConfig.DECRYPT_SECRET, false)
                .upForms("channelid", BaseConfig.JMUBA_CHANNEL_ID)
                .upForms("name", username)
                .upForms("userid", userId)
                .upForms("ecode", ecode)
                .upForms("province", province)
                .upForms("city", city)
                .upForms("mobileId", mobileId)
                .upForms("burypointtype", type)
                .upForms("createtime", TimeUtils.formatDate4(new Date().getTime()))
                .upForms("sex", SexAgeUtils.getSex(createtime))
                .upForms("age", SexAgeUtils.getAge(createtime))
                .upForms("platformName", BaseConfig.JMUBA_PLATFORM_ID)
                .upForms("version", AppUtils.getAppVersionName())
                .upForms("isvisit", "1")
                .execute(new RequestCallBack<String>() {
                    // The server reply is ignored; neither callback does anything.
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Fetches the IP from the "getIp" endpoint and passes only its "data" string to callBack.
     */
    @Override
    public void requestWsIp(RequestCallBack<String> callBack) {
        HttpUtils.get(BaseConfig.JMUBA_URL + "interface/diagram/getIp")
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // If the reply does not parse to an object, the caller gets code -1 and
                        // the generic request-error message.
                        JSONObject jsonObject = JSON.parseObject(result);
                        if (jsonObject == null) {
                            if (callBack != null) {
                                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                            }
                            return;
                        }
                        String msg = jsonObject.getString("message");
                        // Success needs "success" to be present and true and "data" to be
                        // non-empty. For example, {"success":true,"data":""} ends in onFail(-1,
                        // message).
                        if (jsonObject.get("success") != null && jsonObject.getBoolean("success")) {
                            String data = jsonObject.getString("data");
                            if (StringUtils.isEmpty(data)) {
                                if (callBack != null) {
                                    callBack.onFail(-1, msg);
                                }
                                return;
                            }
                            if (callBack != null) {
                                callBack.onSuccess(data);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onFail(-1, msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Transport failures pass the original code and message through unchanged.
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Sends the crash file as a multipart upload, with a "str" form field holding device and app
     * metadata as JSON.
     */
    @Override
    public void uploadCrashFile(File file) {
        JSONObject jsonObject = new JSONObject();

        String clientName = AppUtils.getAppName();
        jsonObject.put("clientName",clientName);

        String version = AppUtils.getAppVersionName();
        jsonObject.put("version",version);

        // crashTime is the time this method runs. From the crash callback, that is just after the
        // log is copied.
        String crashTime = TimeUtils.formatDate4(System.currentTimeMillis());
        jsonObject.put("crashTime",crashTime);

        // The same PhoneUtils UUID that analytics events send as "userId".
        String deviceId = PhoneUtils.getUUID();
        jsonObject.put("deviceId",deviceId);

        jsonObject.put("systemName","Android");
        String deviceBrand = DeviceUtils.getManufacturer();
        jsonObject.put("deviceBrand",deviceBrand);

        String modelVersion = DeviceUtils.getModel();
        jsonObject.put("modelVersion",modelVersion);

        String systemVersion = DeviceUtils.getSDKVersionName();
        jsonObject.put("systemVersion",systemVersion);

        HttpUtils.jpaasUpload(BaseConfig.JMUBA_APP_ID, JmubaConfig.CRASH_INTERFACE_ID)
                .upForms("str",jsonObject.toJSONString())
                .addFile("file",file)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject jsonObj = JSON.parseObject(result);
                        if (jsonObj==null){
                            return;
                        }
                        // Clearing "copyPile" on success leaves a stored path only for uploads
                        // that were not confirmed.
                        if (jsonObj.getBoolean("success")){
                            SPUtils.init().put("copyPile","");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Builds the event JSON from the arguments and hands it to the three-argument overload. That
     * overload then overwrites actionTime and sets triggerTime to 0, so only readTime keeps
     * `duration`.
     */
    @Override
    public void reqeustAnalytics(String eid, long duration, String webid, String channelId, String columnId, String categoryId, String action, String itemId, String commentId, String region, String username, String userId, String appName) {
        JSONObject jsonObject = new JSONObject();

        String uuid = PhoneUtils.getUUID();
        String nowTime = TimeUtils.formatDate4(new Date().getTime());

        jsonObject.put("actionTime",nowTime);
        jsonObject.put("readTime",duration);
        jsonObject.put("triggerTime",duration);
        jsonObject.put("webid",webid);
        // "channelid" (the configured channel) and "channelId" (the argument) are separate keys
        // that differ only in case.
        jsonObject.put("channelid",BaseConfig.JMUBA_CHANNEL_ID);

        jsonObject.put("channelId",channelId);
        jsonObject.put("columnId",columnId);
        jsonObject.put("categoryId",categoryId);
        jsonObject.put("action",action);
        jsonObject.put("itemId",itemId);
        jsonObject.put("commentId",commentId);
        jsonObject.put("algorithmCombine","");
        jsonObject.put("trench","2");
        jsonObject.put("region",region);
        jsonObject.put("ip","");
        jsonObject.put("username",username);
        // "userid" falls back to the device UUID when no user id is given, while "userId" is
        // always the UUID. For example, an empty userId sends the UUID under both keys.
        String realUserId = StringUtils.isEmpty(userId) ? uuid : userId;
        jsonObject.put("userid",realUserId);
        jsonObject.put("userId",uuid);
        jsonObject.put("appName",appName);

        // The outcome is ignored because both callbacks are empty.
        reqeustAnalytics(eid,jsonObject, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Writes common fields into the caller's own jsonObject, replacing any values already under
     * those keys. It then posts the object and saves a local copy.
     */
    @Override
    public void reqeustAnalytics(String eid, JSONObject jsonObject, final RequestCallBack<String> callBack) {
        jsonObject.put("eid",eid);
        String nowTime = TimeUtils.formatDate4(System.currentTimeMillis());
        jsonObject.put("time",nowTime);
        jsonObject.put("actionTime",TimeUtils.formatDate4(System.currentTimeMillis()));
        jsonObject.put("version", BaseConfig.VERSION_NAME);
        jsonObject.put("channelid",BaseConfig.JMUBA_CHANNEL_ID);
        jsonObject.put("triggerTime",0);
        jsonObject.put("platformName",BaseConfig.JMUBA_PLATFORM_ID);
        // The id is the current epoch millis as a string, e.g. "1650000000000", so events created
        // in the same millisecond share an id.
        jsonObject.put("id",String.valueOf(System.currentTimeMillis()));
        jsonObject.put("system_type","Android");
        jsonObject.put("sessionid",SensorsDataPrivate.getSessionId());

        HttpUtils.jpaasPost(BaseConfig.ZWH_JPAAS_URL, BaseConfig.JMUBA_APP_ID, JmubaConfig.DIY_INTERFACE_ID, BaseConfig.DECRYPT_SECRET, false)
                .upForms("str",JSON.toJSONString(jsonObject))
                .execute(callBack);

        // The same JSON that was posted is stored locally, whatever happens to the request.
        collectStepData(JSON.toJSONString(jsonObject));
    }
}
