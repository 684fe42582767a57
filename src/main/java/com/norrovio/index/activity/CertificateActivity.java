/*
 * Shows a masked card for the certificate type passed in the launching intent. It also links to
 * that type's detail screen. The photo button asks the injected provider for the logged-in user's
 * stored files of that type. The provider callback then opens a viewer when files exist, or an
 * editor otherwise, passing an id and a side flag chosen from the certificate type. initView must
 * inject the provider before any click reaches the handler in initListener.
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.CertDetailListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.ICertDetailList;
import com.bribetor.baselib.util.Constants;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivityCertificateBinding;

import java.util.ArrayList;

public class CertificateActivity extends BaseDataBindingActivity<IndexActivityCertificateBinding> {
    /**
     * Filled by ARouter.inject in initView. If it stays null, tapping the photo button does
     * nothing.
     */
    @Autowired(name = "/user/certDetailList")
    ICertDetailList iCertDetailList;

    /**
     * Set from the "certificate" extra in initView and read by every click handler after that.
     */
    Constants.Certificate certificate;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_certificate;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs before the listeners can fire, so iCertDetailList is set by the time the photo
        // button is clicked.
        ARouter.getInstance().inject(this);
        // Precondition: the intent carries this extra under the key actionStart writes, because
        // getName is called on it immediately.
        certificate = (Constants.Certificate) getIntent().getSerializableExtra("certificate");
        binding.naviBar.setTitle(certificate.getName());
        if (certificate == Constants.Certificate.SFZ) {
            binding.llCertificate.setBackgroundResource(R.drawable.index_certificate_sfz_bg);
        } else if (certificate == Constants.Certificate.SHBZK) {
            binding.llCertificate.setBackgroundResource(R.drawable.index_certificate_sbk_bg);
        } else if (certificate == Constants.Certificate.ZFGJJ) {
            binding.llCertificate.setBackgroundResource(R.drawable.index_certificate_gjj_bg);
            // For ZFGJJ the photo button is hidden, so only SFZ and SHBZK normally reach its click
            // handler.
            binding.tvCertPhoto.setVisibility(View.GONE);
        }

        // Personal fields are shown as asterisk masks, not as values from the user record.
        binding.tv1Left.setText("姓名：*****");
        binding.tv2Left.setText("证件号：***********");
        binding.tv4Left.setText("**********");
        binding.tv4Right.setVisibility(View.VISIBLE);
        binding.tv4Right.setText("状态：*******");
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        final CertificateActivity activity = this;

        binding.naviBar.setOnLeftBtnClickListener(v -> activity.finish());
        binding.tvGotoDetail.setOnClickListener(v -> {
            CertificateDetailActivity.actionStart(_context, certificate);
        });

        binding.tvCertPhoto.setOnClickListener(view -> {
            // SFZ maps to side flag "1" and SHBZK to "0", each with its own fixed id string. Any
            // other type leaves both strings empty.
            String isTwoSide = "";
            String certId = "";
            if (certificate == Constants.Certificate.SFZ) {
                isTwoSide = "1";
                certId = "bf677b65bf2511e99bf2fa163e73558c";
            } else if (certificate == Constants.Certificate.SHBZK) {
                isTwoSide = "0";
                certId = "cd021f33bf2511e99bf2fa163e73558c";
            }

            // Final copies, so the anonymous callback below can capture them.
            final String finalCertId = certId;
            final String finalIsTwoSide = isTwoSide;
            if (iCertDetailList != null) {
                // The lookup is keyed by the cached login name and the id chosen above.
                iCertDetailList.getCertDetailList(LoginCacheUtils.getUserInfo().getLoginName(), certId, new CallBackLis<ArrayList<CertDetailListModel>>() {
                    @Override
                    public void onSuccess(String code,final ArrayList<CertDetailListModel> certDetailListModels) {
                        activity.dismissProgress();
                        // A non-empty list opens the viewer with the whole list. Null or empty
                        // opens the editor, which receives the id and side flag instead.
                        if (certDetailListModels != null && certDetailListModels.size() > 0) {
                            ARouter.getInstance().build("/user/certView")
                                    .withString("title", certificate.getName())
                                    .withSerializable("detailList", certDetailListModels)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/user/certEdit")
                                    .withString("title", certificate.getName())
                                    .withString("certId", finalCertId)
                                    .withString("isTwoSide", finalIsTwoSide)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        activity.dismissProgress();
                    }


                });
            }
        });
    }

    /**
     * Stores the enum under the "certificate" key that initView reads back.
     */
    public static void actionStart(Context context, Constants.Certificate certificate) {
        Intent intent = new Intent(context, CertificateActivity.class);
        intent.putExtra("certificate", certificate);
        context.startActivity(intent);
    }
}
