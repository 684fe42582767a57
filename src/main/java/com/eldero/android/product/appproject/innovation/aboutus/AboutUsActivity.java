package com.eldero.android.product.appproject.innovation.aboutus;

import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.databinding.ActivityAboutUsBinding;

/**
 * About the app: its name and version, and the user agreement and privacy policy pages (the same
 * pages the sign-in screen links to).
 */
@Route(path = "/project/innovation/aboutus/AboutUsActivity")
public class AboutUsActivity extends BaseActivity<AboutUsPresenter, ActivityAboutUsBinding> {

    public static final String USER_AGREEMENT_URL = "https://portal.example/jmopen_files/webapp/html5/yhfwxywotlw/index.html";
    public static final String SECRET_AGREEMENT_URL = "https://portal.example/jmopen_files/webapp/html5/yszcflwyj/index.html";

    @Override
    public ActivityAboutUsBinding getBinding(LayoutInflater inflater) {
        return ActivityAboutUsBinding.inflate(inflater);
    }

    @Override
    public void setPresenter() {
        presenter = new AboutUsPresenter();
    }

    @Override
    public void initView() {
        binding.icBack.setOnClickListener(v -> onBackPressed());
        binding.userAgreementTv.setOnClickListener(v -> openPage(USER_AGREEMENT_URL, "用户协议"));
        binding.secretAgreementTv.setOnClickListener(v -> openPage(SECRET_AGREEMENT_URL, "隐私政策"));
    }

    @Override
    public void initData() {
        binding.aboutvison.setText(BaseConfig.APP_NAME + " V" + BaseConfig.VERSION_NAME);
    }

    private void openPage(String url, String title) {
        ARouter.getInstance().build("/jssdk/WebviewActivity")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
