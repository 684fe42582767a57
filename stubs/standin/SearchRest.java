// Stand-in for the older app's global search (search/getSearchContent below /portal/): the
// applications, matters and policies of the store (seed-search.json) whose names contain the
// searched title.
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
        JSONObject answer = new JSONObject(true);
        if (title == null || title.trim().isEmpty()) {
            answer.put("code", 400);
            answer.put("msg", "请输入搜索内容");
            return answer;
        }
        JSONObject data = new JSONObject(true);
        data.put("application", matching(server, "searchApplications", "appName", title));
        data.put("matter", matching(server, "searchMatters", "taskName", title));
        data.put("policy", matching(server, "searchPolicies", "title", title));
        answer.put("code", 200);
        answer.put("msg", "");
        answer.put("data", data);
        return answer;
    }

    /** Copies of the entries whose name field contains the title, their file paths as addresses. */
    private static JSONArray matching(StandInServer server, String list, String name, String title) {
        JSONArray found = new JSONArray();
        for (Object o : server.store.getJSONArray(list)) {
            JSONObject entry = (JSONObject) o;
            if (entry.getString(name).contains(title.trim())) {
                JSONObject copy = (JSONObject) entry.clone();
                for (String k : new String[]{"logo", "url", "imgUrl"}) {
                    String v = copy.getString(k);
                    if (v != null && v.startsWith("files/")) {
                        copy.put(k, server.base() + v);
                    }
                }
                found.add(copy);
            }
        }
        return found;
    }
}
