/*
 * Loads the channel home data (FirstEntity) over HTTP and keeps a stored copy of it, keyed by a
 * flag saved in SPUtils under "firstFalg". requestFirst posts the saved flag to "channelfirst". If
 * the reply's message contains the marker text, it falls back to queryFirst, which reads the
 * stored copy for that flag through HttpUtils.queryBean. Otherwise it parses the reply, stores it
 * under the reply's new flag and hands it to the callback. requestNoticeParameter posts to
 * "noticeParameter" and passes on the "data" object only when "success" is true. Results reach the
 * caller only through RequestCallBack, and every call tolerates a null callback.
 */
package com.eldero.android.product.appproject.main.channel;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.channel.bean.FirstEntity;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.http.exception.ApiException;
import com.eldero.android.http.observer.BaseObserver;
import com.eldero.android.http.request.RequestBean;

/**
 * Registered as an ARouter provider, so an instance is obtained by route path through navigation
 * rather than constructed directly.
 */
@Route(path = "/project/main/ChannelModel")
public class ChannelModel implements ChannelService {

  /**
   * ARouter calls init once when it first creates the provider; this model has nothing to set up.
   */
  @Override
  public void init(Context context) {

  }

  /**
   * ██████████████████████████████████████████████████████████████████████████████████
   * ██                                                                            ██
   * ██              ①  接口服务如下所定义.                                          ██
   * ██                                                                            ██
   * ██████████████████████████████████████████████████████████████████████████████████
   */


  @Override
  public void queryFirst(RequestCallBack<FirstEntity> callBack) {
    // This is the flag requestFirst saves after its insert completes, so the lookup targets the
    // most recently stored reply.
    String flag = SPUtils.init().getString("firstFalg");
    // The lookup runs on the io scheduler and its result is observed on the main thread, so
    // callBack methods run on the UI thread.
    HttpUtils.<RequestBean>queryBean(flag)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<RequestBean>() {
                     @Override
                     public void onSuccess(RequestBean element) {
                       // A missing bean or empty data is reported as failure code -1 rather than
                       // as a null success.
                       if (element != null && !StringUtils.isEmpty(element.getData())) {
                         FirstEntity firstEntity = JSON.parseObject(element.getData(), FirstEntity.class);
                         if (callBack != null) {
                           callBack.onSuccess(firstEntity);
                         }
                       } else {
                         if (callBack != null) {
                           callBack.onFail(-1, "查询失败");
                         }
                       }
                     }

                     @Override
                     public void onFail(ApiException e) {
                       if (callBack != null) {
                         // Every transport or API error is collapsed to code -1, keeping only the
                         // exception's message.
                         callBack.onFail(-1, e.getMessage());
                       }
                     }
                   }
        );
  }

  @Override
  public void requestFirst(RequestCallBack<FirstEntity> callBack) {
    // The flag from the last stored reply is sent as the form field "flag".
    String falg = SPUtils.init().getString("firstFalg");
    HttpUtils
        .<String>jpaasPost(BaseConfig.JMPORTAL_APP_ID, "channelfirst")
        .upForms("flag", falg)
        .execute(new RequestCallBack<String>() {

          @Override
          public void onSuccess(String json) {
            JSONObject jsonObject = JSON.parseObject(json);
            // A body that parses to null is reported as failure code -1.
            if (jsonObject == null) {
              if (callBack != null) {
                callBack.onFail(-1, "请求失败");
              }
            } else {
              String msg = jsonObject.getString("message");
              // When the message contains this marker, the reply body is not used; queryFirst
              // answers the same callback from the stored copy for the saved flag.
              if (!StringUtils.isEmpty(msg) && msg.contains("首页flag")) {
                if (callBack != null) {
                  queryFirst(callBack);
                }
              } else {
                // Any other reply, including one with an empty message, is parsed whole as a
                // FirstEntity.
                FirstEntity obj = JSON.parseObject(json, FirstEntity.class);
                if (obj != null) {
                  if (!StringUtils.isEmpty(obj.getFlag())) {
                    // The raw JSON is stored under the flag and the flag is saved once the insert
                    // completes, so a later queryFirst with this flag reads this reply. The
                    // insert's result is not reported to the caller.
                    final String newFlag = obj.getFlag();
                    HttpUtils.insertBean(newFlag, json)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnComplete(new io.reactivex.functions.Action() {
                          @Override
                          public void run() {
                            SPUtils.init().put("firstFalg", newFlag);
                          }
                        })
                        .subscribe();
                  }
                }
                // The caller gets obj even when it is null or carries no flag, and success is
                // reported without waiting for the insert.
                if (callBack != null) {
                  callBack.onSuccess(obj);
                }
              }
            }
          }

          @Override
          public void onFail(int errCode, String errMsg) {
            // Unlike queryFirst, the HTTP layer's code and message are passed through unchanged.
            if (callBack != null) {
              callBack.onFail(errCode, errMsg);
            }
          }
        });
  }

  @Override
  public void requestNoticeParameter(RequestCallBack<JSONObject> callBack) {

    HttpUtils.<String>jpaasPost(BaseConfig.JMPORTAL_APP_ID, "noticeParameter")
        .execute(new RequestCallBack<String>() {

          @Override
          public void onSuccess(String json) {

            JSONObject jsonObject = JSON.parseObject(json);

            if (null == jsonObject) {
              if (callBack != null) {
                callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
              }
            } else {
              String msg = jsonObject.getString("message");
              // "success" must be present and true; a missing key counts as failure, and msg,
              // possibly null, becomes the failure text.
              if (null != jsonObject.get("success") && jsonObject.getBooleanValue("success")) {

                // If "data" is absent this is null, and it is still delivered as a success.
                JSONObject data = jsonObject.getJSONObject("data");
                if (callBack != null) {
                  callBack.onSuccess(data);
                }

              } else {
                if (callBack != null) {
                  callBack.onFail(-1, msg);
                }
              }
            }
          }

          @Override
          public void onFail(int errCode, String errMsg) {
            if (callBack != null) {
              callBack.onFail(errCode, errMsg);
            }
          }
        });
  }
}
