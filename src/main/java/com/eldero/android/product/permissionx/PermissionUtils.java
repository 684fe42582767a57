/*
 * Requests Android runtime permissions through PermissionX and RxPermissions and reports outcomes
 * through CallBack codes. Past denials are remembered as a boolean stored through SPUtils under
 * each permission's own name: recordDeniedOnce sets it, recordGranted clears it, and checkToAsk
 * keeps only permissions not yet flagged. requestPermission and requestOncePermission show an
 * explanation before the system prompt. They differ when every pending permission was denied
 * before: the first offers a go-to-settings dialog, the second reports CODE_ALL_DENY. The
 * remaining entry points delegate to a PermissionMediator or to TransparentActivity.
 */
package com.eldero.android.product.permissionx;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.OncePermissionDialogShower;
import app.permission.OncePermissionResultReporter;
import app.permission.PermissionDenyDialogListener;
import app.permission.PermissionDialogShower;
import app.permission.PermissionRationaleHandler;
import app.permission.PermissionRequestDialogShower;
import app.permission.PermissionResultNotifier;
import app.permission.PermissionResultReporter;
import app.permission.PermissionSettingsListener;
import app.permission.StoragePermissionDeniedHandler;

import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.complat.SPUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class PermissionUtils {

    /**
     * Outcome codes passed to CallBack.onRepCode. Within this class only requestOncePermission
     * sends one directly, CODE_ALL_DENY.
     */
    public static final int CODE_ALL_PASS = 200;
    public static final int CODE_PARTY_PASS = 404;
    public static final int CODE_ALL_DENY = 500;
    public static final int CODE_INTENT_SETTING = 342;

    public interface CallBack{
        void onRepCode(int code);
    }

    /**
     * Keeps permissions whose stored flag is false or absent, in input order, with duplicates
     * kept. For example, [CAMERA, RECORD_AUDIO] with CAMERA flagged returns [RECORD_AUDIO]. Empty
     * input gives an empty list.
     */
    public static List<String> checkToAsk(List<String> permission) {
        List<String> toAsk = new ArrayList<>();
        for (String per : permission) {
            if (!SPUtils.init().getBoolean(per, false)) {
                toAsk.add(per);
            }
        }
        return toAsk;
    }

    /**
     * Flags each permission as already denied, so later checkToAsk calls drop it.
     */
    public static void recordDeniedOnce(List<String> denied) {
        for (String per : denied) {
            SPUtils.init().putBoolean(per, true);
        }
    }

    /**
     * Clears the flag, so the permission is treated as first-time again.
     */
    public static void recordGranted(List<String> granted) {
        for (String per : granted) {
            SPUtils.init().putBoolean(per, false);
        }
    }

    /**
     * Opens this app's page in system settings. NEW_TASK allows starting it from a non-Activity
     * context.
     */
    public static Intent getAppDetailSettingIntent(Context context) {

        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));

        return localIntent;
    }

    public static void requestPermission(FragmentActivity activity, List<String> permissions, String msg, CallBack callBack) {

        // LinkedHashSet keeps the caller's order and drops duplicates before the builder sees
        // them.
        LinkedHashSet<String> dangers = new LinkedHashSet<>();
        LinkedHashSet<String> specials = new LinkedHashSet<>();
        for (String per : permissions) {
            if (PermissionMapKt.getAllSpecialPermissions().contains(per)) {
                specials.add(per);
            } else {
                dangers.add(per);
            }
        }

        //适配安卓10，安卓11的后台定位权限
        int androidVersion = Build.VERSION.SDK_INT;
        int targetAndroidVersion = activity.getApplicationInfo().targetSdkVersion;
        // Background location moves to the normal runtime set on API 29, and on API 30 when the
        // app targets below 30. For example, device 30 with target 29 moves it, while device 30
        // with target 30 keeps it special.
        if (specials.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (androidVersion == Build.VERSION_CODES.Q || (androidVersion == Build.VERSION_CODES.R && targetAndroidVersion < Build.VERSION_CODES.R)) {
                specials.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                dangers.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        PermissionBuilder builder = new PermissionBuilder(activity, null, dangers, specials);
        // With this set, the callback below runs with beforeRequest true before prompting and with
        // false after denials. The false case only records those denials.
        builder.explainReasonBeforeRequest = true;
        builder.explainReasonCallbackWithBeforeParam = new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                if (beforeRequest) {
                    //先筛选出第一次申请的权限
                    List<String> toAsk = checkToAsk(deniedList);
                    // Every pending permission was denied earlier, so no system prompt is shown.
                    // Instead the settings dialog's buttons report back through callBack via the
                    // two listeners.
                    if (toAsk.isEmpty()) {
                        //待申请权限都被拒绝过，弹窗引导去设置
                        MyPermissionXDialog myPermissionXDialog = new MyPermissionXDialog(activity, deniedList,
                                PermissionConfig.TO_SETTING_MESSAGE, "去设置", "取消", -1, -1);
                        myPermissionXDialog.setCanceledOnTouchOutside(false);
                        myPermissionXDialog.show();
                        myPermissionXDialog.getPositiveButton().setClickable(true);
                        myPermissionXDialog.getNegativeButton().setClickable(true);
                        myPermissionXDialog.getPositiveButton().setOnClickListener(new PermissionSettingsListener(myPermissionXDialog,activity,callBack));
                        myPermissionXDialog.getNegativeButton().setOnClickListener(new PermissionDenyDialogListener(myPermissionXDialog,callBack));
                    } else {
                        // toAsk is a subset of deniedList, so isAll means nothing was flagged.
                        // Example: deniedList [A, B] with A flagged gives toAsk [B], isAll becomes
                        // false, and the method restarts with only [B], which drops A from this
                        // request.
                        boolean isAll = true;
                        for (String perm : deniedList) {
                            if (!toAsk.contains(perm)) {
                                //说明deniedList中有被拒绝过的权限
                                isAll = false;
                                break;
                            }
                        }

                        if (isAll) {
                            //说明待申请权限都是第一申请
                            String myMessage = new StringBuilder(PermissionConfig.PERMISSION_INTRODUCE_COMMON)
                                    .append(msg).toString();
                            // The message is the common prefix immediately followed by msg, with
                            // no separator.
                            scope.showRequestReasonDialog(new MyPermissionXDialog(activity, deniedList, myMessage, "去开启", "暂不开启"
                                    , -1, -1));
                        } else {
                            //说明既有首次申请的，又有以前被拒绝过的
                            requestPermission(activity, toAsk, msg, callBack);
                        }
                    }
                } else {
                    //将权限拒绝信息记录
                    recordDeniedOnce(deniedList);
                }
            }
        };

        builder.forwardToSettingsCallback = new PermissionRequestDialogShower(activity);

        // The request starts here. PermissionResultReporter turns the final result into a callBack
        // code.
        builder.request(new PermissionResultReporter(callBack));
    }

    /**
     * 只对没有被拒绝过的权限进行申请，待申请权限都被拒绝过时回调CODE_ALL_DENY
     */
    public static void requestOncePermission(FragmentActivity activity, List<String> permissions, String msg, CallBack callBack) {

        // Same split and background-location handling as requestPermission. Only the
        // all-previously-denied case and the helper classes differ.
        LinkedHashSet<String> dangers = new LinkedHashSet<>();
        LinkedHashSet<String> specials = new LinkedHashSet<>();
        for (String per : permissions) {
            if (PermissionMapKt.getAllSpecialPermissions().contains(per)) {
                specials.add(per);
            } else {
                dangers.add(per);
            }
        }

        //适配安卓10，安卓11的后台定位权限
        int androidVersion = Build.VERSION.SDK_INT;
        int targetAndroidVersion = activity.getApplicationInfo().targetSdkVersion;
        if (specials.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (androidVersion == Build.VERSION_CODES.Q || (androidVersion == Build.VERSION_CODES.R && targetAndroidVersion < Build.VERSION_CODES.R)) {
                specials.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                dangers.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        PermissionBuilder builder = new PermissionBuilder(activity, null, dangers, specials);
        builder.explainReasonBeforeRequest = true;
        builder.explainReasonCallbackWithBeforeParam = new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                if (beforeRequest) {
                    //先筛选出第一次申请的权限
                    List<String> toAsk = checkToAsk(deniedList);
                    if (toAsk.isEmpty()) {
                        // Reports CODE_ALL_DENY without any dialog. callBack may be null, which is
                        // why it is checked.
                        if (callBack != null) {
                            callBack.onRepCode(CODE_ALL_DENY);
                        }
                    } else {
                        boolean isAll = true;
                        for (String perm : deniedList) {
                            if (!toAsk.contains(perm)) {
                                //说明deniedList中有被拒绝过的权限
                                isAll = false;
                                break;
                            }
                        }

                        // A mixed list restarts this method with only the first-time permissions,
                        // so flagged ones are skipped rather than sent to settings.
                        if (isAll) {
                            //说明待申请权限都是第一申请
                            String myMessage = new StringBuilder(PermissionConfig.PERMISSION_INTRODUCE_COMMON)
                                    .append(msg).toString();
                            scope.showRequestReasonDialog(new MyPermissionXDialog(activity, deniedList, myMessage, "去开启", "暂不开启"
                                    , -1, -1));
                        } else {
                            //说明既有首次申请的，又有以前被拒绝过的
                            requestOncePermission(activity, toAsk, msg, callBack);
                        }
                    }
                } else {
                    //将权限拒绝信息记录
                    recordDeniedOnce(deniedList);
                }
            }
        };

        // The once-only dialog and reporter classes replace the ones used by requestPermission.
        builder.forwardToSettingsCallback = new OncePermissionDialogShower(activity);

        builder.request(new OncePermissionResultReporter(callBack));
    }

    @SuppressLint("CheckResult")
    public static void requestReadStoragePermission(Activity activity) {

        RxPermissions rxPermissionRequester = new RxPermissions(activity);
        // ensureEach emits one result per permission. StoragePermissionDeniedHandler receives each
        // result with the activity.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

        // 权限申请
        Observable.just(RxPermissions.TRIGGER)
                .compose(rxPermissionRequester.ensureEach(permissions))
                .subscribe(new StoragePermissionDeniedHandler(activity));
    }

    /**
     * Both wrappers pass showRationale true.
     */
    public static void requestPermissionByFragmentActivity(FragmentActivity activity, List<String> requestPermissionList, String msg, CallBack callBack) {
        requestPermissionByFragmentActivityOrFragment(activity, requestPermissionList, msg, true, callBack);
    }

    public static void requestPermissionFragment(Fragment fragment, List<String> requestPermissionList, String msg, CallBack callBack) {
        requestPermissionByFragmentActivityOrFragment(fragment, requestPermissionList, msg, true, callBack);
    }

    /**
     * used must be a Fragment or a FragmentActivity; Fragment is checked first. Any other object
     * leaves factory null, and the method returns without requesting or calling back.
     */
    public static void requestPermissionByFragmentActivityOrFragment(Object used, List<String> requestPermissionList, String msg, boolean showRationale, CallBack callBack) {
        PermissionMediator factory = null;
        if (used instanceof Fragment) {
            factory = new PermissionMediator(((Fragment) used));
        } else if (used instanceof FragmentActivity) {
            factory = new PermissionMediator(((FragmentActivity) used));
        }

        if (factory != null) {
            // The list goes to the mediator unchanged: there is no special-permission split,
            // background-location adjustment or denial flag check here.
            PermissionBuilder builder = factory.permissions(requestPermissionList);
            builder.explainReasonBeforeRequest = true;
            builder.explainReasonCallbackWithBeforeParam = new PermissionRationaleHandler(used, showRationale, callBack, msg);
            builder.forwardToSettingsCallback = new PermissionDialogShower(used);
            builder.request(new PermissionResultNotifier(callBack));
        }
    }

    /**
     * Defaults showRationale to true and hands the request to TransparentActivity. The outcome
     * does not come back through a CallBack from this method.
     */
    public static void requestPermissionForResult(Activity activity, ArrayList<String> requestPermissionList, String msg, String settingMsg) {
        requestPermissionForResult(activity, requestPermissionList, msg, settingMsg, true);
    }

    public static void requestPermissionForResult(Activity activity, ArrayList<String> requestPermissionList, String msg, String settingMsg, boolean showRationale) {
        TransparentActivity.requestPermissionByNative(activity, requestPermissionList, msg, settingMsg, showRationale);
    }

    /**
     * Cordova variant of the same delegation, with showRationale defaulting to true.
     */
    public static void requestPermissionByCordovaForResult(CordovaInterface cordova, CordovaPlugin cordovaPlugin, ArrayList<String> requestPermissionList, String msg, String settingMsg) {
        requestPermissionByCordovaForResult(cordova, cordovaPlugin, requestPermissionList, msg, settingMsg, true);
    }

    public static void requestPermissionByCordovaForResult(CordovaInterface cordova, CordovaPlugin cordovaPlugin, ArrayList<String> requestPermissionList, String msg, String settingMsg, boolean showRationale) {
        TransparentActivity.requestPermissionByCordova(cordova, cordovaPlugin, requestPermissionList, msg, settingMsg, showRationale);
    }

}
