/*
 * Shows a fixed notice about which suggestions are accepted and how they are handled, then lets
 * the user open the suggestion form. The form is started for a result with REQUEST_CODE_SUGGEST.
 * onActivityResult closes this notice when the form reports RESULT_OK, so a finished submission
 * returns past both screens. Leaving the form without sending keeps the notice open.
 */
package com.norrovio.index.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivitySuggestionNoticeBinding;

/**
 * Registered under this ARouter path so other modules can open it by path as well as through
 * actionStart.
 */
@Route(path = "/index/suggestNotice")
public class SuggestionNoticeActivity extends BaseDataBindingActivity<IndexActivitySuggestionNoticeBinding> {
    /**
     * Request code that links the form launch to the check in onActivityResult.
     */
    public static final int REQUEST_CODE_SUGGEST = 17;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_suggestion_notice;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The notice text is hard-coded, using leading spaces for indentation and blank lines for
        // spacing.
        binding.tvContent.setText("        \n        本栏目受理个人和法人在甘肃政务服务网省级主站办理行政审批和服务事项过程中，对网站提出改进建议、网上办事建议和其他建议问题。\n    \n        一、受理范围\n        （一）对省政府工作部门网上办事、办事信息公开的意见和建议；\n        （二）对省政府工作部门网上办事流程、网上服务的意见和建议；\n        （三）对甘肃政务服务网省级主站优化的意见建议；\n        （四）对甘肃政务服务网省级主站的其他意见建议。\n        如果您要对政府工作类问题提出意见建议，建议您向“中国?甘肃”门户网站及各市州、县市区政府门户网站提交。\n    \n        二、办理时限\n        一般建议将在7个工作日内答复；情况复杂的，将适当延长答复期限，最多不得超过15个工作日。\n    \n        三、答复效力\n        本栏目答复的意见只是一般性指导意见 ，不具有法定效力。\n    \n        四、其他要求\n        （一）请勿重复提交意见建议，如果您重复提交，仅作一条建议进行受理。\n        （二）对不属于本栏目受理范围的问题，将视为无效问题，本栏目有权对此删改并不再告知。\n    \n");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvStartSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuggestionActivity.actionStart(SuggestionNoticeActivity.this, REQUEST_CODE_SUGGEST);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SuggestionNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: backing out of the form returns RESULT_CANCELED, and in that
        // case the notice must stay open.
        if (requestCode == REQUEST_CODE_SUGGEST && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
