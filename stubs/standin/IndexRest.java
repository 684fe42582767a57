// Stand-in for the older app's home-module services (com.norrovio.index.http.Api, below
// <base>portal/index/): the home templates and lists (a flagship store's from seed-flagship.json),
// recommended apps, the departments of a site, suggestions and complaints (stored), and the case
// publicity (bjgs) statistics, pages and details, which need the token of baselib/getBjgsToken
// (the same cases are the user centre's "my cases", UserRest). Every answer is computed from the
// request and the store (seed-index.json).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class IndexRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject request) {
        JSONObject store = server.store;
        switch (path) {
            case "index/getTemplateList": {
                JSONObject home = store.getJSONObject("indexTemplates").getJSONObject(request.getString("templateId"));
                return home == null ? StandInServer.fail("模板不存在") : StandInServer.ok(home);
            }
            case "index/getHomeList": {
                String flagshipId = request.getString("flagshipId");
                JSONObject home = null;
                if (flagshipId != null) {
                    for (Object o : store.getJSONArray("flagshipStores")) {
                        if (flagshipId.equals(((JSONObject) o).getString("flagshipId"))) {
                            home = ((JSONObject) o).getJSONObject("home");
                        }
                    }
                } else if (request.getString("type") != null) {
                    home = store.getJSONObject("indexTemplates").getJSONObject(request.getString("type"));
                }
                return home == null ? StandInServer.fail("没有找到首页数据") : StandInServer.ok(home);
            }
            case "index/getRecommendApplication": {
                JSONArray apps = store.getJSONObject("indexRecommendApps").getJSONArray(request.getString("userType"));
                return BaselibRest.model(apps == null ? new JSONArray() : apps);
            }
            case "index/getDeptListByWebId": {
                JSONArray depts = store.getJSONObject("indexDepts").getJSONArray(request.getString("webId"));
                int size = request.getIntValue("pageSize");
                JSONArray page = new JSONArray();
                if (depts != null) {
                    page.addAll(depts.subList(0, Math.min(depts.size(), size > 0 ? size : depts.size())));
                }
                JSONObject content = new JSONObject(true);
                content.put("dept", page);
                return BaselibRest.model1(content, null);
            }
            case "index/suggest":
                return suggest(store, request);
            case "index/bjgsStatistics": {
                token(store, request);
                JSONArray one = new JSONArray();
                one.add(statistics(store));
                return one;
            }
            case "index/bjgsList": {
                token(store, request);
                JSONArray cases = store.getJSONArray("indexBjgsCases");
                int size = Math.max(1, request.getIntValue("pagesize"));
                int from = (Math.max(1, request.getIntValue("pageno")) - 1) * size;
                JSONArray page = new JSONArray();
                for (int i = from; i < Math.min(cases.size(), from + size); i++) {
                    page.add(publicity(cases.get(i)));
                }
                return page;
            }
            case "index/bjgsDetail": {
                token(store, request);
                JSONArray found = new JSONArray();
                for (Object o : store.getJSONArray("indexBjgsCases")) {
                    if (((JSONObject) o).getString("ProjectNo").equals(request.getString("projectno"))) {
                        found.add(publicity(o));
                    }
                }
                return found;
            }
            default:
                return null;
        }
    }

    /** A suggestion (sysid 2) or a complaint (sysid 4, to the department in centercode). */
    private static JSONObject suggest(JSONObject store, JSONObject p) {
        String sysid = p.getString("sysid");
        for (String k : new String[]{"name", "title", "content", "mphone", "e_mail", "loginname"}) {
            if (p.getString(k) == null || p.getString(k).trim().isEmpty()) {
                return BaselibRest.model1(null, "缺少参数 " + k);
            }
        }
        if (!"2".equals(sysid) && !"4".equals(sysid)) {
            return BaselibRest.model1(null, "未知的受理类型");
        }
        if ("4".equals(sysid) && (p.getString("centercode") == null || p.getString("centercode").isEmpty())) {
            return BaselibRest.model1(null, "请选择投诉部门");
        }
        JSONArray all = store.getJSONArray("indexSuggestions");
        JSONObject saved = new JSONObject(true);
        saved.putAll(p);
        saved.remove("key");
        saved.put("questioncode", String.format("%s%06d", "4".equals(sysid) ? "TS" : "JY", all.size() + 1));
        saved.put("querycode", Integer.toHexString((saved.getString("questioncode") + p.getString("loginname")).hashCode()));
        all.add(saved);
        JSONObject content = new JSONObject(true);
        content.put("questioncode", saved.getString("questioncode"));
        content.put("querycode", saved.getString("querycode"));
        return BaselibRest.model1(content, null);
    }

    /**
     * The year's figures up to the store's day (indexBjgsToday): accepted and finished today and
     * this year, and finished this year by the promised time.
     */
    private static JSONObject statistics(JSONObject store) {
        String today = store.getString("indexBjgsToday");
        String year = today.substring(0, 4);
        int daySl = 0, dayBj = 0, yearSl = 0, yearBj = 0, yearXsn = 0;
        for (Object o : store.getJSONArray("indexBjgsCases")) {
            JSONObject c = (JSONObject) o;
            String accepted = c.getString("AcceptDate");
            String result = c.getString("ResultDate");
            boolean done = result != null && !result.isEmpty();
            daySl += accepted.startsWith(today) ? 1 : 0;
            yearSl += accepted.startsWith(year) ? 1 : 0;
            dayBj += done && result.startsWith(today) ? 1 : 0;
            yearBj += done && result.startsWith(year) ? 1 : 0;
            yearXsn += done && result.startsWith(year) && result.compareTo(c.getString("PromiseDate")) <= 0 ? 1 : 0;
        }
        JSONObject s = new JSONObject(true);
        s.put("nowyear", year);
        s.put("dayslnnum", daySl);
        s.put("daybjnnum", dayBj);
        s.put("yearslnum", yearSl);
        s.put("yearbjnum", yearBj);
        s.put("yearxsnnum", yearXsn);
        return s;
    }

    /** A case as the publicity shows it: without its owner and the owner's detail ("my cases"). */
    private static JSONObject publicity(Object c) {
        JSONObject shown = (JSONObject) ((JSONObject) c).clone();
        shown.remove("cardNumber");
        shown.remove("itemtype");
        shown.remove("detail");
        return shown;
    }

    /**
     * The bjgs services answer only with a token baselib/getBjgsToken gave; without one the request
     * fails (HTTP 500).
     */
    private static void token(JSONObject store, JSONObject request) {
        if (!store.getJSONArray("bjgsTokens").contains(request.getString("access_token"))) {
            throw new IllegalStateException("no valid access_token");
        }
    }

    /**
     * A copy whose picture and page addresses (also inside a JSON link) lie below the server: the
     * store names them relative to it; every answer below /portal/ goes through here.
     */
    static <T> T absolute(StandInServer server, T json) {
        Object copy = JSON.parse(JSON.toJSONString(json));
        fix(server, copy);
        @SuppressWarnings("unchecked") T t = (T) copy;
        return t;
    }

    private static void fix(StandInServer server, Object json) {
        if (json instanceof JSONArray) {
            for (Object o : (JSONArray) json) {
                fix(server, o);
            }
        } else if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            for (String k : o.keySet()) {
                Object v = o.get(k);
                if (v instanceof String && ((String) v).startsWith("{")) {
                    JSONObject inner = JSON.parseObject((String) v);
                    fix(server, inner);
                    o.put(k, inner.toJSONString());
                } else if (v instanceof String && k.matches("url|link|logo|imgUrl|imgLogoUrl") && !((String) v).isEmpty() && !((String) v).startsWith("http")) {
                    o.put(k, server.base() + v);
                } else {
                    fix(server, v);
                }
            }
        }
    }
}
