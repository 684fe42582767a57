// Stand-in for the older app's matters (事项) library, part "transaction" of the REST interfaces:
// the work tab's list and the matter lists by theme (for persons "gr" or legal persons "fr") and
// by department, in pages; a matter's details, the departments that have matters for persons or
// legal persons, and handling a matter (the application is kept in the store). Every answer is
// computed from the request and the store (seed-transaction.json); an unknown matter or kind is
// an error answer.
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
            case "transaction/getWorkDetails":
                return details(server.store, BaselibRest.find(matters, "rowGuid", request.getString("rowGuid")));
            case "transaction/getDeptList":
                return depts(server.store, matters, request.getString("type"));
            case "transaction/submit":
                return submit(server.store, BaselibRest.find(matters, "rowGuid", request.getString("qlsxCode")), request);
            default:
                return null;
        }
    }

    /** The matter's details (WorkDetailModel), its name and department filled in from the matter. */
    private static JSONObject details(JSONObject store, JSONObject matter) {
        if (matter == null) {
            return StandInServer.fail("事项不存在");
        }
        JSONObject detail = matter.containsKey("detail") ? (JSONObject) matter.getJSONObject("detail").clone() : new JSONObject();
        JSONObject basic = detail.containsKey("basic") ? (JSONObject) detail.getJSONObject("basic").clone() : new JSONObject();
        basic.put("TaskName", matter.getString("taskName"));
        basic.put("DeptCode", matter.getString("deptCode"));
        basic.put("DeptName", BaselibRest.find(store.getJSONArray("transactionDepts"), "deptCode", matter.getString("deptCode")).getString("deptName"));
        detail.put("basic", basic);
        return StandInServer.ok(detail);
    }

    /** The departments (DeptListModel) that have matters of the kind, "gr" or "fr". */
    private static JSONObject depts(JSONObject store, JSONArray matters, String type) {
        if (!"gr".equals(type) && !"fr".equals(type)) {
            return StandInServer.fail("未知的办事类型");
        }
        JSONArray list = new JSONArray();
        for (Object o : store.getJSONArray("transactionDepts")) {
            String code = ((JSONObject) o).getString("deptCode");
            for (Object m : matters) {
                if (((JSONObject) m).getString("deptCode").equals(code) && ((JSONObject) m).getJSONArray("types").contains(type)) {
                    list.add(o);
                    break;
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return StandInServer.ok(data);
    }

    /** Keeps the application with a new case number (SubmitBackModel). */
    private static JSONObject submit(JSONObject store, JSONObject matter, JSONObject request) {
        if (matter == null) {
            return StandInServer.fail("事项不存在");
        }
        if (!store.containsKey("transactionApplications")) {
            store.put("transactionApplications", new JSONArray());
        }
        JSONArray applications = store.getJSONArray("transactionApplications");
        JSONObject application = (JSONObject) request.clone();
        application.put("projectNo", matter.getString("rowGuid") + "-" + (applications.size() + 1));
        applications.add(application);
        JSONObject data = new JSONObject(true);
        data.put("projectNo", application.getString("projectNo"));
        return StandInServer.ok(data);
    }

    /** A matter as the lists and the search read it (WorkListModel). */
    static JSONObject row(JSONObject m) {
        JSONObject row = new JSONObject(true);
        row.put("taskName", m.getString("taskName"));
        row.put("rowGuid", m.getString("rowGuid"));
        row.put("appIsSingleLogin", m.getString("appIsSingleLogin"));
        return row;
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
                page.add(row(m));
            }
            seen++;
        }
        return StandInServer.ok(page);
    }
}
