/*
 * Records audio for Weex JS, uploads it and plays audio from a path. startRecord checks storage
 * and the isrecording flag, asks for record permission, then starts an AudioRecorder writing a new
 * file in the music cache directory. stopRecord clears the recording flags and uploads that file
 * with a timestamp-based token, returning the server's voicejson value as audioPath. startPlay and
 * stopPlay drive the MediaPlayer held by the Player instance. soundFile links these steps: it is
 * set when recording starts and set back to null when an upload ends, whether it succeeds or
 * fails.
 */
package com.eldero.android.weex.voice;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import app.audio.AudioRecorder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.product.config.WeexConfig;
import com.eldero.android.widget.audioRecoder.AudioTimeUtils;
import com.eldero.android.widget.audioRecoder.Player;
import com.eldero.android.widget.dialog.JmTipDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceModule extends WXModule {

    private AudioRecorder mRecorder;
    private File soundFile;
    /**
     * startPlay and stopPlay both reset this player's MediaPlayer, so a new play call stops the
     * one before it.
     */
    private Player player = Player.getInstance();
    /**
     * Blocks a second start while recording runs. It is set in start and cleared when start fails,
     * in stopRecord and on destroy.
     */
    private boolean isrecording = false;
    private Disposable mDisposable;

    @JSMethod
    public void startRecord(JSCallback callback) {
        // Both checks only show a toast; the callback is not invoked.
        if (!SDCardUtils.isSDCardEnable()) {
            ToastUtils.showShort("SD卡不存在，请插入SD卡！");
            return;
        }
        if (isrecording) {
            ToastUtils.showShort("正在录音！");
            return;
        }

        Activity activity = (Activity) mWXSDKInstance.getContext();
        RxPermissions requester = new RxPermissions(activity);
        mDisposable = requester.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        start(callback);
                    }else {
                        WeexCallback.error(callback, "未开启录音权限");
                    }
                });

    }

    /**
     * @方法功能说明：开始
     */
    private void start(JSCallback callback) {
        isrecording = true;
        try {
            // A random suffix from 0 to 99 after the timestamp makes it less likely that two files
            // share a name, giving names like "<timestamp>-42.mp3".
            int ran = (int) (Math.random() * 100);
            soundFile = new File(SDCardUtils.getCachePath(Environment.DIRECTORY_MUSIC) + File.separator,
                    AudioTimeUtils.getTimestamp() + "-" + ran + ".mp3");
            mRecorder = new AudioRecorder(soundFile);
            mRecorder.start();
            // This success only means recording has begun; the upload result comes later through
            // the callback given to stopRecord.
            WeexCallback.success(callback,"正在录音...");
        } catch (Exception e) {
            isrecording = false;
            e.printStackTrace();
            WeexCallback.error(callback, "录音启动失败");
        }
    }

    @JSMethod
    public void stopRecord(JSCallback callback) {
        // Needs a recorded file. Once an upload has cleared soundFile, another stop only shows a
        // toast.
        if (soundFile == null || !soundFile.exists()) {
            ToastUtils.showShort("未录音");
            return;
        }
        isrecording = false;
        // Stopping is signalled by clearing the recorder's public isRecording field, not by
        // calling a method.
        mRecorder.isRecording = false;
        uploadAudio(callback);
    }

    /**
     * @方法功能说明：上传录音到服务器
     */
    private void uploadAudio(final JSCallback callback) {
        if (!NetworkUtils.isConnected()) {
            // When offline, only a toast is shown and soundFile is kept, so calling stopRecord
            // again retries the upload.
            Toast.makeText(mWXSDKInstance.getContext(), "网络连接异常！", Toast.LENGTH_SHORT).show();
        } else {
            upload(callback);
        }
    }

    private void upload(final JSCallback callback) {
        long uniqueCode = System.currentTimeMillis();
        // Same token scheme as the file upload: MD5 of the timestamp, a fixed string and the
        // device UUID.
        String tokenuuid = EncryptUtils.encryptMD5ToString(uniqueCode + "TOKEN_SALT_PLACEHOLDER" + WeexConfig.UUID);
        if (soundFile == null || !soundFile.exists()) {
            return;
        }
        // The progress dialog stays up until onFail or onSuccess dismisses it.
        JmTipDialog mTipDialog = new JmTipDialog.Builder(mWXSDKInstance.getContext())
                .setIconType(1)
                .setTipWord("正在上传录音...")
                .create();
        mTipDialog.show();

        HttpUtils.jpaasUpload(BaseConfig.JMOPEN_APP_ID, "mtwjsc")
                .upForms("udid", WeexConfig.UUID)
                .upForms("uniquecode", uniqueCode)
                .upForms("tokenuuid", tokenuuid)
                .addFile("audiofile", soundFile)
                .execute( new RequestCallBack<String>() {
            @Override
            public void onFail(int code, String str) {
                // soundFile is cleared in both callbacks, so after any reply stopRecord can no
                // longer upload this recording.
                soundFile = null;
                mTipDialog.dismiss();
                ToastUtils.showShort("音频保存到云端失败！" + str);
                if (callback != null) {
                    WeexCallback.error(callback, "音频保存到云端失败！" + str);
                }
            }

            @Override
            public void onSuccess(String result) {
                soundFile = null;
                mTipDialog.dismiss();
                if(StringUtils.isEmpty(result)){
                    ToastUtils.showShort("音频保存到云端失败！");
                    return;
                }
                try {
                    JSONObject resultObject = new JSONObject(result);
                    String resultCode = resultObject.optString("code","0");
                    // Success needs code "200", a non-blank data string that parses as JSON, and
                    // data.result equal to "true". voicejson, empty if absent, is then returned as
                    // audioPath. Every other case reports the same failure.
                    if (resultCode.equals("200")){
                        String data = resultObject.optString("data","");
                        if (!StringUtils.isSpace(data)){
                            JSONObject jsonObject = new JSONObject(data);
                            String status = jsonObject.optString("result", "false");
                            String path = jsonObject.optString("voicejson", "");
                            if ("true".equals(status) && callback != null) {
                                Map<String, String> mMap = new HashMap<>();
                                mMap.put("audioPath", path);
                                WeexCallback.success(callback, mMap, "音频保存到云端成功！");
                            }else if(callback != null){
                                WeexCallback.error(callback, "音频保存到云端失败！");
                            }
                        }else if(callback != null){
                            WeexCallback.error(callback, "音频保存到云端失败！");
                        }

                    }else if(callback != null){
                        WeexCallback.error(callback, "音频保存到云端失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback != null){
                        WeexCallback.error(callback, "音频保存到云端失败！");
                    }
                }
            }
        });
    }

    /**
     * @方法功能说明：播放录音
     */
    @JSMethod
    public void startPlay(String path, final JSCallback callback) {
        if (path == null || "".equals(path)) {
            WeexCallback.error(callback, "没有音频");
            return;
        }
        try {
            // reset returns the player to idle, so setDataSource is allowed even while it is
            // playing or prepared.
            player.mediaPlayer.reset();
            player.mediaPlayer.setDataSource(path);
            // Preparation runs asynchronously; playback and the duration callback happen in the
            // prepared listener.
            player.mediaPlayer.prepareAsync();
            player.mediaPlayer.setOnPreparedListener(mp -> {
                player.mediaPlayer.start();
                if (callback != null) {
                    // getDuration gives milliseconds; AudioTimeUtils converts them before they are
                    // sent to JS.
                    WeexCallback.success(callback,AudioTimeUtils.convertMilliSecondToSecond(player.mediaPlayer.getDuration()),"音频时长");
                }
            });
            player.mediaPlayer.setOnCompletionListener(mp -> {
                // Resetting after completion leaves the player idle, ready for the next startPlay
                // to set a source.
                player.mediaPlayer.reset();
            });
        } catch (IOException e) {
            e.printStackTrace();
            WeexCallback.error(callback, "音频播放失败");
        } catch (IllegalStateException e) {
            ToastUtils.showShort("播放中...");
            e.printStackTrace();
        }

    }


    /**
     * @方法功能说明：停止播放录音
     */
    @JSMethod
    public void stopPlay() {
        player.mediaPlayer.reset();
    }


    /**
     * @方法功能说明：Activty生命周期
     */
    @Override
    public void onActivityDestroy() {
        // An active recorder is stopped through its flag; the file is not uploaded on destroy.
        if (soundFile != null && soundFile.exists()) {
            if(mRecorder != null){
                mRecorder.isRecording = false;
            }
        }
        isrecording = false;

         if(mDisposable != null){
            mDisposable.dispose();
        }

        super.onActivityDestroy();
    }



}
