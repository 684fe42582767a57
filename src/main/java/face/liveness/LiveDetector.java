/*
 * Runs face liveness detection on a background thread and reports each outcome to the UI on the
 * main thread. The constructor copies model assets into app storage, refuses devices where root or
 * hooking checks fire, rejects non-ASCII licenses, initializes the native library and then starts
 * DetectThread. DetectThread polls a shared frame buffer, turns camera YUV or packed RGB into RGB
 * with rotation applied, and passes each frame either to a single-shot check or to a per-frame
 * action state machine, chosen by videoMode and lightMode. Results travel as Handler messages
 * whose what field selects detection result, action prompt, action result or light color, and
 * handleMessage uses them to update the activity's hints, sounds, overlay color, recording and
 * final result Intent. Final images are packed by buildImageData into a JPEG carrying encrypted,
 * hashed metadata, wrapped a second time when a license key is set.
 */
package face.liveness;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import util.text.PermissionListHelper;
import face.ui.ActionRecorder;
import face.ui.ActionRecorder.ActivityCallback;
import face.ui.LiveCallback;

import app.video.MediaEncoder;
import app.video.VideoRecorder;
import audio.AudioRecordTask;

import com.dravelin.ivs.easy.app.GarraDorActivity;
import com.dravelin.ivs.easy.view.FaceLayerView;
import com.dravelin.live.vl.sdk.THIDFaceLiveResult;
import com.dravelin.live.vl.sdk.THIDFacePoint;
import com.dravelin.live.vl.sdk.THIDFaceRect;
import com.dravelin.live.vl.sdk.THIDGarraDorLibrary;
import com.dravelin.live.vl.sdk.THIDPoint;
import com.sun.jna.Memory;

import util.codec.ArrayUtils;

import face.callback.DetectListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Handler.Callback for its own main-looper handler, so everything DetectThread posts
 * ends up in handleMessage on the UI thread. The public fields below are configuration that the
 * detection thread reads on every frame.
 */
public class LiveDetector implements Handler.Callback {
    public static final String TAG = LiveDetector.class.getSimpleName();

    /**
     * Worker thread that owns the per-session detection state. The int fields form a small state
     * machine driven by detectFrame: currentAction is the code passed to the native frame call,
     * where 0 is the pause between actions, 6 advances on status 6 and 7 is set after the last
     * configured action completes. Codes 1 to 5 are real actions.
     */
    public class DetectThread extends Thread {
        /**
         * Counts frames for which garraDorFrame returned a nonzero code. Only reset() clears it,
         * so failures add up across the whole session and are not counted per action.
         */
        public int retryCount;
        /**
         * Running count of frames that qualify for sampling in detectFrame. It decides which
         * frames go into actionImages, and reset() clears it.
         */
        public int frameIndex;
        /**
         * Position in actions of the action currently running or last finished. reset() does not
         * touch it.
         */
        public int actionIndex;
        public int currentAction;
        /**
         * Code of the next action, written when an action completes. During the pause
         * (currentAction 0) it is used to look up that action's interval.
         */
        public int expectedAction;
        /**
         * Wall-clock time in milliseconds at which the current action or pause began. Both the
         * timeout and the interval checks measure from it.
         */
        public long actionStartTime;
        /**
         * Light codes for light mode. In the color message, 1 to 4 map to white, red, green and
         * blue, and any other code maps to none.
         */
        public int[] lightSequence;
        public int lightIndex;
        /**
         * 0 means the next frame should move to the next color in lightSequence. A nonzero value
         * is the color currently shown, whose result is awaited.
         */
        public int currentLight;
        /**
         * Both JSON fields are read by buildImageData, so every caller sets them from the same
         * frame's detection result just before calling it.
         */
        public JSONObject faceRectJson;
        public JSONObject facePointJson;
        /**
         * Input slot for the newest camera or RGB frame. run() reads it in place while frameReady
         * is true, and the native YUV flip and rotate calls change its data array.
         */
        public final FrameData frameBuffer = new FrameData();
        /**
         * Both flags are volatile because they are set outside this thread and polled by run(). A
         * frame is processed only while both are true.
         */
        public volatile boolean frameReady = false;
        public volatile boolean detectEnabled = false;
        /**
         * Configured action sequence. Each entry supplies an action whose ordinal becomes the
         * action code, plus the interval and timeout in milliseconds used by detectFrame and
         * getTimeout.
         */
        public final ArrayList<ActionConfig> actions = new ArrayList<>(0);
        /**
         * JPEG bytes of sampled and action frames. They are copied into the final result and
         * cleared by reset().
         */
        public final ArrayList<byte[]> actionImages = new ArrayList<>(0);
        /**
         * Face rect from the previous isFaceMoved call. It starts as a default rect, and a center
         * of (0,0) is taken to mean no earlier face exists.
         */
        public THIDFaceRect lastFaceRect = new THIDFaceRect();

        public DetectThread() {
        }

        /**
         * Center is the origin plus half the size. Example: x=100, width=200 gives a center x of
         * 200.
         */
        public final THIDPoint getFaceCenter(THIDFaceRect faceRect) {
            float faceCenterX = 0.5f * faceRect.width + faceRect.x;
            float faceCenterY = 0.5f * faceRect.height + faceRect.y;
            return new THIDPoint(faceCenterX, faceCenterY);
        }

        /**
         * Single-image mode. Native status 0 posts a result with arg1 0, which only refreshes
         * hints. Statuses 1 and 2 reset the native session, package the frame and post arg1 1 or
         * 2, which handleMessage turns into a finished result with errorCode 0 or 1. Any other
         * status posts nothing, and no crop or action images are produced on this path.
         */
        public final void detectSingle(byte[] data, int width, int height) {
            THIDFaceLiveResult detectResult = new THIDFaceLiveResult();
            DetectResult result = new DetectResult();
            THIDGarraDorLibrary.INSTANCE.garraDorSingle(data, width, height, detectResult);
            // Library face types are shifted by mapFaceType, so the handler's hint switch works on
            // the shifted codes.
            result.faceType = mapFaceType(detectResult.faceInspector.faceType);
            result.faceX = detectResult.faceInspector.faceRect.x;
            result.faceY = detectResult.faceInspector.faceRect.y;
            result.faceWidth = detectResult.faceInspector.faceRect.width;
            result.faceHeight = detectResult.faceInspector.faceRect.height;
            if (detectResult.liveStatus == 0) {
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                msg.arg1 = 0;
                LiveDetector.this.handler.sendMessage(msg);
            } else if (detectResult.liveStatus == 1) {
                // Native state is reset before the frame is packaged, so the next session starts
                // clean.
                THIDGarraDorLibrary.INSTANCE.liveReset();
                Bitmap bitmap = toBitmap(data, width, height);
                // These assignments must come before buildImageData, which embeds the two JSON
                // objects in the image metadata.
                this.faceRectJson = rectToJson(detectResult.faceInspector.faceRect);
                this.facePointJson = pointsToJson(detectResult.faceInspector.facePoint);
                result.liveImage = buildImageData(bitmap);
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                msg.arg1 = 1;
                LiveDetector.this.handler.sendMessage(msg);
            } else if (detectResult.liveStatus == 2) {
                THIDGarraDorLibrary.INSTANCE.liveReset();
                Bitmap bitmap = toBitmap(data, width, height);
                this.faceRectJson = rectToJson(detectResult.faceInspector.faceRect);
                this.facePointJson = pointsToJson(detectResult.faceInspector.facePoint);
                result.liveImage = buildImageData(bitmap);
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                msg.arg1 = 2;
                LiveDetector.this.handler.sendMessage(msg);
            }
        }

        /**
         * Expands packed 3-byte pixels into 4-byte pixels with an opaque alpha byte last, the byte
         * layout copyPixelsFromBuffer reads for ARGB_8888. Example: a 2x1 frame of 6 bytes yields
         * two pixels, written at argb offsets 0 and 4.
         */
        public final Bitmap toBitmap(byte[] rgb, int width, int height) {
            // Returns null for a zero or negative size, before any pixel work is done.
            if (width <= 0 || height <= 0) {
                return null;
            }
            byte [] argb = new byte[rgb.length*4];
            for(int i = 0; i < rgb.length/3; i++){
                argb[i*4+0] = rgb[i*3 +0];
                argb[i*4+1] = rgb[i*3 +1];
                argb[i*4+2] = rgb[i*3 +2];
                argb[i*4+3] = (byte) 0xff;

            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(argb));
            return bitmap;
        }

