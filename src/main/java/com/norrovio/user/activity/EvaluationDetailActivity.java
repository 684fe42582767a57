/*
 * Shows one evaluation record with either its submitted rating and text or a form to submit a new
 * one. The record arrives as the "evalBean" extra and the mode as the "flag" extra; the stored
 * evaluation is fetched by the record's project id in either mode. Submitting sends the entered
 * text, the star score and the record's fields, and closes the screen only when the server's JSON
 * reply reports success.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityEvaluationDetailBinding;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.model.EvaluateDetailModel;
import com.norrovio.user.model.EvaluateListModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述 评价详情
 */
public class EvaluationDetailActivity extends BaseDataBindingActivity<UserActivityEvaluationDetailBinding> {
    /**
     * Set from the intent in initData and reused by the commit handler to fill the request.
     */
    private EvaluateListModel.EvalBean evalBean;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_evaluation_detail;
    }

    @Override
    public void initView() {
        super.initView();

        String flag = getIntent().getStringExtra("flag");
        // Only "wdpj_ypj" selects read-only mode; any other flag, including a missing one, shows
        // the edit form.
        if (TextUtils.equals(flag, "wdpj_ypj")) {
            binding.llEdit.setVisibility(View.GONE);
            binding.llView.setVisibility(View.VISIBLE);
        } else {
            binding.llEdit.setVisibility(View.VISIBLE);
            binding.llView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The extra must be present; its fields fill the header before the detail request returns.
        evalBean = (EvaluateListModel.EvalBean) getIntent().getSerializableExtra("evalBean");

        binding.tvServName.setText(evalBean.getServiceName());
        binding.tvDoId.setText(evalBean.getProjid());
        binding.tvOrg.setText(evalBean.getDeptName());


        showProgress();
        HttpRequest.getEvaluateDetail(evalBean.getProjid(), new CallBackLis<EvaluateDetailModel>() {
            @Override
            public void onSuccess(String tag, EvaluateDetailModel result) {
                dismissProgress();
                // Rating and text are filled only when the reply carries no error; otherwise that
                // section keeps its layout defaults.
                if (result.getData().getError() == null) {
                    // A missing total score goes through StringUtils.null2zero before being parsed
                    // into the float star value.
                    float star = Float.parseFloat(StringUtils.null2zero(result.getData().getTotalEvalType()));
                    binding.ratingBar.setStar(star);
                    binding.tvDesc.setText(result.getData().getEvalContent());
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
                dismissProgress();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());

        binding.tvCommit.setOnClickListener(view -> {
            String evalContent = binding.etDesc.getText().toString().trim();
            // The cast drops any fraction, e.g. a star step of 3.5 is sent as 3.
            int score = (int) binding.ratingBarEdit.getStarStep();

            // A blank or whitespace-only text stops here with a toast and sends nothing.
            if (TextUtils.isEmpty(evalContent)) {
                toast("请输入评价内容！");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("loginName", LoginCacheUtils.getUserInfo().getLoginName());
            map.put("loginType", TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10") ? "1" : "2");
            map.put("itemId", evalBean.getServiceCode());
            map.put("deptCode", evalBean.getDeptid());
            map.put("deptName", evalBean.getDeptName());
            // These three ratings are always sent as "1", while the three ratings below all take
            // the single star score.
            map.put("timesEval", "1");
            map.put("guideEval", "1");
            map.put("tysbEval", "1");
            map.put("itemName", evalBean.getProjectName());
            map.put("workCode", evalBean.getProjid());
            map.put("evalContent", evalContent);
            map.put("servicesEval", score);
            map.put("efficiencyEval", score);
            map.put("totalEvalType", score);

            showProgress();
            HttpRequest.evaluateCommit(map, new CallBackLis<String>() {
                @Override
                public void onSuccess(String tag, String result) {
                    dismissProgress();
                    try {
                        JSONObject object = new JSONObject(result);
                        // Android's JSONObject.getString turns a boolean true into "true", so
                        // success is accepted as either a JSON boolean or a string; if this screen
                        // was opened from EvaluationActivity, that list reloads in its onResume
                        // after finish.
                        if (TextUtils.equals(object.getString("success"), "true")) {
                            toast("评价成功！");
                            finish();
                        } else {
                            toast(object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON, or lacks success, or lacks msg when success is
                        // not "true", ends here and is shown as a failed evaluation.
                        e.printStackTrace();
                        toast("评价失败！");
                    }
                }

                @Override
                public void onFailure(String tag, String msg) {
                    dismissProgress();
                    toast("网络异常！");
                }
            });
        });
    }

    //启动该activity
    public static void actionStart(Context context, EvaluateListModel.EvalBean evalBean, String flag) {
        Intent intent = new Intent(context, EvaluationDetailActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("evalBean", evalBean);
        context.startActivity(intent);
    }
}
