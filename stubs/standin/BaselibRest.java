// Stand-in for the older app's servers, part "baselib" (its base library's Retrofit Api classes):
// the case-publicity token, the matter themes, favourites, the online state and the user's
// subscribed services and matter themes. Every answer is computed from the request and the store
// (seed-baselib.json). Also the answer shapes the older app's HttpCall reads, for the other parts.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

public class BaselibRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject r) {
        JSONObject store = server.store;
        switch (path) {
            case "baselib/getBjgsToken":
                return bjgsToken(store, r);
            case "baselib/getThemeList":
                return themes(store, r);
            case "baselib/collectionSave":
                return saveFavorite(store, r.getString("id"));
            case "baselib/collectionDelete":
                return deleteFavorites(store, r.getString("id"));
            case "baselib/isCollected":
                return StandInServer.ok(find(store.getJSONArray("favorites"), "id", r.getString("id")) != null);
            case "baselib/isOnline":
                store.getJSONObject("online").put(r.getString("devid"), r.getString("state"));
                return StandInServer.ok(null);
            case "subscribe/service/list":
                return paged(servicesOf(store, r.getString("subscriber")), r.getIntValue("pageNum"), r.getIntValue("pageSize"));
            case "subscribe/service/get":
                return StandInServer.ok(subscription(store, r.getString("subscriber"), r.getString("applicationId")));
            case "subscribe/service/save":
                return saveService(store, r.getString("subscriber"), r.getString("applicationId"));
            case "subscribe/service/delete": {
                JSONObject s = subscription(store, r.getString("subscriber"), r.getString("applicationId"));
                return s != null && store.getJSONArray("serviceSubscriptions").remove(s) ? StandInServer.ok(null) : StandInServer.fail("未订阅该服务");
            }
            case "subscribe/service/unsubscribed":
                return unsubscribed(store, r.getString("subscriber"));
            case "subscribe/service/sort":
                return sort(store.getJSONArray("serviceSubscriptions"), "applicationId", r.getString("ids"), r.getString("subscriber"));
            case "subscribe/matter/list":
                return paged(mattersOf(store, r.getString("subscriber")), r.getIntValue("pageNum"), r.getIntValue("pageSize"));
            case "subscribe/matter/get":
                return StandInServer.ok(matterSubscription(store, r.getString("subscriber"), r.getString("matterTypeId")));
            case "subscribe/matter/save":
                return saveMatter(store, r);
            case "subscribe/matter/delete": {
                JSONObject s = find(store.getJSONArray("matterSubscriptions"), "id", r.getString("id"));
                return s != null && store.getJSONArray("matterSubscriptions").remove(s) ? StandInServer.ok(null) : StandInServer.fail("未订阅该主题");
            }
            case "subscribe/matter/sort":
                return sort(store.getJSONArray("matterSubscriptions"), "id", r.getString("ids"), null);
            default:
                return null;
        }
    }

    /** A paged answer (ResponseModel3): one page (pageNum from 1) of rows, and the total. */
    public static JSONObject paged(JSONArray rows, int pageNum, int pageSize) {
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); pageNum > 0 && i < rows.size() && i < pageNum * pageSize; i++) {
            page.add(rows.get(i));
        }
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("msg", "");
        o.put("count", rows.size());
        o.put("data", page);
        return o;
    }

    /** A ResponseModel answer: code 200 and the data. */
    public static JSONObject model(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("msg", "");
        o.put("data", data);
        return o;
    }

    /** A refused ResponseModel answer. */
    public static JSONObject modelFail(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    /** A ResponseModel1 answer: ret 0 and the content, or ret 1 and why. */
    public static JSONObject model1(Object content, String refusal) {
        JSONObject o = new JSONObject(true);
        o.put("ret", refusal == null ? 0 : 1);
        o.put("msg", refusal == null ? "成功" : refusal);
        o.put("content", content);
        return o;
    }

    /** The first row whose key has the value, or null. */
    static JSONObject find(JSONArray rows, String key, String value) {
        for (int i = 0; value != null && i < rows.size(); i++) {
            if (value.equals(rows.getJSONObject(i).getString(key))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    /** A token for an app whose secret and key match the ones it was given. */
    private static JSONObject bjgsToken(JSONObject store, JSONObject r) {
        JSONObject app = store.getJSONObject("bjgsApps").getJSONObject(String.valueOf(r.getString("appId")));
        if (app == null || !app.getString("secretKey").equals(r.getString("secretKey")) || !app.getString("key").equals(r.getString("key"))) {
            return model1(null, "应用认证失败");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.getJSONArray("bjgsTokens").add(token);
        JSONObject content = new JSONObject(true);
        content.put("token", token);
        return model1(content, null);
    }

    /** The themes of a kind (gr: personal, fr: legal entity) for the theme app's key. */
    private static JSONObject themes(JSONObject store, JSONObject r) {
        JSONObject app = store.getJSONObject("themeApp");
        if (!app.getString("appId").equals(r.getString("appId")) || !app.getString("key").equals(r.getString("key"))) {
            return StandInServer.fail("应用认证失败");
        }
        JSONArray list = store.getJSONObject("themes").getJSONArray(String.valueOf(r.getString("type")));
        if (list == null) {
            return StandInServer.fail("主题类型不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return StandInServer.ok(data);
    }

    private static JSONObject saveFavorite(JSONObject store, String id) {
        JSONArray favorites = store.getJSONArray("favorites");
        if (id == null || id.isEmpty() || find(favorites, "id", id) != null) {
            return StandInServer.fail("收藏失败");
        }
        JSONObject favorite = new JSONObject(true);
        favorite.put("id", id);
        favorites.add(favorite);
        return StandInServer.ok(null);
    }

    /** ids: comma separated (a trailing comma is allowed); answers how many were removed. */
    private static JSONObject deleteFavorites(JSONObject store, String ids) {
        JSONArray favorites = store.getJSONArray("favorites");
        int removed = 0;
        for (String id : String.valueOf(ids).split(",")) {
            JSONObject f = find(favorites, "id", id.trim());
            if (f != null && favorites.remove(f)) {
                removed++;
            }
        }
        return removed == 0 ? StandInServer.fail("删除失败") : StandInServer.ok(removed);
    }

    private static JSONObject subscription(JSONObject store, String subscriber, String applicationId) {
        for (Object o : store.getJSONArray("serviceSubscriptions")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("subscriber").equals(subscriber) && s.getString("applicationId").equals(applicationId)) {
                return s;
            }
        }
        return null;
    }

    /** The subscriber's services in their order, as the catalogue describes them (id: the application's id). */
    private static JSONArray servicesOf(JSONObject store, String subscriber) {
        JSONArray rows = new JSONArray();
        for (Object o : store.getJSONArray("serviceSubscriptions")) {
            JSONObject s = (JSONObject) o;
            JSONObject app = find(store.getJSONArray("applications"), "id", s.getString("applicationId"));
            if (s.getString("subscriber").equals(subscriber) && app != null) {
                rows.add(app);
            }
        }
        return rows;
    }

    private static JSONObject saveService(JSONObject store, String subscriber, String applicationId) {
        if (subscriber == null || subscriber.isEmpty()) {
            return StandInServer.fail("请先登录");
        }
        if (find(store.getJSONArray("applications"), "id", applicationId) == null) {
            return StandInServer.fail("服务不存在");
        }
        if (subscription(store, subscriber, applicationId) == null) {
            JSONObject s = new JSONObject(true);
            s.put("subscriber", subscriber);
            s.put("applicationId", applicationId);
            store.getJSONArray("serviceSubscriptions").add(s);
        }
        return StandInServer.ok(null);
    }

    private static JSONObject unsubscribed(JSONObject store, String subscriber) {
        JSONArray rows = new JSONArray();
        for (Object o : store.getJSONArray("applications")) {
            JSONObject app = (JSONObject) o;
            if (subscription(store, subscriber, app.getString("id")) == null) {
                JSONObject row = new JSONObject(true);
                row.put("applicationId", app.getString("id"));
                row.put("appId", app.getString("appId"));
                row.put("appName", app.getString("appName"));
                row.put("logo", app.getString("logo"));
                row.put("url", app.getString("url"));
                rows.add(row);
            }
        }
        return StandInServer.ok(rows);
    }

    private static JSONObject matterSubscription(JSONObject store, String subscriber, String matterTypeId) {
        for (Object o : store.getJSONArray("matterSubscriptions")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("subscriber").equals(subscriber) && s.getString("matterTypeId").equals(matterTypeId)) {
                return s;
            }
        }
        return null;
    }

    private static JSONArray mattersOf(JSONObject store, String subscriber) {
        JSONArray rows = new JSONArray();
        for (Object o : store.getJSONArray("matterSubscriptions")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("subscriber").equals(subscriber)) {
                rows.add(s);
            }
        }
        return rows;
    }

    private static JSONObject saveMatter(JSONObject store, JSONObject r) {
        String subscriber = r.getString("subscriber");
        String typeId = r.getString("matterTypeId");
        if (subscriber == null || subscriber.isEmpty() || typeId == null || typeId.isEmpty()) {
            return StandInServer.fail("订阅失败");
        }
        if (matterSubscription(store, subscriber, typeId) == null) {
            JSONObject s = new JSONObject(true);
            s.put("id", "ms" + UUID.randomUUID().toString().substring(0, 8));
            s.put("subscriber", subscriber);
            s.put("matterTypeId", typeId);
            s.put("matterTypeName", r.getString("matterTypeName"));
            store.getJSONArray("matterSubscriptions").add(s);
        }
        return StandInServer.ok(null);
    }

    /**
     * Puts the rows named in ids (comma separated, by key; of the subscriber when one is given)
     * first, in that order; the others keep theirs after them.
     */
    private static JSONObject sort(JSONArray rows, String key, String ids, String subscriber) {
        JSONArray sorted = new JSONArray();
        for (String id : String.valueOf(ids).split(",")) {
            for (Object o : rows) {
                JSONObject row = (JSONObject) o;
                if (row.getString(key).equals(id.trim()) && (subscriber == null || subscriber.equals(row.getString("subscriber")))
                        && !sorted.contains(row)) {
                    sorted.add(row);
                }
            }
        }
        if (sorted.isEmpty()) {
            return StandInServer.fail("排序失败");
        }
        rows.removeAll(sorted);
        rows.addAll(0, sorted);
        return StandInServer.ok(null);
    }
}
