package com.eldero.android.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.bean.UserInfoBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.JLog;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.oksocket.WebSocketCallBack;
import com.eldero.android.oksocket.WebSocketHandler;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.FingerprintService;
import com.eldero.android.service.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Main screen presenter. It loads shortcuts, publishes them as dynamic launcher shortcuts, and
 * opens a WebSocket, acting as that socket's own callback.
 */
public class MainPresenter extends BasePresenter<MainContract.View, ActivityEvent> implements MainContract.Presenter, WebSocketCallBack {
    private final String TAG = "SensorsDataAPI";
    private final MainModle mainModle;
    private int errorNum = 2;
    private WebSocketHandler handler;
    /**
     * Payload captured by initWebSocket and sent by onOpen once the connection is up.
     */
    private String result;
    @Autowired(name = "/user/UserModel")
    public UserService userService;
    //指纹
    @Autowired(name = "/biometric/FingerprintManager")
    public FingerprintService fingerprintService;
    //Ws
    @Autowired(name = "/jmuba/AnalyticsModel")
    public AnalyticsService analyticsService;

    public MainPresenter(){
        mainModle = new MainModle();
    }

    @Override
    public void getShortcut() {
        // Results reach the view only while one is attached. When getView() is null they are
        // dropped silently.
        mainModle.requestShortcut(new RequestCallBack<List<Shortcut>>() {
            @Override
            public void onFail(int result, String message) {
                if (getView() != null) {
                    getView().toastMessage(message);
                }
            }

            @Override
            public void onSuccess(List<Shortcut> data) {
                if (getView() != null) {
                    getView().showShortcut(data);
                }
            }
        });
    }

    /**
     * 建立webSocket连接
     */
    @Override
    public void initWebSocket(Activity activity,String mResult){
        result =mResult;
        // Without the injected analytics service no socket is opened and nothing is shown to the
        // user.
        if (analyticsService == null){
            return;
        }
        analyticsService.requestWsIp(new RequestCallBack<String>() {
            @Override
            public void onFail(int result, String message) {
                if (getView() != null) {
                    getView().toastMessage(message);
                }

            }

            @Override
            public void onSuccess(String data) {
                // The URL is the returned address with the device UUID appended directly. No
                // separator is added here.
                String url = data + PhoneUtils.getUUID();
                handler = WebSocketHandler.getInstance(url);
                // The callback is registered before connect so that onOpen and onMessage reach
                // this presenter.
                handler.setSocketIOCallBack(MainPresenter.this);
                handler.connect();
                JLog.i(TAG, "WsIp:" + data);
            }
        });
    }

    @Override
    public void onOpen() {
        // The first frame is "1," followed by the stored payload, e.g. "abc" gives "1,abc".
        handler.send("1," + result);
        JLog.i(TAG,"onOpen");

    }

    /**
     * webSocket 返回数据
     * @param message
     */
    @Override
    public void onMessage(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (jsonObject != null){
            // Only an explicit true sets BaseConfig.sendShot. A false or missing "success" leaves
            // it as it was; it is never reset here.
            if (jsonObject.get("success") != null){
                if (jsonObject.getBooleanValue("success")){
                    BaseConfig.sendShot = true;
                    if (getView() != null){
                        getView().toastMessage("连接成功");
                    }
                }
            }
        }
        JLog.i(TAG, "onMessage:" + message);
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onConnectError(Throwable exception) {

    }

    private void lockOpen(Activity activity,UserInfoBean userInfoBean){
    }

    @Override
    public void isLockOpen(Activity activity) {
    }

    @Override
    public void setShortcuts(Context context, List<Shortcut> shortcuts) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> dynamicShortcuts = new ArrayList<>();
        List<FutureTarget<Drawable>> targets = new ArrayList<>();
        for (int i = 0; i < shortcuts.size(); i++) {
            Shortcut shortcut = shortcuts.get(i);
            // Each shortcut launches MainActivity with the shortcut serialized as JSON in the
            // "shortcut" extra.
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("shortcut", JSON.toJSONString(shortcut));
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcut.getIid())
                    .setShortLabel(shortcut.getTitle())
                    .setLongLabel(shortcut.getTitle())
                    .setIntent(intent);

            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(context)
                    .load(shortcut.getIconPath());
            // get() blocks until Glide has loaded the icon at its original size, so this method
            // must run off the main thread.
            FutureTarget<Drawable> target = requestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            targets.add(target);
            try {
                builder.setIcon(Icon.createWithBitmap(((BitmapDrawable) target.get()).getBitmap()))
                        .setIntent(intent);
            } catch (ExecutionException | InterruptedException | ClassCastException e) {
                // If loading fails or is interrupted, or the image is not a bitmap, the shortcut is
                // still added, just without an icon.
                e.printStackTrace();
            }

            dynamicShortcuts.add(builder.build());
        }
        // This replaces all previously published dynamic shortcuts. An empty list clears them.
        shortcutManager.setDynamicShortcuts(dynamicShortcuts);
        for (FutureTarget<Drawable> target : targets) {
            Glide.with(context).clear(target);
        }
    }
}
