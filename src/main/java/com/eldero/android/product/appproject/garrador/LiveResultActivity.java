/*
 * Shows the outcome of a liveness check from the "result" bundle in the launching intent. initView
 * binds the views, then initData picks the success or failure layout from errorCode, which counts
 * as success when absent; a success also saves the captured image as Base64 in the "live_detect"
 * preferences. Every button finishes the screen, and the retry button first posts "retryLive",
 * which LiveMainActivity listens for to restart detection.
 */
package com.eldero.android.product.appproject.garrador;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eldero.android.complat.BarUtils;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.widget.round.JmRoundButton;

public class LiveResultActivity extends AppCompatActivity {

    private ImageView icBack;
    private TextView titleTv;
    private ImageView showIv;
    private TextView resultTv;
    private JmRoundButton successBtn;
    private LinearLayout failLl;
    private JmRoundButton failRetryBtn;
    private JmRoundButton failHomeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_detect_result);
        BarUtils.setStatusBarColor(this, Color.WHITE, true);
        // initView must run first because initData uses the bound views.
        initView();
        initData();
    }

    private void initView() {
        icBack = findViewById(R.id.ic_back);
        titleTv = findViewById(R.id.title_tv);
        showIv = findViewById(R.id.show_iv);
        resultTv = findViewById(R.id.result_tv);
        successBtn = findViewById(R.id.success_btn);
        failLl = findViewById(R.id.fail_ll);
        failRetryBtn = findViewById(R.id.fail_retry_btn);
        failHomeBtn = findViewById(R.id.fail_home_btn);
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("result");
        // Without a bundle the layout stays as inflated, but the click listeners below are still
        // set.
        if(null != bundle){
            int errorCode = bundle.getInt("errorCode", 0);
            if (errorCode == 0){
                byte[] liveImage = bundle.getByteArray("liveImage");
                String base64 = "";
                if(null != liveImage){
                    base64 = byte2Base64(liveImage);
                    // Same preference file and key as LiveMainActivity, so a later write from
                    // either screen replaces the earlier one.
                    SPUtils.init("live_detect").put("liveImage", base64);
                }
                showIv.setImageResource(R.drawable.ic_live_detect_success);
                titleTv.setText("认证成功");
                resultTv.setText("认证成功");
                successBtn.setVisibility(View.VISIBLE);
                // Success and failure layouts are exclusive: success shows a single button,
                // failure shows the retry and home pair.
                failLl.setVisibility(View.GONE);
            }else{
                showIv.setImageResource(R.drawable.ic_live_detect_fail);
                titleTv.setText("认证失败");
                resultTv.setText("认证失败");
                successBtn.setVisibility(View.GONE);
                failLl.setVisibility(View.VISIBLE);
            }
        }
        icBack.setOnClickListener(v -> finish());
        successBtn.setOnClickListener(v -> finish());
        // 重新检测：通知活体检测页重新发起检测
        failRetryBtn.setOnClickListener(v -> {
            // A null payload is enough, since the subscriber ignores it.
            RxBus.getInstace().post("retryLive", null);
            finish();
        });
        failHomeBtn.setOnClickListener(v -> finish());
    }

    /**
     * Same encoding as LiveMainActivity.byte2Base64: wrapped Base64.DEFAULT output, null for null
     * input.
     */
    public static String byte2Base64(byte[] biomsg){
        if(null==biomsg){
            return null;
        }
        return Base64.encodeToString(biomsg, Base64.DEFAULT);
    }
}
