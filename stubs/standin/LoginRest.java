// Stand-in for the older app's servers, part "login" (the login module's Retrofit Api): the
// authentication state of a login name, sign-in, the user record, the registration app token and
// the registration of persons and legal entities (fields checked as the registration agreement
// states). The face comparison and the identity service's token are outside services: they always
// refuse. Answers are computed from the request and the store (seed-login.json).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;
import java.util.regex.Pattern;

public class LoginRest implements StandInServer.Rest {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern USCC = Pattern.compile("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}");
    private static final Pattern DATE = Pattern.compile("\\d{8}");

    @Override
    public Object answer(StandInServer server, String path, JSONObject r) {
        JSONObject store = server.store;
        switch (path) {
            case "login/certificates":
                return certificates(store, r.getString("loginName"));
            case "login/faceContrast":
                return BaselibRest.modelFail(503, "人脸比对服务不可用");
            case "login/identityToken":
                return StandInServer.fail("身份认证服务不可用");
            case "login/gsAppPerLogin": {
                JSONObject user = BaselibRest.find(store.getJSONArray("loginUsers"), "loginName", r.getString("loginName"));
                if (user == null || !user.getString("userCertNum").equals(r.getString("cardNumber"))) {
                    return BaselibRest.modelFail(401, "用户不存在或证件号不符");
                }
                return BaselibRest.model(user);
            }
            case "login/saveOrUpdateUserInfo": {
                JSONObject record = new JSONObject(true);
                record.putAll(r);
                record.put("id", String.valueOf(r.getString("userId")));
                JSONArray records = store.getJSONArray("userRecords");
                records.remove(BaselibRest.find(records, "id", record.getString("id")));
                records.add(record);
                JSONObject data = new JSONObject(true);
                data.put("id", record.getString("id"));
                return StandInServer.ok(data);
            }
            case "login/getAccessToken": {
                if (!store.getJSONArray("registerApps").contains(r.getString("appId"))) {
                    return BaselibRest.modelFail(401, "应用未注册");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                store.getJSONArray("registerTokens").add(token);
                JSONObject data = new JSONObject(true);
                data.put("token", token);
                return BaselibRest.model(data);
            }
            case "login/gsNaturalRegister":
            case "login/gsCorpRegister":
                return register(store, r, path.endsWith("CorpRegister"));
            default:
                return null;
        }
    }

    /** code 2: not authenticated yet; 3: authentication to renew (data.id); 4: authenticated. */
    private static JSONObject certificates(JSONObject store, String loginName) {
        JSONObject user = BaselibRest.find(store.getJSONArray("loginUsers"), "loginName", loginName);
        JSONObject o = new JSONObject(true);
        if (user == null || !"1".equals(user.getString("isReal"))) {
            o.put("code", 2);
            o.put("msg", "未实名认证");
        } else if ("expired".equals(user.getString("authState"))) {
            o.put("code", 3);
            o.put("msg", "实名认证已过期");
            JSONObject data = new JSONObject(true);
            data.put("id", user.getString("id"));
            o.put("data", data);
        } else {
            o.put("code", 4);
            o.put("msg", "已实名认证");
        }
        return o;
    }

    private static JSONObject register(JSONObject store, JSONObject r, boolean corp) {
        if (!store.getJSONArray("registerTokens").contains(r.getString("header:access_token"))) {
            return StandInServer.fail("access_token无效");
        }
        String refusal = check(store, r, corp);
        if (refusal != null) {
            return StandInServer.fail(refusal);
        }
        JSONObject user = new JSONObject(true);
        user.put("id", "u" + UUID.randomUUID().toString().substring(0, 8));
        user.put("loginName", r.getString("loginname"));
        user.put("userName", corp ? r.getString("realname") : r.getString("name"));
        user.put("userMobile", r.getString("mobile"));
        user.put("userCertNum", corp ? r.getString("cardnumber") : r.getString("papersnumber"));
        user.put("userType", corp ? "20" : "10");
        user.put("isReal", "0");
        if (corp) {
            user.put("corpName", r.getString("name"));
            user.put("corpCertNum", r.getString("uniscId"));
        }
        store.getJSONArray("loginUsers").add(user);
        return StandInServer.ok(null);
    }

    /** Why the form is refused, or null. */
    private static String check(JSONObject store, JSONObject r, boolean corp) {
        String loginName = r.getString("loginname");
        if (blank(loginName)) {
            return "用户名不能为空";
        }
        if (BaselibRest.find(store.getJSONArray("loginUsers"), "loginName", loginName) != null) {
            return "用户名已存在";
        }
        if (blank(r.getString("mobile")) || !MOBILE.matcher(r.getString("mobile")).matches()) {
            return "手机号格式不正确";
        }
        String refusal = checkPassword(r.getString("pwd"));
        if (refusal != null) {
            return refusal;
        }
        String name = corp ? r.getString("realname") : r.getString("name");
        if (blank(name)) {
            return corp ? "法人姓名不能为空" : "姓名不能为空";
        }
        String idNumber = corp ? r.getString("cardnumber") : r.getString("papersnumber");
        if (blank(idNumber) || !ID_NUMBER.matcher(idNumber).matches()) {
            return "身份证号格式不正确";
        }
        String start = corp ? r.getString("legalCertEffDate") : r.getString("certEffDate");
        String end = corp ? r.getString("legalCertExpDate") : r.getString("certExpDate");
        if (blank(start) || blank(end) || !DATE.matcher(start).matches() || !DATE.matcher(end).matches() || start.compareTo(end) >= 0) {
            return "证件有效期不正确";
        }
        if (corp) {
            if (blank(r.getString("name"))) {
                return "机构名称不能为空";
            }
            if (blank(r.getString("uniscId")) || !USCC.matcher(r.getString("uniscId")).matches()) {
                return "统一社会信用代码格式不正确";
            }
            if (!"C01".equals(r.getString("type")) && !"C02".equals(r.getString("type")) && !"C03".equals(r.getString("type"))) {
                return "请选择法人类型";
            }
        }
        return null;
    }

    /** 8 to 20 characters, at least three of: special, upper case, lower case, digit; none of '"\<>(),;. */
    static String checkPassword(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 20) {
            return "密码长度需在8-20位之间";
        }
        int upper = 0, lower = 0, digit = 0, special = 0;
        for (char c : pwd.toCharArray()) {
            if ("'\"\\<>(),;，；".indexOf(c) >= 0) {
                return "密码不能包含引号、反斜杠、尖括号、括号、逗号或分号";
            }
            if (Character.isUpperCase(c)) {
                upper = 1;
            } else if (Character.isLowerCase(c)) {
                lower = 1;
            } else if (Character.isDigit(c)) {
                digit = 1;
            } else {
                special = 1;
            }
        }
        return upper + lower + digit + special < 3 ? "密码至少包含特殊字符、大写字母、小写字母、数字中的3种" : null;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
