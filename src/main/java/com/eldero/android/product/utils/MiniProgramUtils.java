/*
 * Opens a mini program inside another installed app, or shows a notice dialog when that app is
 * missing. Each jump method first asks CheckApkExist for the target package. The WeChat path sends
 * a launch request through the WeChat OpenSDK, while the other two hand the given URL to the
 * system as a VIEW intent.
 */
package com.eldero.android.product.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.eldero.android.widget.dialog.JmDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramUtils {

    private static final String APP_ID = "";

    /**
     * 跳转微信小程序
     * @param context
     * @param userName 小程序原始id
     * @param path     小程序路径
     */
    public static void jump2WeChatLightApp(Context context,String userName,String path){
        if (CheckApkExist.checkWechatExist(context)){
            // Builds a request for the released build of the mini program, named by its original
            // id and page path; sendReq passes it on through the SDK's API object.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            msgApi.sendReq(req);
        }else {
            // The dialog's only button uses a shared listener instance, so no per-call state is
            // captured.
            new JmDialog.Builder(context).setTitle("温馨提示").setMessage("暂未安装微信应用,请到应用市场下载安装。")
                    .setPositiveButton("确定", WeChatNotInstalledListener.instance).create().show();
        }
    }


    /**
     * 跳转支付宝小程序
     * @param context
     * @param url      支付宝小程序跳转地址
     */
    public static void jump2AliPayLightApp(Context context,String url){
        if (CheckApkExist.checkAlipayExist(context)){
            // The context is cast to Activity to start the intent, so callers must pass an
            // Activity; the system picks whichever app handles the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ((Activity)context).startActivity(intent);
        }else {
            new JmDialog.Builder(context).setTitle("温馨提示").setMessage("暂未安装支付宝应用,请到应用市场下载安装。")
                    .setPositiveButton("确定", AlipayNotInstalledListener.instance).create().show();
        }
    }

    /**
     * 跳转百度小程序
     * @param context
     * @param url     百度小程序跳转地址
     */
    public static void jump2BaiduLightApp(Context context,String url){
        if (CheckApkExist.checkBaiduExist(context)){
            // Same flow as the method above: the context must be an Activity, and the URL goes out
            // as a VIEW intent.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ((Activity)context).startActivity(intent);
        }else {
            new JmDialog.Builder(context).setTitle("温馨提示").setMessage("暂未安装百度应用,请到应用市场下载安装。")
                    .setPositiveButton("确定", BaiduNotInstalledListener.instance).create().show();
        }
    }

}
