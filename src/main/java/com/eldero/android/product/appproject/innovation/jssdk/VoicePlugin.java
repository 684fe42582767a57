/*
 * Records audio to an mp3 file in the music cache directory, plays audio from a given path, and
 * uploads the latest recording to a server, all as a Cordova plugin called from JavaScript.
 * execute dispatches four actions. startVoice asks for the record permission on the UI thread and
 * then creates and starts the recorder. stopVoice clears the recorder's flag and, 300 ms later,
 * checks the network and uploads soundFile, answering the caller with the server's audio path. The
 * isrecording flag and soundFile are shared across execute, the permission callback, stop and
 * onDestroy, and stopVoice acts only once a recording file exists, so startVoice must come first.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.Manifest;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import audio.recorder.lib.AudioFileRecorder;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.widget.audioRecoder.AudioTimeUtils;
import com.eldero.android.widget.audioRecoder.Player;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过cordova插件实现语音录制
 */
public class VoicePlugin extends CordovaPlugin {

    /**
     * One shared player serves every playback; it is reset before each play, on completion and on
     * stopPlayVoice.
     */
    private Player player = Player.getInstance();

    /**
     * Overwritten on every execute call, so error() answers whichever call came last, not
     * necessarily the one that started recording.
     */
    public CallbackContext mCallbackContext;
    /**
     * Reused across uploads; each successful upload overwrites the same four keys.
     */
    private JSONObject muijsonobject = new JSONObject();

    // record audio
    private AudioFileRecorder mRecorder;
    /**
     * Holds the latest recording and is not cleared after upload; stop and upload act only while
     * this file exists.
     */
    private File soundFile;

