package com.eldero.android.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.common.RxSchedulers;
import com.eldero.android.http.request.DownloadListener;
import com.eldero.android.http.request.RequestBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.http.intercept.HttpLogger;
import app.http.intercept.RegionCookieInterceptor;
import app.http.request.RequestInsertAction;
import app.http.request.RequestQueryAction;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's HTTP client. jpaasPost and jpaasUpload call an interface of an app on the jpaas
 * gateway (POST <gateway>interface/<app id>/<interface>, the parameters as a form); post, get, upload and
 * downLoad call any address. Requests run on the io scheduler and answer on the main thread: the
 * body text to onSuccess, or the HTTP status (-1 without one) and message to onFail. The request
 * cache (insertBean, queryBean) keeps answers on the device under a flag.
 */
public class HttpUtils {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLogger.instance);
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(RegionCookieInterceptor.instance)
                    .addInterceptor(logging)
                    .build();
        }
        return client;
    }

    /** The jpaas gateway. */
    public static String getBaseUrl() {
        return BaseConfig.JPAAS_URL;
    }

    public static Builder jpaasPost(String appId, String interfaceId) {
        return jpaasPost(getBaseUrl(), appId, interfaceId, BaseConfig.DECRYPT_SECRET, BaseConfig.IS_DECRYPT_OUT);
    }

    /**
     * An interface call on the gateway at baseUrl. With decryptOut the gateway sends its answer
     * AES-encrypted (hex) with secret, and the answer is decrypted here.
     */
    public static Builder jpaasPost(String baseUrl, String appId, String interfaceId, String secret, boolean decryptOut) {
        Builder builder = new Builder(baseUrl + "interface/" + appId + "/" + interfaceId, "POST", false);
        if (decryptOut) {
            builder.upForms("encrypt_out", "1");
            builder.secret = secret;
        }
        return builder;
    }

    /** An interface call on the gateway with files, as a multipart form. */
    public static Builder jpaasUpload(String appId, String interfaceId) {
        return new Builder(getBaseUrl() + "interface/" + appId + "/" + interfaceId, "POST", true);
    }

    public static Builder post(String url) {
        return new Builder(url, "POST", false);
    }

    public static Builder get(String url) {
        return new Builder(url, "GET", false);
    }

    public static Builder upload(String url) {
        return new Builder(url, "POST", true);
    }

    public static Download downLoad(String url) {
        return new Download(url, null);
    }

    public static Download downLoad(String url, DownloadListener listener) {
        return new Download(url, listener);
    }

    /** The cached answer stored under flag; none gives an error. */
    @SuppressWarnings("unchecked")
    public static Observable<RequestBean> queryBean(String flag) {
        return Observable.create(new RequestQueryAction(flag));
    }

    /** Caches data under flag unless something is stored there already; emits whether it did. */
    @SuppressWarnings("unchecked")
    public static Observable<Boolean> insertBean(String flag, String data) {
        return Observable.create(new RequestInsertAction(flag, data));
    }

    /** A request being built; execute sends it. */
    public static class Builder {
        private final String url;
        private final String method;
        private final boolean multipart;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<Map.Entry<String, File>> files = new ArrayList<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String json;
        private String secret;

        Builder(String url, String method, boolean multipart) {
            this.url = url;
            this.method = method;
            this.multipart = multipart;
        }

        public Builder upForms(String key, Object value) {
            params.put(key, value == null ? "" : String.valueOf(value));
            return this;
        }

        /** All parameters at once, as the JSON text of one object. */
        public Builder upForms(String bizcontent) {
            return upForms("bizcontent", bizcontent);
        }

        public Builder addParam(String key, String value) {
            return upForms(key, value);
        }

        /** A JSON body instead of a form. */
        public Builder upJson(String json) {
            this.json = json;
            return this;
        }

        /** Adds a file part; several files may share one name. */
        public Builder addFile(String key, File file) {
            files.add(new AbstractMap.SimpleEntry<>(key, file));
            return this;
        }

        public Builder addFiles(Map<String, File> fileMap) {
            for (Map.Entry<String, File> e : fileMap.entrySet()) {
                addFile(e.getKey(), e.getValue());
            }
            return this;
        }

        public Builder setHeader(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public Disposable execute(RequestCallBack<String> callBack) {
            return execute(null, callBack);
        }

        /** Sends the request with the headers named in header, the JSON text of one object. */
        @SuppressWarnings("unchecked")
        public Disposable execute(String header, RequestCallBack<String> callBack) {
            if (header != null && header.trim().startsWith("{")) {
                JSONObject object = JSON.parseObject(header);
                for (String key : object.keySet()) {
                    headers.put(key, object.getString(key));
                }
            }
            Observable<String> call = Observable.fromCallable(this::call);
            return ((Observable<String>) call.compose(RxSchedulers.schedulersTransformer)).subscribe(
                    callBack::onSuccess,
                    e -> callBack.onFail(e instanceof HttpError ? ((HttpError) e).code : -1, errorText(e)));
        }

        private Request build() {
            Request.Builder request = new Request.Builder();
            for (Map.Entry<String, String> h : headers.entrySet()) {
                request.header(h.getKey(), h.getValue());
            }
            if ("GET".equals(method)) {
                HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    u.addQueryParameter(p.getKey(), p.getValue());
                }
                return request.url(u.build()).get().build();
            }
            RequestBody body;
            if (json != null) {
                body = RequestBody.create(JSON_TYPE, json);
            } else if (multipart) {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> p : params.entrySet()) {
                    form.addFormDataPart(p.getKey(), p.getValue());
                }
                for (Map.Entry<String, File> f : files) {
                    form.addFormDataPart(f.getKey(), f.getValue().getName(), RequestBody.create(FILE_TYPE, f.getValue()));
                }
                body = form.build();
            } else {
                FormBody.Builder form = new FormBody.Builder(StandardCharsets.UTF_8);
                for (Map.Entry<String, String> p : params.entrySet()) {
                    form.add(p.getKey(), p.getValue());
                }
                body = form.build();
            }
            return request.url(url).post(body).build();
        }

        private String call() throws Exception {
            try (Response response = getClient().newCall(build()).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                if (!response.isSuccessful()) {
                    throw new HttpError(response.code(), text.isEmpty() ? response.message() : text);
                }
                return secret == null ? text : decrypt(text, secret);
            }
        }
    }

    /** A file download into setDirName/setFileName; onSuccess gets the file. */
    public static class Download {
        private final String url;
        private final DownloadListener listener;
        private String dirName;
        private String fileName;

        Download(String url, DownloadListener listener) {
            this.url = url;
            this.listener = listener;
        }

        public Download setDirName(String dirName) {
            this.dirName = dirName;
            return this;
        }

        public Download setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Disposable execute(RequestCallBack<File> callBack) {
            return subscribe(Observable.fromCallable(this::download), callBack);
        }

        /** As execute, and stops delivering once the lifecycle reaches event. */
        public <E> Disposable execute(LifecycleProvider<E> lifecycle, E event, RequestCallBack<File> callBack) {
            return subscribe(Observable.fromCallable(this::download).compose(lifecycle.bindUntilEvent(event)), callBack);
        }

        @SuppressWarnings("unchecked")
        private Disposable subscribe(Observable<File> download, RequestCallBack<File> callBack) {
            return ((Observable<File>) download.compose(RxSchedulers.schedulersTransformer)).subscribe(
                    callBack::onSuccess,
                    e -> callBack.onFail(e instanceof HttpError ? ((HttpError) e).code : -1, errorText(e)));
        }

        private File download() throws Exception {
            try {
                File dir = new File(dirName);
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dirName);
                }
                File file = new File(dir, fileName);
                try (Response response = getClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new HttpError(response.code(), response.message());
                    }
                    long total = body.contentLength();
                    if (listener != null) {
                        listener.onStartDownload(total);
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int last = -1;
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (listener != null && progress != last) {
                                last = progress;
                                listener.onProgress(progress);
                            }
                        }
                    }
                }
                return file;
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFail(errorText(e));
                }
                throw e;
            }
        }
    }

    private static String errorText(Throwable e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    /** AES/ECB of the gateway's encrypted answers, the key being the secret's bytes. */
    private static String decrypt(String hex, String secret) throws Exception {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    /** A reply with an HTTP error status. */
    static class HttpError extends IOException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
