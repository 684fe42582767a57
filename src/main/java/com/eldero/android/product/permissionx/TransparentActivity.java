/*
 * Runs a PermissionX permission request from an invisible host activity and hands the outcome back
 * to whoever started it. Callers use requestPermissionByNative or requestPermissionByCordova,
 * which pack the permission list, the next string, the introduce text and the showToSetting flag
 * into intent extras and start this activity for a result. onCreate and onNewIntent read those
 * extras and call requestPermission. requestPermission splits the list into normal and special
 * permissions and wires the rationale, forward-to-settings and result callbacks into a
 * PermissionBuilder. The static PermissionConfig.isRequestingPermission flag is shared state:
 * requestPermission sets it, onSettingsButtonClick clears it, and while it is set a new launch
 * finishes at once instead of starting a second request.
 */
package com.eldero.android.product.permissionx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eldero.android.product.R;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

import app.permission.PermissionRationaleCallback;
import app.permission.PermissionResultCallback2;
import app.permission.TransparentPermissionRationale;

/**
 * if the isRequestingPermission is true, avoid recreate this activity, or the request
 * will begin again. should finish this activity.
 */

public class TransparentActivity extends AppCompatActivity {

    /**
     * Opens the system settings page and finishes right after, so this transparent activity is not
     * left on the back stack behind settings.
     */
    private void forwardToSettings() {
        startActivity(getAppDetailSettingIntent(this));
        finish();
    }

    /**
     * The data URI has the form package:<this app's package name>, which selects this app's
     * details page, and FLAG_ACTIVITY_NEW_TASK lets the page start from any context.
     */
    private Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    private void requestPermission(ArrayList<String> permissions, String intent, String introduce, boolean showToSetting) {
        // Set before any other work, so that a recreate or a new intent arriving while this
        // request runs takes the finish() branch in onCreate or onNewIntent instead of starting
        // again.
        PermissionConfig.isRequestingPermission = true;
        // LinkedHashSet keeps the caller's order and drops duplicate permission names.
        LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
        LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
        int osVersion = Build.VERSION.SDK_INT;
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        for (String permission : permissions) {
            // Permissions in the library's special-permission set go into their own set, because
            // PermissionBuilder takes them separately from runtime permissions.
            if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                specialPermissions.add(permission);
                continue;
            }
            normalPermissions.add(permission);
        }
        // On Android 10, and on Android 11 with a target below 30, background location is requested as a normal permission
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && (osVersion == 29 || osVersion == 30 && targetSdkVersion < 30)) {
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        PermissionBuilder permissionBuilder = new PermissionBuilder(this, null, normalPermissions, specialPermissions);
        // Rationale dialogs are shown before the system prompt. The rationale handler gets
        // showToSetting and introduce, the forward-to-settings handler gets this activity, and the
        // result handler gets the caller's next string.
        permissionBuilder
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new TransparentPermissionRationale(this, showToSetting, introduce))
                .onForwardToSettings(new PermissionRationaleCallback(this))
                .request(new PermissionResultCallback2(this, intent));
    }

    /**
     * Same as the six-argument overload with showToSetting fixed to true.
     */
    public static void requestPermissionByCordova(CordovaInterface cordova, CordovaPlugin plugin, ArrayList<String> permissions, String intent, String introduce) {
        requestPermissionByCordova(cordova, plugin, permissions, intent, introduce, true);
    }

    /**
     * Results return to the calling activity's onActivityResult under request code
     * PermissionConfig.REQUEST_CODE_PERMISSION, so that handler must use the same code.
     */
    public static void requestPermissionByNative(Activity activity, ArrayList<String> permissions, String intent, String introduce, boolean showToSetting) {
        // The extra keys written here must match the ones onCreate and onNewIntent read back.
        Intent permissionIntent = new Intent(activity, TransparentActivity.class);
        permissionIntent.putStringArrayListExtra("permissions", permissions);
        permissionIntent.putExtra("next", intent);
        permissionIntent.putExtra("introduce", introduce);
        permissionIntent.putExtra("showToSetting", showToSetting);
        activity.startActivityForResult(permissionIntent, PermissionConfig.REQUEST_CODE_PERMISSION);
    }

    /**
     * Opens app settings, which also finishes this activity, then dismisses the dialog and clears
     * the shared flag so a later launch can request permissions again.
     */
    public void onSettingsButtonClick(MyPermissionXDialog myPermissionXDialog, View settingButton) {
        forwardToSettings();
        myPermissionXDialog.dismiss();
        PermissionConfig.isRequestingPermission = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        // Only one request runs at a time: if the flag is already set, this instance finishes
        // without asking again.
        if (!PermissionConfig.isRequestingPermission) {
            requestPermission(
                    getIntent().getStringArrayListExtra("permissions"),
                    getIntent().getStringExtra("next"),
                    getIntent().getStringExtra("introduce"),
                    getIntent().getBooleanExtra("showToSetting", true));
        } else {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same guard as onCreate, so an activity brought back with a new intent starts a request
        // only when none is active.
        if (!PermissionConfig.isRequestingPermission) {
            requestPermission(
                    getIntent().getStringArrayListExtra("permissions"),
                    getIntent().getStringExtra("next"),
                    getIntent().getStringExtra("introduce"),
                    getIntent().getBooleanExtra("showToSetting", true));
        } else {
            finish();
        }
    }

    /**
     * Results are routed through Cordova to the given plugin under request code
     * PermissionConfig.REQUEST_CODE_PERMISSION_CORDOVA, which the plugin's result handler must
     * match.
     */
    public static void requestPermissionByCordova(CordovaInterface cordova, CordovaPlugin plugin, ArrayList<String> permissions, String intent, String introduce, boolean showToSetting) {
        // The Cordova activity serves as the launching context for the intent.
        Intent permissionIntent = new Intent(cordova.getCordovaActivity(), TransparentActivity.class);
        permissionIntent.putStringArrayListExtra("permissions", permissions);
        permissionIntent.putExtra("next", intent);
        permissionIntent.putExtra("introduce", introduce);
        permissionIntent.putExtra("showToSetting", showToSetting);
        cordova.startActivityForResult(plugin, permissionIntent, PermissionConfig.REQUEST_CODE_PERMISSION_CORDOVA);
    }


}
