/*
 * Runs a timed face liveness check. initView reads the JSON request from the "info" extra into the
 * static faceParams map and sets up voice prompts, the camera preview and the face engine;
 * startFaceDetect then turns the requested actions into engine motion codes and starts detection
 * with a 20-second countdown. Engine callbacks restart the countdown after each finished motion
 * and play throttled voice hints, and on completion they post the result code to ActivityHandler,
 * which forwards it to resultCallback and closes the screen. Timing out or pressing back stops
 * detection and opens a dialog, onPause stops detection, and onResume restarts it unless the guide
 * dialog comes first. Static state (faceParams, resultCallback, the AudioPromptPlayer fields and
 * the "face" entry in FaceDetectManager.activities) is shared with the handler and reset in
 * onPause and onDestroy.
 */
package hc.mhis.paic.com.essclibrary.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.ai.d_2;
import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;
import com.pingan.ai.face.utils.PaFaceLogger;

import app.common.ArrayUtils;

import hc.mhis.paic.com.essclibrary.R;

import app.camera.callback.FrameListener;
import app.camera.preview.CameraPreview;
import app.device.util.AudioPromptPlayer;
import app.face.permission.FaceDetectManager;
import app.face.permission.activity.BaseActivity2;
import app.face.permission.activity.TimeOutActivityHolder;
import app.face.permission.activity.FaceDetectActivityHolder;
import app.face.permission.activity.ExitActivityHolder;
import app.face.permission.activity.ContextHolder;
import app.face.permission.callback.FaceCallback;
import l.a.a.a.a.dialog.FaceExitDialog;
import l.a.a.a.a.dialog.TimeOutDialog;
import l.a.a.a.a.dialog.TipDialog;
import app.json.JsonParser;
import app.net.model.ResultMap;
import app.net.util.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ESSCFaceDetectActivity extends BaseActivity2 implements View.OnClickListener, FrameListener {

    static {
        // The native libraries of the face engine and of the code obfuscator, loaded before any
        // instance exists.
        Logger.logDebug("111111111111load library start.");
        System.loadLibrary("face_detect");
        System.loadLibrary("nllvm1631772138");
        Logger.logDebug("11111111111load library end.");
    }

    /**
     * Engine manager, set at the start of the try block in initView; it stays null if that step
     * throws.
     */
    public PaFaceDetectorManager detectorManager;
    /**
     * Holds the engine's init result; onPause stops detection and sets resumeDetect only when this
     * is true.
     */
    public boolean detectorReady;
    public CameraPreview cameraHelper;
    public int actionIndex=0;
    public TextView timeText,blinkTimeText;
    /**
     * Request parameters parsed from the "info" extra; static so the static ActivityHandler can
     * reach them, and cleared and nulled in onDestroy.
     */
    public static HashMap faceParams;
    /**
     * Receives the completion result posted by detectorListener and keeps the activity only
     * through a weak reference.
     */
    public ActivityHandler handler=new ActivityHandler(this);
    public ImageView backButton;
    /**
     * Receiver of the final result; handleMessage sends to it only when it is non-null, and
     * onPause clears it when the screen finishes.
     */
    public static FaceCallback resultCallback;
    public ProgressBar progressBar;
    public RelativeLayout toolbar;
    /**
     * True when faceType is "5": the rear camera is used and the guide dialog is shown on the
     * first resume whatever the stored flag says.
     */
    public boolean isFaceTypeFive = false;
    public TextView titleText;
    public TipDialog guideDialog;
    public ImageView soundButton;
    /**
     * voiceEnabled follows voiceSwitch "1"; soundMuted starts false and is flipped by the sound
     * button.
     */
    public boolean voiceEnabled=false,soundMuted=false;
    public TimeOutDialog timeoutDialog;
    public FaceExitDialog exitDialog;
    /**
     * Set by onPause when it stops a ready engine, so that the next onResume restarts detection.
     */
    public boolean resumeDetect=false;
    @Override
    public int getLayoutId() {
        return R.layout.essc_activity_face_detect;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Logger.logDebug("--------------create--------");
        try {
            // If parsing fails, the fallback is an empty map, so every lookup below finds null and
            // takes its default branch.
            String info = getIntent().getStringExtra("info");
            Logger.logLong("facereq",info);
            faceParams=JsonParser.parse(info,HashMap.class);
        }catch (Exception e){
            Logger.logDebug(e.toString());
            faceParams=new HashMap();
        }
        if (faceParams.get("faceType")!=null&&faceParams.get("faceType").equals("5")){
            isFaceTypeFive=true;
        }else{
            isFaceTypeFive=false;
        }
        if (faceParams.get("voiceSwitch")!=null&&faceParams.get("voiceSwitch").equals("1")){
            voiceEnabled=true;
            try {
                // AudioPromptPlayer keeps its state in static fields; the instance is created only
                // when none exists yet.
                if (AudioPromptPlayer.instance==null){
                    AudioPromptPlayer.instance=new AudioPromptPlayer();
                }
                // A pool with one stream, so only one prompt sounds at a time. The third argument
                // of each load call is a priority, not the id that play later receives.
                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setMaxStreams(1);
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                builder.setAudioAttributes(attrBuilder.build());
                AudioPromptPlayer.soundPool = builder.build();
                // Static context, cleared in onDestroy only if it still points at this activity.
                AudioPromptPlayer.context=this;
                AudioPromptPlayer.soundPool.load(this, R.raw.detection_forward, 1);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.blink_eye, 2);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.detection_multi_face, 3);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.detection_blurness, 4);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.detection_bright, 5);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.detection_dark, 6);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.detection_far, 7);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.detection_near, 8);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.detection_unlive, 9);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.left_head, 10);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.right_head, 11);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.lower_head, 12);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.upper_head, 13);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.open_mouth, 14);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.shake_head, 15);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.nod_head, 19);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.time_out, 17);
                AudioPromptPlayer.soundPool.load(AudioPromptPlayer.context, R.raw.keep_pose, 16);
            } catch (Exception e) {
                Logger.logLong("初始化声音报错", e.toString());
            }
        }else{
            voiceEnabled=false;
        }
        backButton=findViewById(R.id.iv_faceback);
        timeText=findViewById(R.id.tv_time);
        blinkTimeText=findViewById(R.id.tv_blink_time);
        progressBar=findViewById(R.id.pb_face_detect);
        ImageView bgImg=findViewById(R.id.iv_bg_face);
        toolbar=findViewById(R.id.rl_toolbar);
        FrameLayout framelayout=findViewById(R.id.fl_preview);
        TextView sdkversion=findViewById(R.id.sdk_version);
        titleText=findViewById(R.id.tv_facetitle);
        soundButton=findViewById(R.id.iv_sound);
        // The sound toggle is shown only when voice prompts are enabled.
        if (voiceEnabled){
            soundButton.setVisibility(View.VISIBLE);
        }else{
            soundButton.setVisibility(View.GONE);
        }
        if (faceParams.get("faceTitle")!=null&&!TextUtils.isEmpty(faceParams.get("faceTitle").toString())){
            titleText.setText(faceParams.get("faceTitle").toString());
        }
        backButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        // Frames come back through listener, which this activity fills as a FrameListener.
        cameraHelper = new CameraPreview(this);
        if(isFaceTypeFive){
            //后置
            cameraHelper.attachTo(framelayout,  Camera.CameraInfo.CAMERA_FACING_BACK);
        }else{
            //前置
            cameraHelper.attachTo(framelayout,  Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        cameraHelper.listener = this;

        // Colours from BaseActivity2 are applied only when they are set.
        if (!TextUtils.isEmpty(toolbarColor)){
            applyToolbarColor(toolbar);
        }
        if (!TextUtils.isEmpty(textColor)){
            applyTextColor(titleText);
        }
        if (!TextUtils.isEmpty(null)){
            applyNavigationIcon(backButton, R.mipmap.essc_iv_back);
        }
        try {
            Logger.logDebug("初始化人脸");
            detectorManager = PaFaceDetectorManager.b_2.a;
            detectorManager.setLoggerEnable(false);
            LiveFaceConfig config = new LiveFaceConfig.LiveFaceConfigBuilder().build();
            // The detector object is created only if the manager holds none; its init result goes
            // both onto the manager and into detectorReady.
            if (detectorManager.a == null) {
                detectorManager.a = new d_2();
            }
            detectorReady = detectorManager.b = detectorManager.a.a(ESSCFaceDetectActivity.this, config);
            Logger.logDebug(detectorReady+"init");
            // Motion completions, hints and the final result arrive through detectorListener
            // below.
            detectorManager.setOnFaceDetectorListener(detectorListener);
            HashMap map = new HashMap();
            if (faceParams.get("qualityThr")!=null&&!TextUtils.isEmpty(faceParams.get("qualityThr").toString())){
                map.put("qualityThr",faceParams.get("qualityThr").toString());
            }else{
                Logger.logDebug("默认质量");
                map.put("qualityThr","70");
            }
            if (faceParams.get("resizeWidth")!=null&&!TextUtils.isEmpty(faceParams.get("resizeWidth").toString())){
                map.put("resizeWidth",faceParams.get("resizeWidth").toString());
            }else{
                Logger.logDebug("默认宽度");
                map.put("resizeWidth","320");
            }
            LiveFaceConfig liveFaceConfig = new LiveFaceConfig.LiveFaceConfigBuilder()
                            .build();
            detectorManager.setLiveFaceConfig(liveFaceConfig);
            Logger.logDebug("开启人脸");
            // Starts the countdown and detection at once; if onResume then shows the guide dialog,
            // it cancels the countdown again.
            startFaceDetect();
        }catch (Exception e){
            Logger.logLong("初始化错误",e.toString());
        }
        // Registered under "face" so the handler can still finish this screen after its weak
        // reference is cleared.
        FaceDetectManager.activities.put("face",this);
    }
    /**
     * Builds the motion list from aliveActions and restarts detection with it. Strings map as "1"
     * to 1003, "2" to 1004, "3" to 1002 and "4" to 1005, and other values add nothing. For
     * example, ["3","1","1"] gives [1002,1003,1003] in shuffled order, and the duplicates stay. A
     * missing or empty list gives [1003], and an exception while reading adds 1003 to whatever was
     * already collected.
     */
    public final void startFaceDetect() {
        Logger.logLong("startFaceDetect","start");
        // Also called from onResume, so each new attempt restarts the 20-second countdown.
        countdownTimer.start();
        ArrayList actionsfirst = new ArrayList();
        try {
            List<String> actions= (List<String>) faceParams.get("aliveActions");
            if (actions!=null&&actions.size()>0){
                Iterator<String> iterator=actions.iterator();
                while (iterator.hasNext()) {
                    String element = iterator.next();
                    Logger.logLong("startFaceDetect",element);
                    // -1 matches no case in the second switch, so an unknown string adds nothing.
                    int motion = -1;
                    switch (element) {
                        case "1":
                            motion = 0;
                            break;
                        case "2":
                            motion = 1;
                            break;
                        case "3":
                            motion = 2;
                            break;
                        case "4":
                            motion = 3;
                            break;
                    }
                    switch (motion) {
                        case 0:
                            actionsfirst.add(1003);
                            break;
                        case 1:
                            actionsfirst.add(1004);
                            break;
                        case 2:
                            actionsfirst.add(1002);
                            break;
                        case 3:
                            actionsfirst.add(1005);
                            break;
                    }
                }
            }else{
                Logger.logLong("startFaceDetect","kong");
                actionsfirst.add(1003);
            }
        }catch (Exception e){
            Logger.logLong("startFaceDetect","error");
            actionsfirst.add(1003);
        }
        // Shuffling gives the actions a random order on each attempt.
        Collections.shuffle(actionsfirst);
        if (detectorManager != null){
            d_2 detector = detectorManager.a;
            // Cleared first so that motions from an earlier attempt do not remain.
            detector.a.clear();
            if (!actionsfirst.isEmpty()) {
                for (Integer motion : (ArrayList<Integer>) actionsfirst) {
                    // only known motions are kept, 1006 at most once
                    if (1002 == motion || 1003 == motion || 1004 == motion || 1005 == motion
                            || (1006 == motion && !detector.a.contains(1006))) {
                        detector.a.add(motion);
                    }
                }
            }
            ArrayUtils.prepare();
            PaFaceLogger.i("PaFace Detector", "setMotions,size:" + detector.a.size() + ",elements:" + detector.a.toString());
            // Stopping before starting makes a session that is already running restart with the
            // new list.
            detectorManager.stopFaceDetect();
            detectorManager.startFaceDetect();
        }
        // Forgetting the last prompt lets the first hint of this attempt play even if it repeats
        // the last hint of the previous one.
        AudioPromptPlayer.soundId=0;
    }
    // What the engine reports while it checks a face
    public OnPaFaceDetectorListener detectorListener = new OnPaFaceDetectorListener() {
        @Override
        public void onDetectMotionDone(int i) {
            // After each finished motion the countdown starts again, so every action gets its own
            // 20 seconds.
            super.onDetectMotionDone(i);
            countdownTimer.start();
        }

        // The check is over, passed or not: the timer stops and the engine's code goes back to the
        // page as message 0, after which the screen finishes.
        public void onDetectComplete(int code, PaFaceDetectFrame[] frames) {
            countdownTimer.cancel();
            ResultMap resultMap = new ResultMap();
            resultMap.values = new HashMap();
            resultMap.values.put("code", String.valueOf(code));
            // onPause, when the screen is finishing, drops any such message that is still queued.
            handler.obtainMessage(0, resultMap).sendToTarget();
        }

        // The per-frame code is only logged.
        public void onDetectFaceInfo(int code, PaFaceDetectFrame frame) {
            Logger.logLong("faceinfo", String.valueOf(code));
        }

        // A hint's code is the number of its prompt in the order initView loads them; it plays
        // unless the previous prompt is still playing or it is the prompt played last.
        @Override
        public void onDetectTips(int code, PaFaceDetectFrame frame) {
            // Returns when voice is off or when the pool was never built or has already been
            // released.
            if (!voiceEnabled || AudioPromptPlayer.soundPool == null) {
                return;
            }
            // Throttle check. With lastPlayTime 10000 and playDuration 1500, a hint at 11000 is
            // skipped (1000 is not over 1500) and one at 11600 passes. A passing hint resets the
            // window even when its code equals soundId and nothing plays, so a repeated hint stays
            // silent until a different code arrives.
            if ((AudioPromptPlayer.startTime = System.currentTimeMillis()) - AudioPromptPlayer.lastPlayTime > AudioPromptPlayer.playDuration) {
                AudioPromptPlayer.playDuration = AudioPromptPlayer.getDuration(code);
                AudioPromptPlayer.lastPlayTime = System.currentTimeMillis();
                if (AudioPromptPlayer.soundId != code) {
                    AudioPromptPlayer.soundPool.play(code, AudioPromptPlayer.leftVolume, AudioPromptPlayer.rightVolume, 0, 0, 1.0F);
                }
                AudioPromptPlayer.soundId = code;
            }
        }
    };
    /**
     * 20-second countdown that ticks each second. The label shows whole seconds left, so 14999 ms
     * shows 14. It is started by startFaceDetect and by each finished motion, and cancelled on
     * completion, back, pause and while the guide dialog is shown.
     */
    public CountDownTimer countdownTimer = new CountDownTimer(20000, 1000) {
        @Override
        public void onTick(long l) {
            timeText.setText(String.valueOf(l / 1000));
        }

        @Override
        public void onFinish() {
            // On time-out, detection stops, the labels reset and TimeOutDialog is shown with exit
            // and retry callbacks, both holding this activity.
            detectorManager.stopFaceDetect();
            blinkTimeText.setText("");
            timeText.setText("0");
            countdownTimer.cancel();
            timeoutDialog = new TimeOutDialog(0);
            timeoutDialog.show(getFragmentManager(), null);
            timeoutDialog.exitCallback = new TimeOutActivityHolder(ESSCFaceDetectActivity.this);
            timeoutDialog.retryCallback = new FaceDetectActivityHolder(ESSCFaceDetectActivity.this);
            if (voiceEnabled){
                try {
                    // play the time-out prompt unless the previous prompt is still playing
                    if ((AudioPromptPlayer.startTime = System.currentTimeMillis()) - AudioPromptPlayer.lastPlayTime > AudioPromptPlayer.playDuration) {
                        // Sound 17 is the time_out prompt in load order; the check above is the
                        // same throttle that onDetectTips uses.
                        AudioPromptPlayer.playDuration = AudioPromptPlayer.getDuration(17);
                        AudioPromptPlayer.lastPlayTime = System.currentTimeMillis();
                        if (AudioPromptPlayer.soundId != 17) {
                            Logger.logLong("播放", "" + AudioPromptPlayer.leftVolume + AudioPromptPlayer.rightVolume);
                            AudioPromptPlayer.soundPool.play(17, AudioPromptPlayer.leftVolume, AudioPromptPlayer.rightVolume, 0, 0, 1.0F);
                        }
                        AudioPromptPlayer.soundId = 17;
                    }
                } catch (Exception e) {
                    Logger.logLong("播音报错", "" + e.toString());
                }
            }

        }
    };
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back runs the same stop steps as the time-out, then shows the exit dialog instead.
        if (id == R.id.iv_faceback) {
            detectorManager.stopFaceDetect();
            blinkTimeText.setText("");
            timeText.setText("0");
            countdownTimer.cancel();
            exitDialog = new FaceExitDialog();
            exitDialog.show(getFragmentManager(), null);
            exitDialog.callback = new ExitActivityHolder(this);
        }
        // Changes the static volumes that every later play call uses, so the mute also applies to
        // the time-out prompt.
        if (id == R.id.iv_sound) {
            if (soundMuted){
                AudioPromptPlayer.leftVolume=1.0F;
                AudioPromptPlayer.rightVolume=1.0F;
                Logger.logLong("增大", "" + AudioPromptPlayer.leftVolume+ AudioPromptPlayer.rightVolume);
                soundButton.setImageResource(R.mipmap.essc_opensound);
            }else{
                AudioPromptPlayer.leftVolume=0F;
                AudioPromptPlayer.rightVolume=0F;
                Logger.logLong("减小", "" + AudioPromptPlayer.leftVolume+ AudioPromptPlayer.rightVolume);
                soundButton.setImageResource(R.mipmap.essc_nosound);
            }
            soundMuted=!soundMuted;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // faceParams is static, so emptying and nulling it keeps this request out of the next
        // screen.
        faceParams.clear();
        faceParams=null;
        // Removed only if this instance is still the registered one, so the entry of a newer
        // screen survives.
        if (FaceDetectManager.activities.get("face")==this){
            FaceDetectManager.activities.remove("face");
        }
        if (AudioPromptPlayer.context==this){
            AudioPromptPlayer.context=null;
        }
        if (voiceEnabled){
            // The volumes are static, so they return to full here and a mute does not carry over
            // to the next screen.
            soundMuted=false;
            AudioPromptPlayer.leftVolume=1.0F;
            AudioPromptPlayer.rightVolume=1.0F;
            try {
                SoundPool soundPool = AudioPromptPlayer.soundPool;
                if (soundPool != null) {
                    // Pauses the pool, unloads the last prompt and releases it; nulling the field
                    // makes onDetectTips return early from then on.
                    soundPool.autoPause();
                    AudioPromptPlayer.soundPool.unload(AudioPromptPlayer.soundId);
                    AudioPromptPlayer.soundPool.release();
                    AudioPromptPlayer.soundPool = null;
                }
            } catch (Exception e) {
                Logger.logLong("释放报错", e.toString());
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logDebug("--------------newIntent--------");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (detectorReady&&detectorManager!=null){
            //返回暂停
            detectorManager.stopFaceDetect();
            resumeDetect=true;
        }
        if (cameraHelper!=null){
            cameraHelper.stopPreview();
        }
        if (countdownTimer!=null){
            countdownTimer.cancel();
        }
        if (guideDialog!=null){
            guideDialog.dismiss();
        }
        if (timeoutDialog!=null){
            timeoutDialog.dismiss();
        }
        if (exitDialog!=null){
            exitDialog.dismiss();
        }
        if (isFinishing()){
            Logger.logLong("facedestory","人脸退出");
            if (handler!=null){
                // Drops pending result messages, so the handler does not act on a closing
                // activity.
                handler.removeCallbacksAndMessages(null);
            }
            if (detectorManager!=null){
                // The engine is released only when leaving for good; a plain pause keeps it for
                // onResume.
                detectorManager.release();
            }
            if (cameraHelper!=null){
                if (cameraHelper.context!=null){
                    cameraHelper.context=null;
                }
                if (cameraHelper.listener!=null){
                    cameraHelper.listener=null;
                }
            }
            if (resultCallback!=null){
                resultCallback=null;
            }
            isFaceTypeFive=false;
        }else{
            Logger.logLong("facedestory","人脸onpause");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Logger.logDebug("--------------resume--------");
        try {
            // A camera open failure is only logged, and the preview is still started.
            cameraHelper.openCamera();
        }catch (Exception e){
            Logger.logLong("cameraerror","-------------"+e.toString()+"--------------");
        }
        cameraHelper.startPreview();
        if (guideDialog==null){
            // isGuide defaults to true when it has never been stored.
            SharedPreferences sharedPreferences = getSharedPreferences("share_data", 0);
            Boolean isGuide = sharedPreferences.getBoolean("isGuide", true);
            // On the first resume, the guide shows if the flag is true or rear-camera mode is on.
            // The return skips the restart, and because guideDialog is now set, later resumes go
            // straight to the resumeDetect check.
            if (isGuide||isFaceTypeFive){
                guideDialog=new TipDialog();
                if (!guideDialog.isVisible()){
                    guideDialog.show(getFragmentManager(), null);
                    // Cancels the countdown that initView started, so time does not run while the
                    // guide is open.
                    countdownTimer.cancel();
                }
                guideDialog.callback = new ContextHolder(this);
                return;
            }
        }
        // Restarts only after a pause that stopped a ready engine, then clears the flag so the
        // next resume does not restart again.
        if (resumeDetect){
            startFaceDetect();
            resumeDetect=false;
        }
    }
    /**
     * Static so that it reaches the activity only through activityRef and does not keep it alive
     * on its own.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<ESSCFaceDetectActivity> activityRef;
        public ActivityHandler(ESSCFaceDetectActivity activity) {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0, the completion result from onDetectComplete, is handled.
            if (msg.what==0){
                try {
                    ResultMap resultMap = (ResultMap) msg.obj;
                    // The result goes out only when a callback is registered; the progress bar is
                    // hidden and the screen finishes either way.
                    if (resultCallback!=null){
                        activityRef.get().progressBar.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(null) && "000000".equalsIgnoreCase(null)){
                            Map values = resultMap.values;
                            values.put("aac201", faceParams.get("aac201"));
                            values.put("aae586", faceParams.get("aae586"));
                            resultMap.values = values;
                        }
                        ((ESSCMainActivity) resultCallback).sendResultToWeb(resultMap);
                    }
                    activityRef.get().progressBar.setVisibility(View.GONE);
                    activityRef.get().finish();
                }catch (Exception e){
                    // On any failure an empty ResultMap is sent so the caller still gets an
                    // answer. The screen then closes through the weak reference or, if that is
                    // cleared, through the "face" registry entry.
                    WeakReference<ESSCFaceDetectActivity> ref = activityRef;
                    Logger.logDebug("-------------sendError-----------------");
                    FaceCallback callback = resultCallback;
                    if (callback != null) {
                        ResultMap errorResult = new ResultMap();
                        ((ESSCMainActivity) callback).sendResultToWeb(errorResult);
                    }
                    if (ref != null && ref.get() != null) {
                        ref.get().finish();
                    } else {
                        FaceDetectManager.createDefault();
                        if (FaceDetectManager.activities.keySet().size() > 0 && !TextUtils.isEmpty("face")
                                && FaceDetectManager.activities.get("face") != null) {
                            Logger.logDebug("--------关闭-----------" + FaceDetectManager.activities.get("face"));
                            FaceDetectManager.activities.get("face").finish();
                        }
                        Logger.logDebug("--------指定activity关闭-----------");
                    }
                }
            }
        }
    }
}
