package com.eldero.android.weex.extend;

import com.eldero.android.http.HttpUtils;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the HTTP requests of Weex pages with the app's OkHttp client, in the background. The
 * listener hears the start, the headers and the answer: the body bytes on success, else the
 * status or -1 with a message.
 */
public class DefaultWXHttpAdapter implements IWXHttpAdapter {

    private static final String DEFAULT_CONTENT_TYPE = "application/x-www-form-urlencoded";

    @Override
    public void sendRequest(WXRequest request, OnHttpListener listener) {
        if (listener != null) {
            listener.onHttpStart();
        }
        Request okRequest;
        try {
            okRequest = buildRequest(request);
        } catch (IllegalArgumentException e) {
            finish(listener, failure("-1", e.getMessage()));
            return;
        }
        OkHttpClient client = HttpUtils.getClient();
        if (request.timeoutMs > 0) {
            client = client.newBuilder()
                    .connectTimeout(request.timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(request.timeoutMs, TimeUnit.MILLISECONDS)
                    .build();
        }
        client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(listener, failure("-1", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (listener != null) {
                    listener.onHeadersReceived(response.code(), response.headers().toMultimap());
                }
                WXResponse wxResponse = new WXResponse();
                wxResponse.statusCode = String.valueOf(response.code());
                try (ResponseBody body = response.body()) {
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    if (response.isSuccessful()) {
                        wxResponse.originalData = bytes;
                    } else {
                        wxResponse.errorCode = String.valueOf(response.code());
                        wxResponse.errorMsg = bytes.length > 0 ? new String(bytes, "UTF-8") : response.message();
                    }
                } catch (IOException e) {
                    finish(listener, failure("-1", e.getMessage()));
                    return;
                }
                finish(listener, wxResponse);
            }
        });
    }

    private static Request buildRequest(WXRequest request) {
        Request.Builder builder = new Request.Builder().url(request.url);
        String contentType = DEFAULT_CONTENT_TYPE;
        if (request.paramMap != null) {
            for (Map.Entry<String, String> header : request.paramMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
                if ("content-type".equalsIgnoreCase(header.getKey())) {
                    contentType = header.getValue();
                }
            }
        }
        String method = request.method == null ? "GET" : request.method.toUpperCase(Locale.ROOT);
        RequestBody body = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            String text = request.body == null ? "" : request.body;
            body = RequestBody.create(MediaType.parse(contentType), text);
        }
        return builder.method(method, body).build();
    }

    private static WXResponse failure(String code, String message) {
        WXResponse response = new WXResponse();
        response.statusCode = code;
        response.errorCode = code;
        response.errorMsg = message;
        return response;
    }

    private static void finish(OnHttpListener listener, WXResponse response) {
        if (listener != null) {
            listener.onHttpFinish(response);
        }
    }
}
