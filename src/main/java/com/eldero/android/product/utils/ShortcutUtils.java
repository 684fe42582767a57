/*
 * Manages launcher shortcuts: a list of dynamic shortcuts kept in step with the system
 * ShortcutManager, and pinned home-screen shortcuts requested either through ShortcutManager on
 * API 26+ or through the legacy install-shortcut broadcast. The class is a lazily created
 * singleton, and init must run before any other method, because it stores the Context, fetches the
 * ShortcutManager and creates the list they use. The dynamic methods share the infos list, whose
 * positions are the indices callers pass to update and delete.
 */
package com.eldero.android.product.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcelable;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShortcutUtils {
    private static final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    /**
     * Extra keys put on a pinned shortcut's intent; later pin requests compare the function id to
     * detect an existing pin.
     */
    private static final String APPELT_FUNCTION_ID = "APPELT_FUNCTION_ID";
    private static final String APPELT_TITLE_KEY = "APPELT_TITLE_KEY";

    private  ShortcutUtils() {}

    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile ShortcutUtils  singleton;
    private  List<ShortcutInfo> infos;
    private ShortcutManager mShortcutManager;
    private Context mContext;

    public static  ShortcutUtils getInstance() {
        if (singleton == null) {
            synchronized (ShortcutUtils.class) {
                if (singleton == null) {
                    singleton = new ShortcutUtils();
                }
            }
        }
        return singleton;
    }
    public void init(Context context) {
        this.mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Below API 25 mShortcutManager stays null, and every method that uses it checks the
            // version first.
            mShortcutManager =  context.getSystemService(ShortcutManager.class);
        }
        // Calling init again replaces the list with an empty one, while shortcuts already
        // published stay with the system until the next setDynamicShortcuts.
        infos = new ArrayList<ShortcutInfo>();
    }

    public  void addShortcut(Intent resultIntent,String shortcutId,String shortLabel,String longLabel,int icon) {
        resultIntent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutInfo shortcut = new ShortcutInfo.Builder(mContext, shortcutId)
                    .setShortLabel(shortLabel)
                    .setLongLabel(longLabel)
                    .setIcon(Icon.createWithResource(mContext, icon))
                    .setIntent(resultIntent)
                    .build();

            // When the list already holds the per-activity maximum, the new shortcut is dropped
            // silently, yet setDynamicShortcuts still republishes the list, replacing all dynamic
            // shortcuts with its contents.
            if (infos.size() < mShortcutManager.getMaxShortcutCountPerActivity()) {
                infos.add(shortcut);
            }
            // 更新Shortcut
            mShortcutManager.setDynamicShortcuts(infos);
        }
    }

    public void updateShortcut(int index, Intent resultIntent, String shortcutId, String shortLabel, String longLabel, int icon ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 只能管理/支持最大数量以内的Shortcut
            if (index < mShortcutManager.getMaxShortcutCountPerActivity()) {
                resultIntent.setAction(Intent.ACTION_VIEW);
                ShortcutInfo shortcut = new ShortcutInfo.Builder(mContext, shortcutId)
                        .setShortLabel(shortLabel)
                        .setLongLabel(longLabel)
                        .setIcon(Icon.createWithResource(mContext, icon))
                        .setIntent(resultIntent)
                        .build();

                infos.set(index, shortcut);
                // 更新Shortcut
                mShortcutManager.updateShortcuts(infos);
            }
        }
    }
    /**
     * 动态删除Shortcut
     */
    public  void deleteShortcut(int index, Intent resultIntent, String shortcutId, String shortLabel, String longLabel, int icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 只能管理/支持最大数量以内的Shortcut
            if (index < mShortcutManager.getMaxShortcutCountPerActivity()) {
                // The id is read from the list before infos.remove, so the order matters; only
                // index is used, and later entries shift down by one.
                mShortcutManager.removeDynamicShortcuts(Collections.singletonList(infos.get(index).getId()));
                infos.remove(index);
            }
        }
    }

    public  String createShortcutForHighOS(Intent resultIntent, String shortTitle, String shortcutId,Bitmap bitmap){
        //android 8.0以上的创建方式
        String message = "创建失败";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) mContext.getSystemService(Context.SHORTCUT_SERVICE);
            if(shortcutManager.isRequestPinShortcutSupported()){


                // A pin already exists when any pinned shortcut's intent carries
                // APPELT_FUNCTION_ID equal to shortcutId; shortcuts with no intent are skipped.
                List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                boolean isHas = false;
                if(pinnedShortcuts!=null && !pinnedShortcuts.isEmpty())
                {
                    for(ShortcutInfo info : pinnedShortcuts) {
                        Intent intent = info.getIntent();
                        if(intent == null)continue;

                        String functionId = intent.getStringExtra(APPELT_FUNCTION_ID);
                        if(!android.text.TextUtils.isEmpty(functionId) && functionId.equals(shortcutId))
                        {
                            isHas = true;
                            break;
                        }
                    }
                }

                if(isHas)
                {
                    message =  "已添加过";
                    ToastUtils.showShort(message);
                    return message;
                }
                resultIntent.setAction(Intent.ACTION_VIEW);
                // The duplicate check above reads these extras on later calls.
                resultIntent.putExtra(APPELT_TITLE_KEY,shortTitle);
                resultIntent.putExtra(APPELT_FUNCTION_ID,shortcutId);
                // An empty broadcast intent that only supplies the IntentSender requestPinShortcut
                // uses as its callback.
                PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast( mContext, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // The shortcut id is shortTitle, not shortcutId, while duplicates are detected
                // through the function-id extra.
                ShortcutInfo pinShortcutInfo =
                        new ShortcutInfo.Builder(mContext, shortTitle)
                                .setIcon(Icon.createWithBitmap(bitmap))
                                .setShortLabel(shortTitle)
                                .setIntent(resultIntent)
                                .build();
                shortcutManager.requestPinShortcut(pinShortcutInfo,shortcutCallbackIntent.getIntentSender());

                // Success means the pin request was handed to the launcher; the user may still
                // decline it.
                message = "创建成功";

            }else{
                ToastUtils.showShort("当前系统不支持添加桌面快捷方式");
            }
        }


        // Below API 26 the failure message is returned without a toast.
        return message;
    }

    public String createShortcutForLowOS(Intent intent,String shortTitle,Bitmap bitmap){
        String message = "创建成功";
        // The legacy broadcast gives no reply, so the success message is returned whatever the
        // launcher does.
        Intent shortcutintent = new Intent(ACTION_ADD_SHORTCUT);
        // 不允许重复创建
        shortcutintent.putExtra("duplicate", false);
        // 需要现实的名称
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortTitle);
        // 快捷图片
        if (bitmap != null) {
            shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
        } else {
            // Without a bitmap, the app's round launcher icon resource is used.
            Parcelable icon = Intent.ShortcutIconResource.fromContext(mContext,R.mipmap.ic_launcher_round);
            shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        }
        // 点击快捷图片运行的程序
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        // 发送广播
        mContext.sendBroadcast(shortcutintent);
        return message;
    }



}
