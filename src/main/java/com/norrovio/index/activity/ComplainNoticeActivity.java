/*
 * Shows fixed complaint-notice text and a button that opens ComplainActivity for a result. When
 * that screen returns RESULT_OK under REQUEST_CODE_COMPLAIN, this screen finishes as well. The
 * user then returns to the screen that opened the notice. It can be reached through the ARouter
 * path "/index/complainNotice" or through actionStart.
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivityComplainNoticeBinding;

/**
 * @classDesc:投诉声明
 */
@Route(path = "/index/complainNotice")
public class ComplainNoticeActivity extends BaseDataBindingActivity<IndexActivityComplainNoticeBinding> {
    /**
     * Matched in onActivityResult. Any other request code or result leaves this screen open.
     */
    public static final int REQUEST_CODE_COMPLAIN = 18;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_complain_notice;
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvContent.setText("        \n" +
                "        一、受理范围：本栏目接受个人、法人在甘肃政务服务网省级主站行政审批、公共服务等办事过程中，对信息须知、办理流程、办事效率、工作态度等方面提出的投诉。\n" +
                "        \n" +
                "        二、处理时间：一般投诉件将在7个工作日内办结；情况复杂的，将适当延长办理期限，最多不得超过15个工作日。\n" +
                "        \n" +
                "        三、答复效力：本栏目答复的意见只是一般性指导意见 ，不具有法定效力。\n" +
                "        \n" +
                "        四、其他要求\n" +
                "        （一）请勿重复提交投诉，如果您重复提交，仅作一条投诉进行受理。\n" +
                "        （二）对不属于本栏目受理范围的问题，将视为无效问题，本栏目有权对此删改并不再告知。\n");
    }

    @Override
    public void initData() {
        super.initData();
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
                // The cast requires _context to be this activity, so the form's result is
                // delivered back here.
                ComplainActivity.actionStart((AppCompatActivity) _context, REQUEST_CODE_COMPLAIN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the form without sending returns a result other than RESULT_OK, so the
        // notice stays open.
        if (requestCode == REQUEST_CODE_COMPLAIN && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * A plain start with no result expected, so it works from any Context, unlike
     * ComplainActivity.actionStart.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ComplainNoticeActivity.class));
    }

}
