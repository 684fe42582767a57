/*
 * Gates a face liveness-detection flow behind an agreement checkbox and the camera permission.
 * onCreate reads the licence asset and logs its expiry, wires the views, and subscribes to the
 * "retryLive" bus event, which re-runs the same permission check as the start button. Once the
 * permission is granted, startEasyLive builds a random action sequence and launches
 * GarraDorActivity. onActivityResult stores a successful capture as Base64 in the "live_detect"
 * preferences or toasts the error, then leaves through onBackPressed. The bus subscription lives
 * until onDestroy disposes it.
 */
package com.eldero.android.product.appproject.garrador;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eldero.android.complat.BarUtils;
import com.eldero.android.complat.JLog;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.innovation.jssdk.SimpleWebviewActivity;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.dravelin.ivs.easy.app.GarraDorActivity;
import com.dravelin.live.vl.sdk.THIDGarraDorLibrary;
import com.sun.jna.ptr.IntByReference;

import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class LiveMainActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the result of the detection screen;
     * results with any other code are ignored there.
     */
    private final int EASY_REQUEST_CODE = 1; //快速接口
    private final int SAMPLE_REQUEST_CODE = 2; //标准接口
    private TextView agreementTip;
    private CheckBox agreementBox;
    public ImageView icBack;
    private final String[] permissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Forwarded unchanged to the detection screen; taken from the launching intent in onCreate, so
     * it is null when that extra is absent.
     */
    private String signKey = "";
    /**
     * Kept so onDestroy can dispose it and the bus stops calling checkSelfPermission on a finished
     * activity.
     */
    private Disposable retryDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_detect_main);
        BarUtils.setStatusBarColor(this, Color.WHITE, true);

        signKey = getIntent().getStringExtra("signKey");
        //读取授权文件
        byte byteLicense[] = readFromAssets(this, "Mobile_Live.lic");
        // A missing, empty or unreadable licence asset only shows a toast; the start button stays
        // usable either way.
        if (null != byteLicense) {
            //校验授权有效期
            String licStr = new String(byteLicense);
            IntByReference refExpire = new IntByReference(0);
            // The native call writes the expiry into refExpire through the JNA reference; the
            // value is only logged here.
            THIDGarraDorLibrary.INSTANCE.checkLicExpire(licStr, refExpire);
            JLog.d("授权有效期至 : " + refExpire.getValue());
        } else {
            ToastUtils.showShort("请检查授权文件");
        }
        icBack = findViewById(R.id.ic_back);
        agreementTip = findViewById(R.id.agreement_tip);
        agreementBox = findViewById(R.id.agreement_cb);
        // The hint shows while unchecked and hides when checked; INVISIBLE keeps its layout space
        // so the screen does not shift.
        agreementBox.setOnCheckedChangeListener((buttonView, isChecked) -> agreementTip.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE));

        setAgreementText();

        icBack.setOnClickListener(v -> onBackPressed());

        // Detection starts only with the box checked; otherwise the hint text is replaced with the
        // consent prompt and shown again.
        findViewById(R.id.start_btn).setOnClickListener(v -> {
            if (!agreementBox.isChecked()) {
                agreementTip.setText("请先阅读并同意授权协议");
                agreementTip.setVisibility(View.VISIBLE);
            } else {
                checkSelfPermission();
            }
        });

        // The event payload is ignored, so any "retryLive" post, such as the one from
        // LiveResultActivity's retry button, goes through the same permission check as the start
        // button.
        retryDisposable = RxBus.getInstace().toObservable("retryLive").subscribe(rxEventMsg -> {
            checkSelfPermission();
        });
    }

    /**
     * Turns each character into one int after trimming and removing spaces, e.g. " 2 345" gives
     * [2,3,4,5]; null or empty gives null, a string of only spaces gives an empty array, and a
     * non-digit character throws NumberFormatException.
     */
    private static int[] stringToInts(String s){
        if(s ==null || s.length()<=0){
            return null;
        }
        s = s.trim();
        s = s.replace(" ","");
        int l = s.length();
        int[] ints = new int[l];
        for(int i=0; i<l; i++){
            ints[i] = Integer.parseInt(s.substring(i, i+1));
        }
        return ints;
    }

    // 活体检测（快速接口）
    private void startEasyLive() {
        //随机动作
        String actionStr = "2345";

        // Two of the four actions 2, 3, 4 and 5 are drawn at random and 1 is always appended last,
        // so the list looks like "421" or "351".
        StringBuilder stringBuilder = randomActions(actionStr, 2);
        stringBuilder.append("1");

        // The result comes back through onActivityResult under EASY_REQUEST_CODE.
        Intent intent = new Intent(LiveMainActivity.this, GarraDorActivity.class);
        intent.putExtra("actionList", stringBuilder.toString());
        intent.putExtra("signKey", signKey);
        intent.putExtra("actionTimeout", 5);
        intent.putExtra("openSound", false);
        startActivityForResult(intent, EASY_REQUEST_CODE);
    }

    // 活体检测（标准接口）
    private void startSampleLive() {

    }

    /**
     * Reads the whole asset into one array sized by available(); returns null when the asset
     * cannot be opened or read, or reports zero bytes.
     */
    private byte[] readFromAssets(Context context, String fileName) {
        try {
            //Return an AssetManager instance for your application's package
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            if (size > 0) {
                // Read the entire asset into a local byte buffer.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                return buffer;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 设置可点击文字和颜色
    private void setAgreementText() {
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder();

        // The span range 7 to 21 covers 《 through 》: the first seven characters are the plain
        // consent text and the whole string is 21 characters, so changing the wording means
        // recalculating both offsets in both spans.
        sp.append("我已阅读并同意《人脸识别服务用户授权协议》");
        //设置可点击文字
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SimpleWebviewActivity.intentActivity(LiveMainActivity.this, "https://portal.example/files/agreement/index.html", "授权协议");
            }

            // Left empty so the span adds no underline or link colour; the colour comes from the
            // ForegroundColorSpan below.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 7, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文字的前景色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBase)), 7, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        TextView textView = findViewById(R.id.app_agreement);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight stops the tapped text being tinted.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(sp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the detection screen is handled; a cancelled result or another
        // request code leaves this activity open.
        if (requestCode == EASY_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("result");
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorMsg = bundle.getString("errorMessage");
                byte[] liveImage = bundle.getByteArray("liveImage");
                RectF faceRect = bundle.getParcelable("faceRect");

                String base64 = "";

                // errorCode 0 with an image stores it; errorCode 0 without an image, or any
                // non-zero code, shows errorMsg only when it is non-empty.
                if (errorCode == 0) {
                    if (liveImage != null) {
                        base64 = byte2Base64(liveImage);
                        // Saved under "liveImage" in the "live_detect" preferences, the same place
                        // LiveResultActivity writes to.
                        SPUtils.init("live_detect").put("liveImage", base64);
                    } else {
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                } else if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }

                // Whatever the outcome, a received bundle closes this screen.
                onBackPressed();
            }
        }
    }

    //获取随机动作
    private StringBuilder randomActions(String actionStr, int randomSize) {
        // Fisher–Yates shuffle: each position j, from the end, swaps with a random index in 0..j,
        // giving every order of the digits an equal chance.
        int[] actions = stringToInts(actionStr);
        Random random = new Random();
        for (int j = actions.length - 1; j >= 0; j--) {
            int num = random.nextInt(j + 1);
            int temp = actions[num];
            actions[num] = actions[j];
            actions[j] = temp;
        }
        int[] finalActions = new int[randomSize];
        // randomSize must not exceed the number of digits, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(actions, 0, finalActions, 0, randomSize);

        //拼接跳入界面的必须参数
        StringBuilder actionBuilder = new StringBuilder();
        for (int i = 0; i < randomSize; i++) {
            actionBuilder.append(finalActions[i]);
        }
        return actionBuilder;
    }

    /**
     * Base64.DEFAULT wraps the output with line breaks; null input returns null.
     */
    public static String byte2Base64(byte[] biomsg){
        if(null==biomsg){
            return null;
        }
        return Base64.encodeToString(biomsg, Base64.DEFAULT);
    }

    @Override
    public void onBackPressed() {
        // Every exit of this screen, including the back icon, the back key and the end of
        // onActivityResult, reports liveSuccess false to the caller.
        setResult(RESULT_OK, new Intent().putExtra("liveSuccess", false));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (retryDisposable != null) {
            retryDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听点击了手机物理返回按键        KEYCODE_BACK = 返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            onBackPressed();
            // Consuming the key stops default handling after onBackPressed; the repeat-count check
            // ignores auto-repeats from a held key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkSelfPermission() {
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(this,
                new ArrayList<>(Collections.singletonList(Manifest.permission.CAMERA)),
                "访问相册、拉起摄像头功能", true, code -> {
                    // CODE_ALL_PASS starts detection and CODE_ALL_DENY shows the denial toast; any
                    // other code does nothing.
                    if (code == PermissionUtils.CODE_ALL_PASS) {
                        startEasyLive();
                    } else if (code == PermissionUtils.CODE_ALL_DENY) {
                        ToastUtils.showShort("您已拒绝权限，无法使用人脸活体检测功能");
                    }
                });
    }
}