    private Disposable mDisposable;
    /**
     * Set before the permission dialog, so a second startVoice during the dialog shows a toast
     * instead of starting again.
     */
    private boolean isrecording = false;
    private int recodernum = 1;
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext mCallbackContext) throws JSONException {
        // With the media plugin off, every action returns true after a toast, so Cordova treats it
        // as handled and no callback is sent.
        if(!JssdkConfig.GOT_MEDIA_PLUGIN){
            ToastUtils.showShort("媒体资源组件未被开启");
            return true;
        }

        this.mCallbackContext = mCallbackContext;
        if ("startVoice".equals(action)) {
            if (!isrecording) {
                isrecording = true;
                cordova.getCordovaActivity().runOnUiThread(() -> startRecoderVoice(mCallbackContext));
            } else {
                ToastUtils.showShort("正在录音！");
            }
            return true;
        } else if ("stopVoice".equals(action)) {
            stopRecoderVoice(mCallbackContext);
            return true;
        } else if ("playVoice".equals(action)) {
            playVoice(args.getString(0), mCallbackContext);
            return true;
        } else if ("stopPlayVoice".equals(action)) {
            stopPlayVoice();
            return true;
        }
        // Returning false makes Cordova report the action as invalid.
        return false;
    }

    /**
     * Puts the message under "result" and sends it through the success callback of the most recent
     * context.
     */
    private void error(String result) {
        JSONObject muijsonobject = new JSONObject();
        try {
            muijsonobject.put("result", result);
            mCallbackContext.success(muijsonobject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**************
     * 音频播放部分
     ************************/

    private void playVoice(String path, CallbackContext context) {
        if (path != null && !"".equals(path)) {
            try {
                // Reset returns the MediaPlayer to idle, which setDataSource needs even when an
                // earlier clip is still playing or has finished.
                player.mediaPlayer.reset();
                player.mediaPlayer.setDataSource(path);
                player.mediaPlayer.prepareAsync();//prepare之后自动播放
                // Once preparation ends, playback starts and the caller gets the clip duration
                // passed through AudioTimeUtils.
                player.mediaPlayer.setOnPreparedListener(mp -> {
                    player.mediaPlayer.start();
                    context.success(AudioTimeUtils.convertMilliSecondToSecond(player.mediaPlayer.getDuration()));
                });

                player.mediaPlayer.setOnCompletionListener(mp -> player.mediaPlayer.reset());
            } catch (IOException e) {
                e.printStackTrace();
                context.error(e.toString());
            }
        } else {
            // A null or empty path still answers through success, with a message.
            context.success("没有音频");
        }
    }

    private void stopPlayVoice() {
        player.mediaPlayer.reset();
    }

    /******************
     * 录音部分
     *****************************/
    private void start(CallbackContext context) {
        isrecording = true;
        try {
            // A number from 0 to 99 is appended to the timestamp to make name clashes less likely,
            // e.g. "<timestamp>-42.mp3".
            int randomNum = (int) (Math.random() * 100);
            soundFile = new File(SDCardUtils.getCachePath(Environment.DIRECTORY_MUSIC) + File.separator, AudioTimeUtils.getTimestamp() + "-" + randomNum + ".mp3");
            mRecorder = new AudioFileRecorder(soundFile);
            recodernum = recodernum + 1;
            // Success is sent before startRecording, so if that throws, the caller has already
            // been told recording began and only the flag is reset.
            context.success("开始录音");
            mRecorder.startRecording();
        } catch (Exception e) {
            isrecording = false;
            e.printStackTrace();
        }
    }

    private void startRecoderVoice(CallbackContext context) {
        if (!SDCardUtils.isSDCardEnable()) {
            // Clearing the flag here lets a later startVoice try again; no callback is sent.
            isrecording = false;
            ToastUtils.showShort("SD卡不存在，请插入SD卡！");
        } else {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.RECORD_AUDIO);
            PermissionUtils.requestPermissionByFragmentActivityOrFragment(cordova.getCordovaActivity(),
                    permissionList, "语音录制功能", true, code -> {
                        // CODE_ALL_PASS means granted and CODE_ALL_DENY denied; any other code sends
                        // no callback.
                        if (code == PermissionUtils.CODE_ALL_PASS) {
                            start(context);
                        } else if (code == PermissionUtils.CODE_ALL_DENY) {
                            isrecording = false;
                            error("未开启录音权限");
                        } else {
                            isrecording = false;
                        }
                    });
        }
    }

    private void stopRecoderVoice(CallbackContext context) {
        // Before any recording exists, stop does nothing and sends no callback.
        if (soundFile != null && soundFile.exists()) {
            isrecording = false;
            // The recorder is stopped through its public flag, and the upload then runs 300 ms
            // later on the calling thread's looper.
            mRecorder.isRecording = false;

            // requireNonNull throws NullPointerException if the calling thread has no Looper.
            Handler mHandle = new Handler(Objects.requireNonNull(Looper.myLooper()));
            mHandle.postDelayed(() -> {
                uploadAudio(context);
            }, 300);
        }
    }

    private void upload(CallbackContext callbackContext) {
        // The same millisecond value is sent as uniquecode and hashed into tokenuuid, so the two
        // fields match.
        long uniquecode = System.currentTimeMillis();
        // tokenuuid is the MD5 string of the timestamp, a fixed string and the device UUID joined
        // in that order.
        String tokenuuid = EncryptUtils.encryptMD5ToString(uniquecode + "YOUR_TOKEN_SALT" + JssdkConfig.UUID);

        if (soundFile != null && soundFile.exists()) {
            HttpUtils.jpaasUpload(BaseConfig.JMOPEN_APP_ID, "mtwjsc")
                    .upForms("udid", JssdkConfig.UUID)
                    .upForms("uniquecode", uniquecode)
                    .upForms("tokenuuid", tokenuuid)
                    .addFile("audiofile", soundFile)
                    .execute(new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(String json) {
                            if (StringUtils.isEmpty(json)) {
                                ToastUtils.showShort("音频保存到云端失败！");
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    // Code defaults to "0", and data must itself be a JSON string;
                                    // any code other than "200", or blank data, sends no callback.
                                    String code = jsonObject.optString("code", "0");
                                    if (code.equals("200")) {
                                        String data = jsonObject.optString("data", "");
                                        if (!StringUtils.isSpace(data)) {
                                            JSONObject dataObject = new JSONObject(data);
                                            String result = dataObject.optString("result", "false");
                                            String voiceJson = dataObject.optString("voicejson", "");
                                            // "true" answers success; "false" shows a toast and
                                            // answers an error, and any other value does nothing.
                                            if ("true".equals(result)) {
                                                // Only the audio path is filled, with the server's
                                                // voicejson; picPath and videoPath stay empty.
                                                muijsonobject.put("result", "true");
                                                muijsonobject.put("picPath", "");
                                                muijsonobject.put("videoPath", "");
                                                muijsonobject.put("audioPath", voiceJson);
                                                callbackContext.success(muijsonobject);
                                            } else {
                                                if ("false".equals(result)) {
                                                    ToastUtils.showShort("音频保存到云端失败！");
                                                    callbackContext.error("音频保存到云端失败！");
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A malformed body or data string is reported as an error.
                                    callbackContext.error("音频保存到云端失败！");
                                }
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // Transport failures add the library's error message to both the toast
                            // and the error callback.
                            ToastUtils.showShort("音频保存到云端失败！" + errMsg);
                            callbackContext.error("音频保存到云端失败！" + errMsg);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Stops any running recorder through its flag, clears the recording state and disposes the
        // subscription before Cordova tears the plugin down.
        if (soundFile != null && soundFile.exists()) {
            if (mRecorder != null) {
                mRecorder.isRecording = false;
            }
        }
        isrecording = false;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    public void uploadAudio(CallbackContext context) {
        // When offline, only a toast is shown and the JavaScript caller gets no callback.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接异常！");
        } else {
            upload(context);
        }
    }

}
