// Stand-in for the older app's user-centre server (its Retrofit com.norrovio.user.http.Api,
// paths user/<method> below <base>portal/) and its picture upload (movePortal/uploadImg, where the
// fixed upload host is sent): evaluations, favourites, feedback, complaints and suggestions,
// certificates and their pictures, e-materials and cases. Every answer is computed from the
// request and the store (seed-user-rest.json; the favourites are the base library's, seed-baselib.json,
// and the cases are the case publicity's, seed-index.json).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class UserRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject r) {
        JSONObject store = server.store;
        switch (path) {
            case "user/getEvaluateList":
                return evaluations(store, r);
            case "user/getEvaluateDetail":
                return evaluation(store, r.getString("projid"));
            case "user/evaluateCommit":
                return commitEvaluation(store, r);
            case "user/getFavoriteList":
                return favorites(store, r);
            case "user/feedBack":
                return feedback(store, r);
            case "user/mySuggestList":
                return questions(store, r);
            case "user/getComplainDetail":
                return question(store, r);
            case "movePortal/uploadImg":
                return upload(store, r);
            case "user/certList":
                return certKinds(store, r.getString("type"));
            case "user/certSave":
                return saveCert(store, r);
            case "user/certDetailList":
                return certPictures(server, r.getString("userId"), r.getString("certId"));
            case "user/retrieval":
                return retrieval(store, r.getString("certificateHoderCode"));
            case "user/getElecList":
                return materials(store, r.getString("certNum"));
            case "user/filePreview":
                return preview(server, r.getString("fileId"));
            case "user/getWdbjList":
                return cases(store, r);
            case "user/getWdbjDetail":
                return caseDetail(store, r.getString("caseNo"));
            default:
                return null;
        }
    }

    /** {"stateCode": "200", "message": ..., "data": ...} */
    private static JSONObject state(String code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("stateCode", code);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    /** Rows pageNo (from 1) of pageSize rows. */
    private static JSONArray page(JSONArray rows, int pageNo, int pageSize) {
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static JSONArray where(JSONArray rows, String key, String value) {
        JSONArray found = new JSONArray();
        for (Object o : rows) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) {
                found.add(o);
            }
        }
        return found;
    }

    // ---- evaluations ----

    private static JSONObject evaluations(JSONObject store, JSONObject r) {
        String loginName = r.getString("loginName");
        if (loginName == null || loginName.isEmpty()) {
            return BaselibRest.modelFail(401, "用户未登录");
        }
        JSONArray mine = where(store.getJSONArray("userEvaluations"), "loginName", loginName);
        JSONArray eval = new JSONArray();
        for (Object o : page(mine, r.getIntValue("pageNo"), r.getIntValue("pageSize"))) {
            JSONObject row = (JSONObject) ((JSONObject) o).clone();
            row.remove("evalContent");
            row.remove("totalEvalType");
            eval.add(row);
        }
        JSONObject model = new JSONObject(true);
        model.put("eval", eval);
        model.put("count", mine.size());
        return BaselibRest.model(model);
    }

    private static JSONObject evaluation(JSONObject store, String projid) {
        JSONArray found = where(store.getJSONArray("userEvaluations"), "projid", projid);
        JSONObject detail = new JSONObject(true);
        if (found.isEmpty() || !found.getJSONObject(0).getBooleanValue("eval")) {
            detail.put("error", found.isEmpty() ? "办件不存在" : "该办件尚未评价");
        } else {
            detail.put("totalEvalType", found.getJSONObject(0).getString("totalEvalType"));
            detail.put("evalContent", found.getJSONObject(0).getString("evalContent"));
        }
        JSONObject o = new JSONObject(true);
        o.put("data", detail);
        return o;
    }

    /** {"success": "true"} once the user's unevaluated case has a score of 1 to 5 and a text. */
    private static JSONObject commitEvaluation(JSONObject store, JSONObject r) {
        JSONObject o = new JSONObject(true);
        o.put("success", "false");
        JSONObject row = null;
        for (Object c : where(store.getJSONArray("userEvaluations"), "projid", r.getString("workCode"))) {
            if (((JSONObject) c).getString("loginName").equals(r.getString("loginName"))) {
                row = (JSONObject) c;
            }
        }
        int score = r.getIntValue("totalEvalType");
        String text = r.getString("evalContent");
        if (row == null) {
            o.put("msg", "办件不存在");
        } else if (row.getBooleanValue("eval")) {
            o.put("msg", "该办件已评价");
        } else if (score < 1 || score > 5) {
            o.put("msg", "请为本次服务评分");
        } else if (text == null || text.trim().isEmpty()) {
            o.put("msg", "请输入评价内容");
        } else {
            row.put("eval", true);
            row.put("totalEvalType", String.valueOf(score));
            row.put("evalContent", text);
            o.put("success", "true");
            o.put("msg", "评价成功");
        }
        return o;
    }

    // ---- favourites, feedback ----

    /** The collector's favourites (the base library's store), newest first. */
    private static JSONObject favorites(JSONObject store, JSONObject r) {
        String collector = r.getString("collector");
        if (collector == null || collector.isEmpty()) {
            return BaselibRest.modelFail(401, "用户未登录");
        }
        JSONArray mine = where(store.getJSONArray("favorites"), "collector", collector);
        mine.sort((a, b) -> ((JSONObject) b).getString("collectTime").compareTo(((JSONObject) a).getString("collectTime")));
        return BaselibRest.paged(mine, r.getIntValue("pageNum"), r.getIntValue("pageSize"));
    }

    private static JSONObject feedback(JSONObject store, JSONObject r) {
        String content = r.getString("content");
        if (r.getString("userId") == null || content == null || content.trim().isEmpty()) {
            return BaselibRest.modelFail(400, "反馈内容不能为空");
        }
        store.getJSONArray("userFeedbacks").add(r);
        return BaselibRest.model(null);
    }

    // ---- complaints (sysid 4) and suggestions (sysid 2) ----

    private static JSONObject questions(JSONObject store, JSONObject r) {
        if (r.getString("loginName") == null) {
            return BaselibRest.model1(null, "用户未登录");
        }
        JSONArray mine = new JSONArray();
        for (Object o : where(store.getJSONArray("userQuestions"), "loginName", r.getString("loginName"))) {
            if (((JSONObject) o).getString("sysid").equals(r.getString("sysid"))) {
                mine.add(o);
            }
        }
        JSONObject model = new JSONObject(true);
        model.put("ask", page(mine, r.getIntValue("pageNo"), r.getIntValue("pageSize")));
        model.put("total", mine.size());
        return BaselibRest.model1(model, null);
    }

    /** The question with the code, when the search id (its query code) matches. */
    private static JSONObject question(JSONObject store, JSONObject r) {
        for (Object o : where(store.getJSONArray("userQuestions"), "questioncode", r.getString("questioncode"))) {
            if (((JSONObject) o).getString("querycode").equals(r.getString("searchid"))) {
                JSONObject model = new JSONObject(true);
                model.put("ask", new JSONArray(java.util.Collections.singletonList(o)));
                return BaselibRest.model1(model, null);
            }
        }
        return BaselibRest.model1(null, "未找到该诉求");
    }

    // ---- certificates ----

    /** Keeps the uploaded picture under a new id: {"fileId": ...}. */
    private static JSONObject upload(JSONObject store, JSONObject r) {
        JSONObject o = new JSONObject(true);
        String where = r.getString("file:file");
        if (where == null) {
            o.put("msg", "未收到文件");
            return o;
        }
        JSONObject files = store.getJSONObject("userFiles");
        String id = "img" + (files.size() + 1);
        files.put(id, where);
        o.put("fileId", id);
        return o;
    }

    private static JSONObject certKinds(JSONObject store, String type) {
        JSONArray kinds = new JSONArray();
        for (Object o : where(store.getJSONArray("userCertKinds"), "type", type)) {
            JSONObject kind = (JSONObject) ((JSONObject) o).clone();
            kind.remove("type");
            kinds.add(kind);
        }
        return BaselibRest.model(kinds);
    }

    /** Saves (or replaces) the user's pictures of a certificate: {"code": 0} when saved. */
    private static JSONObject saveCert(JSONObject store, JSONObject r) {
        JSONObject o = new JSONObject(true);
        JSONObject files = store.getJSONObject("userFiles");
        JSONArray kind = where(store.getJSONArray("userCertKinds"), "id", r.getString("certId"));
        String back = r.getString("backCard");
        if (kind.isEmpty() || r.getString("userId") == null) {
            o.put("code", 1);
            o.put("msg", "证照信息不完整");
        } else if (!files.containsKey(r.getString("frontCard")) || ("1".equals(kind.getJSONObject(0).getString("isTwoSide")) && !files.containsKey(back))) {
            o.put("code", 1);
            o.put("msg", "请上传证照照片");
        } else {
            JSONArray certs = store.getJSONArray("userCerts");
            certs.removeIf(c -> ((JSONObject) c).getString("userId").equals(r.getString("userId"))
                    && ((JSONObject) c).getString("certId").equals(r.getString("certId")));
            JSONObject cert = new JSONObject(true);
            cert.put("userId", r.getString("userId"));
            cert.put("certId", r.getString("certId"));
            cert.put("frontCard", r.getString("frontCard"));
            cert.put("backCard", files.containsKey(back) ? back : "");
            certs.add(cert);
            o.put("code", 0);
            o.put("msg", "保存成功");
        }
        return o;
    }

    /** The addresses of the saved pictures, front first. */
    private static JSONObject certPictures(StandInServer server, String userId, String certId) {
        JSONObject files = server.store.getJSONObject("userFiles");
        JSONArray pictures = new JSONArray();
        for (Object o : where(server.store.getJSONArray("userCerts"), "certId", certId)) {
            JSONObject cert = (JSONObject) o;
            if (!cert.getString("userId").equals(userId)) {
                continue;
            }
            for (String side : new String[]{"frontCard", "backCard"}) {
                if (files.containsKey(cert.getString(side))) {
                    JSONObject picture = new JSONObject(true);
                    picture.put("fileUrl", server.base() + files.getString(cert.getString(side)));
                    pictures.add(picture);
                }
            }
        }
        return BaselibRest.model(pictures);
    }

    /** The saved certificates of the user whose personal or corporate number is the holder code. */
    private static JSONObject retrieval(JSONObject store, String holder) {
        JSONArray users = store.getJSONArray("loginUsers");
        JSONObject user = BaselibRest.find(users, "userCertNum", holder);
        user = user != null ? user : BaselibRest.find(users, "corpCertNum", holder);
        return state("200", "", where(store.getJSONArray("userCerts"), "userId", user == null ? null : user.getString("loginName")));
    }

    // ---- e-materials ----

    private static JSONObject materials(JSONObject store, String certNum) {
        if (certNum == null || certNum.isEmpty()) {
            return state("400", "证件号码不能为空", null);
        }
        return state("200", "", where(store.getJSONArray("userMaterials"), "certNum", certNum));
    }

    /** The address of the material's preview on this server. */
    private static JSONObject preview(StandInServer server, String fileId) {
        JSONArray found = where(server.store.getJSONArray("userMaterials"), "FILE_ID", fileId);
        return found.isEmpty() ? state("404", "文件不存在", null) : state("200", "", server.base() + found.getJSONObject(0).getString("preview"));
    }

    // ---- cases ----

    /**
     * One page of the cases of the certificate number (and item type, when given); needs a token
     * the base library's getBjgsToken gave.
     */
    private static Object cases(JSONObject store, JSONObject r) {
        if (!store.getJSONArray("bjgsTokens").contains(r.getString("token"))) {
            return BaselibRest.modelFail(401, "token无效");
        }
        JSONArray found = new JSONArray();
        for (Object o : where(store.getJSONArray("indexBjgsCases"), "cardNumber", r.getString("cardNumber"))) {
            JSONObject c = (JSONObject) o;
            if (r.getString("itemtype") == null || r.getString("itemtype").equals(c.getString("itemtype"))) {
                JSONObject row = new JSONObject(true);
                row.put("caseno", c.getString("ProjectNo"));
                row.put("servname", c.getString("TaskName"));
                row.put("casestartdatetime", c.getString("AcceptDate"));
                row.put("CASEENDDATETIME", c.getString("ResultDate"));
                found.add(row);
            }
        }
        return page(found, r.getIntValue("pageno"), r.getIntValue("pagesize"));
    }

    private static JSONObject caseDetail(JSONObject store, String caseNo) {
        JSONArray found = where(store.getJSONArray("indexBjgsCases"), "ProjectNo", caseNo);
        return found.isEmpty() ? BaselibRest.modelFail(404, "办件不存在") : BaselibRest.model(found.getJSONObject(0).getJSONObject("detail"));
    }
}
