// Stand-in for the older app's global search (search/getSearchContent below /portal/): the
// applications of the service catalogue, the matters of the matters library (transactionMatters)
// and the published, enabled policies whose names contain the searched title.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class SearchRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject request) {
        if (!"search/getSearchContent".equals(path)) {
            return null;
        }
        String title = request.getString("searchTitle");
        if (title == null || title.trim().isEmpty()) {
            return BaselibRest.modelFail(400, "请输入搜索内容");
        }
        title = title.trim();
        JSONObject store = server.store;
        JSONObject data = new JSONObject(true);
        data.put("application", matching(store.getJSONArray("applications"), "appName", title));
        JSONArray matters = new JSONArray();
        for (Object o : matching(store.getJSONArray("transactionMatters"), "taskName", title)) {
            matters.add(TransactionRest.row((JSONObject) o));
        }
        data.put("matter", matters);
        JSONArray policies = new JSONArray();
        for (Object o : matching(store.getJSONArray("policies"), "title", title)) {
            JSONObject p = (JSONObject) o;
            if (p.getIntValue("status") == 1 && p.getIntValue("enable") == 1) {
                JSONObject message = new JSONObject(true);
                message.put("policyId", p.getString("id"));
                for (String k : new String[]{"title", "source", "createTime", "imgType", "imgUrl"}) {
                    message.put(k, p.getString(k));
                }
                policies.add(message);
            }
        }
        data.put("policy", policies);
        return BaselibRest.model(data);
    }

    /** The rows whose name field contains the title. */
    private static JSONArray matching(JSONArray rows, String name, String title) {
        JSONArray found = new JSONArray();
        for (Object o : rows) {
            if (String.valueOf(((JSONObject) o).getString(name)).contains(title)) {
                found.add(o);
            }
        }
        return found;
    }
}
