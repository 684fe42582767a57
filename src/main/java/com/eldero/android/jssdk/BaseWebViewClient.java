/*
 * Cordova WebView client that routes each navigation by the shape of its URL. Office and archive
 * attachments raise a download confirmation, a "/back" suffix closes the host screen, and http(s)
 * loads in the page as usual. Other schemes are handed to an external app through an Intent. Map
 * schemes first check that the matching map app is installed and show a notice if it is not.
 * Subclasses decide how an Intent is started and how the screen is finished.
 */
package com.eldero.android.jssdk;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.webview.listener.DismissDialogListener;
import app.webview.listener.EmptyPositiveListener;
import app.webview.listener.EmptyPositiveListenerE;
import app.webview.listener.OpenUrlDialogListener;
import app.webview.listener.EmptyPositiveListenerC;

import com.eldero.android.complat.AppUtils;
import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public abstract class BaseWebViewClient extends SystemWebViewClient {

    public static final int DEFAULT_VALUE = 0;

    public BaseWebViewClient(SystemWebViewEngine parentEngine) {
        super(parentEngine);
    }

    /**
     * Receives every Intent built here; exceptions it throws are caught and printed by the caller.
     */
    public abstract void intentActivity(Intent intent);
    /**
     * Called when a URL ends with "/back".
     */
    public abstract void finishActivity();

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The suffix test is case-sensitive and runs before the scheme test, so an https URL
        // ending in ".zip" asks for confirmation instead of loading.
        if (url.endsWith(".xls") || url.endsWith(".doc") || url.endsWith(".ppt")||url.endsWith(".xlsx") || url.endsWith(".docx") || url.endsWith(".pptx")||url.endsWith(".rar")||url.endsWith(".zip")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage("是否下载此附件？");
            // Confirming passes this client and the URL to OpenUrlDialogListener; returning true
            // keeps the WebView from loading the URL itself.
            builder.setPositiveButton("确定", new OpenUrlDialogListener(this,url))
                   .setNegativeButton("取消", DismissDialogListener.INSTANCE)
                  .show();
            return true;
        } else if (url.endsWith("/back")) {
            finishActivity();
            return true;
        } else  if (url.startsWith("http://") || url.startsWith("https://")) {
            // Only http(s) URLs reach the base Cordova handling, and its result is returned
            // unchanged.
            return super.shouldOverrideUrlLoading(view, url);
        } else if(url.contains("alipays:")) {
            try {
                Intent intent = Intent.parseUri(url , Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                // Clearing component and selector leaves only action, data and the BROWSABLE
                // category for resolution, so the page cannot name a specific target activity.
                intent.setComponent(null);
                intent.setSelector(null);
                intentActivity(intent);
            }catch(Exception e){
                e.printStackTrace();
            }
            return true;
        } else if(url.startsWith("baidumap")){ //百度地图
            // When the app is installed, control falls through to the generic ACTION_VIEW launch
            // below.
            if (!AppUtils.isInstallApp("com.baidu.BaiduMap")) {
                new JmDialog.Builder(view.getContext())
                        .setMessage("未检测到百度地图客户端，请安装后重试。")
                        .setPositiveButton("确定",   EmptyPositiveListener.INSTANCE)
                        .create().show();
                return true;
            }
        } else if(url.startsWith("androidamap")){ //高德地图
            if (!AppUtils.isInstallApp("com.autonavi.minimap")) {
                new JmDialog.Builder(view.getContext())
                        .setMessage("未检测到高德地图客户端，请安装后重试。")
                        .setPositiveButton("确定",   EmptyPositiveListenerC.INSTANCE)
                        .create().show();
                return true;
            }
        } else if(url.startsWith("qqmap")){  //腾讯地图
            if (!AppUtils.isInstallApp("com.tencent.map")) {
                new JmDialog.Builder(view.getContext())
                        .setMessage("未检测到腾讯地图客户端，请安装后重试。")
                        .setPositiveButton("确定",   EmptyPositiveListenerE.INSTANCE)
                        .create().show();
                return true;
            }
        }
        // Reached by every other scheme and by map schemes whose app is installed; true is
        // returned even if the launch fails, so the WebView never tries to load these URLs.
        try {
            intentActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }catch(Exception e){
            e.printStackTrace();
        }
        return true;
    }
}