        /**
         * Codes 1 to 5 map to the five prompted actions. 0, 6, 7 and any unknown code all give
         * Idle, for which handleMessage shows no prompt.
         */
        public final LiveAction actionFromCode(int code) {
            if (code == 1) {
                return LiveAction.Still;
            } else if (code == 2) {
                return LiveAction.Nod;
            } else if (code == 3) {
                return LiveAction.Shake;
            } else if (code == 4) {
                return LiveAction.Blink;
            } else if (code == 5) {
                return LiveAction.OpenMouth;
            } else {
                return LiveAction.Idle;
            }
        }

        /**
         * Converts the seven landmark points into fourteen integer keys, cutting fractions toward
         * zero. If a put fails, the exception is printed and the keys added so far are returned.
         */
        public final JSONObject pointsToJson(THIDFacePoint point) {
            JSONObject json = new JSONObject();
            try {
                json.put("left_eye_x", (int)point.left_eye.x);
                json.put("left_eye_y", (int)point.left_eye.y);
                json.put("right_eye_x", (int)point.right_eye.x);
                json.put("right_eye_y", (int)point.right_eye.y);
                json.put("nose_tip_x", (int)point.nose_tip.x);
                json.put("nose_tip_y", (int)point.nose_tip.y);
                json.put("mouth_left_x", (int)point.left_mouth.x);
                json.put("mouth_left_y", (int)point.left_mouth.y);
                json.put("mouth_right_x", (int)point.right_mouth.x);
                json.put("mouth_right_y", (int)point.right_mouth.y);
                json.put("mouth_top_x", (int)point.top_mouth.x);
                json.put("mouth_top_y", (int)point.top_mouth.y);
                json.put("mouth_bottom_x", (int)point.bottom_mouth.x);
                json.put("mouth_bottom_y", (int)point.bottom_mouth.y);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        /**
         * Same conversion for the face rect. Float coordinates are cut to int, so 120.9 becomes
         * 120.
         */
        public final JSONObject rectToJson(THIDFaceRect faceRect) {
            JSONObject json = new JSONObject();
            try {
                json.put("x", (int)faceRect.x);
                json.put("y", (int)faceRect.y);
                json.put("width", (int)faceRect.width);
                json.put("height", (int)faceRect.height);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        /**
         * Clears only the retry counter, the sample counter and the collected images. actionIndex,
         * currentAction, expectedAction and the light fields keep their values.
         */
        public void reset(boolean enableDetect) {
            this.detectEnabled = enableDetect;
            this.retryCount = 0;
            this.frameIndex = 0;
            this.actionImages.clear();
        }

        /*
   * 构建嵌入加密元数据的 JPEG 图片数据
   */
        public final byte[] buildImageData(Bitmap bitmap) {
            // Metadata starts with the SDK version and the face geometry. A timestamp is added in
            // the next block, right before serialization.
            JSONObject json = new JSONObject();
            try {
                json.put("sdkVer", "Android-3.6.3");
                json.put("faceRect", this.faceRectJson);
                json.put("facePoint", this.facePointJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            byte jpegData[] = null;

            try {
                // The prefix stays in plain text in front of the Base64 payload, so the embedded
                // marker starts with a known string.
                String prefix = "IVL-" + json.getString("sdkVer") + ";";
                json.put("time", ArrayUtils.currentTime());
                String metadata = json.toString();
                // The native library writes a Base64 key into a 64-byte buffer and returns its
                // length. Key types 1 and 2 are fetched separately and decoded from that many
                // bytes.
                Memory symEncKeyData = new Memory(64);
                int symEncKeyLen = THIDGarraDorLibrary.INSTANCE.dequeueKeyType(symEncKeyData, 1);
                byte[] symmetricEncryptKey = Base64.decode(symEncKeyData.getByteArray(0, symEncKeyLen), Base64.NO_WRAP /* 2 */);
                Memory symDecKeyData = new Memory(64);
                int symDecKeyLen = THIDGarraDorLibrary.INSTANCE.dequeueKeyType(symDecKeyData, 2);
                byte[] symmetricDecryptKey = Base64.decode(symDecKeyData.getByteArray(0, symDecKeyLen), Base64.NO_WRAP /* 2 */);
                // The UTF-8 metadata is encrypted by ArrayUtils.encrypt, with the type-2 key as
                // the second argument and the type-1 key as the third.
                byte[] encryptData = ArrayUtils.encrypt(metadata.getBytes(StandardCharsets.UTF_8), symmetricDecryptKey, symmetricEncryptKey);
                // Payload layout is a 32-byte digest followed by the ciphertext. The first digest
                // is SHA-256 of the current time string. It is later overwritten with a hash of
                // the JPEG, and both are 32 bytes, so the Base64 text keeps its length.
                byte[] encryptData2 = new byte[32 + encryptData.length];
                byte[] sha256Sign = new byte[32];
                try {
                    MessageDigest sha = MessageDigest.getInstance("SHA-256");
                    sha.update(ArrayUtils.currentTime().getBytes(StandardCharsets.UTF_8));
                    sha256Sign = sha.digest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.arraycopy(sha256Sign, 0, encryptData2, 0, 32);
                System.arraycopy(encryptData, 0, encryptData2, 32, encryptData.length);
                String encryptInfo = prefix + Base64.encodeToString(encryptData2, Base64.NO_WRAP /* 2 */);
                // The final search depends on encodeJpeg placing the marker text into the JPEG as
                // its exact UTF-8 bytes.
                jpegData = ArrayUtils.encodeJpeg(bitmap, encryptInfo);

                // Linear search for the first place where the marker bytes occur in the JPEG. If
                // no match is found, headIndex stays -1, the digest update below throws, and the
                // catch returns null.
                byte[] header = encryptInfo.getBytes(StandardCharsets.UTF_8);
                int headIndex = -1;
                for (int i = 0; i < jpegData.length - header.length; i++) {
                    boolean headFound = true;
                    for (int j = 0; j < header.length; j++) {
                        if (jpegData[i + j] != header[j]) {
                            headFound = false;
                            break;
                        }
                    }
                    if (headFound) {
                        headIndex = i;
                        break;
                    }
                }

                // The hash covers the JPEG with the marker cut out, plus the plaintext metadata.
                // Example: a 1000-byte JPEG with a 200-byte marker at 20 hashes bytes 0 to 19 and
                // 220 to 999, then the metadata.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(jpegData, 0, headIndex);
                digest.update(jpegData, headIndex+header.length, jpegData.length-header.length-headIndex);
                digest.update(metadata.getBytes(StandardCharsets.UTF_8));
                byte[] hashResult = digest.digest();
                // Writes the content hash into the digest slot and encodes again. The prefix and
                // the input length are unchanged, so the new text is exactly header.length bytes
                // long and can overwrite the old marker in place.
                System.arraycopy(hashResult, 0, encryptData2, 0, 32);
                encryptInfo = prefix + Base64.encodeToString(encryptData2, Base64.NO_WRAP /* 2 */);
                System.arraycopy(encryptInfo.getBytes(StandardCharsets.UTF_8), 0, jpegData, headIndex, header.length);
            } catch (Exception e) {
                e.printStackTrace();
                jpegData = null;
            }

            // When a license is present, the signed JPEG is encrypted again. The frame is marker,
            // JPEG, reversed marker, for example IVS+jpeg+SVI, or HISP+jpeg+PSIH when the license
            // starts with HISP.
            if (licenseKey != null && licenseKey.length() > 0) {
                String key = licenseKey;
                String code = randomKey;
                try {
                    String SHEAD = "IVS";
                    if (key.startsWith("HISP")) {
                        SHEAD = "HISP";
                    }
                    byte[] encData = new byte[SHEAD.length() + jpegData.length + SHEAD.length()];
                    System.arraycopy(SHEAD.getBytes(StandardCharsets.UTF_8), 0, encData, 0, SHEAD.length());
                    System.arraycopy(jpegData, 0, encData,  SHEAD.length(), jpegData.length);
                    System.arraycopy(new StringBuilder(SHEAD).reverse().toString().getBytes(StandardCharsets.UTF_8),0,encData,SHEAD.length() + jpegData.length,SHEAD.length());
                    // The key is SHA-256 of the random code followed by the license, and the
                    // code's bytes go in as the third encrypt argument. A failure in this block,
                    // including a null jpegData from above, makes the method return null.
                    byte[] sym = (code + key).getBytes(StandardCharsets.UTF_8);
                    byte[] sha256Sign = null;
                    try {
                        MessageDigest sha = MessageDigest.getInstance("SHA-256");
                        sha256Sign = sha.digest(sym);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    byte[] symEncData = ArrayUtils.encrypt(encData, sha256Sign, code.getBytes(StandardCharsets.UTF_8));
                    // Output is the marker, a single byte of 1, the first 16 bytes of the reversed
                    // code, then the ciphertext. Example: with IVS the ciphertext starts at offset
                    // 3+1+16=20, and with HISP at 21.
                    byte[] symEncData2 = new byte[SHEAD.length() + 1 + 16 + symEncData.length];
                    byte[] end = new byte[1];
                    end[0] = 1;
                    StringBuilder endStringBuilder = new StringBuilder(code);
                    endStringBuilder.reverse();
                    byte[] end1 = endStringBuilder.toString().getBytes(StandardCharsets.UTF_8);
                    System.arraycopy(SHEAD.getBytes(StandardCharsets.UTF_8), 0, symEncData2, 0, SHEAD.length());
                    System.arraycopy(end, 0, symEncData2, SHEAD.length(), 1);
                    System.arraycopy(end1, 0, symEncData2, SHEAD.length() + 1, 16);
                    System.arraycopy(symEncData, 0, symEncData2, SHEAD.length() + 1 + 16, symEncData.length);
                    jpegData = symEncData2;
                } catch (Exception e) {
                    e.printStackTrace();
                    jpegData = null;
                }
            }
            return jpegData;
        }

        /**
         * Quality runs 0 to 100 as Bitmap.compress defines it. Any exception, including a null
         * bitmap, is printed and null is returned.
         */
        public final byte[] compressJpeg(Bitmap bitmap, int quality) {
            byte[] data = null;
            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                data = os.toByteArray();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        public final byte[] cropFace(Bitmap bitmap, THIDFaceRect rect) {
            if (bitmap == null) {
                return null;
            }

            // Grows the face rect by 12% on each side, to 124% of its size. Example: x=100, y=80,
            // w=200, h=250 gives x=76, y=50, w=248, h=310. The origin is clamped at 0 and the size
            // so that the crop stays inside the bitmap.
            int cropX = (int) (rect.x - 0.12 * rect.width);
            int cropY = (int) (rect.y - 0.12 * rect.height);
            int cropWidth = (int) (1.24 * rect.width);
            int cropHeight = (int) (1.24 * rect.height);
            // Width and height are also limited to what remains after the clamped origin. Example:
            // for a 300-wide bitmap, cropX=76 and cropWidth=248 give a width of min(248, 300-76) =
            // 224.
            Bitmap clip = Bitmap.createBitmap(bitmap, Math.max(cropX, 0), Math.max(cropY, 0), Math.min(cropWidth, bitmap.getWidth() - Math.max(cropX, 0)), Math.min(cropHeight, bitmap.getHeight() - Math.max(cropY, 0)));
            byte[] imageData = compressJpeg(clip, 80);
            return imageData;
        }

        /**
         * Reads each non-space character as one decimal digit. "1 2 3" and "123" both give
         * {1,2,3}, a non-digit throws NumberFormatException, and null or empty input returns null.
         */
        public final int[] parseCodes(String text) {
            if (!TextUtils.isEmpty(text)) {
                String parseText = text.trim();
                parseText = parseText.replace(" ", "");
                int codes[] = new int[parseText.length()];
                for (int i = 0; i < parseText.length(); i++) {
                    codes[i] = Integer.parseInt(parseText.substring(i, i + 1));
                }
                return codes;
            }
            return null;
        }

        /**
         * Per-frame step of action and light mode. It runs native detection for currentAction,
         * optionally saves or collects frames, posts a detection result for the terminal statuses,
         * then advances the action or light state machine and checks timeouts. The native status
         * drives every transition: 6 completes a step, 4 reports an action failure, and 1, 2, 3
         * and 5 end the session.
         */
        public final void detectFrame(byte[] data, int width, int height) {
            THIDFaceLiveResult detectResult = new THIDFaceLiveResult();
            DetectResult result = new DetectResult();
            // The native call receives the current action code, so the library judges each frame
            // against the action being prompted.
            int detectCode = THIDGarraDorLibrary.INSTANCE.garraDorFrame(data, width, height, this.currentAction, detectResult);

            result.faceType = mapFaceType(detectResult.faceInspector.faceType);
            result.faceX = detectResult.faceInspector.faceRect.x;
            result.faceY = detectResult.faceInspector.faceRect.y;
            result.faceWidth = detectResult.faceInspector.faceRect.width;
            result.faceHeight = detectResult.faceInspector.faceRect.height;

            // Frame saving and collection happen only while a real action code runs, never during
            // the pause (0), the advance state (6) or the final state (7).
            if (this.currentAction != 0 && this.currentAction != 6 && this.currentAction != 7) {
                if (this.currentAction == 1) {
                    // In light mode, each frame reaching status 6 under action 1 is written to
                    // saveFolder, named after the active light code and a millisecond timestamp,
                    // so repeated saves in the same second get distinct names.
                    if (LiveDetector.this.lightMode && detectResult.liveStatus == 6 && LiveDetector.this.saveFolder != null) {
                        byte[] frameData = compressJpeg(toBitmap(data, width, height), 80);
                        StringBuilder builder = new StringBuilder().append(LiveDetector.this.saveFolder).append(File.separator);
                        String result_save = PermissionListHelper.format(Locale.getDefault(), "light-%d-%s.jpg",
                                new Object[]{this.currentLight,
                                        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault())
                                                .format(new Date())},
                                builder);
                        try {
                            FileOutputStream fos = new FileOutputStream(result_save);
                            fos.write(frameData);
                            fos.flush();
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Collection is skipped while a colored light (codes 2 to 4) is active. It runs
                // only with no light or white.
                if (this.currentLight == 0 || this.currentLight == 1) {
                    // Sampling for action 1 with a normal face counts qualifying frames and keeps
                    // the 2nd, 4th and 6th. This gives at most three images until reset() clears
                    // the counter.
                    if (LiveDetector.this.collectFrames && LiveDetector.this.saveAllFrames && this.currentAction == 1 && result.faceType == 2) {
                        this.frameIndex++;
                        if (this.frameIndex < 7 && this.frameIndex % 2 == 0) {
                            Bitmap frameRgb = toBitmap(data, width, height);
                            this.actionImages.add(compressJpeg(frameRgb, 80));
                        }
                    }
                    // Statuses 6 and 4 mark a frame worth keeping. Action 1 frames only go to disk
                    // here, because action 1 already feeds actionImages through the sampling
                    // above.
                    if (detectResult.liveStatus == 6 || detectResult.liveStatus == 4) {
                        if (LiveDetector.this.collectFrames || LiveDetector.this.saveFolder != null) {
                            // 缓存及保存动作帧
                            byte[] frameData = compressJpeg(toBitmap(data, width, height), 80);
                            if (LiveDetector.this.collectFrames && this.currentAction != 1) {
                                // 动作帧
                                this.actionImages.add(frameData);
                            }
                            if (LiveDetector.this.saveFolder != null) {
                                StringBuilder builder = new StringBuilder().append(LiveDetector.this.saveFolder).append(File.separator);
                                String result_save = PermissionListHelper.format(Locale.getDefault(), "action-%d-%s.jpg",
                                        new Object[]{this.currentAction,
                                                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault())
                                                        .format(new Date())},
                                        builder);
                                try {
                                    FileOutputStream fos = new FileOutputStream(result_save);
                                    fos.write(frameData);
                                    fos.flush();
                                    fos.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            // A nonzero native code skips all status and timeout handling for the frame. The count
            // is never lowered, so the 11th failure and every later one post arg1 4, which the
            // handler turns into finishWithError(9).
            if (detectCode != 0) {
                this.retryCount++;
                // 最大重试次数
                if (this.retryCount > 10) {
                    Message msg = LiveDetector.this.handler.obtainMessage();
                    msg.obj = result;
                    msg.what = 1;
                    msg.arg1 = 4;
                    LiveDetector.this.handler.sendMessage(msg);
                }
                return;
            }

            // Status 0 is posted on every frame to drive the face hints. arg1 3 ends the session
            // with error 5. After the first action, either movement or face type 1 or 3 triggers
            // it. Before that, only movement does. Otherwise arg1 stays at the 0 a freshly
            // obtained Message carries.
            if (detectResult.liveStatus == 0) {
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                if (this.actionIndex > 0) {
                    // isFaceMoved also stores this rect as the previous one, so calling it exactly
                    // once per frame keeps the comparison between consecutive frames.
                    if (!isFaceMoved(detectResult.faceInspector.faceRect)) {
                        if (result.faceType == 1 || result.faceType == 3) {
                            msg.arg1 = 3;
                        }
                    } else {
                        msg.arg1 = 3;
                    }
                } else if (this.actionIndex == 0) {
                    if (isFaceMoved(detectResult.faceInspector.faceRect) == true) {
                        msg.arg1 = 3;
                    } else {
                        msg.arg1 = 0;
                    }
                } else {
                    msg.arg1 = 0;
                }
                LiveDetector.this.handler.sendMessage(msg);
            } else if (detectResult.liveStatus == 1) {
                THIDGarraDorLibrary.INSTANCE.liveReset();
                // The image is taken from the native result's own buffer at its reported size, not
                // from the input frame. Example: 640x480 reads 640*480*3 = 921600 bytes.
                Bitmap frameRgb = toBitmap(detectResult.data.getByteArray(0, detectResult.width * detectResult.height * 3), detectResult.width, detectResult.height);
                this.faceRectJson = rectToJson(detectResult.faceInspector.faceRect);
                this.facePointJson = pointsToJson(detectResult.faceInspector.facePoint);
                result.liveImage = buildImageData(frameRgb);
                result.cropImage = cropFace(frameRgb, detectResult.faceInspector.faceRect);
                // The collected images are copied, so a later reset() clearing the list does not
                // empty the result that was sent.
                result.actionImages = new ArrayList<>(this.actionImages);
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                msg.arg1 = 1;
                LiveDetector.this.handler.sendMessage(msg);
            } else if (detectResult.liveStatus == 2) {
                THIDGarraDorLibrary.INSTANCE.liveReset();
                Bitmap frameRgb = toBitmap(detectResult.data.getByteArray(0, detectResult.width * detectResult.height * 3), detectResult.width, detectResult.height);
                this.faceRectJson = rectToJson(detectResult.faceInspector.faceRect);
                this.facePointJson = pointsToJson(detectResult.faceInspector.facePoint);
                result.liveImage = buildImageData(frameRgb);
                result.cropImage = cropFace(frameRgb, detectResult.faceInspector.faceRect);
                result.actionImages = new ArrayList<>(this.actionImages);
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                msg.arg1 = 2;
                LiveDetector.this.handler.sendMessage(msg);
            } else if (detectResult.liveStatus == 3) {
                THIDGarraDorLibrary.INSTANCE.liveReset();
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                msg.arg1 = 3;
                LiveDetector.this.handler.sendMessage(msg);
            } else if (detectResult.liveStatus == 5) {
                THIDGarraDorLibrary.INSTANCE.liveReset();
                Message msg = LiveDetector.this.handler.obtainMessage();
                msg.obj = result;
                msg.what = 1;
                msg.arg1 = 3;
                LiveDetector.this.handler.sendMessage(msg);
            }

            // 动作超时检测处理
            int statusValue = detectResult.liveStatus;
            int faceType = result.faceType;
            long timeNow = System.currentTimeMillis();
            // 光线动作
            if (this.currentAction == 1 && LiveDetector.this.lightMode) {
                // 等待动作切换光色
                if (this.currentLight == 0) {
                    // lightIndex is incremented before being read, so the color used is the entry
                    // after the current index. Once the sequence is used up, nothing is sent and
                    // currentLight stays 0.
                    this.lightIndex++;
                    if (this.lightIndex < this.lightSequence.length) {
                        this.currentLight = this.lightSequence[this.lightIndex];
                        // The native side is told the color before the UI is, so detection is set
                        // for the new color when the overlay changes.
                        THIDGarraDorLibrary.INSTANCE.setFlashColor(this.currentLight);
                        // 切换光色（等待状态）
                        Message msg = LiveDetector.this.handler.obtainMessage();
                        msg.what = 4;
                        msg.obj = this.currentLight == 1 ? LightColor.LightWhite : (this.currentLight == 2 ? LightColor.LightRed : (this.currentLight == 3 ? LightColor.LightGreen : (this.currentLight == 4 ? LightColor.LightBlue : LightColor.LightNone)));
                        LiveDetector.this.handler.sendMessage(msg);
                    }
                } else {
                    // 识别光色
                    if (timeNow - this.actionStartTime > getTimeout(this.currentAction)) {
                        // 光色动作超时
                        Message msg = LiveDetector.this.handler.obtainMessage();
                        msg.what = 3;
                        msg.obj = actionFromCode(this.currentAction);
                        msg.arg1 = 3;
                        LiveDetector.this.handler.sendMessage(msg);
                    } else if (statusValue == 6) {
                        // If colors remain, setting currentLight to 0 makes the next frame switch
                        // color. Only the last color's status 6 reports action 1 as done.
                        if (this.lightIndex < this.lightSequence.length - 1) {
                            this.currentLight = 0;
                        }
                        // 光色动作识别完成
                        if (this.lightIndex == this.lightSequence.length - 1) {
                            Message msg = LiveDetector.this.handler.obtainMessage();
                            msg.what = 3;
                            msg.obj = actionFromCode(this.currentAction);
                            msg.arg1 = 1;
                            LiveDetector.this.handler.sendMessage(msg);
                            // With more actions left, the machine enters the pause (0) and records
                            // which action comes next. After the last action it moves to code 7
                            // instead.
                            if (this.actionIndex < this.actions.size() - 1) {
                                this.currentAction = 0;
                                this.expectedAction = this.actions.get(this.actionIndex+1).action.ordinal();
                                this.actionStartTime = System.currentTimeMillis();
                            }
                            if (this.actionIndex == this.actions.size() - 1) {
                                this.currentAction = 7;
                                this.expectedAction = 7;
                                this.actionStartTime = System.currentTimeMillis();
                            }
                        }
                    }
                }
            } else if (this.currentAction == 6) {
                if (statusValue == 6) {
                    actionIndex++;
                    if (actionIndex < this.actions.size()) {
                        this.currentAction = this.actions.get(actionIndex).action.ordinal();
                        this.actionStartTime = System.currentTimeMillis();
                        Message msg = LiveDetector.this.handler.obtainMessage();
                        msg.what = 2;
                        msg.obj = actionFromCode(this.currentAction);
                        msg.arg1 = 0;
                        LiveDetector.this.handler.sendMessage(msg);
                    }
                }
            } else if (this.currentAction == 0) {
                // The pause advances only on frames with a normal face (mapped type 2). Its clock
                // starts when the previous action completed, and frames with other face types do
                // not restart it.
                if (faceType == 2) {
                    // The default gap is 1000 ms. Otherwise the interval comes from the first
                    // ActionConfig whose action matches expectedAction. Example: interval 1500 and
                    // a frame 1600 ms after completion starts the next action.
                    int waitTime = 1000;
                    long timeDiff = timeNow - this.actionStartTime;
                    int expectedAction = this.expectedAction;
                    for (int i = 0; i < this.actions.size(); i++) {
                        if (expectedAction == this.actions.get(i).action.ordinal()) {
                            waitTime = this.actions.get(i).interval;
                            break;
                        }
                    }
                    if (timeDiff > waitTime) {
                        this.actionIndex++;
                        // The index is advanced before the bounds check. If it passes the end, no
                        // action starts and currentAction stays 0.
                        if (this.actionIndex < this.actions.size()) {
                            this.currentAction = this.actions.get(this.actionIndex).action.ordinal();
                            this.actionStartTime = System.currentTimeMillis();
                            Message msg = LiveDetector.this.handler.obtainMessage();
                            msg.what = 2;
                            msg.obj = actionFromCode(this.currentAction);
                            msg.arg1 = 0;
                            LiveDetector.this.handler.sendMessage(msg);
                        }
                    }
                }
            } else {
                // Generic branch for codes 1 to 5 and for code 7. A timeout posts arg1 3 (error
                // 4), status 6 posts success, and status 4 posts arg1 2, which the handler turns
                // into finishWithError(6).
                if (timeNow - this.actionStartTime > getTimeout(this.currentAction)) {
                    // 活体动作超时
                    Message msg = LiveDetector.this.handler.obtainMessage();
                    msg.what = 3;
                    msg.obj = actionFromCode(this.currentAction);
                    msg.arg1 = 3;
                    LiveDetector.this.handler.sendMessage(msg);
                } else if (statusValue == 6) {
                    // 活体动作完成
                    Message msg = LiveDetector.this.handler.obtainMessage();
                    msg.what = 3;
                    msg.obj = actionFromCode(this.currentAction);
                    msg.arg1 = 1;
                    LiveDetector.this.handler.sendMessage(msg);
                    // Same transition as in the light branch: pause before the next action, or
                    // code 7 after the last one, with the clock restarted in both cases.
                    if (this.actionIndex < this.actions.size() - 1) {
                        this.currentAction = 0;
                        this.expectedAction = this.actions.get(this.actionIndex+1).action.ordinal();
                        this.actionStartTime = System.currentTimeMillis();
                    }
                    if (this.actionIndex == this.actions.size() - 1) {
                        this.currentAction = 7;
                        this.expectedAction = 7;
                        this.actionStartTime = System.currentTimeMillis();
                    }
                } else if (statusValue == 4) {
                    Message msg = LiveDetector.this.handler.obtainMessage();
                    msg.what = 3;
                    msg.obj = actionFromCode(this.currentAction);
                    msg.arg1 = 2;
                    LiveDetector.this.handler.sendMessage(msg);
                }
            }
        }

        /**
         * Reports movement when the face center jumped more than half the current face width since
         * the previous call. Example: centers (200,200) then (260,280) are 100 apart, and with
         * width 180, 100 > 90 gives true. The first call only stores the rect and returns false.
         */
        public final boolean isFaceMoved(THIDFaceRect rect) {
            THIDPoint currentFaceCenter = getFaceCenter(rect);
            THIDPoint lastFaceCenter = getFaceCenter(lastFaceRect);
            double distance = Math.sqrt((lastFaceCenter.x - currentFaceCenter.x) * (lastFaceCenter.x - currentFaceCenter.x) + (lastFaceCenter.y - currentFaceCenter.y) * (lastFaceCenter.y - currentFaceCenter.y));
            this.lastFaceRect = rect;
            if (lastFaceCenter.x == 0 && lastFaceCenter.y == 0) {
                return false;
            }
            return distance > 0.5 * rect.width ? true : false;
        }

        /**
         * Returns the timeout of the first ActionConfig whose action ordinal equals the code, or
         * 8000 ms when none matches, for example for code 7.
         */
        public final int getTimeout(int action) {
            int timeout = 8000;
            for (int i = 0; i < this.actions.size(); i++) {
                if (action == actions.get(i).action.ordinal()) {
                    timeout = actions.get(i).timeout;
                    break;
                }
            }
            return timeout;
        }

        /**
         * Polls the flags in a loop for as long as running is true. Setting running to false ends
         * the thread after the frame in progress.
         */
        @Override
        public void run() {
            while (LiveDetector.this.running) {
                if (this.detectEnabled == true && this.frameReady == true) {
                    int width = this.frameBuffer.width;
                    int height = this.frameBuffer.height;
                    // width*height*3 is the same for both orientations, so one buffer size serves
                    // rotated and unrotated frames.
                    byte[] rgb = new byte[width * height * 3];
                    // Format 0 is semi-planar YUV. The native flip and rotate calls work on the
                    // yuv array in place before conversion, and the mirror flag only applies to
                    // the 90 and 270 degree rotation.
                    if (this.frameBuffer.format == 0) {
                        byte[] yuv = frameBuffer.data;
                        int rotation = frameBuffer.rotation;
                        int mirror = frameBuffer.mirrored == true ? 1 : 0;
                        // 处理图像的旋转以及转化为 RGB 数据, 相机数据解析
                        if (rotation == 180) {
                            THIDGarraDorLibrary.INSTANCE.yuv420spFlip(yuv, width, height);
                            THIDGarraDorLibrary.INSTANCE.yuv420sp2rgb(yuv, rgb, width, height);
                        } else if (rotation == 90 || rotation == 270) {
                            THIDGarraDorLibrary.INSTANCE.yuv420spRotate(yuv, width, height, rotation, mirror);
                            // After a 90 or 270 degree rotation the image is height wide and width
                            // tall, so the conversion gets the swapped size.
                            THIDGarraDorLibrary.INSTANCE.yuv420sp2rgb(yuv, rgb, height, width);
                        } else {
                            THIDGarraDorLibrary.INSTANCE.yuv420sp2rgb(yuv, rgb, width, height);
                        }
                    } else {
                        // RGB 数据
                        System.arraycopy(this.frameBuffer.data, 0, rgb, 0, rgb.length);
                    }

                    // The size is swapped for 90 and 270 on both paths, so an RGB frame tagged
                    // with a 90 degree rotation is also treated as height by width.
                    if (this.frameBuffer.rotation == 90 || this.frameBuffer.rotation == 270) {
                        // Single-image detection is used only when neither video mode nor light
                        // mode is on. Either flag switches to the per-frame action flow.
                        if (!LiveDetector.this.videoMode
                                && !LiveDetector.this.lightMode) {
                            detectSingle(rgb, this.frameBuffer.height, this.frameBuffer.width);
                        } else {
                            detectFrame(rgb, this.frameBuffer.height, this.frameBuffer.width);
                        }
                    } else {
                        if (!LiveDetector.this.videoMode
                                && !LiveDetector.this.lightMode) {
                            detectSingle(rgb, this.frameBuffer.width, this.frameBuffer.height);
                        } else {
                            detectFrame(rgb, this.frameBuffer.width, this.frameBuffer.height);
                        }
                    }

                    // The flag is cleared only after detection returns, so each frame is processed
                    // once and the buffer is not read again until frameReady is set.
                    this.frameReady = false;
                }
            }
        }

        /**
         * Shifts library face types 1 to 16 up by one to 2 to 17. Any other value, including 0,
         * becomes 1, which the handler treats as no face.
         */
        public final int mapFaceType(int type) {
            switch (type) {
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 5;
                case 5:
                    return 6;
                case 6:
                    return 7;
                case 7:
                    return 8;
                case 8:
                    return 9;
                case 9:
                    return 10;
                case 10:
                    return 11;
                case 11:
                    return 12;
                case 12:
                    return 13;
                case 13:
                    return 14;
                case 14:
                    return 15;
                case 15:
                    return 16;
                case 16:
                    return 17;
                default:
                    return 1;
            }
        }
    }

    /**
     * handleMessage casts this to ActivityCallback and its liveCallback to GarraDorActivity, so
     * any other listener type fails with ClassCastException.
     */
    public DetectListener listener = null;
    /**
     * Set only after liveInit returns 0.
     */
    public boolean initialized = false;
    public DetectThread detectThread = null;
    /**
     * Volatile because the constructor sets it on the caller's thread while DetectThread reads it
     * in its loop.
     */
    public volatile boolean running = false;
    /**
     * videoMode and lightMode together select the single-image or per-frame path in run().
     * lightMode also enables the color state machine in detectFrame.
     */
    public boolean videoMode = false;
    public boolean lightMode = false;
    /**
     * collectFrames keeps action frames in memory, and saveAllFrames additionally enables sampling
     * of action 1 frames.
     */
    public boolean collectFrames = false;
    public boolean saveAllFrames = false;
    public boolean cameraReady = false;
    /**
     * 16 bytes from the native generator, decoded as a String. buildImageData uses it as the
     * second key input and stores its reverse in the output.
     */
    public String randomKey = null;
    /**
     * A non-empty value turns on the second encryption layer in buildImageData, and its prefix
     * selects the marker.
     */
    public String licenseKey = null;
    /**
     * Read from default shared preferences. When set, captured frames and the final live image are
     * also written there.
     */
    public String saveFolder = null;
    public Handler handler;

    public LiveDetector() {
    }

    /**
     * Copies each file in an asset folder into target, creating target if needed. Files that
     * already exist are skipped, so changed assets are not rewritten. An asset folder that lists
     * nothing throws GarraDorException. Entries are opened as files, so nested folders are not
     * copied.
     */
    public final void copyAssets(Context context, String path, String target) throws Exception {
        String list[] = context.getAssets().list(path);
        if (list != null && list.length > 0) {
            File outFile = new File(target);
            if (!outFile.exists()) {
                outFile.mkdirs();
            }
            for (String name : list) {
                File outModelPath = new File(PermissionListHelper.concat(PermissionListHelper.newBuilder(target), File.separator, name));
                if (outModelPath.exists()) {
                    continue;
                }
                InputStream fis = context.getAssets().open(path + File.separator + name);
                FileOutputStream fos = new FileOutputStream(outModelPath);
                int byteCount = 0;
                byte[] buffer = new byte[1024];
                // Streams in 1 KB chunks until read returns -1.
                while ((byteCount = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                fis.close();
                fos.close();
            }
        } else {
            throw new GarraDorException("can not find assets file");
        }
    }

    /**
     * Runs on the main thread. what 1 is a detection result, 2 an action prompt, 3 an action
     * result and 4 a light color change. It always returns false, which lets Handler's own
     * handleMessage run, and the plain Handler used here does nothing there.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // 检测结果
            DetectResult result = (DetectResult) msg.obj;
            int detectState;
            // arg1 codes map to detection states: 0→1 (still running), 1→2 (passed), 2→3 (timed
            // out), 3→4, 4→5. Anything else is treated as 1.
            switch (msg.arg1) {
                case 1:
                    detectState = 2;
                    break;
                case 2:
                    detectState = 3;
                    break;
                case 3:
                    detectState = 4;
                    break;
                case 4:
                    detectState = 5;
                    break;
                default:
                    detectState = 1;
                    break;
            }
            if (this.listener != null) {
                ActivityCallback callback = (ActivityCallback) this.listener;
                LiveCallback liveCallback = callback.liveCallback;
                if (liveCallback != null) {
                    GarraDorActivity activity = (GarraDorActivity) liveCallback;
                    int faceType = result.faceType;
                    // A normal face shows the action prompt and hides any face warning. Other
                    // types hide the prompt.
                    if (faceType == 2) {
                        activity.remindText.setVisibility(View.VISIBLE);
                        activity.toastText.setVisibility(View.GONE);
                    } else {
                        activity.remindText.setVisibility(View.GONE);
                    }
                    // 人脸状态提示，至少间隔 500ms 刷新一次
                    if (System.currentTimeMillis() - activity.startTime > 500L) {
                        String tip = null;
                        switch (faceType) {
                            case 1:
                                tip = activity.useEnglish ? "faceNullTextEn" : "faceNullText";
                                break;
                            case 3:
                                tip = activity.useEnglish ? "faceMultiTextEn" : "faceMultiText";
                                break;
                            case 6:
                                tip = activity.useEnglish ? "faceOutsideTextEn" : "faceOutsideText";
                                break;
                            case 5:
                                tip = activity.useEnglish ? "faceFarTextEn" : "faceFarText";
                                break;
                            case 4:
                                tip = activity.useEnglish ? "faceCloseTextEn" : "faceCloseText";
                                break;
                            case 7:
                            case 8:
                            case 9:
                                tip = activity.useEnglish ? "faceYawTextEn" : "faceYawText";
                                break;
                            case 10:
                                tip = activity.useEnglish ? "faceBlurTextEn" : "faceBlurText";
                                break;
                            case 12:
                                tip = activity.useEnglish ? "faceMaskTextEn" : "faceMaskText";
                                break;
                            case 11:
                                tip = activity.useEnglish ? "faceLightTextEn" : "faceLightText";
                                break;
                            case 13:
                                tip = activity.useEnglish ? "faceOcclusionTextEn" : "faceOcclusionText";
                                break;
                            case 14:
                                tip = activity.useEnglish ? "faceGlassesTextEn" : "faceGlassesText";
                                break;
                            case 15:
                                tip = activity.useEnglish ? "faceMovingTextEn" : "faceMovingText";
                                break;
                            case 16:
                                tip = activity.useEnglish ? "faceMouthOpenTextEn" : "faceMouthOpenText";
                                break;
                            case 17:
                                tip = activity.useEnglish ? "faceEyesCloseTextEn" : "faceEyesCloseText";
                                break;
                            default:
                                break;
                        }
                        if (tip != null) {
                            activity.toastText.setText(activity.getResources().getIdentifier(tip, "string", activity.getPackageName()));
                            activity.toastText.setVisibility(View.VISIBLE);
                        }
                        activity.startTime = System.currentTimeMillis();
                    }
                    // State 5 (too many native errors) ends with error 9, and state 4 (moved,
                    // multiple or missing face) ends with error 5. Both stop the detector first.
                    if (detectState == 5) {
                        if (activity.detector != null) {
                            activity.detector.stop();
                        }
                        activity.finishWithError(9);
                    } else if (detectState == 4) {
                        if (activity.detector != null) {
                            activity.detector.stop();
                        }
                        activity.finishWithError(5);
                    } else if (detectState == 2 || detectState == 3) {
                        // 2: 检测通过, 3: 检测超时
                        int errorCode = detectState == 2 ? 0 : 1;
                        if (activity.detector != null) {
                            activity.detector.stop();
                        }
                        // The finished flag makes sure only the first pass or timeout result
                        // builds an Intent, even if more messages were already queued.
                        if (!activity.finished) {
                            activity.finished = true;
                            activity.sendStopMessage();
                            activity.cancelProgressAnimator();
                            activity.hideHookAnimation();
                            activity.releaseDetector();
                            // Converts x, y, width and height into left, top, right and bottom.
                            // Example: x=50, y=40, w=200, h=250 gives RectF(50, 40, 250, 290).
                            RectF faceRect = new RectF(result.faceX, result.faceY, result.faceWidth + result.faceX, result.faceHeight + result.faceY);
                            // The file name ends in -0.jpg for a pass and -1.jpg for a timeout.
                            // The live image, which may be the twice-encrypted form, is written as
                            // is.
                            if (activity.saveFolder != null) {
                                String path = activity.saveFolder + File.separator + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS",
                                        Locale.getDefault()).format(new Date()) + (errorCode == 0 ? "-0.jpg" : "-1.jpg");
                                GarraDorActivity.writeBytesToFile(result.liveImage, path);
                            }
                            if (activity.saveActionPhoto) {
                                // The first actionList.length()-1 images are named after their
                                // action character. Later ones take the last character plus a
                                // counter. Example: "123" with 5 images gives 1, 2, 3-0, 3-1, 3-2.
                                for (int index = 0; index < result.actionImages.size(); index++) {
                                    StringBuilder builder = new StringBuilder().append(activity.actionFolder)
                                            .append(File.separator);
                                    String path;
                                    if (index < activity.actionList.length() - 1) {
                                        path = PermissionListHelper.format(Locale.getDefault(), "hisp-action-%s.jpg",
                                                new Object[]{activity.actionList.charAt(index)}, builder);
                                    } else {
                                        String actions = activity.actionList;
                                        path = PermissionListHelper.format(Locale.getDefault(), "hisp-action-%s-%d.jpg",
                                                new Object[]{actions.charAt(actions.length() - 1), index - (activity.actionList.length() - 1)},
                                                builder);
                                    }
                                    GarraDorActivity.writeBytesToFile(result.actionImages.get(index), path);
                                }
                            }
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putInt("errorCode", errorCode);
                            bundle.putString("errorMessage", activity.getErrorMessage(errorCode));
                            bundle.putByteArray("liveImage", result.liveImage);
                            bundle.putByteArray("cropImage", result.cropImage);
                            bundle.putParcelable("faceRect", faceRect);
                            bundle.putString("actionFolder", activity.actionFolder);
                            intent.putExtra("result", bundle);
                            // Errors go through finishWithError instead.
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    }
                }
                // 检测到正常人脸若干帧后开始录像
                ActionRecorder recorder = callback.recorder;
                // Counts detection messages that carry a normal face and starts recording when the
                // count reaches exactly 3. The count is not reset here, so this start is attempted
                // once.
                if (recorder.recordEnabled) {
                    if (result.faceType == 2) {
                        recorder.faceFrameCount++;
                    }
                    if (recorder.faceFrameCount == 3) {
                        VideoRecorder videoRecorder = recorder.videoRecorder;
                        if (videoRecorder != null && !videoRecorder.recording) {
                            ExecutorService executor = recorder.executor;
                            try {
                                MediaEncoder videoEncoder = videoRecorder.videoEncoder;
                                // Each encoder's codec is started and its running flag set before
                                // it is submitted, so its loop starts in the running state.
                                // recording is set only after video and, if enabled, audio have
                                // started. An exception leaves it false.
                                videoEncoder.codec.start();
                                videoEncoder.running.set(true);
                                executor.execute(videoEncoder);
                                if (videoRecorder.audioEnabled) {
                                    MediaEncoder audioEncoder = videoRecorder.audioEncoder;
                                    audioEncoder.codec.start();
                                    audioEncoder.running.set(true);
                                    executor.execute(audioEncoder);
                                    AudioRecordTask audioTask = videoRecorder.audioRecorder;
                                    audioTask.audioRecord.startRecording();
                                    audioTask.running.set(true);
                                    executor.execute(audioTask);
                                }
                                videoRecorder.recording = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else if (msg.what == 2) {
            // 动作指令
            LiveAction liveAction = (LiveAction) msg.obj;
            if (this.listener != null) {
                LiveCallback liveCallback = ((ActivityCallback) this.listener).liveCallback;
                if (liveCallback != null) {
                    GarraDorActivity activity = (GarraDorActivity) liveCallback;
                    // Sound numbers differ by language. Still plays a sound only when snapshot
                    // mode is off, and Idle plays nothing.
                    if (liveAction == LiveAction.Still && !activity.snapshotEnabled) {
                        activity.soundPlayer.playSound(activity.useEnglish ? 8 : 1);
                    } else if (liveAction == LiveAction.Nod) {
                        activity.soundPlayer.playSound(activity.useEnglish ? 9 : 2);
                    } else if (liveAction == LiveAction.Shake) {
                        activity.soundPlayer.playSound(activity.useEnglish ? 10 : 3);
                    } else if (liveAction == LiveAction.Blink) {
                        activity.soundPlayer.playSound(activity.useEnglish ? 11 : 4);
                    } else if (liveAction == LiveAction.OpenMouth) {
                        activity.soundPlayer.playSound(activity.useEnglish ? 12 : 5);
                    }
                    activity.hideHookAnimation();
                    String text = null;
                    // Still shows the snapshot text in snapshot mode and the keep-still text
                    // otherwise. The progress animation starts only when an action text was
                    // chosen.
                    if (liveAction == LiveAction.Still) {
                        if (activity.snapshotEnabled) {
                            text = activity.useEnglish ? "garraDorTextEn" : "garraDorText";
                        } else {
                            text = activity.useEnglish ? "keepStillTextEn" : "keepStillText";
                        }
                    } else if (liveAction == LiveAction.Nod) {
                        text = activity.useEnglish ? "nodHeadTextEn" : "nodHeadText";
                    } else if (liveAction == LiveAction.Shake) {
                        text = activity.useEnglish ? "shakeHeadTextEn" : "shakeHeadText";
                    } else if (liveAction == LiveAction.Blink) {
                        text = activity.useEnglish ? "blinkEyeTextEn" : "blinkEyeText";
                    } else if (liveAction == LiveAction.OpenMouth) {
                        text = activity.useEnglish ? "openMouthTextEn" : "openMouthText";
                    }
                    if (text != null) {
                        activity.remindText.setText(activity.getResources().getIdentifier(text, "string", activity.getPackageName()));
                        activity.remindText.setVisibility(View.VISIBLE);
                        activity.startProgressAnimation();
                    }
                }
            }
        } else if (msg.what == 3) {
            // 动作结果
            LiveAction liveAction = (LiveAction) msg.obj;
            int actionState;
            // arg1 codes map to action states: 1→2 (done), 2→3 (failed), 3→4 (timed out). Anything
            // else gives 1, which changes nothing.
            switch (msg.arg1) {
                case 1:
                    actionState = 2;
                    break;
                case 2:
                    actionState = 3;
                    break;
                case 3:
                    actionState = 4;
                    break;
                default:
                    actionState = 1;
                    break;
            }
            if (this.listener != null) {
                LiveCallback liveCallback = ((ActivityCallback) this.listener).liveCallback;
                if (liveCallback != null) {
                    GarraDorActivity activity = (GarraDorActivity) liveCallback;
                    if (actionState == 2) {
                        ValueAnimator animator = activity.progressAnimator;
                        if (animator != null) {
                            animator.end();
                        }
                        // Finishing Still only changes the prompt text. Other actions show the
                        // tick animation and play one of two sounds, depending on whether the
                        // action equals activity.lastAction.
                        if (liveAction == LiveAction.Still) {
                            String text = activity.useEnglish ? "garraDorTextEn" : "garraDorText";
                            activity.remindText.setText(activity.getResources().getIdentifier(text, "string", activity.getPackageName()));
                            activity.remindText.setVisibility(View.VISIBLE);
                        } else {
                            if (activity.actionSuccessView != null) {
                                activity.actionSuccessView.setVisibility(View.VISIBLE);
                                activity.actionSuccessView.startTickAnim(1000);
                            }
                            activity.remindText.setText("");
                            LiveAction lastAction = activity.lastAction;
                            if (lastAction != null && liveAction == lastAction) {
                                activity.soundPlayer.playSound(activity.useEnglish ? 14 : 7);
                            } else {
                                activity.soundPlayer.playSound(activity.useEnglish ? 13 : 6);
                            }
                        }
                    } else if (actionState == 4) {
                        if (activity.detector != null) {
                            activity.detector.stop();
                        }
                        activity.finishWithError(4);
                    } else if (actionState == 3) {
                        if (activity.detector != null) {
                            activity.detector.stop();
                        }
                        activity.finishWithError(6);
                    }
                }
            }
        } else if (msg.what == 4) {
            // 切换光色
            LightColor lightColor = (LightColor) msg.obj;
            if (this.listener != null) {
                LiveCallback liveCallback = ((ActivityCallback) this.listener).liveCallback;
                if (liveCallback != null) {
                    GarraDorActivity activity = (GarraDorActivity) liveCallback;
                    Log.i("GarraDorActivity", "begin light :" + lightColor);
                    FaceLayerView layerView = activity.faceLayerView;
                    if (layerView != null) {
                        // Channels start as red 0 and alpha 1, and green and blue are set per
                        // color. No color sets alpha to 0, making the overlay fully transparent.
                        float alpha = 1.0F;
                        float red = 0.0F;
                        float green;
                        float blue;
                        if (lightColor == LightColor.LightWhite) {
                            green = 1.0F;
                            blue = 1.0F;
                            red = 1.0F;
                        } else if (lightColor == LightColor.LightRed) {
                            green = 0.0F;
                            blue = 0.0F;
                            red = 1.0F;
                        } else if (lightColor == LightColor.LightGreen) {
                            green = 1.0F;
                            blue = 0.0F;
                        } else if (lightColor == LightColor.LightBlue) {
                            blue = 1.0F;
                            green = 0.0F;
                        } else {
                            green = 0.0F;
                            blue = 0.0F;
                            alpha = 0.0F;
                        }
                        // Packs the channels into a 0xAARRGGBB int, each scaled to 0–255 with
                        // rounding. Examples: white gives 0xFFFFFFFF, green 0xFF00FF00, none
                        // 0x00000000.
                        layerView.updateBgColor((int) (alpha * 255.0F + 0.5F) << 24
                                | (int) (red * 255.0F + 0.5F) << 16
                                | (int) (green * 255.0F + 0.5F) << 8
                                | (int) (blue * 255.0F + 0.5F));
                    }
                }
            }
        }
        return false;
    }

    /**
     * The order matters. Models are copied, device and license checks run, native config and
     * liveInit follow, and only then are the keys stored, the handler created and the thread
     * started. Any failure throws GarraDorException before the thread exists.
     */
    public LiveDetector(Context context, String saveDir, String license) throws GarraDorException {
        Log.i(TAG, "SDKInfo = android-D20240722-V3.6.3");
        // 拷贝模型文件
        String modelPath = PermissionListHelper.concat(new StringBuilder().append(context.getFilesDir().getAbsolutePath()), File.separator, "HSFaceData");
        try {
            copyAssets(context, "HSFaceData", modelPath);
        } catch (Exception e) {
            throw new GarraDorException("copy models failed, please check storage cache");
        }

        // Construction stops on a rooted or hooked device, before any native initialization.
        if (isRoot() || checkHook()) {
            throw new GarraDorException("the device is unsafe");
        }

        if (license != null) {
            boolean isEnglish = true;
            for (int i = 0; i < license.length(); i++) {
                // Masking with ~0x7F leaves a nonzero result for any character above 127. Example:
                // 'é' (0xE9) gives 0x80, so the license is rejected with code 1.
                if ((license.charAt(i) & ~0x7f) != 0) {
                    isEnglish = false;
                    break;
                }
            }
            if (isEnglish == false) {
                throw new GarraDorException(1);
            }
        }

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        // Both settings are optional and come from the app's default preferences. A null log path
        // is passed to the native config unchanged.
        this.saveFolder = settings.getString("HSFaceLiveSaveFolder", null);
        String logFolder = settings.getString("HSFaceLiveLogPath", null);
        THIDGarraDorLibrary.INSTANCE.setLiveConfig("debug_log_path", logFolder);
        THIDGarraDorLibrary.INSTANCE.setLiveConfig("release_date", "20240722");
        THIDGarraDorLibrary.INSTANCE.setLiveConfig("target_platform", "android");

        int ret = THIDGarraDorLibrary.INSTANCE.liveInit(modelPath, saveDir, license);
        Log.i(TAG, "liveInit = " + ret);
        // A nonzero native result becomes the exception code, and initialized stays false.
        if (ret != 0) {
            throw new GarraDorException(ret);
        }
        this.initialized = true;
        this.licenseKey = license;

        // 获取随机数
        {
            byte[] randomBytes = new byte[16];
            THIDGarraDorLibrary.INSTANCE.getRandomKey(randomBytes, 16);
            // Bytes are decoded with the platform default charset, so the String's UTF-8 form,
            // which buildImageData uses, can differ from the raw 16 bytes.
            this.randomKey = new String(randomBytes, 0, 16);
        }

        // The main looper makes handleMessage run on the UI thread. The handler exists before the
        // thread starts, so DetectThread never sees it as null.
        this.handler = new Handler(Looper.getMainLooper(), this);
        // 启动检测线程
        this.running = true;
        this.detectThread = new DetectThread();
        // Detection starts disabled, so the thread only polls until detectEnabled is set.
        this.detectThread.reset(false);
        this.detectThread.start();
    }

    // 获取手机是否 root 结果
    private boolean isRoot() {
        // Runs the checks in turn and stops at the first positive: two su file paths, launching
        // su, inspecting a listed su path, and asking which for su. A failed check counts as not
        // rooted.
        boolean _isRoot = false;
        try {
            if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
                _isRoot = false;
            } else {
                _isRoot = true;
            }
            Log.i("siv", "_isRoot = " + new File("/system/bin/su").exists() + ", " + new File("/system/xbin/su").exists());
        } catch (Exception e) {
            // 忽略检查异常
        }

        if (!_isRoot) {
            if (checkRootExecutable()) _isRoot = true;
        }
        if (!_isRoot) {
            if (checkRootFile()) _isRoot = true;
        }
        if (!_isRoot) {
            if (checkSuFile()) _isRoot = true;
        }

        return _isRoot;
    }

    // 验证 root 权限
    private boolean checkRootExecutable() {
        // Launches su, asks it to exit and waits for it to finish. Only an exit code of 0 counts
        // as root, and any exception gives false.
        Process proc = null;
        DataOutputStream os = null;
        boolean returnResult = false;
        try {
            proc = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(proc.getOutputStream());
            os.writeBytes("exit\n");
            os.flush();
            int exitValue = proc.waitFor();
            if (exitValue == 0) {
                returnResult = true;
                Log.i("siv", "checkRootExecutable is true");
            }
        } catch (Exception e) {
            Log.d("*** DEBUG ***", "Unexpected error - Here is what I know: " + e.getMessage());
            returnResult = false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                proc.destroy();
            } catch (Exception e) {
                // nothing
            }
        }
        return returnResult;
    }

    //  验证 root 文件
    private boolean checkRootFile() {
        // Picks the first su path that exists. If none exists, the loop leaves the last path in
        // file. The 4th character of the ls -l mode string is the owner execute bit. Example:
        // "-rwsr-xr-x" has 's' there, which counts as root.
        boolean returnResult = false;
        String paths[] = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
        File file = null;
        for (String path : paths) {
            file = new File(path);
            if (file.exists()) {
                Log.i("siv", "checkRootFile = " + file.getPath());
                break;
            }
        }
        Process proc = null;
        String filePath = file.getPath();
        try {
            proc = Runtime.getRuntime().exec("ls -l " + filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String str = in.readLine();
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                Log.i("siv", "flag = " + flag);
                if (flag == 's' || flag == 'x') {
                    Runtime.getRuntime().exec("su ").destroy();
                    Log.i("siv", "isCanExecute = " + flag);
                    returnResult = true;
                }
            }
        } catch (IOException e) {
            returnResult = false;
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }
        return returnResult;
    }

    //  验证 su 命令
    private boolean checkSuFile() {
        // Runs which su. Any first output line counts as root, and the logged value is the line
        // after it.
        boolean returnResult = false;
        Process process = null;
        BufferedReader in = null;
        try {
            String strCmd = "which";
            String paramCmd = "su";
            process = Runtime.getRuntime().exec(new String[]{strCmd, paramCmd});
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                Log.i("siv", "checkSuFile = " + in.readLine());
                returnResult = true;
            }
        } catch (Throwable t) {
            returnResult = false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return returnResult;
    }

    //  检测 hook
    private boolean checkHook() {
        // Three stages, each run only if the earlier ones found nothing. The first looks for known
        // hooking-framework library or jar paths in this process's memory map. The second inspects
        // this thread's stack trace for framework entry points. The third reads a framework
        // helper's cached method keys for camera-related names.
        Set<String> libraries = new HashSet<String>();
        String mapsFilename = "/proc/" + android.os.Process.myPid() + "/maps";
        BufferedReader reader = null;
        boolean retValue1 = false;
        try {
            reader = new BufferedReader(new FileReader(mapsFilename));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // The path is the last space-separated token of a maps line. Only lines ending in
                // .so or .jar are kept, and the set removes duplicates.
                if (line.endsWith(".so") || line.endsWith(".jar")) {
                    int n = line.lastIndexOf(" ");
                    libraries.add(line.substring(n + 1));
                }

            }
            reader.close();
            for (String library : libraries) {
                if (library.contains("com.saurik.substrate")) {
                    Log.i("siv", "Substrate shared object found: " + library);
                    retValue1 = true;
                    break;
                }
                if (library.contains("XposedBridge.jar")) {
                    Log.i("siv", "Xposed JAR found: " + library);
                    retValue1 = true;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("siv", e.toString());
        }

        if (!retValue1) {
            try {
                throw new Exception("findhook");
            } catch (Exception e) {
                // Throwing and catching gives this thread's current stack. ZygoteInit appearing
                // twice, or a framework's hook dispatch or main frame appearing at all, is treated
                // as active hooking.
                int zygoteInitCallCount = 0;
                for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                    if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                        zygoteInitCallCount++;
                        if (zygoteInitCallCount == 2) {
                            Log.i("siv", "Substrate is active on the device.");
                            retValue1 = true;
                            break;
                        }
                    }
                    if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                        Log.i("siv", "A method on the stack trace has been hooked using Substrate.");
                        retValue1 = true;
                        break;
                    }
                    if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                        Log.i("siv", "Xposed is active on the device.");
                        retValue1 = true;
                        break;
                    }
                    if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                        Log.i("siv", "A method on the stack trace has been hooked using Xposed.");
                        retValue1 = true;
                        break;
                    }
                }
            }

        }

        boolean retValue2 = false;
        if (!retValue1) {
            try {
                boolean un_hook_found = false;
                // If the framework class or its field is absent, the catch leaves retValue2 false.
                // The field is static, so the object passed to get is ignored.
                final Class<?> xposedHelpers = Class.forName("de.robv.android.xposed.XposedHelpers");
                final Field cacheField = xposedHelpers.getDeclaredField("methodCache");
                cacheField.setAccessible(true);
                Set<?> keys = ((Map<?, ?>) cacheField.get(xposedHelpers)).keySet();
                if (!keys.isEmpty()) {
                    for (Object key : keys) {
                        // Keys are lowercased before the substring checks.
                        String descriptor = key.toString().toLowerCase();
                        if (descriptor.contains("camera") || descriptor.contains("onPreviewFrame") || descriptor.contains("setPreviewCallback")) {
                            Log.i("siv", "checkHook camera api method found");
                            un_hook_found = true;
                            break;
                        }
                    }
                }
                if (un_hook_found) {
                    retValue2 = true;
                }
            } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException e) {
                retValue2 = false;
            }
        }
        // Reports a hook if any of the three stages found one.
        return (retValue1 || retValue2) ? true : false;
    }
}
