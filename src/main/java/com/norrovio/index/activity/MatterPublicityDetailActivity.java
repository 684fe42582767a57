/*
 * Shows the details of one matter record, chosen by the "doId" extra that is also reachable
 * through the "/index/bjgsDetail" route. initData gets a token, requests bjgsDetail, and fills the
 * key-value rows from the first record returned. A status badge reads pre-accepted or completed
 * depending on whether the record has a result date.
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivityMatterPublicityDetailBinding;
import com.norrovio.index.http.HttpRequest;

import java.util.List;

@Route(path = "/index/bjgsDetail")
public class MatterPublicityDetailActivity extends BaseDataBindingActivity<IndexActivityMatterPublicityDetailBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_matter_publicity_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Styles the status label as a badge: white text on a background colour that is set once
        // the data arrives, with horizontal padding only.
        binding.tvDqblzt.setTextColor(Color.WHITE);
        int paddingHorizontal = (int) getResources().getDimension(R.dimen.padding_small);
        binding.tvDqblzt.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
    }

    @Override
    public void initData() {
        super.initData();
        // Read with no default, so a launch without the extra passes null to the request.
        String doId = getIntent().getStringExtra("doId");
        showProgress();
        com.bribetor.baselib.http.HttpRequest.getBjgsToken(bjgsToken -> {
            HttpRequest.bjgsDetail(bjgsToken, doId, new CallBackLis<List<JsonObject>>() {
                @Override
                public void onSuccess(String msg, List<JsonObject> list) {
                    dismissProgress();
                    // An empty result leaves every field at its layout default.
                    if (list.isEmpty()) {
                        return;
                    }
                    JsonObject data = list.get(0);
                    binding.kvSbh.setValueText(checkValue(data, "ProjectNo"));
                    binding.kvSxmc.setValueText(checkValue(data, "ProjectName"));
                    binding.kvSbmc.setValueText(checkValue(data, "TaskName"));
                    binding.tvSqdwSqr.setText(checkValue(data, "ApplyerName"));
                    binding.kvSjdw.setValueText(checkValue(data, "OrgName"));
                    binding.kvSljbr.setValueText(checkValue(data, "HandleUserName"));
                    String statusText;
                    int bgColor;
                    // checkValue turns a missing, null or "" ResultDate into "", which shows "预受理"
                    // on blue. Any other value, for example "2020-01-02", shows "已办结" on green.
                    if (TextUtils.isEmpty(checkValue(data, "ResultDate"))) {
                        statusText = "预受理";
                        bgColor = getResources().getColor(R.color.blue);
                    } else {
                        statusText = "已办结";
                        bgColor = getResources().getColor(R.color.green);
                    }
                    binding.tvDqblzt.setText(statusText);
                    binding.tvDqblzt.setBackgroundColor(bgColor);
                    binding.kvSlsj.setValueText(checkValue(data, "AcceptDate"));
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    dismissProgress();
                }
            });
        });
    }

    /**
     * Public and static, so other code can reuse it. A missing key or JSON null gives "". Gson's
     * getAsString expects a primitive and throws for an object or array.
     */
    public static String checkValue(JsonObject program, String key) {
        JsonElement element = program.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });
    }

    /**
     * The id is stored under "doId", the key initData reads.
     */
    public static void actionStart(Context context, String doId) {
        Intent intent = new Intent(context, MatterPublicityDetailActivity.class);
        intent.putExtra("doId", doId);
        context.startActivity(intent);
    }

}
