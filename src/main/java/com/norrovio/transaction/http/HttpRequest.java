/*
 * Static wrappers, one per server call, that each build a parameter map, add an appId and key pair
 * for that call, create the Api service from the RetrofitHelper singleton and pass the call to
 * HttpCall.doCall4 with the caller's listener and null. Results and errors reach the caller only
 * through that listener. Two appId values are used: deleteFileById and submit send the second, and
 * the others send the first.
 */
package com.norrovio.transaction.http;

import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.transaction.model.DeptListModel;
import com.norrovio.transaction.model.SubmitBackModel;
import com.norrovio.transaction.model.WorkDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequest {


    /**
     * 我要办事
     */
    public static void getZsbList(int pageNo, final CallBackLis<List<WorkListModel>> listener) {

        Map<String, Object> map = new HashMap<>();
        // Paging starts at whatever the caller passes; WorkFragment starts at 1 and relies on the
        // fixed pageSize of 20 to detect the last page.
        map.put("pageNum", pageNo);
        map.put("pageSize", 20);
        map.put("appId", "YOUR_APP_ID_1");
        map.put("key", "YOUR_KEY_ZSB_LIST");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getZsbList(map), listener, null);
    }

    /**
     * 获取事项详情
     */

    public static void getWorkDetails(String rowGuid, final CallBackLis<WorkDetailModel> listener) {

        // The row guid is sent as given, including null, with no check here.
        Map<String, Object> map = new HashMap<>();
        map.put("rowGuid", rowGuid);
        map.put("appId", "YOUR_APP_ID_1");
        map.put("key", "YOUR_KEY_WORK_DETAILS");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getWorkDetails(map), listener, null);
    }


    /**
     * 删除文件
     */
    public static void deleteFileById(String rowGuid, final CallBackLis<String> listener) {

        // Unlike the other calls this map is typed String to String, and the id key is spelled
        // "RowGuid" rather than the "rowGuid" used by getWorkDetails.
        Map<String, String> map = new HashMap<>();
        map.put("RowGuid", rowGuid);
        map.put("appId", "YOUR_APP_ID_2");
        map.put("key", "YOUR_KEY_DELETE_FILE");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).deleteFileById(map), listener, null);
    }

    /**
     * 事项办理
     */
    public static void submit(Map<String, Object> map, final CallBackLis<SubmitBackModel> listener) {

        // The caller's map is changed in place: appId and key are added, replacing any values
        // already stored under those keys, and a null map throws NullPointerException here.
        map.put("appId", "YOUR_APP_ID_2");
        map.put("key", "YOUR_KEY_SUBMIT");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).submit(map), listener, null);
    }

    /**
     * 获取部门列表
     */

    public static void getDeptList(String type, final CallBackLis<DeptListModel> listener) {

        Map<String, Object> map = new HashMap<>();
        // The type string is passed through unchanged, and the caller decides which department
        // list it selects.
        map.put("type", type);
        map.put("appId", "YOUR_APP_ID_1");
        map.put("key", "YOUR_KEY_DEPT_LIST");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getDeptList(map), listener, null);
    }


    /**
     * 按主题分类
     */
    public static void getWorkListByTheme(int pageNo, String type, String id, final CallBackLis<List<WorkListModel>> listener) {

        // Same paging parameters as getZsbList, with both id and type added to narrow the list.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", 20);
        map.put("id", id);
        map.put("type", type);
        map.put("appId", "YOUR_APP_ID_1");
        map.put("key", "YOUR_KEY_LIST_BY_THEME");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getWorkListByTheme(map), listener, null);
    }

    /**
     * 按部门分类
     */
    public static void getWorkListByDept(int pageNo, String deptCode, final CallBackLis<List<WorkListModel>> listener) {

        // Same paging parameters again, with the department code added to narrow the list.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", 20);
        map.put("deptCode", deptCode);
        map.put("appId", "YOUR_APP_ID_1");
        map.put("key", "YOUR_KEY_LIST_BY_DEPT");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getWorkListByDept(map), listener, null);
    }

}
