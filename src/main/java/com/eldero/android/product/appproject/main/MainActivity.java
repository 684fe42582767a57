/*
 * Hosts the main screen. It puts the home-center fragment into main_fram, asks the presenter for
 * the lock state and shortcuts, and then routes onward based on the launch extras. An
 * offline-message launch opens a web page or the message list; otherwise a shortcut JSON extra is
 * parsed and dispatched by its selector type. Results for request codes 7, 9 and 10 are handled
 * here, and all other codes go to the current home fragment, so the fragment field must track the
 * fragment on screen.
 */
package com.eldero.android.product.appproject.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.complat.AppUtils;
import com.eldero.android.complat.BarUtils;
import com.eldero.android.complat.DoubleClickUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.main.Shortcut;
import com.eldero.android.product.R;
import com.eldero.android.product.appproject.main.mvp.MainContract;
import com.eldero.android.product.appproject.main.mvp.MainPresenter;
import com.eldero.android.product.databinding.ActivityMainBinding;
import com.eldero.android.service.AttachSideService;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.utils.ListIntentMethod;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.video2.QrPermissionMainListener;
import app.video2.ShortcutRunnable;
import app.video2.SideServiceClickListener;
import cn.jzvd.Jzvd;

import java.util.List;

@Route(path = "/project/main/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainContract.View {
  /**
   * Filled by the generated injector through the router path, not from an intent extra.
   */
  @Autowired(name = "/main/AttachSideOnClick")
  public AttachSideService attachSideService;
  /**
   * Both defaults stay in place when the launch intent lacks the matching extra.
   */
  @Autowired
  public boolean offlineMsg = false;
  @Autowired
  public String url = "";
  /**
   * Kept so onDestroy can remove the shortcut runnable if it is still queued.
   */
  private Handler mHandler;
  private Runnable mRunnable;
  /**
   * The fragment currently in main_fram; onActivityResult forwards unhandled request codes to it.
   */
  private Fragment fragment;

  @Override
  public void initView() {
    BarUtils.hideStatusBar(this, true);
    // The debug button is made visible only in debug builds, and this code never hides it.
    binding.asBtnDebug.setOnClickListener(new SideServiceClickListener(this));
    if (AppUtils.isDebug()) {
      binding.asBtnDebug.setVisibility(View.VISIBLE);
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public void initData() {
    //加载首页fragment
    fragment = (Fragment) ARouter.getInstance().build("/channel/HomeCenterFragment").navigation();
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.main_fram, fragment);
    transaction.commit();

    // The lock check and shortcut fetch run on every initData call, including calls from
    // onNewIntent.
    presenter.isLockOpen(this);
    presenter.getShortcut();
    // An offline-message launch takes precedence over any shortcut extra: a non-empty url opens in
    // the web view, and an empty one opens the message list.
    if (offlineMsg) {
      if (!StringUtils.isEmpty(url)) {
        ARouter.getInstance().build("/jssdk/WebviewActivity")
            .withString("url", url)
            .navigation();
      } else {
        ARouter.getInstance().build("/message/MessageActivity").navigation();
      }
    } else {
      if (getIntent() != null) {
        String shortcutJson = getIntent().getStringExtra("shortcut");
        if (!StringUtils.isEmpty(shortcutJson)) {
          // fastjson maps the extra onto Shortcut, and the rest of the dispatch depends on its
          // selectorType.
          Shortcut shortcut = JSON.parseObject(shortcutJson, Shortcut.class);
          intentActivity(shortcut);
        }
      }
    }
  }

  private void intentActivity(Shortcut shortcut) {
    final int selectorType = shortcut.getSelectorType();
    String title = shortcut.getJumpName();
    String fileName = SPUtils.init().getString("weexDir");
    // Root of the local weex files: the downloads cache path, then the weexDir preference, each
    // followed by a slash. For example, cache path /c and weexDir pkg give /c/pkg/.
    StringBuilder rootPathbder = new StringBuilder()
        .append(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS))
        .append("/")
        .append(fileName)
        .append("/");
    // Type 1 opens the common template with jumpUrl as colId, for example
    // /c/pkg/views/product_common_template/layout.js?colId=12&VIEW_TITLE=News.
    if (selectorType == 1) {
      StringBuilder maind = new StringBuilder()
          .append(rootPathbder)
          .append("views/product_common_template/layout.js")
          .append("?colId=")
          .append(shortcut.getJumpUrl())
          .append("&VIEW_TITLE=").append(title);

      ARouter.getInstance().build("/weex/WXPageActivity")
          .withString("url", maind.toString())
          .withString("siteId", shortcut.getSiteId())
          .navigation();
    } else if (selectorType == 2) {
      // Type 2 treats jumpUrl as the info id and colId as the resource id, and passes them to
      // ListIntentMethod with an empty last argument.
      InfoBean infoBean = new InfoBean();
      infoBean.setInfoId(shortcut.getJumpUrl());            //编号
      infoBean.setResourceId(shortcut.getColId());          //栏目id
      infoBean.setInfoType(shortcut.getInfoType());         //类型
      ListIntentMethod.intentActivity(infoBean, shortcut.getSiteId(), "");
    } else if (selectorType == 4) {
      // Type 4 matches substrings of the jump name in this order; a name that matches none of them
      // does nothing.
      if (title.contains("扫一扫")) {
        intentQRCode();
      } else if (title.contains("搜索")) {
        StringBuilder main = new StringBuilder()
            .append(rootPathbder)
            .append("businessModule/jmportal/searchBar.js")
            .append("?searchText=&VIEW_TITLE=")
            .append(title);
        ARouter.getInstance().build("/weex/WXPageActivity")
            .withString("url", main.toString())
            .withString("title", shortcut.getTitle())
            .withString("siteId", shortcut.getSiteId())
            .navigation();
      } else if (title.contains("我的消息")) {
        ARouter.getInstance().build("/message/MessageActivity").navigation();
      } else if (title.contains("我的收藏")) {
        ARouter.getInstance().build("/collect/CollectActivity").navigation();
      }
    } else {
      // Every other selector type, such as 0 or 3, opens jumpUrl in the web view.
      ARouter.getInstance().build("/jssdk/WebviewActivity")
          .withString("url", shortcut.getJumpUrl())
          .withString("title", shortcut.getTitle())
          .withString("appId", shortcut.getAppId())
          .navigation();
    }
  }


  @SuppressLint("CheckResult")
  private void intentQRCode() {
    // Both permissions are requested at once, and QrPermissionMainListener receives the combined
    // result along with this activity.
    new RxPermissions(this)
        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new QrPermissionMainListener(this));
  }

  @Override
  public void setPresenter() {
    // initData calls this presenter, so it has to be set before initData runs.
    presenter = new MainPresenter();
  }

  @Override
  public void toastMessage(String noticeInfo) {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // With RESULT_OK this rebuilds the home fragment and also updates the field, so later
      // forwarded results reach the new instance.
      case 7:
        if (resultCode != RESULT_OK) {
          return;
        }
        //加载首页fragment
        fragment = (Fragment) ARouter.getInstance().build("/channel/HomeCenterFragment").navigation();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_fram, fragment);
        transaction.commit();
        break;
      case 9:   //扫一扫结果
        if (resultCode != RESULT_OK) {
          return;
        }
        String qrresult = data.getStringExtra("SCAN_RESULT");
        if (TextUtils.isEmpty(qrresult)) {
          ToastUtils.showShort("已取消");
        } else if ((qrresult.contains(".js") || qrresult.contains(".wx")) && !qrresult.contains(".html")) {
          ARouter.getInstance().build("/weex/WXPageActivity")
              .withString("url", qrresult)
              .navigation();
        } else {
          ARouter.getInstance().build("/jssdk/WebviewActivity")
              .withString("url", qrresult)
              .navigation();
        }
        break;
      case 10://登录返回结果
        // An OK result whose ISOK extra is false reopens login, and so does any result with no
        // data. An OK result with ISOK true, or a non-OK result that has data, does nothing.
        if (resultCode == RESULT_OK && data != null) {
          boolean clearAccount = data.getBooleanExtra("ISOK", false);
          if (!clearAccount) {
            intentLogin();
          }
        } else if (data == null) {
          intentLogin();
        }
        break;
      default:
        // Unlisted codes go to the home fragment, so results for activities it started still reach
        // it.
        if (fragment != null) {
          fragment.onActivityResult(requestCode, resultCode, data);
        }
        break;
    }
  }

  private void intentLogin() {
    ARouter.getInstance().build("/weex/WXLoginActivity")
        .withString("url", BaseConfig.LOGIN_WEEX_URL)
        .withString("title", "登录")
        .navigation();
  }

  @Override
  public void onBackPressed() {
    if(Jzvd.backPress()){
      //播放器优先处理返回键
    }else if (DoubleClickUtils.isDoubleClick(2000)) {
      // Reached only when DoubleClickUtils reports a repeat press within the 2000 window; the
      // pending hint toast is cancelled before the activity finishes.
      ToastUtils.cancel();
      finish();
    } else {
      ToastUtils.showShort(R.string.apply_exit);
    }
  }

  //显示桌面快捷方式
  @Override
  public void showShortcut(List<Shortcut> shortcuts) {
    // Each call starts a new thread. quitSafely after post still delivers the runnable that is
    // already queued, and then the looper ends, so no thread stays alive.
    HandlerThread shortcutThread = new HandlerThread("setShortcutThread");
    shortcutThread.start();
    mRunnable = new ShortcutRunnable(this, shortcuts);
    mHandler = new Handler(shortcutThread.getLooper());
    mHandler.post(mRunnable);
    shortcutThread.quitSafely();
  }

  @Override
  public ActivityMainBinding getBinding(LayoutInflater inflater) {
    return ActivityMainBinding.inflate(inflater);
  }

  @Override
  public void showChannelList(List<ChannelBean> channelBeans) {

  }

  @Override
  public void showEmptyView() {

  }

  @Override
  public void showErrorView() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the shortcut runnable if it is still queued; the null check covers the case where
    // showShortcut never ran.
    if (mHandler != null && mRunnable != null) {
      mHandler.removeCallbacks(mRunnable);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A new intent reruns the whole setup, replacing the home fragment again and repeating the
    // presenter calls and the launch routing.
    initData();
  }
}
