// Stand-in for the app's servers, part "user": messages (jms personal messages and
// subscriptions, jmportal system messages), the collected articles and the app lock settings
// (tyyhzx). Every answer is computed from the request and the store (seed-user.json).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UserInterfaces implements StandInServer.Interfaces {

    @Override
    public JSONObject answer(StandInServer server, String app, String name, Map<String, String> p) {
        JSONObject store = server.store;
        synchronized (store) {
            switch (app + "/" + name) {
                case "jms/getMessageListNewweb":
                    return IndexRest.absolute(server, userMessages(store, p));
                case "jms/removemsgweb":
                    return removeMessage(store, p.getOrDefault("iid", ""));
                case "jmportal/pushinfolist":
                    return IndexRest.absolute(server, systemMessages(store, p));
                case "jms/getsubcriptionstateweb":
                    return subscriptions(store, p.getOrDefault("account", ""));
                case "jms/subscriptionweb":
                    return subscribe(store, p);
                case "jmportal/userCollectList":
                    return collects(store, p);
                case "tyyhzx/userinfoexpadd":
                    return saveLock(store, p);
                case "tyyhzx/getUserInfoExpByUserId":
                    return lockOf(store, p.getOrDefault("userId", ""));
                default:
                    return null;
            }
        }
    }

    /** One page (pageNo from 1, pageSize rows) of the account's messages, newest first, under data.list. */
    private static JSONObject userMessages(JSONObject store, Map<String, String> p) {
        String account = p.getOrDefault("account", "");
        if (account.isEmpty()) {
            return StandInServer.fail("账号不能为空");
        }
        int pageNo = Integer.parseInt(p.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        JSONArray mine = new JSONArray();
        for (Object o : store.getJSONArray("userMessages")) {
            JSONObject m = (JSONObject) o;
            if (account.equals(m.getString("account"))) {
                mine.add(m);
            }
        }
        mine.sort((a, b) -> ((JSONObject) b).getString("sendTime").compareTo(((JSONObject) a).getString("sendTime")));
        JSONArray page = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < mine.size() && i < pageNo * pageSize; i++) {
            page.add(mine.get(i));
        }
        JSONObject data = new JSONObject(true);
        data.put("total", mine.size());
        data.put("pageNo", pageNo);
        data.put("list", page);
        return StandInServer.ok(data);
    }

    private static JSONObject removeMessage(JSONObject store, String iid) {
        JSONArray all = store.getJSONArray("userMessages");
        for (int i = 0; i < all.size(); i++) {
            if (iid.equals(all.getJSONObject(i).getString("iid"))) {
                all.remove(i);
                return StandInServer.ok(null);
            }
        }
        return StandInServer.fail("消息不存在或已删除");
    }

    /**
     * System messages for a signed request (tokenuuid = MD5 of uniquecode, the shared salt and
     * uuid): type "1" the newest page, type "2" the page sent before sendtime; "page" rows, grouped
     * by resource under "resource".
     */
    private static JSONObject systemMessages(JSONObject store, Map<String, String> p) {
        JSONObject system = store.getJSONObject("systemMessages");
        String sign = md5(p.getOrDefault("uniquecode", "") + system.getString("salt") + p.getOrDefault("uuid", ""));
        if (!sign.equalsIgnoreCase(p.getOrDefault("tokenuuid", ""))) {
            return StandInServer.fail("签名校验失败");
        }
        String before = "2".equals(p.get("type")) ? p.getOrDefault("sendtime", "") : null;
        int size = Integer.parseInt(p.getOrDefault("page", "10"));
        JSONArray resources = new JSONArray();
        JSONObject group = null;
        int count = 0;
        for (Object o : system.getJSONArray("titles")) {
            JSONObject t = (JSONObject) o;
            if (count == size || (before != null && t.getString("sendtime").compareTo(before) >= 0)) {
                continue;
            }
            if (group == null || !group.getString("resourceid").equals(t.getString("resourceid"))) {
                group = new JSONObject(true);
                group.put("resourceid", t.getString("resourceid"));
                group.put("resourcetitle", new JSONArray());
                resources.add(group);
            }
            JSONObject title = (JSONObject) t.clone();
            title.remove("resourceid");
            group.getJSONArray("resourcetitle").add(title);
            count++;
        }
        JSONObject answer = StandInServer.ok(null);
        answer.remove("data");
        answer.put("resource", resources);
        return answer;
    }

    /** Each app's subscription state for the account: "1" subscribed, "0" (the default) not. */
    private static JSONObject subscriptions(JSONObject store, String account) {
        if (account.isEmpty()) {
            return StandInServer.fail("账号不能为空");
        }
        JSONObject subs = store.getJSONObject("subscriptions");
        JSONObject states = subs.getJSONObject("states").getJSONObject(account);
        JSONArray list = new JSONArray();
        for (Object o : subs.getJSONArray("apps")) {
            JSONObject a = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("appcode", a.getString("appcode"));
            row.put("appname", a.getString("appname"));
            row.put("subscriptionState", states == null ? "0" : states.getString(a.getString("appcode")) == null ? "0" : states.getString(a.getString("appcode")));
            list.add(row);
        }
        return StandInServer.ok(list);
    }

    private static JSONObject subscribe(JSONObject store, Map<String, String> p) {
        String account = p.getOrDefault("account", "");
        String appcode = p.getOrDefault("appcode", "");
        String state = p.getOrDefault("state", "");
        if (account.isEmpty() || p.getOrDefault("mobile", "").isEmpty() || !p.getOrDefault("idcard", "").matches("[0-9a-fA-F]{32}")) {
            return StandInServer.fail("订阅人信息不完整");
        }
        if (!"0".equals(state) && !"1".equals(state)) {
            return StandInServer.fail("订阅状态无效");
        }
        JSONObject subs = store.getJSONObject("subscriptions");
        boolean known = false;
        for (Object o : subs.getJSONArray("apps")) {
            known |= appcode.equals(((JSONObject) o).getString("appcode"));
        }
        if (!known) {
            return StandInServer.fail("未找到该消息类型");
        }
        JSONObject states = subs.getJSONObject("states");
        if (!states.containsKey(account)) {
            states.put(account, new JSONObject(true));
        }
        states.getJSONObject(account).put(appcode, state);
        JSONObject answer = StandInServer.ok(null);
        answer.put("message", "1".equals(state) ? "订阅成功" : "已取消订阅");
        return answer;
    }

    /** The user's collected items of the type, newest first. */
    private static JSONObject collects(JSONObject store, Map<String, String> p) {
        String userid = p.getOrDefault("userid", "");
        if (userid.isEmpty()) {
            return StandInServer.fail("用户未登录");
        }
        JSONArray list = new JSONArray();
        for (Object o : store.getJSONArray("collects")) {
            JSONObject c = (JSONObject) o;
            if (userid.equals(c.getString("userid")) && p.getOrDefault("type", "").equals(c.getString("type"))) {
                list.add(c);
            }
        }
        list.sort((a, b) -> ((JSONObject) b).getString("time").compareTo(((JSONObject) a).getString("time")));
        return StandInServer.ok(list);
    }

    /** Stores the password / face lock flags of the user the request names. */
    private static JSONObject saveLock(JSONObject store, Map<String, String> p) {
        String password = p.getOrDefault("password", "");
        String face = p.getOrDefault("face", "");
        if (!password.matches("[01]") || !face.matches("[01]")) {
            JSONObject answer = StandInServer.fail("参数无效");
            answer.put("code", "400");
            return answer;
        }
        JSONObject lock = new JSONObject(true);
        lock.put("userId", p.getOrDefault("userId", ""));
        lock.put("password", password);
        lock.put("face", face);
        store.getJSONObject("appLocks").getJSONObject("users").put(lock.getString("userId"), lock);
        JSONObject answer = StandInServer.ok(null);
        answer.put("code", "200");
        answer.put("message", "保存成功");
        return answer;
    }

    /** The user's lock flags, AES-encrypted (hex) with the shared key; none stored is a failure. */
    private static JSONObject lockOf(JSONObject store, String userId) {
        JSONObject locks = store.getJSONObject("appLocks");
        JSONObject lock = locks.getJSONObject("users").getJSONObject(userId);
        JSONObject answer;
        if (lock == null) {
            answer = StandInServer.fail("未设置应用锁");
            answer.put("code", "404");
            return answer;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(locks.getString("key").getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] sealed = cipher.doFinal(JSON.toJSONString(lock).getBytes(StandardCharsets.UTF_8));
            answer = StandInServer.ok(String.format("%0" + sealed.length * 2 + "x", new BigInteger(1, sealed)));
            answer.put("code", "200");
        } catch (java.security.GeneralSecurityException e) {
            answer = StandInServer.fail("应用锁密钥不可用");
            answer.put("code", "500");
        }
        return answer;
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
