/*
 * Collects a complaint form, validates it, and submits it with the logged-in user's identity
 * through HttpRequest.suggest. The form covers name, department, title, content, phone and e-mail.
 * The department is chosen from a list fetched for the cached web id. The chosen name goes into
 * tvDept's text and its dept id into tvDept's tag, and the tag is later sent as the center code.
 * On a successful send the screen returns RESULT_OK to its caller and closes.
 */
package com.norrovio.index.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.baselib.util.KeyboardUtils;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivityComplainBinding;
import com.norrovio.index.http.HttpRequest;
import com.norrovio.index.model.ComplainDeptModel;
import com.norrovio.index.model.SuggestModel;
import com.norrovio.index.model.SuggestParam;

import java.util.List;

public class ComplainActivity extends BaseDataBindingActivity<IndexActivityComplainBinding> {
    /**
     * Built once, on the first successful department fetch, and reused on later taps. Its options
     * stay those of that first list.
     */
    OptionsPickerView pvOptions;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_complain;
    }

    @Override
    public void initView() {
        super.initView();
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvServiceState.setText("请留下您的真实姓名、联系电话、信箱地址、以便更好地与您联系！在提交完成后您可以在\"个人中心\"中查看提交的咨询处理进度及处理结果。");
    }

    /**
     * Runs on every tap of the department field, so each tap fetches the list again before the
     * picker is shown.
     */
    private void requestData() {
        showProgress();
        HttpRequest.getDeptListByWebId(CityCacheUtils.getWebid(), new CallBackLis<ComplainDeptModel>() {
            @Override
            public void onSuccess(String code, ComplainDeptModel model) {
                dismissProgress();
                final List<ComplainDeptModel.DeptBean> dept = model.getDept();
                // A null or empty list stops here with a toast, so the picker is never built
                // without data.
                if (dept == null || dept.size() == 0) {
                    toast("无部门数据");
                    return;
                }

                if (pvOptions == null) {
                    // The callback captures this fetch's dept list, and options1 is the selected
                    // index into it.
                    pvOptions = new OptionsPickerBuilder(_context, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        String name = dept.get(options1).getName();
                        binding.tvDept.setText(name);
                        // The tag carries the dept id, which the send handler reads back as the
                        // center code. The visible text alone would not carry it.
                        binding.tvDept.setTag(dept.get(options1).getDeptid());
                    })
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setTitleText("建议类型")
                            .build();
                    pvOptions.setPicker(dept);
                }

                // Hides the soft keyboard first, so it does not cover the picker.
                KeyboardUtils.hideKeyboard(binding.llRoot);
                pvOptions.show();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        final ComplainActivity activity = this;
        binding.naviBar.setOnLeftBtnClickListener(view -> activity.finish());

        binding.tvNeedHelp.setOnClickListener(view -> {
            toast("需要帮助");
        });

        binding.tvDept.setOnClickListener(view -> activity.requestData());

        binding.tvSend.setOnClickListener(view -> {
            String name = binding.etName.getText().toString();
            String dept = binding.tvDept.getText().toString();
            String title = binding.etTitle.getText().toString();
            String content = binding.etContent.getText().toString();
            String phone = binding.etPhone.getText().toString();
            String email = binding.etEmail.getText().toString();

            // Checks run in order and stop at the first failure, so each tap shows only one toast.
            // Every field is checked for emptiness before the phone and e-mail formats are
            // checked.
            if (TextUtils.isEmpty(name)) {
                toast("请输入姓名");
                return;
            }

            if (TextUtils.isEmpty(dept)) {
                toast("请选择投诉部门");
                return;
            }

            if (TextUtils.isEmpty(title)) {
                toast("请输入建议标题");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                toast("请输入建议内容");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                toast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(email)) {
                toast("请输入电子邮箱");
                return;
            }

            if (!StringUtils.checkPhone(phone)) {
                toast("请输入正确的电话号码");
                return;
            }

            if (!StringUtils.checkEmail(email)) {
                toast("请输入正确的邮箱");
                return;
            }

            SuggestParam param = new SuggestParam();
            param.setContent(content);
            param.setE_mail(email);

            param.setIdCard(LoginCacheUtils.getUserInfo().getUserCertNum());
            param.setLoginname(LoginCacheUtils.getUserInfo().getLoginName());
            param.setMphone(phone);
            param.setName(name);
            param.setTitle(title);
            // TextUtils.equals treats null safely. A user type of "10" maps to "1", and anything
            // else, null included, maps to "2".
            param.setUsertype(TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10") ? "1" : "2");
            // These codes are the same for every submission. The empty strings fill fields that
            // this form does not collect.
            param.setSuggesttype("4");
            // Reads back the dept id that the picker callback stored.
            param.setCentercode((String) binding.tvDept.getTag());
            param.setFlowroleid("001002009006");
            param.setIsopen("1");
            param.setSysid("4");
            param.setItemid("");
            param.setQuestioncode("");
            param.setSubmitdate("");
            param.setLxdzbg("");
            param.setItemname("");
            param.setPostcode("");

            activity.showProgress();
            HttpRequest.suggest(param, new CallBackLis<SuggestModel>() {
                @Override
                public void onSuccess(String code, SuggestModel model) {
                    activity.dismissProgress();
                    activity.toast("发送成功");
                    // RESULT_OK tells ComplainNoticeActivity that the complaint was sent, so it
                    // closes too.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }

                @Override
                public void onFailure(String code, String msg) {
                    activity.dismissProgress();
                    activity.toast(msg);
                }
            });
        });
    }


    /**
     * Started for a result, so the calling activity learns of a successful submission.
     */
    public static void actionStart(AppCompatActivity activity,int requestCode) {
        activity.startActivityForResult(new Intent(activity, ComplainActivity.class), requestCode);
    }
}
