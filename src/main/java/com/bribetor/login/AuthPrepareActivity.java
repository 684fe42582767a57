/*
 * Collects a login name, asks the server what state that account's identity certification is in,
 * and then either opens face detection or swaps in AuthenticateFragment to add or update
 * certification data. When a face photo comes back, it is sent for comparison. A match starts a
 * chain of token request, login, default-matter lookup and user-info save, where each step starts
 * only from the previous step's success callback. The field loginName carries the typed name from
 * the Next click into onActivityResult, so result handling relies on that click having run first
 * in the same instance. Failures of the comparison, token and login steps lay a result mask over
 * flRoot that offers another detection attempt.
 */
package com.bribetor.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.PermissionResult;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.baselib.provider.IDefaultMatter;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.login.databinding.LoginActivityAuthPrepareBinding;
import com.bribetor.login.http.HttpRequest;
import com.bribetor.login.model.FaceContrastModel;
import com.bribetor.login.model.SaveUserInfoModel;
import com.bribetor.login.new_register.util.BitmapUtil;
import com.bribetor.login.new_register.http.IdentityServer;
import com.bribetor.login.new_register.view.AuthenticateFragment;
import com.bribetor.login.new_register.vm.CommonViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证准备
 */
public class AuthPrepareActivity extends BaseDataBindingActivity<LoginActivityAuthPrepareBinding> {
    /**
     * Request code shared by both launches of the detection route and matched in onActivityResult;
     * the photo is handled only when a result arrives with this code and RESULT_OK.
     */
    private final static int REQUEST_CODE = 102;
    /**
     * Resolved through ARouter in initData and used after a successful login to fetch the
     * default-matter string passed to saveUserInfo, so initData must have run before that
     * callback.
     */
    IDefaultMatter mDefaultMatter;
    /**
     * Trimmed name read from the input when Next is clicked; later sent as userId for the face
     * comparison.
     */
    String loginName;
    /**
     * Starts this screen for a result under the caller's requestCode; RESULT_OK is set only after
     * the user info is saved, so the caller can treat it as a finished login.
     */
    public static void actionStart(AppCompatActivity activity, String userType, int requestCode) {
        Intent intent = new Intent(activity, AuthPrepareActivity.class);
        intent.putExtra("userType", userType);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    public int getLayoutID() {
        return R.layout.login_activity_auth_prepare;
    }

    @Override
    public void initData() {
        super.initData();
        // navigation() returns the provider registered at this path; the cast throws
        // ClassCastException here if it does not implement IDefaultMatter.
        mDefaultMatter = (IDefaultMatter) ARouter.getInstance().build("/subscribe/saveDefault").navigation();
        // Prefills the input with the name that saveUserInfo stored after the last successful
        // login; an empty or absent value leaves the field as laid out.
        String loginName = Preferences.getString("loginName");
        if(!TextUtils.isEmpty(loginName)) {
            binding.etLoginName.setText(loginName);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        AuthPrepareActivity activity = this;
        binding.naviBar.setOnLeftBtnClickListener(v -> activity.finish());
        binding.tvNext.setOnClickListener(v -> {
            // 权限
            activity.initPermission(new String[]{Manifest.permission.CAMERA}, (PermissionResult result) -> {
                if (result == PermissionResult.SUCCESS) {
                    // Stored in the field so onActivityResult can send it later as the
                    // comparison's userId.
                    loginName = binding.etLoginName.getText().toString().trim();
                    if (TextUtils.isEmpty(loginName)) {
                        activity.toast("请输入用户名");
                        return;
                    }
                    activity.showProgress();
                    // The response's code decides the route: 4 opens face detection, 2 opens
                    // AuthenticateFragment in add mode, 3 opens it in update mode with the record
                    // id taken from data.id.
                    HttpRequest.Certificates(loginName, new CallBackLis<JsonObject>() {
                        @Override
                        public void onSuccess(String msg, JsonObject object) {
                            activity.dismissProgress();
                            // getAsInt expects a numeric code; any code other than 2, 3 or 4 still
                            // requests an identity token and sets the username on the view model,
                            // but shows no fragment.
                            int code = object.get("code").getAsInt();
                            if(code == 4) {
                                // 去人脸识别
                                ARouter.getInstance().build("/detection/detection").navigation(activity, REQUEST_CODE);
                            } else {
                                // The view model is scoped to this activity, so a fragment hosted
                                // here that asks for it by activity gets this same instance with
                                // the username, mode and id set below.
                                CommonViewModel commonViewModel = ViewModelProviders.of(activity).get(CommonViewModel.class);
                                commonViewModel.requestIdentityToken();
                                commonViewModel.getModel().setUsername(loginName);
                                if(code == 2) { // 去认证
                                    commonViewModel.setAddOrUpdate(0);
                                    // The fragment replaces android.R.id.content, covering this
                                    // layout, and goes on the back stack so Back returns here;
                                    // commitAllowingStateLoss lets the commit go through even if
                                    // the state was already saved when the response arrived.
                                    activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AuthenticateFragment()).addToBackStack("fs").commitAllowingStateLoss();
                                } else if(code == 3) { // 去更新
                                    commonViewModel.setAddOrUpdate(1);
                                    commonViewModel.setId(object.get("data").getAsJsonObject().get("id").getAsString());
                                    activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AuthenticateFragment()).addToBackStack("fs").commitAllowingStateLoss();
                                }
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            activity.dismissProgress();
                            activity.toast("网络异常");
                        }
                    });
                } else if (result == PermissionResult.FAILURE) {
                    activity.toastLong("人脸识别需要您通过相机和读写权限,才能使用该功能");
                } else {
                    activity.toastLong("人脸识别需要您通过相机和读写权限，您需要去设置中打开相机和读写权限，才能使用该功能");
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the detection screen launched with REQUEST_CODE is
        // handled; a cancelled detection does nothing.
        if(requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if(null != data) {
                String photoPath = data.getStringExtra("photoPath");
                try {
                    // The photo at photoPath is read as Base64; if this throws, the catch below
                    // only prints the trace, and no progress indicator has been shown yet.
                    String base64 = BitmapUtil.fileToBase64(photoPath);
                    Map<String, Object> params = new HashMap<>();
                    params.put("userId", loginName);
                    params.put("source_img", base64);
                    showProgress();
                    HttpRequest.faceContrast(params, new CallBackLis<FaceContrastModel>() {
                        @Override
                        public void onSuccess(String msg, FaceContrastModel faceContrastModel) {
                            if(faceContrastModel.isResult()) {
                                // 授权，获取用户信息并保存
                                FaceContrastModel.UserCenterBean userCenter = faceContrastModel.getUserCenter();
                                // On a match, the token is fetched and installed on the shared
                                // RetrofitHelper instance before the login call that depends on
                                // it; the progress indicator stays up through every step until a
                                // failure or saveUserInfo's callbacks dismiss it.
                                IdentityServer.getAccessToken().subscribe(new SimpleObserver<String>(){
                                    @Override
                                    public void onNext(String s) {
                                        // The token is read from the data object of the response
                                        // body.
                                        JSONObject jsonObject = JSON.parseObject(s);
                                        jsonObject = jsonObject.getJSONObject("data");
                                        String token = jsonObject.getString("token");
                                        RetrofitHelper.getInstance().setAccess_token(token);
                                        JSONObject param = new JSONObject();
                                        // The comparison result carries the ID number
                                        // SM4-encrypted in ECB mode; it is decrypted with the key
                                        // given here before being sent as cardNumber.
                                        String idNumber = SM4Utils.sm4DecryptECB(userCenter.getIdNumber(), "SM4_KEY_PLACEHOLDER");
                                        param.put("cardNumber", idNumber);
                                        param.put("loginName", userCenter.getUserId());
                                        param.put("appmark", "APP_MARK_PLACEHOLDER");
                                        HttpRequest.gsAppPerLogin(param.toJSONString(), new CallBackLis<UserInfoModel>() {
                                            @Override
                                            public void onSuccess(String msg, UserInfoModel model) {
                                                String userType = "personal_user";
                                                // With userType fixed to personal_user, selector is
                                                // 0 here; 1 would be chosen only for another type.
                                                int selector = TextUtils.equals(userType, "personal_user") ? 0 : 1;
                                                // saveUserInfo runs from the provider's callback
                                                // with the returned matter string, which
                                                // saveUserInfo parses as a JSON array.
                                                mDefaultMatter.getDefaultMatter(model.getLoginName(), selector, matter -> saveUserInfo(model, matter));
                                            }

                                            @Override
                                            public void onFailure(String errorCode, String errorMsg) {
                                                dismissProgress();
                                                binding.flRoot.addView(detectResultMask(false));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissProgress();
                                        binding.flRoot.addView(detectResultMask(false));

                                    }
                                });
                            } else {
                                dismissProgress();
                                binding.flRoot.addView(detectResultMask(false));
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            dismissProgress();
                            binding.flRoot.addView(detectResultMask(false));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                binding.flRoot.addView(detectResultMask(false));
            }
        }
    }
    /**
     * Inflates a new overlay on each call; callers add it to flRoot, so repeated failures stack
     * masks until each is dismissed. On failure, back only removes this mask, while one-more-try
     * removes it and relaunches detection with REQUEST_CODE so its result comes back through
     * onActivityResult. On success the buttons are hidden and the mask stays until the activity
     * finishes.
     */
    final View detectResultMask(boolean success) {
        View mask = View.inflate(_context, R.layout.login_view_detect_result, null);
        ImageView imageView = mask.findViewById(R.id.image_view);
        TextView tvDetectResult = mask.findViewById(R.id.tv_detect_result);
        LinearLayout llBtn = mask.findViewById(R.id.ll_btn);
        AlphaTextView tvBack = mask.findViewById(R.id.tv_back);
        AlphaTextView tvOneMoreTry = mask.findViewById(R.id.tv_one_more_try);
        if(success) {
            imageView.setImageResource(R.drawable.login_face_detect_success);
            tvDetectResult.setText("人脸识别成功");
            llBtn.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.login_face_detect_failure);
            tvDetectResult.setText("人脸识别失败");
            llBtn.setVisibility(View.VISIBLE);
            final AuthPrepareActivity self = this;
            tvBack.setOnClickListener( v-> {
                binding.flRoot.removeView(mask);
            });
            tvOneMoreTry.setOnClickListener(v -> {
                binding.flRoot.removeView(mask);
                // 去人脸识别
                ARouter.getInstance().build("/detection/detection").navigation(self, REQUEST_CODE);
            });
        }
        return mask;
    }

    /**
     * Posts the logged-in user's profile with the default-matter list parsed from defaultMatters;
     * userId and subscriber both get the login name. Login state and the saved login name are
     * written only on success; a failure dismisses progress and finishes without a result.
     */
    final void saveUserInfo(UserInfoModel model, String defaultMatters) {
        JSONArray jsonArray = JSON.parseArray(defaultMatters);
        Map<String, Object> params = new HashMap<>();
        params.put("name", model.getUserName());
        params.put("gred", model.getRealLvl());
        params.put("type", "Android");
        params.put("tellPhone", model.getUserMobile());
        params.put("logo", "");
        params.put("userId", model.getLoginName());
        params.put("subscriber", model.getLoginName());
        params.put("list", jsonArray);
        HttpRequest.saveOrUpdateUserInfo(params, new CallBackLis<SaveUserInfoModel>() {
            @Override
            public void onSuccess(String msg, SaveUserInfoModel saveUserInfoModel) {
                dismissProgress();
                toast("登录成功！");
                LoginCacheUtils.setLogin(true);
                LoginCacheUtils.setUserInfo(model);
                LoginCacheUtils.setUserPsd(model.getPwd());
                Preferences.saveString("loginName", model.getLoginName());
                binding.flRoot.addView(detectResultMask(true));
                // The success mask stays for one second before RESULT_OK is set and the activity
                // closes.
                new Handler().postDelayed(() -> {
                    AuthPrepareActivity.this.setResult(Activity.RESULT_OK);
                    AuthPrepareActivity.this.finish();
                }, 1000);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dismissProgress();
                AuthPrepareActivity.this.finish();
            }
        });
    }
}
