/*
 * Cordova plugin that handles "verifyBusiness" by packing the JavaScript arguments into a JSON
 * object and opening a WeChat mini program page with that JSON as its query parameter. The mini
 * program's answer comes back later through an RxBus "miniProgramCallback" subscription that
 * forwards it to the call's CallbackContext. At most one subscription is held: each new call
 * disposes the previous one, and onDestroy disposes the last.
 */
package com.eldero.android.jssdk.business;

import app.webview.listener.callback.CallbackSuccessConsumer;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.RxBus;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：业务办理 分为两种 1是区分系统 2是本系统，需传6个字段
 *       1是区分系统 用参数random，sysName
 *       2是本系统，需传6个字段 参数r,u,c.t,n,v
 */
public class BusinessPlugin extends CordovaPlugin {


    //小程序回调订阅
    private Disposable disposable;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if("verifyBusiness".equals(action)){
            JSONObject json1=new JSONObject();
            // The argument count picks the field set: 2 gives random and sysName, 6 gives r, u, c,
            // t, n and v; any other count sends the empty object "{}".
            if(args.length() == 2){
                String random = args.optString(0, "");
                String sysName = args.optString(1, "");
                json1.put("random",random);
                json1.put("sysName",sysName);
            }else if(args.length() == 6){
                String r = args.optString(0, "");
                String u = args.optString(1, "");
                String c = args.optString(2, "");
                String t = args.optString(3, "");
                String n = args.optString(4, "");
                String v = args.optString(5, "");
                json1.put("r",r);
                json1.put("u",u);
                json1.put("c",c);
                json1.put("t",t);
                json1.put("n",n);
                json1.put("v",v);
            }
            // The JSON text is appended directly after "parm=" in the page path.
            openMiniProgram(json1.toString());
            // Disposing the earlier subscription means only the most recent caller's
            // CallbackContext receives the next result.
            if(disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = RxBus.getInstace().toObservable("miniProgramCallback").subscribe(new CallbackSuccessConsumer(callbackContext));
            // Returning true marks the action as handled; the actual result is delivered later by
            // the subscription.
            return true;
        }
        // Returning false tells Cordova the action is unknown to this plugin.
        return false;
    }


    private void openMiniProgram(String path){
        // A fresh IWXAPI is created on each launch, keyed by BaseConfig.WX_APPID.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(cordova.getActivity(), BaseConfig.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = "pages/main-company/company/company?parm="+path;                  //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        wxapi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        // Disposing on destroy stops results from reaching a CallbackContext whose plugin is gone.
        if(disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
