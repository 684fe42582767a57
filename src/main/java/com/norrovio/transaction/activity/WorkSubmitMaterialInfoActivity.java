package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkSubmitMaterialInfoBinding;
import com.norrovio.transaction.http.HttpRequest;
import com.norrovio.transaction.model.SubmitBackModel;
import com.norrovio.transaction.model.WorkDetailModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写办理信息: the applicant (the signed-in user), how the result is fetched (at the window, or by
 * mail to the address given) and the matter; 提交 hands the application in. Signed out, it goes to
 * sign-in instead.
 */
public class WorkSubmitMaterialInfoActivity extends BaseDataBindingActivity<TransactionActivityWorkSubmitMaterialInfoBinding> {

    private String qlsxCode;
    private UserInfoModel user;
    private WorkDetailModel.BasicBean basic;

    public static void actionStart(Context context, String qlsxCode) {
        Intent intent = new Intent(context, WorkSubmitMaterialInfoActivity.class);
        intent.putExtra("qlsxCode", qlsxCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_submit_material_info;
    }

    @Override
    public void initView() {
        super.initView();
        binding.naviBar.setTitle("办理信息");
    }

    @Override
    public void initData() {
        super.initData();
        user = LoginCacheUtils.getUserInfo();
        if (!LoginCacheUtils.isLogin() || user == null) {
            finish();
            ARouter.getInstance().build("/login/login").navigation();
            return;
        }
        qlsxCode = getIntent().getStringExtra("qlsxCode");
        binding.kvSqr.setValueText(user.getUserName());
        binding.kvSqrSfz.setValueText(user.getUserCertNum());
        binding.kvSqrDh.setValueText(user.getUserMobile());
        binding.kvSjr.setValueText(user.getUserName());
        binding.kvSjrPhone.setValueText(user.getUserMobile());
        HttpRequest.getWorkDetails(qlsxCode, new CallBackLis<WorkDetailModel>() {
            @Override
            public void onSuccess(String message, WorkDetailModel data) {
                basic = data.getBasic();
                binding.tvServName.setText(basic.getTaskName());
                binding.tvServCode.setText(basic.getTaskCode());
                binding.tvZqAddress.setText("领取地点：" + basic.getTransactAddr());
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        binding.tvPrevious.setOnClickListener(view -> finish());
        binding.rgForensicsType.setOnCheckedChangeListener((group, checkedId) -> {
            boolean mailing = checkedId == R.id.rb_mailing;
            binding.llYj.setVisibility(mailing ? View.VISIBLE : View.GONE);
            binding.llZq.setVisibility(mailing ? View.GONE : View.VISIBLE);
        });
        binding.tvSubmit.setOnClickListener(view -> submit());
    }

    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("qlsxCode", qlsxCode);
        if (basic != null) {
            map.put("taskName", basic.getTaskName());
            map.put("taskCode", basic.getTaskCode());
        }
        map.put("applicantName", user.getUserName());
        map.put("applicantCertNum", user.getUserCertNum());
        map.put("applicantMobile", user.getUserMobile());
        if (binding.rbMailing.isChecked()) {
            map.put("forensicsType", "2");
            map.put("receiverName", user.getUserName());
            map.put("receiverMobile", user.getUserMobile());
            map.put("postAddress", binding.kvPostAddress.getEtValue().getText().toString());
            map.put("postNo", binding.kvPostNo.getEtValue().getText().toString());
        } else {
            map.put("forensicsType", "1");
        }
        showProgress();
        HttpRequest.submit(map, new CallBackLis<SubmitBackModel>() {
            @Override
            public void onSuccess(String message, SubmitBackModel data) {
                dismissProgress();
                toastLong("提交成功，办件编号：" + data.getProjectNo());
                finish();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }
}
