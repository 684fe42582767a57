/*
 * Presenter for the emergency screen. Through the channel service it fetches fresh home data and
 * tells the view to show the channels or the empty view. The service field comes from ARouter
 * injection.
 */
package com.eldero.android.product.appproject.main.offline;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.channel.bean.FirstEntity;
import com.eldero.android.product.appproject.main.channel.ChannelContract;
import com.eldero.android.product.appproject.main.channel.ChannelService;

public class EmergencyPresenter extends BasePresenter<ChannelContract.View, ActivityEvent> implements ChannelContract.Presenter {


  @Autowired(name = "/channel/ChannelModel")
  public ChannelService channelService;

  @Override
  public void getChannelsList() {

  }

  @Override
  public void refreshJisToken() {

  }

  @Override
  public void requestAllSite() {

  }

  @Override
  public void noticeParameter() {

  }

  @Override
  public void tabBarClickStats(ChannelBean channel) {

  }

  @Override
  public void requestChannelsList(boolean flag) {
    // If injection left the service null, this returns silently. The view then gets neither
    // callback, so its loading indicator stays until the next retry.
    if (channelService == null) {
      return;
    }

    channelService.requestFirst(new RequestCallBack<FirstEntity>() {
      @Override
      public void onSuccess(FirstEntity firstEntity) {
        // The flag argument is ignored, and true is always passed on. A null entity, a missing
        // channel list and a failure all lead to showEmptyView.
        if (firstEntity != null && firstEntity.getChannels() != null) {
          if (getView() != null) {
            getView().showChannelsList(firstEntity.getChannels(), true);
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
}
