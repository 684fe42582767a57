// Stand-in for the older app's application (service) library, part "serving" of the REST
// interfaces: an application's basic information (the catalogue "applications" of seed-baselib.json,
// looked up by appId, with the details of seed-serving.json), its use count, its comments
// (published after review, so a saved comment waits unpublished) and saving a comment. Every
// answer is computed from the request and the store.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ServingRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject request) {
        JSONObject store = server.store;
        switch (path) {
            case "serving/appBasicInfo": {
                String appId = request.getString("appId");
                JSONObject app = app(store, appId);
                if (app == null) {
                    return StandInServer.fail("应用不存在");
                }
                JSONObject info = new JSONObject(true);
                info.putAll(app);
                JSONObject details = store.getJSONObject("servingDetails").getJSONObject(appId);
                if (details != null) {
                    info.putAll(details);
                }
                return StandInServer.ok(info);
            }
            case "serving/useCount": {
                JSONObject app = app(store, request.getString("appId"));
                if (app == null) {
                    return StandInServer.fail("应用不存在");
                }
                app.put("useCount", String.valueOf(app.getIntValue("useCount") + 1));
                return StandInServer.ok(app.getString("useCount"));
            }
            case "serving/commentPageResult":
                return comments(store, request);
            case "serving/commentSave":
                return save(store, request);
            default:
                return null;
        }
    }

    private static JSONObject app(JSONObject store, String appId) {
        return BaselibRest.find(store.getJSONArray("applications"), "appId", appId);
    }

    /** One page (pageNum from 1) of the application's published comments, newest first; count: all of them. */
    private static JSONObject comments(JSONObject store, JSONObject request) {
        String appId = request.getString("appId");
        JSONObject answer = new JSONObject(true);
        if (app(store, appId) == null) {
            answer.put("code", 1);
            answer.put("msg", "应用不存在");
            return answer;
        }
        int pageNum = request.containsKey("pageNum") ? request.getIntValue("pageNum") : 1;
        int pageSize = request.containsKey("pageSize") ? request.getIntValue("pageSize") : 20;
        JSONArray published = new JSONArray();
        for (Object o : store.getJSONArray("servingComments")) {
            JSONObject c = (JSONObject) o;
            if (appId.equals(c.getString("appId")) && c.getBooleanValue("published")) {
                published.add(c);
            }
        }
        published.sort((a, b) -> ((JSONObject) b).getString("commentTime").compareTo(((JSONObject) a).getString("commentTime")));
        JSONArray page = new JSONArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < published.size() && i < pageNum * pageSize; i++) {
            page.add(published.get(i));
        }
        answer.put("code", 0);
        answer.put("msg", "");
        answer.put("count", published.size());
        answer.put("data", page);
        return answer;
    }

    /** A comment needs the application, the user, one to five stars and some text; it waits for review. */
    private static JSONObject save(JSONObject store, JSONObject request) {
        String appId = request.getString("appId");
        if (app(store, appId) == null) {
            return StandInServer.fail("应用不存在");
        }
        String account = request.getString("userAccount");
        if (account == null || account.isEmpty()) {
            return StandInServer.fail("请先登录");
        }
        Float score = request.getFloat("score");
        if (score == null || score < 1 || score > 5) {
            return StandInServer.fail("请点触星星评分");
        }
        String content = request.getString("commentContent");
        if (content == null || content.trim().isEmpty()) {
            return StandInServer.fail("请输入评论内容");
        }
        JSONArray all = store.getJSONArray("servingComments");
        JSONObject comment = new JSONObject(true);
        comment.put("id", "c" + (all.size() + 1));
        comment.put("appId", appId);
        comment.put("userAccount", account);
        comment.put("userName", request.getString("userName"));
        comment.put("score", Math.round(score));
        comment.put("commentContent", content.trim());
        comment.put("commentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        comment.put("replyContent", "");
        comment.put("published", false);
        all.add(comment);
        JSONObject result = new JSONObject(true);
        result.put("id", comment.getString("id"));
        return StandInServer.ok(result);
    }
}
