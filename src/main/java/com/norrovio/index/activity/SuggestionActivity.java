/*
 * Collects a suggestion form, checks it, and posts it to the server. initData fills the two-entry
 * type list that the picker shows when the type field is tapped, and the picker writes the chosen
 * label back into that field. Pressing send reads every input, stops at the first empty or
 * malformed value with a toast, builds a SuggestParam from the inputs, cached login data and fixed
 * values, and calls HttpRequest.suggest while a progress dialog shows. Only a successful reply
 * sets RESULT_OK and closes the screen, and the launching activity uses that result to close
 * itself as well.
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
import com.bribetor.baselib.util.KeyboardUtils;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivitySuggestionBinding;
import com.norrovio.index.http.HttpRequest;
import com.norrovio.index.model.SuggestModel;
import com.norrovio.index.model.SuggestParam;

import java.util.ArrayList;
import java.util.List;

public class SuggestionActivity extends BaseDataBindingActivity<IndexActivitySuggestionBinding> {

    /**
     * Built on the first tap of the type field and reused for every later tap.
     */
    private OptionsPickerView pvOptions;
    /**
     * Picker choices. On send, the text of the first entry is compared exactly to choose the
     * suggestion type code, so renaming it changes what is sent.
     */
    private List<String> typeList;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_suggestion;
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
        typeList = new ArrayList<>();
        typeList.add("网上办事建议");
        typeList.add("其他建议");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());

        binding.tvNeedHelp.setOnClickListener(view -> toast("需要帮助"));

        binding.tvType.setOnClickListener(view -> {
            if (pvOptions == null) {
                // Only the first wheel is used: options1 indexes typeList, which holds the same
                // strings passed to setPicker, so the index maps straight back to a label.
                pvOptions = new OptionsPickerBuilder(_context, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String tx = typeList.get(options1);
                    binding.tvType.setText(tx);
                }).setCancelText("取消").setSubmitText("确定").setTitleText("建议类型").build();

                pvOptions.setPicker(typeList);
            }

            // Hides the soft keyboard first so it does not stay over the picker.
            KeyboardUtils.hideKeyboard(binding.llRoot);
            pvOptions.show();
        });

        binding.tvSend.setOnClickListener(view -> {
            String name = binding.etName.getText().toString();
            String type = binding.tvType.getText().toString();
            String title = binding.etTitle.getText().toString();
            String content = binding.etContent.getText().toString();
            String phone = binding.etPhone.getText().toString();
            String email = binding.etEmail.getText().toString();

            // Empty checks run in on-screen order and each returns at once, so one toast names
            // only the first missing field; for example, with name blank and a bad phone, only the
            // name prompt appears.
            if (TextUtils.isEmpty(name)) {
                toast("请输入姓名");
                return;
            }

            if (TextUtils.isEmpty(type)) {
                toast("请选择建议类型");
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

            // Format checks run only after every field is non-empty, phone before email.
            if (!StringUtils.checkPhone(phone)) {
                toast("请输入正确的电话号码");
                return;
            }

            if (!StringUtils.checkEmail(email)) {
                toast("请输入正确的邮箱");
                return;
            }

            SuggestParam suggestParam = new SuggestParam();
            suggestParam.setContent(content);
            suggestParam.setE_mail(email);
            // Id card and login name come from the cached login, not from the form.
            suggestParam.setIdCard(LoginCacheUtils.getUserInfo().getUserCertNum());
            suggestParam.setLoginname(LoginCacheUtils.getUserInfo().getLoginName());
            suggestParam.setMphone(phone);
            suggestParam.setName(name);
            suggestParam.setTitle(title);
            // A cached user type of exactly "10" is sent as "1"; any other value, null included,
            // is sent as "2".
            suggestParam.setUsertype(TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10") ? "1" : "2");
            // The type code follows the picked label: the first list entry gives "2", and anything
            // else gives "4".
            suggestParam.setSuggesttype(TextUtils.equals(type, "网上办事建议") ? "2" : "4");

            // Center code, flow role id, open flag and system id are the same for every
            // submission, and the remaining fields are sent as empty strings rather than left
            // unset.
            suggestParam.setCentercode("001002009006");
            suggestParam.setFlowroleid("001002009006");
            suggestParam.setIsopen("1");
            suggestParam.setSysid("2");
            suggestParam.setItemid("");
            suggestParam.setQuestioncode("");
            suggestParam.setSubmitdate("");
            suggestParam.setLxdzbg("");
            suggestParam.setItemname("");
            suggestParam.setPostcode("");

            // Both callbacks dismiss this progress dialog, so neither outcome leaves it on screen.
            showProgress();
            HttpRequest.suggest(suggestParam, new CallBackLis<SuggestModel>() {
                @Override
                public void onSuccess(String code, SuggestModel model) {
                    dismissProgress();
                    toast("发送成功");
                    // RESULT_OK lets the notice screen that started this one finish too, which
                    // takes the user back past both screens.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(String code, String message) {
                    dismissProgress();
                    // On failure the form stays filled so the user can retry; only the server
                    // message is shown.
                    toast(message);
                }
            });
        });
    }

    /**
     * Starts this screen for a result so the caller can react to RESULT_OK after a successful
     * send.
     */
    public static void actionStart(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, SuggestionActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
