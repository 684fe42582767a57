// Stand-in for the older app's servers, part "policy" (the policy module's Retrofit Api): pages
// of the published, enabled policies of a type (any type when none is asked for), optionally of one
// flagship store, newest first.
// Answers are computed from the request and the store (seed-policy.json).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class PolicyRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject r) {
        if (!"policy/getPolicyList".equals(path)) {
            return null;
        }
        String flagshipId = r.getString("flagshipId");
        JSONArray rows = new JSONArray();
        for (Object o : server.store.getJSONArray("policies")) {
            JSONObject p = (JSONObject) o;
            if ((r.getString("type") == null || p.getString("type").equals(r.getString("type")))
                    && p.getIntValue("status") == r.getIntValue("status") && p.getIntValue("enable") == r.getIntValue("enable")
                    && (flagshipId == null || flagshipId.equals(p.getString("flagshipId")))) {
                rows.add(p);
            }
        }
        rows.sort((a, b) -> ((JSONObject) b).getString("createTime").compareTo(((JSONObject) a).getString("createTime")));
        return BaselibRest.paged(rows, r.getIntValue("pageNum"), r.getIntValue("pageSize"));
    }
}
