/*
 * Registration screen for either a personal or an organisation user, chosen by the userType extra
 * that actionStart puts in the launching intent. initView reads that extra once and either hides
 * the legal-person section or fills the legal-person type list. The click handlers fill pickers
 * and fields, and the register button gathers everything into one JSON body. Before sending, an
 * access token is fetched if RetrofitHelper has none. register then posts to the personal or
 * corporate endpoint and closes the screen only when the reply's success flag is true.
 */
package com.bribetor.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.DateTimeUtil;
import com.bribetor.baselib.util.KeyboardUtils;
import com.bribetor.login.databinding.LoginActivityRegisterBinding;
import com.bribetor.login.http.HttpRequest;
import com.bribetor.login.model.TokenModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseDataBindingActivity<LoginActivityRegisterBinding> {
    /**
     * Set once in initView from the intent; every later branch (field names, endpoint) compares it
     * with "personal_user" or "legal_person".
     */
    private String userType;
    private List<LegalPersonType> legalPersonTypeList;

    @Override
    public int getLayoutID() {
        return R.layout.login_activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        userType = getIntent().getStringExtra("userType");
        if (TextUtils.equals(userType, "personal_user")) {
            //个人用户注册
            binding.llLegalPerson.setVisibility(View.GONE);
        } else {
            // Built only for non-personal users; its order must match the picker rows, because the
            // picker callback indexes it with the selected position.
            legalPersonTypeList = new ArrayList<>();
            legalPersonTypeList.add(LegalPersonType.QYFR);
            legalPersonTypeList.add(LegalPersonType.STFR);
            legalPersonTypeList.add(LegalPersonType.JGSYDWFR);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tvLegalPersonType.setOnClickListener(v -> {
            // The picker is built on first tap and reused, so the list is bound to it only once.
            if (pvOptions == null) {
                pvOptions = new OptionsPickerBuilder(_context, (options1, options2, options3, v1) -> {
                    // The display name goes into the text and the code into the view tag, which
                    // the register handler later reads back as the "type" field.
                    LegalPersonType type = legalPersonTypeList.get(options1);
                    binding.tvLegalPersonType.setText(type.name);
                    binding.tvLegalPersonType.setTag(type.code);
                })
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleText("法人类型选择")
                        .build();
                pvOptions.setPicker(legalPersonTypeList);
            }
            KeyboardUtils.hideKeyboard(binding.clRoot);
            pvOptions.show();
        });
        binding.ivPsd.setOnClickListener(v -> {
            ImageView imageView = (ImageView) v;
            // The tag tracks visibility: "100" means hidden, so a tap reveals the text and sets
            // "101". Any other tag, including no tag (String.valueOf gives "null"), hides the text
            // again.
            if (TextUtils.equals(String.valueOf(imageView.getTag()), "100")) {
                binding.etUserPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imageView.setImageResource(R.drawable.login_psd_show);
                imageView.setTag("101");
            } else {
                binding.etUserPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageView.setTag("100");
                imageView.setImageResource(R.drawable.login_psd_hide);
            }
            // Swapping the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            binding.etUserPsd.setSelection(binding.etUserPsd.getText().length());
        });
        binding.tvStartTime.setOnClickListener(v -> {
            if (pvStartTime == null) {
                // Created lazily like the option picker; the chosen date is written as text and
                // later read back from this TextView as the start date.
                pvStartTime = new TimePickerBuilder(_context, (date, v12) -> binding.tvStartTime.setText(DateTimeUtil.dateToStr(date)))
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleText("日期选择")
                        .build();
            }
            KeyboardUtils.hideKeyboard(binding.clRoot);
            pvStartTime.show();
        });
        binding.tvEndTime.setOnClickListener(v -> {
            if (pvEndTime == null) {
                pvEndTime = new TimePickerBuilder(_context, (date, v12) -> binding.tvEndTime.setText(DateTimeUtil.dateToStr(date)))
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleText("日期选择")
                        .build();
            }
            KeyboardUtils.hideKeyboard(binding.clRoot);
            pvEndTime.show();
        });
        binding.tvRegister.setOnClickListener(v -> {
            // Null when no legal-person type was picked, since only the picker callback sets this
            // tag.
            String legalPersonTypeCode = (String) binding.tvLegalPersonType.getTag();
            String orgName = binding.etOrgName.getText().toString().trim();
            String tyshxydm = binding.etTyshxydm.getText().toString().trim();
            String userName = binding.etUserName.getText().toString().trim();
            String nation = binding.etNation.getText().toString().trim();
            String certificateNo = binding.etCertificateNo.getText().toString().trim();
            String startTime = binding.tvStartTime.getText().toString().trim();
            String endTime = binding.tvEndTime.getText().toString().trim();
            String phoneNo = binding.etPhoneNo.getText().toString().trim();
            String loginName = binding.etLoginName.getText().toString().trim();
            String userPsd = binding.etUserPsd.getText().toString().trim();
            String confirmPsd = binding.etConfirmPsd.getText().toString().trim();
            // Only the login name and the password match are checked here; all other fields are
            // sent as entered, even when empty.
            if (TextUtils.isEmpty(loginName)) {
                toast("请输入用户名！");
                return;
            }
            // Both passwords are trimmed before comparing, so surrounding spaces are ignored, and
            // the trimmed value is what gets sent.
            if (!TextUtils.equals(userPsd, confirmPsd)) {
                toast("输入密码不一致！");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("loginname", loginName);
                jsonObject.put("mobile", phoneNo);
                jsonObject.put("pwd", userPsd);
                // Personal users send the person's name as "name" and other types send it as
                // "realname", because for "legal_person" the "name" key is taken by the
                // organisation name below.
                if (TextUtils.equals(userType, "personal_user")) {
                    jsonObject.put("name", userName);
                } else {
                    jsonObject.put("realname", userName);
                }
                jsonObject.put("nation", nation);
                if (TextUtils.equals(userType, "personal_user")) {
                    jsonObject.put("papersnumber", certificateNo);
                    // Hyphens are stripped from the picked date text, so a dash-separated date is
                    // sent as digits only.
                    jsonObject.put("certEffDate", startTime.replaceAll("-", ""));
                    jsonObject.put("certExpDate", endTime.replaceAll("-", ""));
                } else {
                    jsonObject.put("cardnumber", certificateNo);
                    jsonObject.put("legalCertEffDate", startTime.replaceAll("-", ""));
                    jsonObject.put("legalCertExpDate", endTime.replaceAll("-", ""));
                }
                // Only exactly "legal_person" adds the organisation fields; any other non-personal
                // type gets the legal-person certificate fields above but not these.
                if (TextUtils.equals(userType, "legal_person")) {
                    //机构注册字段
                    jsonObject.put("name", orgName);
                    jsonObject.put("uniscId", tyshxydm);
                    jsonObject.put("type", legalPersonTypeCode);
                    jsonObject.put("legalCertType", "001");
                }
                jsonObject.put("datasource", "app");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The progress indicator stays up across the optional token request and the
            // registration call; the token failure path and both register replies dismiss it.
            showProgress();
            // With no cached token, one is fetched first and stored in RetrofitHelper, so this
            // registration and later requests reuse it.
            if (TextUtils.isEmpty(RetrofitHelper.getInstance().getAccess_token())) {
                HttpRequest.getAccessToken("APP_ID_PLACEHOLDER", new CallBackLis<TokenModel>() {
                    @Override
                    public void onSuccess(String code, TokenModel data) {
                        RetrofitHelper.getInstance().setAccess_token(data.getToken());
                        register(jsonObject);
                    }

                    @Override
                    public void onFailure(String failureCode, String errorMsg) {
                        toast(errorMsg);
                        dismissProgress();
                    }
                });
            } else {
                register(jsonObject);
            }
        });
    }

    /**
     * 注册
     */
    final void register(JSONObject jsonObject) {
        // Picks the endpoint by user type. Both replies are parsed the same way: the screen
        // finishes only when the JSON "success" flag is true, and otherwise its "message" is
        // shown.
        if (TextUtils.equals(userType, "personal_user")) {
            HttpRequest.gsNaturalRegister(jsonObject.toString(), new CallBackLis<String>() {
                @Override
                public void onSuccess(String code, String data) {
                    dismissProgress();
                    try {
                        JSONObject json = new JSONObject(data);
                        if (json.getBoolean("success")) {
                            toast("注册成功");
                            finish();
                        } else {
                            toast(json.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not JSON or lacks "success" ends up here and is reported
                        // as a parse failure.
                        toast("解析失败");
                    }
                }

                @Override
                public void onFailure(String failureCode, String errorMsg) {
                    dismissProgress();
                    toast(errorMsg);
                }
            });
        } else {
            HttpRequest.gsCorpRegister(jsonObject.toString(), new CallBackLis<String>() {
                @Override
                public void onSuccess(String code, String data) {
                    dismissProgress();
                    try {
                        JSONObject json = new JSONObject(data);
                        if (json.getBoolean("success")) {
                            toast("注册成功");
                            finish();
                        } else {
                            toast(json.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("解析失败");
                    }
                }

                @Override
                public void onFailure(String failureCode, String errorMsg) {
                    dismissProgress();
                    toast(errorMsg);
                }
            });
        }
    }

    //法人类型
    enum LegalPersonType implements IPickerViewData {
        /**
         * Each constant pairs the label shown in the picker with the code sent to the server.
         */
        QYFR("企业法人", "C01"),
        STFR("社团法人", "C02"),
        JGSYDWFR("机关事业单位法人", "C03");

        private String name;
        private String code;

        LegalPersonType(String name, String code) {
            this.name = name;
            this.code = code;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Picker instances kept across taps; each stays null until its field is first tapped.
     */
    private OptionsPickerView pvOptions;
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;

    /**
     * Launches this screen; any userType other than "personal_user" shows the legal-person section
     * and takes the corporate paths.
     */
    public static void actionStart(Context context, String userType) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }
}
