// Stand-in for the older app's matters (事项) library, part "transaction" of the REST interfaces:
// the work tab's list and the matter lists by theme (for persons "gr" or legal persons "fr") and
// by department, in pages. Every answer is computed from the request and the store
// (seed-transaction.json).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.function.Predicate;

public class TransactionRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject request) {
        JSONArray matters = server.store.getJSONArray("transactionMatters");
        switch (path) {
            case "transaction/getZsbList":
                return page(matters, request, m -> true);
            case "transaction/getWorkListByTheme": {
                String theme = request.getString("id");
                String type = request.getString("type");
                return page(matters, request, m -> m.getString("theme").equals(theme)
                        && m.getJSONArray("types").contains(type));
            }
            case "transaction/getWorkListByDept": {
                String dept = request.getString("deptCode");
                return page(matters, request, m -> m.getString("deptCode").equals(dept));
            }
            default:
                return null;
        }
    }

    /** One page (pageNum from 1) of the matters that match, as the lists read them. */
    private static JSONObject page(JSONArray matters, JSONObject request, Predicate<JSONObject> match) {
        int pageNum = request.containsKey("pageNum") ? request.getIntValue("pageNum") : 1;
        int pageSize = request.containsKey("pageSize") ? request.getIntValue("pageSize") : 20;
        JSONArray page = new JSONArray();
        int seen = 0;
        for (Object o : matters) {
            JSONObject m = (JSONObject) o;
            if (!match.test(m)) {
                continue;
            }
            if (seen >= (pageNum - 1) * pageSize && seen < pageNum * pageSize) {
                JSONObject row = new JSONObject(true);
                row.put("taskName", m.getString("taskName"));
                row.put("rowGuid", m.getString("rowGuid"));
                row.put("appIsSingleLogin", m.getString("appIsSingleLogin"));
                page.add(row);
            }
            seen++;
        }
        return StandInServer.ok(page);
    }
}
