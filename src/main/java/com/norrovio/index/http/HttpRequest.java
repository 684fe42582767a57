/*
 * Static helpers that turn screen arguments into request parameters and hand a Retrofit call to
 * one of the HttpCall dispatchers together with the caller's callback. Each method builds its own
 * map, or forwards the caller's map or converted entity. It then gets an Api proxy from the shared
 * RetrofitHelper instance and calls the matching Api method. It returns without waiting, and
 * results reach the program only through the callback. No state is kept between calls, so the
 * methods can be called in any order, and several add a fixed appId and key pair plus fixed paging
 * values.
 */
package com.norrovio.index.http;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.model.MessageModel;
import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.baselib.util.MapUtil;
import com.norrovio.index.model.BjgsDetailModel;
import com.norrovio.index.model.BjgsStatiModel;
import com.norrovio.index.model.ComplainDeptModel;
import com.norrovio.index.model.RecoAppModel;
import com.norrovio.index.model.SuggestModel;
import com.norrovio.index.model.SuggestParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口请求类
 */

public class HttpRequest {

    /**
     * 获取我的证照的最新数据（按证照持有人分组）
     * @param param 1、type(类型：1人员类、2企业类、3主体类）
     *              2、cidNo（身份证号）
     *              3、companyName（公司名称）
     *              4、unitCode（统一社会信用代码）
     *              5、organCode（组织机构代码）
     *              6、certSource（证照来源）
     *              7、organizationCode（机关代码）
     *              8、sOrganizationCode（分支机构代码）
     *              9、organId（组织代码）
     *              10、sourceId（对应来源）
     *              "type":"1"
     *              “cidNo”:"111"
     * @param callback
     */
    public static void getCertificateDataByHolderAbridged(Map<String,String> param, CallBackLis<String> callback) {
        // Passes the caller's map unchanged, so the documented keys must already be present. The
        // String result goes through doCallWithoutIntercept rather than the doCall1 path the keyed
        // requests use.
        HttpCall.doCallWithoutIntercept(getApi().getCertificateDataByHolderAbridged(param),callback,null);
    }

