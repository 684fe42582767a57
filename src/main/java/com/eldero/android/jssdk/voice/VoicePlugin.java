/*
 * Gives the web page four voice actions: start and stop recording, and start and stop playback of
 * a URL. startVoice requests microphone permission on the UI thread, then creates a timestamped
 * file in the music cache directory and starts an AudioRecorder on it. stopVoice clears the
 * recorder's isRecording flag and, 300 ms later, uploads the file as a multipart form and returns
 * its hosted path. soundFile and mRecorder are shared between the start and stop paths, so stop
 * acts only after a start that created the file. Playback drives the MediaPlayer held by the
 * Player instance, resetting it before each new source and after completion.
 */
package com.eldero.android.jssdk.voice;

import android.Manifest;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.audio.recorder.AudioRecorder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.widget.audioRecoder.AudioTimeUtils;
import com.eldero.android.widget.audioRecoder.Player;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoicePlugin extends CordovaPlugin {

	private Player player = Player.getInstance();
	private AudioRecorder mRecorder; // 录音的工具类
	private File soundFile; // 录音文件
	public CallbackContext mCallbackContext;
	/**
	 * The same object is reused for every successful upload, with fresh values put in before each
	 * send.
	 */
	private JSONObject muijsonobject = new JSONObject();
	/**
	 * The flag is set when start begins and cleared on a start failure, on stop or on destroy;
	 * execute and start both check it to refuse a second recording.
	 */
	private boolean isrecording = false;// 是否在录音
	private int recodernum = 1;//录音次数
	private Disposable mDisposable;
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if(!JssdkConfig.GOT_MEDIA_PLUGIN){
			ToastUtils.showShort("媒体资源组件未被开启");
			return true;
		}
		this.mCallbackContext = callbackContext;

		if ("startVoice".equals(action)) {
			if (!isrecording) {
				// The flag is checked here on the calling thread and again in start on the UI
				// thread once permission is granted.
				cordova.getCordovaActivity().runOnUiThread(() -> startRecoderVoice(callbackContext));
			}else{
				ToastUtils.showShort("正在录音！");
			}
			return true;
		}

		if ("stopVoice".equals(action)) {
			// Unlike startVoice, this runs on the calling thread; the page gets no reply if no
			// recording file exists.
			stopRecoderVoice(callbackContext);
			return true;
		}

		if ("playVoice".equals(action)) {
			// args.getString(0) throws JSONException when the argument is missing, and that
			// exception propagates out of execute.
			playVoice(args.getString(0), callbackContext);
			return true;
		}

		if ("stopPlayVoice".equals(action)) {
			stopPlayVoice();
			return true;
		}
		return false;
	}

	@Override
	public void onDestroy() {
		// Only the recorder flag is cleared here; the file is neither uploaded nor deleted.
		if (soundFile != null && soundFile.exists() && mRecorder!=null) {
			mRecorder.isRecording = false;
		}
		isrecording = false;
		if (mDisposable != null) {
			mDisposable.dispose();
		}
		super.onDestroy();
	}

	private void startRecoderVoice(CallbackContext callbackContext) {
		if (!SDCardUtils.isSDCardEnable()) {
			ToastUtils.showShort("SD卡不存在，请插入SD卡！");
			return;
		}
		mDisposable = new RxPermissions(cordova.getCordovaActivity())
				.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
					if (aBoolean) {//申请的权限全部允许
						start(callbackContext);
					} else {
						error("未开启录音权限");
					}
				});
	}

	private void start(CallbackContext callbackContext) {
		if (isrecording) {
			ToastUtils.showShort("正在录音！");
			return;
		}
		isrecording  = true;
		try {
			// The 0–99 suffix separates recordings whose timestamps are the same.
			int random = (int)(Math.random() * 100);
			soundFile = new File(SDCardUtils.getCachePath(Environment.DIRECTORY_MUSIC) + File.separator, AudioTimeUtils.getTimestamp()+"-"+random+".mp3");
			mRecorder = new AudioRecorder(soundFile);
			recodernum +=1;
			// The page is told recording began only after mRecorder.start() returns, and hears an
			// error if start throws.
			mRecorder.start();
			callbackContext.success("开始录音");
		} catch (Exception e) {
			isrecording = false;
			e.printStackTrace();
			callbackContext.error("录音启动失败");
		}
	}


	private void stopRecoderVoice(CallbackContext callbackContext) {
		if (soundFile != null && soundFile.exists()) {
			// Upload is deferred 300 ms after the flag is cleared; the Handler posts to the
			// calling thread's Looper, and requireNonNull throws if that thread has none.
			isrecording = false;
			mRecorder.isRecording = false;
			//延时执行上传
			new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> uploadAudio(callbackContext), 300);
		}
	}

	public void uploadAudio(CallbackContext callbackContext) {
		if(!NetworkUtils.isConnected()){
			ToastUtils.showShort("网络连接异常！");
			callbackContext.error("网络连接异常！");
			return;
		}
		upload(callbackContext);
	}

	/**
	 * Unlike the video plugin, a JSONException here answers the page with error; onFail, an empty
	 * body, other codes and result "false" still end with only a toast or nothing.
	 */
	private void upload(CallbackContext callbackContext){
		long time = System.currentTimeMillis();
		String token = EncryptUtils.encryptMD5ToString(time + "YOUR_TOKEN_SALT" + JssdkConfig.UUID);
		if (soundFile == null || !soundFile.exists()){
			return;
		}
		HttpUtils.jpaasUpload(BaseConfig.JMOPEN_APP_ID, "mtwjsc")
				.upForms("udid", JssdkConfig.UUID)
				.upForms("uniquecode", time)
				.upForms("tokenuuid", token)
				.addFile("audiofile", soundFile)
				.execute(new RequestCallBack<String>() {
			@Override
			public void onFail(int errorCode, String error) {
				ToastUtils.showShort("音频保存到云端失败！"+error);
			}

			@Override
			public void onSuccess(String response) {
				if (StringUtils.isEmpty(response)) {
					ToastUtils.showShort("音频保存到云端失败！");
				} else {
					try {
						JSONObject jsonObject = new JSONObject(response);
						String code = jsonObject.optString("code", "0");
						if (code.equals("200")) {
							String data = jsonObject.optString("data", "");
							if (!StringUtils.isSpace(data)) {
								JSONObject Jsondata = new JSONObject(data);
								String result = Jsondata.optString("result", "false");
								String voicejson = Jsondata.optString("voicejson", "");
								if ("true".equals(result)) {
									muijsonobject.put("result", "true");
									muijsonobject.put("picPath", "");
									muijsonobject.put("videoPath", "");
									muijsonobject.put("audioPath", voicejson);
									callbackContext.success(muijsonobject);
								} else if ("false".equals(result)) {
									ToastUtils.showShort("音频保存到云端失败！");
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						callbackContext.error("音频保存到云端失败！");
					}
				}
			}
		});
	}

	/**
	 * Errors reach the page through success as {result: message}, the same shape the video plugin
	 * uses.
	 */
	private void error(String error){
		try {
			JSONObject muijsonobject = new JSONObject();
			muijsonobject.put("result", error);
			mCallbackContext.success(muijsonobject);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	private void playVoice(String audioUrl, CallbackContext callbackContext) {
		// A null or empty URL is reported through success with a message, not through error.
		if (audioUrl == null || "".equals(audioUrl)) {
			callbackContext.success("没有音频");
			return;
		}
		try {
			// setDataSource is only valid on an idle MediaPlayer; the reset below, the completion
			// listener and stopPlayVoice return it to that state. Only IOException is caught here.
			player.mediaPlayer.reset();
			player.mediaPlayer.setDataSource(audioUrl);
			player.mediaPlayer.prepareAsync();
			// Once prepared, playback starts and the page receives the duration, converted from
			// milliseconds by AudioTimeUtils.
			player.mediaPlayer.setOnPreparedListener(mediaPlayer1 -> {
			    player.mediaPlayer.start();
			    callbackContext.success(AudioTimeUtils.convertMilliSecondToSecond(player.mediaPlayer.getDuration()));

            });

			player.mediaPlayer.setOnCompletionListener(mediaPlayer12 -> player.mediaPlayer.reset());
		} catch (IOException e) {
			e.printStackTrace();
			player.mediaPlayer.reset();
			callbackContext.error("音频播放失败");
		}
	}

	/**
	 * Resetting stops any playback and returns the player to idle, ready for the next
	 * setDataSource; the page gets no reply.
	 */
	private void stopPlayVoice() {
		player.mediaPlayer.reset();
	}

}
