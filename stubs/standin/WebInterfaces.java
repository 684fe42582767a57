// Stand-in for the servers behind the web views and the article page: light-app usage statistics
// (jmopen "yyyhsjtj") and the article, comment, like, collect and share interfaces (jmportal). Every answer is computed from the request
// and the store (seed-web.json), and the writing requests change it.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class WebInterfaces implements StandInServer.Interfaces {

    @Override
    public JSONObject answer(StandInServer server, String app, String name, Map<String, String> p) {
        JSONObject store = server.store;
        switch (app + "/" + name) {
            case "jmopen/yyyhsjtj": {
                JSONObject lightApp = lightApp(store, p.get("key"), p.get("secret"));
                if (lightApp == null) {
                    return StandInServer.fail("应用未授权");
                }
                JSONObject use = new JSONObject(true);
                use.put("appUrl", lightApp.getString("appUrl"));
                for (String k : new String[]{"statisticsType", "uuid", "province", "region", "netWork", "starttime", "endtime"}) {
                    use.put(k, p.getOrDefault(k, ""));
                }
                store.getJSONArray("lightappUses").add(use);
                return StandInServer.ok(use);
            }
            case "jmportal/infocontent": {
                JSONObject article = article(store, p.get("titleid"));
                if (article == null) {
                    return StandInServer.fail("资讯不存在");
                }
                JSONObject answer = (JSONObject) article.clone();
                answer.put("downurl", server.base() + article.getString("downurl"));
                answer.put("success", true);
                answer.put("message", "");
                return answer;
            }
            case "jmportal/isUserLike": {
                JSONArray likes = likes(store, p.get("infoId"));
                JSONObject data = new JSONObject(true);
                data.put("islike", likes.contains(p.getOrDefault("loginId", "")) ? 1 : 0);
                data.put("likeNum", likes.size());
                return StandInServer.ok(data);
            }
            case "jmportal/addUserLike": {
                String user = p.getOrDefault("loginId", "");
                if (user.isEmpty() || article(store, p.get("infoId")) == null) {
                    return StandInServer.fail("点赞失败");
                }
                JSONArray likes = likes(store, p.get("infoId"));
                likes.remove(user);
                if ("0".equals(p.get("state"))) {
                    likes.add(user);
                }
                return StandInServer.ok(likes.size());
            }
            case "jmportal/infocommentlist": {
                JSONArray all = comments(store, p.get("titleid"));
                String last = p.getOrDefault("lastid", "");
                int from = 0;
                for (int i = 0; i < all.size(); i++) {
                    if (all.getJSONObject(i).getString("commentid").equals(last)) {
                        from = i + 1;
                    }
                }
                int size = store.getIntValue("commentPageSize");
                JSONArray page = new JSONArray();
                for (int i = from; i < Math.min(all.size(), from + size); i++) {
                    page.add(all.get(i));
                }
                return StandInServer.ok(page);
            }
            case "jmportal/infocommentadd": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty() || article(store, p.get("titleid")) == null) {
                    return StandInServer.fail("评论失败");
                }
                JSONArray all = comments(store, p.get("titleid"));
                JSONObject comment = new JSONObject(true);
                comment.put("commentid", p.get("titleid") + "-" + (all.size() + 1));
                comment.put("content", content);
                comment.put("loginname", p.getOrDefault("loginname", ""));
                comment.put("praise", 0);
                all.add(0, comment);
                JSONObject data = new JSONObject(true);
                data.put("ispublish", true);
                return StandInServer.ok(data);
            }
            case "jmportal/infopraise": {
                for (Object list : store.getJSONObject("comments").values()) {
                    for (Object o : (JSONArray) list) {
                        JSONObject comment = (JSONObject) o;
                        if (comment.getString("commentid").equals(p.get("titleid"))) {
                            comment.put("praise", comment.getIntValue("praise") + 1);
                            JSONObject answer = StandInServer.ok(comment.getIntValue("praise"));
                            answer.put("message", "点赞成功");
                            return answer;
                        }
                    }
                }
                return StandInServer.fail("评论不存在");
            }
            case "jmportal/infopraisenum": {
                JSONObject data = new JSONObject(true);
                data.put("commentnum", String.valueOf(comments(store, p.get("titleid")).size()));
                return StandInServer.ok(data);
            }
            case "jmportal/isUserCollect":
                return collected(store, p) >= 0 ? StandInServer.ok(true) : StandInServer.fail("未收藏");
            case "jmportal/addUserCollect": {
                if (p.getOrDefault("userid", "").isEmpty() || collected(store, p) >= 0) {
                    return StandInServer.fail("收藏失败");
                }
                JSONObject collect = new JSONObject(true);
                for (String k : new String[]{"siteid", "userid", "titleid", "titletext", "type"}) {
                    collect.put(k, p.getOrDefault(k, ""));
                }
                collect.put("time", String.valueOf(System.currentTimeMillis()));
                store.getJSONArray("collects").add(collect);
                JSONObject answer = StandInServer.ok(collect);
                answer.put("message", "收藏成功");
                return answer;
            }
            case "jmportal/cancelUserCollect": {
                int i = collected(store, p);
                if (i < 0) {
                    return StandInServer.fail("取消收藏失败");
                }
                store.getJSONArray("collects").remove(i);
                JSONObject answer = StandInServer.ok(null);
                answer.put("message", "已取消收藏");
                return answer;
            }
            case "jmportal/infoShareAdd": {
                JSONObject article = article(store, p.get("titleid"));
                if (article == null) {
                    return StandInServer.fail("资讯不存在");
                }
                article.put("sharecount", article.getIntValue("sharecount") + 1);
                return StandInServer.ok(article.getIntValue("sharecount"));
            }
            default:
                return null;
        }
    }

    private static JSONObject lightApp(JSONObject store, String key, String secret) {
        for (Object o : store.getJSONArray("lightapps")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("key").equals(key) && a.getString("secret").equals(secret)) {
                return a;
            }
        }
        return null;
    }

    private static JSONObject article(JSONObject store, String titleId) {
        for (Object o : store.getJSONArray("articles")) {
            if (((JSONObject) o).getString("titleid").equals(titleId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONArray likes(JSONObject store, String titleId) {
        JSONObject likes = store.getJSONObject("likes");
        if (!likes.containsKey(titleId)) {
            likes.put(titleId, new JSONArray());
        }
        return likes.getJSONArray(titleId);
    }

    private static JSONArray comments(JSONObject store, String titleId) {
        JSONObject comments = store.getJSONObject("comments");
        if (!comments.containsKey(titleId)) {
            comments.put(titleId, new JSONArray());
        }
        return comments.getJSONArray(titleId);
    }

    /** Where the user's collect of the info in the request lies in the store, or -1. */
    private static int collected(JSONObject store, Map<String, String> p) {
        JSONArray collects = store.getJSONArray("collects");
        for (int i = 0; i < collects.size(); i++) {
            JSONObject c = collects.getJSONObject(i);
            if (c.getString("userid").equals(p.get("userid")) && c.getString("titleid").equals(p.get("titleid"))
                    && c.getString("type").equals(p.get("type"))) {
                return i;
            }
        }
        return -1;
    }
}
