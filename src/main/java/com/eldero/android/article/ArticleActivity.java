/*
 * Hosts the article screen by wrapping a routed fragment. Launch values are copied into the public
 * fields by ArticleActivity$$ARouter$$Autowired, and initData forwards them to the fragment at the
 * "/article/ArticleFragment" route. The window is marked secure, and back presses go to the video
 * player before the default handling.
 */
package com.eldero.android.article;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.article.databinding.ActivityArticleBinding;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.complat.BarUtils;

import cn.jzvd.Jzvd;

@Route(path = "/article/ArticleActivity")
public class ArticleActivity extends BaseActivity<ArticlePresenter, ActivityArticleBinding> {

  @Autowired public InfoBean infoEntity;
  @Autowired public String infotype = "";
  @Autowired public String videoUrl = "";
  @Autowired public String videoImg = "";
  /**
   * Has no default, so it stays null when the extra is absent, and null is what the fragment then
   * receives.
   */
  @Autowired public String siteId;

  @Override
  public void initData() {
    // The router's result is cast straight to Fragment and added without a check.
    Fragment fragment =
        (Fragment)
            ARouter.getInstance()
                .build("/article/ArticleFragment")
                .withParcelable("infoEntity", infoEntity)
                .withString("infoType", infotype)
                .withString("videoUrl", videoUrl)
                .withString("videoImg", videoImg)
                .withString("siteId", siteId)
                .navigation();
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(R.id.wrap_fl, fragment);
    // commit schedules the transaction, so the fragment is attached after initData returns rather
    // than immediately.
    fragmentTransaction.commit();
  }

  @Override
  public void setPresenter() {}

  @Override
  public void initView() {
    BarUtils.setStatusBarColor(this, Color.WHITE, true);
    // Only the shared toolbar is hidden.
    binding.topToolbar.setVisibility(View.GONE);
  }

  @Override
  public void showEmptyView() {}

  @Override
  public void showErrorView() {}

  @Override
  public void toastMessage(String message) {}

  @Override
  public void onBackPressed() {
    // Let a full-screen video player consume the back press first
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public ActivityArticleBinding getBinding(LayoutInflater inflater) {
    Window window = getWindow();
    // Set before the layout is inflated, so the content is never shown without the secure flag,
    // which blocks screenshots and display on non-secure screens.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    return ActivityArticleBinding.inflate(inflater);
  }
}
