// Stand-in for the statistics interfaces the Weex pages and the navigator call on the jpaas gateway:
// custom and normal usage events (jmuba), each kept in the store under "weexStats". (Light-app
// visits are WebInterfaces' "yyyhsjtj".)
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class WeexInterfaces implements StandInServer.Interfaces {

    @Override
    public JSONObject answer(StandInServer server, String app, String name, Map<String, String> p) {
        JSONObject stats = server.store.getJSONObject("weexStats");
        switch (app + "/" + name) {
            case "jmuba/jmubazdycollect": {
                JSONObject event = JSON.parseObject(p.getOrDefault("str", "{}"));
                if (event == null || event.getString("eid") == null) {
                    return StandInServer.fail("缺少事件");
                }
                return StandInServer.ok(keep(stats.getJSONArray("events"), event));
            }
            case "jmuba/jmubaptcollect": {
                if (p.getOrDefault("burypointtype", "").isEmpty()) {
                    return StandInServer.fail("缺少埋点类型");
                }
                return StandInServer.ok(keep(stats.getJSONArray("users"), new JSONObject(new java.util.LinkedHashMap<>(p))));
            }
            default:
                return null;
        }
    }

    /** Keeps entry and answers how many entries the list now holds. */
    private static JSONObject keep(JSONArray list, JSONObject entry) {
        synchronized (list) {
            list.add(entry);
            JSONObject count = new JSONObject();
            count.put("count", list.size());
            return count;
        }
    }
}
