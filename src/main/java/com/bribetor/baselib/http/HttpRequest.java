/*
 * Static helpers that build request bodies for several server calls and pass each Retrofit call to
 * an HttpCall helper. Each method creates a fresh Api proxy from the Retrofit held by the
 * RetrofitHelper singleton. Token, theme and online-state requests go through
 * com.bribetor.baselib.net.HttpCall. The collection requests use the HttpCall class in this
 * package, with its own Callback type.
 */
package com.bribetor.baselib.http;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.bribetor.baselib.BaseApplication;
import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.model.collection.CollectRequest;
import com.bribetor.baselib.model.collection.CollectResponse;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    /**
     * 获取不见不散 token
     */
    public static void getBjgsToken(final CallBackLis<JsonObject> callback) {
        // The body is a map of three fixed string fields handed to Api.getBjgsToken.
        Map<String, Object> signData = new HashMap<>();
        signData.put("secretKey", "YOUR_SECRET_KEY");
        signData.put("appId", "YOUR_APP_ID");
        signData.put("key", "YOUR_APP_KEY");
        Api api = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        com.bribetor.baselib.net.HttpCall.doCallWithoutIntercept(api.getBjgsToken(signData), callback, null);
    }

    /**
     * 获取不见不散 token
     */
    public static void getBjgsToken(final TokenListener tokenListener) {
        // Wraps the raw JSON callback. When ret is 0 the token is read from content.token; any
        // other ret shows the server's msg as a toast. For example,
        // {"ret":0,"content":{"token":"t1"}} passes "t1" on. The listener is called only on
        // success, never on failure.
        getBjgsToken(new CallBackLis<JsonObject>() {
            @Override
            public void onSuccess(String tag, JsonObject result) {
                if (0 == result.get("ret").getAsInt()) {
                    String token = result.get("content").getAsJsonObject().get("token").getAsString();
                    tokenListener.token(token);
                } else {
                    Toast.makeText(BaseApplication.sApp, result.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String tag, String title) {
                // Transport failures show a fixed network-error toast and ignore the title
                // argument.
                Toast.makeText(BaseApplication.sApp, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface TokenListener {
        void token(String token);
    }

    /**
     * 获取主题列表
     */
    public static void getThemeList(String type, final CallBackLis<ThemeListModel> callback) {
        Map<String, Object> signData = new HashMap<>();
        // type is the only caller-supplied field; the other two fields are fixed.
        signData.put("type", type);
        signData.put("appId", "YOUR_THEME_APP_ID");
        signData.put("key", "YOUR_THEME_APP_KEY");
        Api api = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        com.bribetor.baselib.net.HttpCall.doCall4(api.getThemeList(signData), callback, null);
    }

    /**
     * 收藏保存
     */
    public static void collectionSave(CollectRequest collectRequest, HttpCall.Callback<CollectResponse> callback) {
        Api api = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        HttpCall.collectCall(api.collectionSave(collectRequest), callback);
    }

    /**
     * 取消收藏
     */
    public static void collectionDelete(HttpCall.Callback<CollectResponse> callback,String... ids) {
        CollectRequest collectRequest = new CollectRequest();
        // Puts a comma after each id, so ids "a" and "b" give "a,b,".
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            sb.append(id);
            sb.append(",");
        }
        collectRequest.setId(sb.toString());
        Api api = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        HttpCall.collectCall(api.collectionDelete(collectRequest), callback);
    }

    /**
     * 是否已收藏
     */
    public static void isCollected(CollectRequest collectRequest, HttpCall.Callback<CollectResponse> callback) {
        Api api = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        HttpCall.collectCall(api.isCollected(collectRequest), callback);
    }

    /**
     * 设置在线状态
     */
    public static void isOnline(String devid, String state, final CallBackLis<String> callback) {
        // Takes a String-valued map, unlike the Object-valued maps used above.
        Map<String, String> signData = new HashMap<>();
        signData.put("devid", devid);
        signData.put("state", state);
        Api api = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        com.bribetor.baselib.net.HttpCall.doCallWithoutIntercept(api.isOnline(signData), callback, null);
    }


}
