/*
 * Builds a default set of topics by fetching the theme list and keeping at most its first four
 * entries. Each kept entry becomes a JSON object holding its id as topicCode and its name as
 * topicName. The callback receives the JSON array as a string, or null when the list is empty or
 * the request fails.
 */
package com.norrovio.user.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IDefaultMatter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取专题列表的前四个事项作为默认事项
 */
@Route(path = "/subscribe/saveDefault")
public class DefaultMatterImpl implements IDefaultMatter {
    @Override
    public void init(Context context) {

    }

    @Override
    public void getDefaultMatter(String userId, int type, final Callback callback) {
        Gson gson = new Gson();
        // A type of 0 requests "gr", and any other value, such as 1 or -1, requests "fr".
        HttpRequest.getThemeList(type == 0 ? "gr" : "fr", new CallBackLis<ThemeListModel>() {
            @Override
            public void onSuccess(String result, ThemeListModel themeListModel) {
                List<ThemeListModel.ListBean> list = themeListModel.getList();
                if (list != null && list.size() > 0) {
                    // The list is cut only when it has more than four entries. With six entries,
                    // subList keeps indexes 0 to 3, and with three entries all three are kept.
                    if (list.size() > 4) {
                        list = list.subList(0, 4);
                    }
                    JSONArray jsonArray = new JSONArray();
                    for (ThemeListModel.ListBean bean : list) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("topicCode", bean.getId());
                            jsonObject.put("topicName", bean.getName());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(jsonObject);
                    }
                    callback.onResult(jsonArray.toString());
                } else {
                    // An empty or null list gives the same null result as a failed request, so the
                    // callback cannot tell the two cases apart.
                    callback.onResult(null);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onResult(null);
            }
        });
    }
}
