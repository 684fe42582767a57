/*
 * Gives Weex JS speech-to-text. getSpeechString stores the callback, gets a SpeechService through
 * ARouter and asks for record-audio permission. If permission is granted and a service was found,
 * it starts recognition. Each recognizer result goes through parseVoice, which sends the text to
 * the stored callback. The permission subscription is disposed when the activity is destroyed.
 */
package com.eldero.android.weex.voice;

import android.Manifest;
import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.listener.OnRecognizerListener;
import com.eldero.android.service.SpeechService;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @方法说明:语音识别功能
 */
public class SpeechModule extends WeexModule {

    /**
     * Both this and the callback field are replaced on every getSpeechString call; parseVoice
     * reports to the callback stored most recently.
     */
    private SpeechService speechUtil;
    private JSCallback callback;
    private Disposable mDisposable;

    @JSMethod
    public void getSpeechString(JSCallback callback){
        this.callback=callback;
        final Activity activity = (Activity) mWXSDKInstance.getContext();
        RxPermissions requester = new RxPermissions(activity);
        speechUtil = ARouter.getInstance().navigation(SpeechService.class);
        mDisposable = requester.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    // A missing SpeechService is reported with the same message as a denied
                    // permission.
                    if (aBoolean && speechUtil!=null){
                        speechUtil.start(activity, new OnRecognizerListener() {
                            @Override
                            public void onResult(String result, boolean isLast) {
                                parseVoice(result);
                            }
                            @Override
                            public void onError(int code, String msg) {
                                WeexCallback.error(callback,"拼写失败,error code:"+code);
                            }
                        });
                    }else {
                        WeexCallback.error(callback,"未开启录音权限");
                    }
                });
    }

    /**
     * 解析语音json
     */
    final void parseVoice(String resultString) {
        // Expects an object whose "ws" array holds segments, each with a "cw" candidate list, and
        // joins the "w" of the first candidate in each segment. For example,
        // {"ws":[{"cw":[{"w":"hel"}]},{"cw":[{"w":"lo"}]}]} yields "hello". A missing key or an
        // empty candidate list throws JSONException, which is reported as a parse failure.
        try {
            StringBuilder result = new StringBuilder();
            JSONObject jsonObject = new JSONObject(resultString);
            JSONArray jsonArray = jsonObject.getJSONArray("ws");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject wordSegment = jsonArray.getJSONObject(i);
                JSONArray candidates = wordSegment.getJSONArray("cw");
                JSONObject bestCandidate = candidates.getJSONObject(0);
                String word = bestCandidate.getString("w");
                result.append(word);
            }
            WeexCallback.success(callback,result.toString(),"拼写成功");
        } catch (JSONException e) {
            e.printStackTrace();
            WeexCallback.error(callback,"解析语音失败");
        }
    }

    @Override
    public void onActivityDestroy() {
        // Disposing before super stops a pending permission result from starting recognition after
        // the activity is gone.
        if(mDisposable != null){
            mDisposable.dispose();
        }
        super.onActivityDestroy();
    }

}
