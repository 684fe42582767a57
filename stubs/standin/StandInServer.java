// Stand-in for the app's servers, which can't be had here: the jpaas gateway (POST
// <base>jpaas/interface/<app_id>/<interface_id> with the parameters as a form, files as a
// multipart form; uploads also at <base>jpaas/newfileup.do) and the file hosts (Weex packages,
// splash and tab pictures, uploaded files, the pages of light apps and message links). One small
// HTTP server on this machine; every answer is computed from the request and an in-memory store
// seeded from seed.json beside this file. Sign-in is a plain stand-in: it always refuses.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    /** Where seed.json lies, relative to the project folder. */
    public static final String SEED = "stubs/standin/seed.json";

    private final HttpServer http;
    /** The store: the seed, changed by the requests that write. */
    public final JSONObject store;
    private final String base;
    /** Every request the gateway answered, newest last: app_id, interface_id and parameters. */
    public final java.util.List<Map<String, String>> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Answers interfaces of one part of the app; null when the interface is not its own. */
    public interface Interfaces {
        JSONObject answer(StandInServer server, String app, String name, Map<String, String> params);
    }

    /** The parts' interfaces besides the start chain's, asked in turn. */
    private static final Interfaces[] PARTS = {
            new UserInterfaces(),
            new WeexInterfaces(),
            new WebInterfaces(),
    };

    /**
     * Answers the older app's REST interfaces (its Retrofit Api classes, base address
     * <base>portal/), one part per module; null when the path is not the part's own.
     */
    public interface Rest {
        /**
         * path: below /portal/, without query; request: the query, form and JSON-body fields
         * together (files as "file:<field>", their stored path as value), and the access_token
         * header as "header:access_token".
         */
        Object answer(StandInServer server, String path, JSONObject request);
    }

    /** The older app's parts, asked in turn. */
    private static final Rest[] REST = {
            new BaselibRest(),
            new LoginRest(),
            new PolicyRest(),
            new SearchRest(),
            new IndexRest(),
            new FlagshipRest(),
            new ServingRest(),
            new TransactionRest(),
            new UserRest(),
    };

    public StandInServer(int port, JSONObject seed) throws IOException {
        store = seed;
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        base = "http://localhost:" + http.getAddress().getPort() + "/";
        http.createContext("/jpaas/", this::gateway);
        http.createContext("/weex/", this::weexPackage);
        http.createContext("/files/", this::picture);
        http.createContext("/portal/", this::portal);
        http.createContext("/apps/", this::lightAppPage);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Starts a server on the port of the address the app is configured with (BaseConfig.SERVER_URL).
     * The store is seed.json together with every seed-*.json beside it.
     */
    public static StandInServer start(String serverUrl) throws IOException {
        Path dir = seedPath().getParent();
        JSONObject store = JSON.parseObject(new String(Files.readAllBytes(seedPath()), StandardCharsets.UTF_8));
        try (java.util.stream.Stream<Path> more = Files.list(dir)) {
            for (Path p : (Iterable<Path>) more.sorted()::iterator) {
                if (p.getFileName().toString().matches("seed-.+\\.json")) {
                    store.putAll(JSON.parseObject(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)));
                }
            }
        }
        StandInServer server = new StandInServer(URI.create(serverUrl).getPort(), store);
        server.http.start();
        return server;
    }

    private static Path seedPath() {
        Path p = Paths.get(SEED);
        return Files.exists(p) ? p : Paths.get(System.getProperty("user.dir")).resolve(SEED);
    }

    /** Base address of this server, ending in "/". */
    public String base() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? args[0] : "http://localhost:18089/");
        System.out.println("stand-in server at " + s.base);
    }

    // ---- the gateway ----

    private void gateway(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex);
        String path = ex.getRequestURI().getPath();
        String[] parts = path.split("/");
        if (path.equals("/jpaas/newfileup.do")) {
            calls.add(p);
            reply(ex, 200, "application/json;charset=utf-8", uploaded(p).toJSONString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (parts.length != 5 || !path.startsWith("/jpaas/interface/")) {
            calls.add(p);
            reply(ex, 404, "text/plain", ("no such address " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String app = parts[3];
        String name = parts[4];
        Map<String, String> call = new LinkedHashMap<>(p);
        call.put("app_id", app);
        call.put("interface_id", name);
        calls.add(call);
        JSONObject answer;
        try {
            answer = answer(app, name, p);
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer == null) {
            reply(ex, 404, "text/plain", ("no interface " + app + "/" + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = answer.toJSONString();
        if ("1".equals(p.get("encrypt_out"))) {
            text = encrypt(text, store.getJSONObject("apps").getJSONObject(app).getString("secret"));
        }
        reply(ex, 200, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The older app's REST interfaces: every request and its answer as JSON. */
    private void portal(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/portal/".length());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JSONObject request = new JSONObject(true);
        if (type.startsWith("application/json")) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Object json = body.length == 0 ? null : JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof JSONObject) {
                request.putAll((JSONObject) json);
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int i = pair.indexOf('=');
                    request.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        } else {
            request.putAll(form(ex));
        }
        String token = ex.getRequestHeaders().getFirst("access_token");
        if (token != null) {
            request.put("header:access_token", token);
        }
        Map<String, String> call = new LinkedHashMap<>();
        call.put("path", path);
        for (Map.Entry<String, Object> e : request.entrySet()) {
            call.put(e.getKey(), String.valueOf(e.getValue()));
        }
        calls.add(call);
        Object answer = null;
        try {
            synchronized (store) {
                for (Rest part : REST) {
                    answer = part.answer(this, path, request);
                    if (answer != null) {
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer == null) {
            reply(ex, 404, "text/plain", ("no such address " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(IndexRest.absolute(this, answer)).getBytes(StandardCharsets.UTF_8));
    }

    /** Files of the last multipart request read, per form field: their names are kept under "file:<field>". */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    /** The answer of newfileup.do: the name, size and address of the uploaded file. */
    private JSONObject uploaded(Map<String, String> p) {
        JSONObject o = new JSONObject(true);
        String where = p.get("file:file");
        if (where == null) {
            o.put("code", "400");
            o.put("msg", "未收到文件");
            return o;
        }
        JSONObject data = new JSONObject(true);
        data.put("filename", where.substring(where.lastIndexOf('/') + 1));
        data.put("size", files.get(where).length);
        data.put("fileurl", base + where);
        o.put("code", "200");
        o.put("msg", "上传成功");
        o.put("data", data);
        return o;
    }

    /** The answer of one interface, or null when the app has no such interface. */
    JSONObject answer(String app, String name, Map<String, String> p) {
        switch (app + "/" + name) {
            case "jmportal/splash": {
                JSONObject splash = (JSONObject) store.getJSONObject("splash").clone();
                JSONArray pics = new JSONArray();
                for (Object o : splash.getJSONArray("pics")) {
                    JSONObject pic = (JSONObject) ((JSONObject) o).clone();
                    pic.put("pic", base + pic.getString("pic"));
                    pics.add(pic);
                }
                splash.put("pics", pics);
                return splash;
            }
            case "jmportal/findSecretParameter":
                return flagged(p, "agreement", "secretflag", "协议", true);
            case "jmportal/channelfirst": {
                JSONObject first = flagged(p, "channels", "flag", "首页", false);
                if (first.getBooleanValue("success")) {
                    for (Object o : first.getJSONArray("channels")) {
                        JSONObject c = (JSONObject) o;
                        c.put("firstpic", base + c.getString("firstpic"));
                        c.put("compoundPic", base + c.getString("compoundPic"));
                        c.put("weexOffline", base + c.getString("weexOffline"));
                    }
                }
                return first;
            }
            case "jmportal/findLongpressShortcut": {
                JSONArray list = new JSONArray();
                for (Object o : store.getJSONArray("shortcuts")) {
                    JSONObject shortcut = (JSONObject) ((JSONObject) o).clone();
                    shortcut.put("iconPath", base + shortcut.getString("iconPath"));
                    if (shortcut.getIntValue("selectorType") == 3) {
                        // a page: the app opens jumpUrl as it is
                        shortcut.put("jumpUrl", base + shortcut.getString("jumpUrl"));
                    }
                    list.add(shortcut);
                }
                JSONObject data = new JSONObject(true);
                data.put("list", list);
                return ok(data);
            }
            case "jmportal/noticeParameter":
                return ok(store.getJSONObject("notice"));
            case "jmportal/findAllSiteByMobileId":
                return flagged(p, "sites", "siteFlag", "站点", true);
            case "jmportal/weexVersionFlag": {
                JSONObject weex = store.getJSONObject("weex");
                JSONObject data = new JSONObject(true);
                data.put("flag", weex.getString("flag"));
                data.put("weeksVersion", weex.getString("weeksVersion"));
                data.put("buildType", weex.getString("buildType"));
                data.put("weexOffline", base + "weex/" + weex.getString("flag") + "/dist/");
                data.put("zipUrl", base + "weex/" + weex.getString("flag") + ".zip");
                return ok(data);
            }
            case "jmportal/versionUpdate": {
                JSONObject release = store.getJSONObject("app");
                String version = p.getOrDefault("version", "0");
                JSONObject data = new JSONObject(true);
                data.put("hasnew", compare(version, release.getString("minVersion")) < 0 ? "2"
                        : compare(version, release.getString("version")) < 0 ? "1" : "0");
                data.put("downloadurl", base + release.getString("download"));
                JSONObject msg = new JSONObject(true);
                msg.put("newversion", release.getString("version"));
                msg.put("prompt", release.getString("prompt"));
                data.put("updatemsg", msg);
                return ok(data);
            }
            case "jmopen/mtwjsc": {
                // media upload: pictures (picfile*), a video (videofile) or a recording (audiofile)
                StringBuilder pics = new StringBuilder();
                String video = "";
                String voice = "";
                for (Map.Entry<String, String> e : p.entrySet()) {
                    String field = e.getKey();
                    if (!field.startsWith("file:")) {
                        continue;
                    }
                    String url = base + e.getValue();
                    if (field.startsWith("file:picfile")) {
                        pics.append(pics.length() == 0 ? "" : ",").append(url);
                    } else if (field.startsWith("file:videofile")) {
                        video = url;
                    } else if (field.startsWith("file:audiofile")) {
                        voice = url;
                    }
                }
                JSONObject o = new JSONObject(true);
                JSONObject data = new JSONObject(true);
                boolean any = pics.length() > 0 || !video.isEmpty() || !voice.isEmpty();
                data.put("result", String.valueOf(any));
                data.put("picjsonArray", pics.toString());
                data.put("videojson", video);
                data.put("voicejson", voice);
                o.put("code", any ? "200" : "400");
                o.put("msg", any ? "上传成功" : "未收到文件");
                o.put("data", any ? data : null);
                return o;
            }
            case "jmopen/hqyymy": {
                String url = p.getOrDefault("appUrl", "");
                for (Object o : store.getJSONArray("lightapps")) {
                    JSONObject a = (JSONObject) o;
                    if (url.startsWith(a.getString("appUrl")) || url.startsWith(base + a.getString("appUrl"))) {
                        return ok(a);
                    }
                }
                return fail("未登记的轻应用");
            }
            default:
                if (app.equals("tyyhv2") || app.equals("jis")) {
                    // sign-in and token services: a plain stand-in that refuses every request
                    return fail("统一身份认证服务不可用");
                }
                for (Interfaces part : PARTS) {
                    JSONObject answer = part.answer(this, app, name, p);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    /**
     * Data kept under a flag: when the client already holds the current flag, the answer says so
     * and the client reads its cache; otherwise it carries the data. inData puts the data under
     * "data", else its fields sit at the top of the answer.
     */
    JSONObject flagged(Map<String, String> p, String key, String flagName, String what, boolean inData) {
        JSONObject data = (JSONObject) JSON.parse(store.getJSONObject(key).toJSONString());
        if (data.getString(flagName).equals(p.get("flag"))) {
            return fail(what + "flag未变化，请使用本地数据");
        }
        if (inData) {
            return ok(data);
        }
        data.put("success", true);
        data.put("message", "");
        return data;
    }

    /** Compares dotted version numbers part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    public static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("success", true);
        o.put("message", "");
        o.put("data", data);
        return o;
    }

    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("success", false);
        o.put("message", message);
        return o;
    }

    // ---- file hosts ----

    /** GET /weex/<flag>.zip: the Weex package, its files under dist/. */
    private void weexPackage(HttpExchange ex) throws IOException {
        JSONObject weex = store.getJSONObject("weex");
        String path = ex.getRequestURI().getPath();
        if (!path.equals("/weex/" + weex.getString("flag") + ".zip")) {
            reply(ex, 404, "text/plain", "no package".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, Object> f : weex.getJSONObject("files").entrySet()) {
                zip.putNextEntry(new ZipEntry("dist/" + f.getKey()));
                zip.write(String.valueOf(f.getValue()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        reply(ex, 200, "application/zip", bytes.toByteArray());
    }

    /** GET /files/<name>: a picture of one colour, as the store names it, or a stored file. */
    private void picture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] upload = files.get("files/" + name);
        if (upload != null) {
            reply(ex, 200, "application/octet-stream", upload);
            return;
        }
        String colour = store.getJSONObject("pictures").getString(name);
        JSONObject stored = store.getJSONObject("files");
        if (colour == null && stored != null && stored.containsKey(name)) {
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            reply(ex, 200, type == null ? "application/octet-stream" : type + ";charset=utf-8",
                    stored.getString(name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (colour == null) {
            reply(ex, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(ex, 200, "image/png", png(96, 96, Integer.parseInt(colour.substring(1), 16)));
    }

    /**
     * GET /apps/...: the page of a light app, the guide or a message link, a plain page that names
     * the entry of the store whose address it is; 404 for an address that no entry names.
     */
    private void lightAppPage(HttpExchange ex) throws IOException {
        String address = ex.getRequestURI().getPath().substring(1);
        JSONObject entry;
        synchronized (store) {
            entry = entryAt(store, address);
        }
        if (entry == null) {
            reply(ex, 404, "text/plain", ("no page " + address).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = address;
        for (String k : new String[]{"appName", "title", "titletext", "key"}) {
            if (entry.getString(k) != null && !entry.getString(k).isEmpty()) {
                name = entry.getString(k);
                break;
            }
        }
        String page = "<html><head><title>" + name + "</title></head><body><h3>" + name + "</h3></body></html>";
        reply(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The object in json (or below it) with a field whose value is the address; null when none. */
    private static JSONObject entryAt(Object json, String address) {
        if (json instanceof JSONArray) {
            for (Object o : (JSONArray) json) {
                JSONObject found = entryAt(o, address);
                if (found != null) {
                    return found;
                }
            }
        } else if (json instanceof JSONObject) {
            for (Object v : ((JSONObject) json).values()) {
                JSONObject found = address.equals(v) ? (JSONObject) json : entryAt(v, address);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- helpers ----

    /**
     * Reads the parts of a multipart form: fields into p, each file into the upload store under
     * files/uploads/<n>/<file name>, recorded in p as "file:<field>" (with "#n" added for a field
     * that comes again).
     */
    private void multipart(byte[] body, String boundary, Map<String, String> p) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                String fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String where = "files/uploads/" + (files.size() + 1) + "/" + fileName;
                files.put(where, bytes);
                String key = "file:" + name.group(1);
                for (int i = 2; p.containsKey(key); i++) {
                    key = "file:" + name.group(1) + "#" + i;
                }
                p.put(key, where);
            } else {
                p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String formBody = type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : null;
        for (String s : new String[]{query, formBody}) {
            if (s == null || s.isEmpty()) {
                continue;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), p);
        }
        String biz = p.get("bizcontent");
        if (biz != null && biz.trim().startsWith("{")) {
            for (Map.Entry<String, Object> e : JSON.parseObject(biz).entrySet()) {
                p.putIfAbsent(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return p;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String encrypt(String text, String secret) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of one RGB colour. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", z.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
