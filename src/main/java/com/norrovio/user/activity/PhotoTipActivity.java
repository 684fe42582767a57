/*
 * Guides the user to photograph a certificate, uploads the captured images, then saves the
 * certificate record for the user. The launching Intent supplies a title, a certId that picks the
 * sample images and whether the back view is shown, and isTwoSide. Each tap opens
 * CertificateCameraActivity once camera permission is granted, and onActivityResult stores the
 * returned path for that side. With "0" only the front is uploaded; with "1" both uploads run in
 * sequence, front then back, once both paths exist. The returned file ids go to certSave.
 */
package com.norrovio.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.PermissionResult;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.FileCallBackLis;
import com.bribetor.baselib.net.upload.UploadRetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityPhotoTipBinding;
import com.norrovio.user.http.HttpRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this ARouter path, so it can be opened by route as well as through actionStart.
 */
@Route(path = "/user/certEdit")
public class PhotoTipActivity extends BaseDataBindingActivity<UserActivityPhotoTipBinding> {

    //请求码
    private static final int FRONT_REQUEST_CODE = 111;
    /**
     * The two request codes let onActivityResult tell which side a camera result belongs to.
     */
    private static final int BACK_REQUEST_CODE = 112;

    /**
     * Chooses the sample images in initData and is sent as "certId" in certSave.
     */
    private String certId;
    /**
     * 0:只上传证件正面
     * 1:需要上传证件正面和反面
     */
    private String isTwoSide;
    /**
     * Local file paths returned by the camera screen; each stays null until a photo for that side
     * comes back.
     */
    private String frontPath;
    private String backPath;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_photo_tip;
    }

    @Override
    public void initData() {
        super.initData();

        isTwoSide = getIntent().getStringExtra("isTwoSide");

        String title = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(title);
        binding.tvMessage.setText("请拍摄实体证件照片");
        certId = getIntent().getStringExtra("certId");
        // certId is compared literally against fixed ids. An id that matches none of the branches
        // keeps the layout's default images and both views.
        if (TextUtils.equals(certId, "bf677b65bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.user_idcard_front);
            binding.ivBack.setImageResource(R.drawable.user_idcard_back);
        } else if (TextUtils.equals(certId, "cd021f33bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.user_sbk_front);
            // For ids that hide ivBack only a front photo can be taken, because the hidden view
            // receives no taps.
            binding.ivBack.setVisibility(View.GONE);
        } else if (TextUtils.equals(certId, "f48ef6e2bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.user_jsz_zhu);
            binding.ivBack.setImageResource(R.drawable.user_jsz_fu);
        } else if (TextUtils.equals(certId, "fe725275bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.user_xsz_zhu);
            binding.ivBack.setImageResource(R.drawable.user_xsz_fu);
        } else if (TextUtils.equals(certId, "0894358ebf2611e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.user_passport_zhu);
            binding.ivBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });
        // The front and back views share openCamera and differ only in the side flag and request
        // code.
        binding.ivFront.setOnClickListener(view -> {
            //初始化权限
            openCamera(CertificateCameraActivity.FRONT, FRONT_REQUEST_CODE);
        });
        binding.ivBack.setOnClickListener(view -> {
            //初始化权限
            openCamera(CertificateCameraActivity.BACK, BACK_REQUEST_CODE);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("photoPath");
                if (requestCode == FRONT_REQUEST_CODE) {
                    frontPath = path;
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    binding.ivFront.setImageBitmap(bitmap);
                    // After a front result, ivFront stops accepting taps. ivBack stays enabled, so
                    // its photo can be taken again.
                    binding.ivFront.setEnabled(false);
                } else if (requestCode == BACK_REQUEST_CODE) {
                    backPath = path;
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    binding.ivBack.setImageBitmap(bitmap);
                }

                // The upload check runs after every successful camera result. With "0" the front
                // file goes up straight away, and certSave gets an empty back id.
                if (TextUtils.equals(isTwoSide, "0")) {
                    showProgress();
                    // The upload callback receives raw response text, which is parsed for
                    // "fileId". A parse failure closes the progress dialog and shows a
                    // network-error toast instead of saving.
                    UploadRetrofitHelper.getInstance().uploadFile("https://203.0.113.10:8005/movePortal/uploadImg", new File(frontPath), new FileCallBackLis() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String frontId = jsonObject.getString("fileId");
                                certSave(frontId, "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dismissProgress();
                                toast("网络异常");
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            dismissProgress();
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                } else if (TextUtils.equals(isTwoSide, "1")) {
                    // With "1" nothing is sent until both paths are set, so the first of the two
                    // results only records its path. For example, if the front comes first, the
                    // later back result starts the uploads.
                    if (frontPath != null && backPath != null) {

                        // Starts the progress shown for the whole chain; each success or failure
                        // branch below is responsible for dismissing it.
                        showProgress();

                        //上传正面
                        UploadRetrofitHelper.getInstance().uploadFile("https://203.0.113.10:8005/movePortal/uploadImg", new File(frontPath), new FileCallBackLis() {
                            @Override
                            public void onSuccess(String response) {
                                String frontId = "";
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    frontId = jsonObject.getString("fileId");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    dismissProgress();
                                    toast("网络异常");
                                    return;
                                }
                                // frontId is assigned twice, so it is not effectively final and
                                // the inner callback cannot capture it; this copy can. The back
                                // upload starts only inside the front upload's success, so both
                                // ids are known when certSave runs, and a failure at either stage
                                // just closes the progress dialog.
                                String finalFrontId = frontId;

                                //上传反面
                                UploadRetrofitHelper.getInstance().uploadFile("https://203.0.113.10:8005/movePortal/uploadImg", new File(backPath), new FileCallBackLis() {
                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String backId = jsonObject.getString("fileId");
                                            certSave(finalFrontId, backId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            dismissProgress();
                                            toast("网络异常");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        dismissProgress();
                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }
                                });
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                dismissProgress();
                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
                    }
                }


            }
        }
    }

    /**
     * 额外证件保存
     */
    private void certSave(String frontId, String backId) {
        // The map carries the stored certId, the user id, and the two uploaded file ids under
        // "frontCard" and "backCard".
        Map<String, Object> map = new HashMap<>();
        map.put("certId", certId);
        // The user id sent is the login name from the login cache.
        map.put("userId", LoginCacheUtils.getUserInfo().getLoginName());
        map.put("frontCard", frontId);
        map.put("backCard", backId);
        HttpRequest.certSave(map, new CallBackLis<JsonObject>() {
            @Override
            public void onSuccess(String tag, JsonObject jsonObject) {
                dismissProgress();
                // A server "code" of 0 closes the screen. The "msg" text is shown in every case,
                // including right after finish.
                int code = jsonObject.get("code").getAsInt();
                if (code == 0) {
                    finish();
                }
                toast(jsonObject.get("msg").getAsString());
            }

            @Override
            public void onFailure(String tag, String msg) {
                dismissProgress();
                toast("网络异常");
            }
        });
    }

    private void openCamera(String flag, int requestCode) {
        // The callback handles three outcomes. SUCCESS launches the camera for the given side,
        // FAILURE shows a short denial message, and any other result shows a message that points
        // the user to system settings.
        initPermission(new String[]{Manifest.permission.CAMERA}, permissionResult -> {
            if (permissionResult == PermissionResult.SUCCESS) {
                // The camera is started with this activity and requestCode, so the photo path
                // returns through onActivityResult.
                CertificateCameraActivity.actionStart(PhotoTipActivity.this, flag, requestCode);
            } else if (permissionResult == PermissionResult.FAILURE) {
                toastLong("人脸识别需要您通过相机和读写权限,才能使用该功能");
            } else {
                toastLong("人脸识别需要您通过相机和读写权限，您需要去设置中打开相机和读写权限，才能使用该功能");
            }
        });
    }

    /**
     * isTwoSide is expected to be "0" or "1"; with any other value a camera result stores its path
     * but never starts an upload.
     */
    public static void actionStart(Context context, String title, String certId, String isTwoSide) {
        Intent intent = new Intent(context, PhotoTipActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("certId", certId);
        intent.putExtra("isTwoSide", isTwoSide);
        context.startActivity(intent);
    }
}