    /**
     * Blank arguments are dropped instead of sent, because TextUtils.isEmpty is true for null and
     * for "". So getHomeList("1", "", cb) sends only type=1, and getHomeList(null, null, cb) sends
     * an empty map. The map is typed String to String, unlike the Object maps used below.
     */
    public static void getHomeList(String type, String flagshipId, CallBackLis<HomeListModel> callback) {
        Map<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(flagshipId)){
            map.put("flagshipId", flagshipId);
        }
        if(!TextUtils.isEmpty(type)){
            map.put("type", type);
        }

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getHomeList(map),callback,null);
    }

    /**
     * Sends templateId as a single argument, with no map or null check, through the same doCall4
     * path as getHomeList.
     */
    public static void getTemplateList(String templateId, CallBackLis<HomeListModel> callback) {
        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getTemplateList(templateId),callback,null);
    }

    /**
     * Asks only for the first page of 20 records for one areaCode. Paging values go in as strings,
     * and areaCode is put even when null.
     */
    public static void getAreaApasInfoList(String areaCode, CallBackLis<BjgsStatiModel> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("pageSize", "20");
        map.put("pageNo", "1");
        map.put("appId", "YOUR_APP_ID_1");
        map.put("key", "YOUR_AREA_APAS_LIST_KEY");
        HttpCall.doCall1(getApi().getAreaApasInfoList(map), callback, null);
    }

    /**
     * Looks up one record by doId with the same appId as the area list but its own key, and adds
     * no paging entries.
     */
    public static void getApasInfoDetail(String doId, CallBackLis<BjgsDetailModel> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("doId", doId);
        map.put("appId", "YOUR_APP_ID_1");
        map.put("key", "YOUR_APAS_DETAIL_KEY");
        HttpCall.doCall1(getApi().getApasInfoDetail(map), callback, null);
    }

    /**
     * 获取政策法规列表
     * @param param    根据doType查询资讯类型，doTypeNodeType查询节点类型
     * @param callback
     */
    public static void getPolicyList(Map<String, Object> param, CallBackLis3<List<MessageModel>> callback) {
        // The caller's map is forwarded as is; this is the only request here that uses doCall3 and
        // the list-typed CallBackLis3.
        HttpCall.doCall3(getApi().getPolicyList(param),callback,null);
    }


    /**
     * 获取推荐应用列表
     * @param userType
     * @param callback
     */
    public static void getRecommendApplication(String userType, CallBackLis<List<RecoAppModel>> callback) {
        HttpCall.doCall(getApi().getRecommendApplication(userType),callback,null);
    }

    public static void suggest(SuggestParam param, CallBackLis<SuggestModel> callback) {

        // The entity is flattened to a map first so the credentials can be added. Since Map.put
        // replaces, an appId or key coming from the entity is overwritten by the fixed values.
        Map<String, Object> objectMap = MapUtil.entityToMap(param);
        objectMap.put("appId", "YOUR_APP_ID_2");
        objectMap.put("key", "YOUR_SUGGEST_KEY");

        HttpCall.doCall1(getApi().suggest(objectMap), callback, null);
    }

    /**
     * Requests only page 1 with a page size of 80. There is no paging parameter, so callers see at
     * most what that one page holds.
     */
    public static void getDeptListByWebId(String webId, CallBackLis<ComplainDeptModel> callback) {

        Map<String , Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID_2");
        map.put("key", "YOUR_DEPT_LIST_KEY");
        map.put("webId", webId);
        map.put("pageSize", "80");
        map.put("pageNo", "1");
        HttpCall.doCall1(getApi().getDeptListByWebId(map), callback, null);

    }

    /**
         * @param searchTitle 标题，关键字
         * @param callback
         * */
        public static void getSearchContent(String searchTitle, CallBackLis<SearchModel> callback) {
            Map<String, Object> map = new HashMap<>();
            map.put("searchTitle", searchTitle);
            map.put("searchType", "0");//0，分页查询，1：关键字跳转使用，默认反回前十条，根据ID分组
            map.put("comeFrom", "mobile");//判断数据来源：mobile：手机，否则pc
            HttpCall.doCall(getApi().getSearchContent(map), callback, null);
        }

    //*************************************************************服务库**************************************************

    public static void bjgsStatistics(String accessToken, CallBackLis<String> callback) {
        // Only the credential pair goes into the map; the reply comes back as a raw String with no
        // model.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "YOUR_APP_ID_1");
        params.put("key", "YOUR_BJGS_STATISTICS_KEY");

        // accessToken travels as its own argument next to the map, not inside it.
        HttpCall.doCallWithoutIntercept(RetrofitHelper.getInstance().getRetrofit().create(Api.class).bjgsStatistics(params,accessToken),
                callback, null);
    }

    /**
     * Paging here uses the lowercase keys pageno and pagesize, unlike pageNo and pageSize above.
     * The int becomes a string by concatenation, so pageNo 3 is sent as "3". Values are not
     * range-checked, so 0 or negatives go out unchanged.
     */
    public static void bjgsList(String accessToken, int pageNo, CallBackLis<List<JsonObject>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "YOUR_APP_ID_1");
        params.put("key", "YOUR_BJGS_LIST_KEY");
        params.put("pageno", pageNo + "");
        params.put("pagesize", "20");

        HttpCall.doCallWithoutIntercept(RetrofitHelper.getInstance().getRetrofit().create(Api.class).bjgsList(params,accessToken),
                callback, null);
    }

    public static void bjgsDetail(String accessToken, String projectno, CallBackLis<List<JsonObject>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "YOUR_APP_ID_1");
        params.put("key", "YOUR_BJGS_DETAIL_KEY");
        params.put("projectno", projectno);

        HttpCall.doCallWithoutIntercept(RetrofitHelper.getInstance().getRetrofit().create(Api.class).bjgsDetail(params,accessToken),
                callback, null);
    }

    /**
     * Each call runs Retrofit's create, which builds a fresh proxy for the Api interface from the
     * shared Retrofit instance; nothing is cached here.
     */
    private static Api getApi() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }
}
