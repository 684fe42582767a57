/*
 * Offline fallback screen that keeps trying to load the home channels and moves to MainActivity as
 * soon as they arrive. Two countdown timers lock the refresh button for 3 s and the enter button
 * for 6 s. A Timer retries after 1 s and then every 5 s, and the refresh button triggers a manual
 * retry. refreshType records which kind of retry is running: only a manual one ("2") shows the
 * no-network dialog and restarts both countdowns on an empty result. A successful load opens
 * MainActivity with showLocalHomePage false, the enter button opens it with true, and either way
 * this screen finishes.
 */
package com.eldero.android.product.appproject.main.offline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import com.eldero.android.base.BaseActivity;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.complat.BarUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.appproject.innovation.appsite.bean.SiteSort;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.appproject.main.channel.ChannelContract;
import com.eldero.android.product.databinding.ActivityEmergencyBinding;
import com.eldero.android.widget.dialog.JmDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EmergencyActivity extends BaseActivity<EmergencyPresenter, ActivityEmergencyBinding> implements ChannelContract.View {

  /**
   * Holds the activity weakly, so a pending countdown does not keep a destroyed screen reachable;
   * each callback checks that it is still there.
   */
  public static class MyRefreshCountInEmergency extends CountDownTimer {

    private final WeakReference<EmergencyActivity> mActivity;

    public MyRefreshCountInEmergency(long millisInFuture, long countDownInterval, EmergencyActivity activity) {
      super(millisInFuture, countDownInterval);
      mActivity = new WeakReference<>(activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
      if (mActivity.get() != null) {
        // Ticks rarely land on whole seconds, and millisUntilFinished / 1000 + 1 rounds the
        // remaining time up: 2999 ms gives 2 + 1 = 3 and 1995 ms gives 1 + 1 = 2. A tick of
        // exactly 3000 would show 4, so it is special-cased.
        if (millisUntilFinished == 3000) {
          mActivity.get().binding.btnRefresh.setText("刷新（3秒）");
        } else {
          mActivity.get().binding.btnRefresh.setText(
            new StringBuilder()
              .append("刷新（")
              .append(millisUntilFinished / 1000 + 1)
              .append("秒）")
              .toString());
        }
        // The button stays unclickable on every tick, and only onFinish re-enables it.
        mActivity.get().binding.btnRefresh.setClickable(false);
      }
    }

    @Override
    public void onFinish() {
      if (mActivity.get() != null) {
        mActivity.get().binding.btnRefresh.setText("刷新");
        mActivity.get().binding.btnRefresh.setClickable(true);
      }
    }
  }

  public static class MyEnterCountInEmergency extends CountDownTimer {

    private final WeakReference<EmergencyActivity> mActivity;

    public MyEnterCountInEmergency(long millisInFuture, long countDownInterval, EmergencyActivity activity) {
      super(millisInFuture, countDownInterval);
      mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      if (mActivity.get() != null) {
        // Same rounding as the refresh countdown: exactly 6000 would give 6 + 1 = 7, so that value
        // is special-cased.
        if (millisUntilFinished == 6000) {
          mActivity.get().binding.btnEnter.setText("进入精简版（6秒）");
        } else {
          mActivity.get().binding.btnEnter.setText(new StringBuilder().append("进入精简版（").append((millisUntilFinished / 1000) + 1).append("秒）").toString());
        }
        mActivity.get().binding.btnEnter.setClickable(false);
      }
    }

    @Override
    public void onFinish() {
      if (mActivity.get() != null) {
        mActivity.get().binding.btnEnter.setText("进入精简版");
        mActivity.get().binding.btnEnter.setClickable(true);
      }
    }
  }

  private MyRefreshCountInEmergency myRefreshCount;
  private MyEnterCountInEmergency myEnterCount;

  private String refreshType = "1"; // 1 自动刷新  2 手动点击
  private JmDialog jmDialog;


  /**
   * finish() removes this screen, so going back from MainActivity does not return here.
   */
  private void intentMain(Boolean showLocalHomePage) {
    Intent intent = new Intent(EmergencyActivity.this, MainActivity.class);
    intent.putExtra("showLocalHomePage", showLocalHomePage);
    startActivity(intent);
    EmergencyActivity.this.finish();
  }

  /**
   * 刷新数据
   */
  private void refreshData() {
    // Loading shows on every retry, including the automatic ones.
    binding.statusView.showLoading();
    if (NetworkUtils.isConnected()) {
      // A manual retry cancels the enter countdown. cancel does not call onFinish, so the enter
      // button stays unclickable until showEmptyView restarts the countdown.
      if ("2".equals(refreshType)) {
        if (myEnterCount != null) {
          myEnterCount.cancel();
        }
      }
      // The answer arrives through showChannelsList or showEmptyView.
      presenter.requestChannelsList(true);  // 请求首页频道数据
    } else {
      binding.statusView.hideView();
      // With no connection, automatic retries fail silently, while a manual one shows a dialog
      // whose button does nothing further.
      if ("2".equals(refreshType)) {
        jmDialog = new JmDialog.Builder(EmergencyActivity.this).setTitle("请检查网络是否正常！").setPositiveButton("确定", new JmDialog.Builder.OnPositiveListener() {
          @Override
          public void onClick(int which, String positiveText, String indicatorUrl) {

          }
        }).create();
        jmDialog.show();
      }
    }
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void initData() {
    // Both countdowns tick every 1000 ms, and the first tick comes right after start, so the
    // labels show 3 and 6 seconds at once.
    myRefreshCount = new MyRefreshCountInEmergency(3000, 1000, EmergencyActivity.this);
    myEnterCount = new MyEnterCountInEmergency(6000, 1000, EmergencyActivity.this);
    myRefreshCount.start();
    myEnterCount.start();
    // The first automatic retry comes after 1 s and the next every 5 s, on the Timer's own thread.
    timer.schedule(task, 1000, 5000);
  }

  @Override
  public void initView() {
    BarUtils.setStatusBarColor(this, Color.parseColor("#3b64ee"), false);
    binding.tvTipsContent1.setText("首先请检查网络，确保手机可以正常连接互联网；");
    binding.tvTipsContent2.setText("在确保网络正常的情况下，您可以点击“刷新”按钮或进入“精简版”，办理紧急业务；");
    binding.tvNotes.setText("注：精简版当前仅提供健康码业务办理功能。");
    binding.btnRefresh.setOnClickListener(v -> {
      refreshType = "2";
      refreshData();
    });
    binding.btnEnter.setOnClickListener(v -> {
      intentMain(true);
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops both countdowns and the retry Timer, and dismisses the most recently created dialog.
    if (myRefreshCount != null) {
      myRefreshCount.cancel();
    }
    if (myEnterCount != null) {
      myEnterCount.cancel();
    }
    if (timer != null) {
      timer.cancel();
    }
    if (jmDialog != null) {
      jmDialog.dismiss();
    }
  }

  @Override
  public void setPresenter() {
    presenter = new EmergencyPresenter();
  }

  @Override
  public void showChannelsList(List<ChannelBean> channelList, boolean flag) {
    // Any channel list that arrives is taken to mean the network is back; the list itself is not
    // used here.
    binding.statusView.hideView();
    intentMain(false);
  }

  @Override
  public void showEmptyView() {
    binding.statusView.hideView();
    // Only after a manual retry are both countdowns restarted, locking both buttons again for 3
    // and 6 s; an automatic retry that gets nothing leaves the buttons unchanged.
    if ("2".equals(refreshType)) {
      if (myRefreshCount != null) {
        myRefreshCount.cancel();
        myRefreshCount.start();
      }
      if (myEnterCount != null) {
        myEnterCount.cancel();
        myEnterCount.start();
      }
    }
  }

  @Override
  public void toastMessage(String msg) {
    if (!StringUtils.isEmpty(msg)) {
      ToastUtils.showShort(msg);
    }
  }

  @Override
  public ActivityEmergencyBinding getBinding(LayoutInflater inflater) {
    return ActivityEmergencyBinding.inflate(inflater, null, false);
  }

  // periodically retries loading the channels while this screen is shown
  public Timer timer = new Timer();
  public TimerTask task = new TimerTask() {
    @Override
    public void run() {
      // refreshData touches views, so the work moves to the UI thread, and the retry is marked
      // automatic first.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          refreshType = "1";
          refreshData();
        }
      });
    }
  };

  /**
   * The caller receives this screen's result under request code 7777.
   */
  public static void startEmergencyActivityForResult(Activity activity) {
    Intent intent = new Intent();
    intent.setClass(activity, EmergencyActivity.class);
    activity.startActivityForResult(intent, 7777);
  }

  @Override
  public void showTipsForOffline() {

  }

  @Override
  public void requestVersionUpdate() {

  }

  @Override
  public void showNoticeParameter(String banceState, String banceAndroidVersion, String banceIosVersion) {

  }

  @Override
  public void showLocationDialog(List<SiteSort> rootDomain) {

  }

  @Override
  public void showErrorView() {

  }
}
