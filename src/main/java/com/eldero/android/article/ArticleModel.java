/*
 * Sends article-related form posts to the portal service and turns each raw string response into a
 * typed callback result. Every request sends siteId under both "siteid" and "siteId". The like and
 * score calls map a null parse result to onFail(-1, generic message) and a missing or false
 * success flag to onFail(-1, server message), and they pass transport failures through unchanged.
 * requestArticle skips the success check and hands over the whole parsed object, and addSharaAna
 * ignores its outcome. Each call skips its callback when that callback is null.
 */
package com.eldero.android.article;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.http.HttpUtils;

import java.util.Date;

@Route(path = "/article/ArticleModel")
public class ArticleModel implements ArticleService {

  @Override
  public void init(Context context) {}

  @Override
  public void addSharaAna(String siteId, String titleId) {
    // Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the
    // caller.
    HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "infoShareAdd")
        .upForms("siteid", siteId)
        .upForms("siteId", siteId)
        .upForms("titleid", titleId)
        .execute(
            new RequestCallBack<String>() {
              @Override
              public void onSuccess(String data) {}

              @Override
              public void onFail(int code, String error) {}
            });
  }

  @Override
  public void requestArticle(
      InfoBean entity,
      String siteId,
      String isStatisticsUv,
      RequestCallBack<JSONObject> callBack) {

    // The single Date is captured once so that uniquecode and the token hash use the same
    // millisecond. For example, a time of 1700000000000 sends uniquecode "1700000000000" and the
    // MD5 of that number, the fixed salt and the device UUID.
    Date date = new Date();
    String uuid = PhoneUtils.getUUID();
    HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "infocontent")
        .upForms("uuid", uuid)
        .upForms("siteid", siteId)
        .upForms("siteId", siteId)
        .upForms("isStatisticsUv", isStatisticsUv)
        .upForms("uniquecode", "" + date.getTime())
        .upForms("tokenuuid", EncryptUtils.encryptMD5ToString(date.getTime() + "TOKEN_SALT_PLACEHOLDER" + uuid))
        .upForms("resourceid", entity.getResourceId())
        .upForms("titleid", entity.getInfoId())
        .execute(
            new RequestCallBack<String>() {
              @Override
              public void onSuccess(String data) {
                // No success flag is checked here: any object that parses is passed on whole, and
                // only a null parse becomes a failure.
                JSONObject resultEntity = JSON.parseObject(data);
                if (resultEntity == null) {
                  if (callBack != null) {
                    callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                  }
                  return;
                }
                if (callBack != null) {
                  callBack.onSuccess(resultEntity);
                }
              }

              @Override
              public void onFail(int code, String msg) {
                if (callBack != null) {
                  callBack.onFail(code, msg);
                }
              }
            });
  }

  @Override
  public void searchUserIsLike(
      String siteId,
      String colId,
      String infoId,
      String loginId,
      RequestCallBack<JSONObject> callBack) {
    HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "isUserLike")
        .upForms("siteid", siteId)
        .upForms("siteId", siteId)
        .upForms("colId", colId)
        .upForms("infoId", infoId)
        .upForms("loginId", loginId)
        .execute(
            new RequestCallBack<String>() {
              @Override
              public void onSuccess(String data) {
                JSONObject resultEntity = JSON.parseObject(data);
                if (resultEntity == null) {
                  if (callBack != null) {
                    callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                  }
                  return;
                }
                // The message is read before the success check so that a failure can carry the
                // server's text. It is null when the key is absent.
                String message = resultEntity.getString("message");
                Boolean success = resultEntity.getBoolean("success");
                if (success == null || !success) {
                  if (callBack != null) {
                    callBack.onFail(-1, message);
                  }
                  return;
                }
                if (callBack != null) {
                  // Only the "data" sub-object is delivered, and it is null when the response has
                  // no such key.
                  callBack.onSuccess(resultEntity.getJSONObject("data"));
                }
              }

              @Override
              public void onFail(int code, String msg) {
                if (callBack != null) {
                  callBack.onFail(code, msg);
                }
              }
            });
  }

  @Override
  public void addInfoLike(
      String siteId,
      String colId,
      String infoId,
      String loginId,
      String state,
      RequestCallBack<Boolean> callBack) {
    HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "addUserLike")
        .upForms("siteid", siteId)
        .upForms("siteId", siteId)
        .upForms("colId", colId)
        .upForms("infoId", infoId)
        .upForms("loginId", loginId)
        .upForms("state", state)
        .execute(
            new RequestCallBack<String>() {
              @Override
              public void onSuccess(String data) {
                JSONObject resultEntity = JSON.parseObject(data);
                if (resultEntity == null) {
                  if (callBack != null) {
                    callBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                  }
                  return;
                }
                String message = resultEntity.getString("message");
                Boolean success = resultEntity.getBoolean("success");
                // The same success rule as searchUserIsLike applies: a null success flag counts as
                // failure.
                if (success == null || !success) {
                  if (callBack != null) {
                    callBack.onFail(-1, message);
                  }
                  return;
                }
                if (callBack != null) {
                  // On success the caller receives only true, and the rest of the response body is
                  // dropped.
                  callBack.onSuccess(true);
                }
              }

              @Override
              public void onFail(int code, String msg) {
                if (callBack != null) {
                  callBack.onFail(code, msg);
                }
              }
            });
  }

  @Override
  public void requestAddScore(
      String siteId,
      String account,
      String mobile,
      String name,
      String textId,
      long startTime,
      long endTime,
      RequestCallBack<String> requestCallBack) {
    // pointtype is a fixed label, and the start and end times go through as raw long values.
    HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "creditstextexchange")
        .upForms("siteid", siteId)
        .upForms("siteId", siteId)
        .upForms("account", account)
        .upForms("mobile", mobile)
        .upForms("name", name)
        .upForms("pointtype", "阅读资讯")
        .upForms("textid", textId)
        .upForms("starttime", startTime)
        .upForms("endtime", endTime)
        .execute(
            new RequestCallBack<String>() {
              @Override
              public void onSuccess(String data) {
                JSONObject resultEntity = JSON.parseObject(data);
                if (resultEntity == null) {
                  if (requestCallBack != null) {
                    requestCallBack.onFail(-1, BaseConfig.MSG_REQUEST_ERROR);
                  }
                  return;
                }
                String message = resultEntity.getString("message");
                Boolean success = resultEntity.getBoolean("success");
                if (success == null || !success) {
                  if (requestCallBack != null) {
                    requestCallBack.onFail(-1, message);
                  }
                  return;
                }
                if (requestCallBack != null) {
                  // On success the server's message is handed over as the result string.
                  requestCallBack.onSuccess(message);
                }
              }

              @Override
              public void onFail(int code, String msg) {
                if (requestCallBack != null) {
                  requestCallBack.onFail(code, msg);
                }
              }
            });
  }
}
