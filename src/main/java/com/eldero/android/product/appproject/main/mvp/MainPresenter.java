/*
 * Presenter for the main screen. It asks MainModle for shortcut buttons and the channel service
 * for the home channels, then forwards each result to the attached view. It checks getView() in
 * every callback because the view may be detached by the time a reply arrives. setShortcuts turns
 * a shortcut list into dynamic launcher shortcuts that reopen MainActivity, with the shortcut
 * carried as JSON. The ARouter fields are filled by injection.
 */
package com.eldero.android.product.appproject.main.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.bean.UserInfoBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.channel.bean.FirstEntity;
import com.eldero.android.main.MainModle;
import com.eldero.android.main.Shortcut;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.appproject.main.channel.ChannelService;
import com.eldero.android.service.FingerprintService;
import com.eldero.android.service.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MainPresenter extends BasePresenter<MainContract.View, ActivityEvent> implements MainContract.Presenter {

  private final MainModle mainModle = new MainModle();

  /**
   * Null until MainPresenter$$ARouter$$Autowired.inject runs; requestFirst checks for this.
   */
  @Autowired(name = "/channel/ChannelModel")
  public ChannelService channelService;

  @Autowired(name = "/biometric/FingerprintManager")
  public FingerprintService fingerprintService;

  @Autowired(name = "/user/UserModel")
  public UserService userService;


  private int errorNum = 2;


  @Override
  public void isLockOpen(Activity activity) {
  }

  private void lockOpen(Activity activity, UserInfoBean userBean) {
  }


  /**
   * 获取快捷方式按钮
   */
  @Override
  public void getShortcut() {
    // A failure only shows a toast; shortcuts already on screen are left as they are.
    mainModle.requestShortcut(new RequestCallBack<List<Shortcut>>() {
      @Override
      public void onSuccess(List<Shortcut> shortcuts) {
        if (getView() != null) {
          getView().showShortcut(shortcuts);
        }
      }

      @Override
      public void onFail(int code, String msg) {
        if (getView() != null) {
          getView().toastMessage(msg);
        }
      }
    });

  }


  /**
   * 请求频道
   */
  @Override
  public void requestFirst() {
    if (channelService == null) {
      return;
    }

    channelService.requestFirst(new RequestCallBack<FirstEntity>() {
      @Override
      public void onSuccess(FirstEntity firstEntity) {
        // A null entity, a missing channel list and any failure all end in the empty view.
        if (firstEntity != null && firstEntity.getChannels() != null) {
          if (getView() != null) {
            getView().showChannelList(firstEntity.getChannels());
          }
        } else {
          if (getView() != null) {
            getView().showEmptyView();
          }
        }
      }

      @Override
      public void onFail(int code, String msg) {
        if (getView() != null) {
          getView().showEmptyView();
        }
      }
    });

  }


  /**
   * 设置快捷方式
   */
  @Override
  public void setShortcuts(Context context, List<Shortcut> shortcuts) {
    // ShortcutManager exists from API 25. This method waits on every icon download, so it must be
    // called off the main thread.
    ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
    ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>();
    // The targets are kept so each Glide request is cleared only after the shortcuts, with their
    // bitmaps, have been handed to the ShortcutManager.
    ArrayList<FutureTarget> targets = new ArrayList<>();
    for (Shortcut shortcut : shortcuts) {
      Intent intent = new Intent(context, MainActivity.class);
      intent.setAction(Intent.ACTION_MAIN);
      // MainActivity receives the whole Shortcut as JSON in the "shortcut" extra.
      intent.putExtra("shortcut", com.alibaba.fastjson.JSON.toJSONString(shortcut));

      // getIid becomes the shortcut id, and the title serves as both the short and the long label.
      ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcut.getIid())
          .setShortLabel(shortcut.getTitle())
          .setLongLabel(shortcut.getTitle())
          .setIntent(intent);

      RequestBuilder load = Glide.with(context).load(shortcut.getIconPath());
      // load the icon at its original size and wait for it below
      FutureTarget submit = load.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
      targets.add(submit);
      try {
        // Waits on this thread for each icon in turn. An image that is not a BitmapDrawable
        // leaves the shortcut without an icon.
        BitmapDrawable bitmap = (BitmapDrawable) submit.get();
        ShortcutInfo.Builder icon = builder.setIcon(Icon.createWithBitmap(bitmap.getBitmap()));
        icon.setIntent(intent);
      } catch (InterruptedException | ExecutionException | ClassCastException e) {
        e.printStackTrace();
      }
      // The shortcut is added whether or not its icon loaded.
      shortcutInfos.add(builder.build());
    }
    // Replaces every previously published dynamic shortcut with this list, so an empty list
    // removes them all.
    shortcutManager.setDynamicShortcuts(shortcutInfos);
    for (FutureTarget target : targets) {
      Glide.with(context).clear(target);
    }
  }


}
