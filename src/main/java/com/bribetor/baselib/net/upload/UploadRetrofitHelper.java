package com.bribetor.baselib.net.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bribetor.baselib.net.FixedHosts;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.FileCallBackLis;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads one file as the "file" part of a multipart form POST to the given address (fixed hosts
 * go to the configured server, see FixedHosts). The listener hears the progress in percent while
 * the file is sent, then the answer's text or a failure, on the main thread.
 */
public class UploadRetrofitHelper {
    private static UploadRetrofitHelper instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new FixedHosts())
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized UploadRetrofitHelper getInstance() {
        if (instance == null) {
            instance = new UploadRetrofitHelper();
        }
        return instance;
    }

    public void uploadFile(String url, File file, FileCallBackLis lis) {
        if (file == null || !file.isFile()) {
            lis.onFailure("文件不存在");
            return;
        }
        RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), lis);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request.Builder request = new Request.Builder().url(url).post(body);
        String token = RetrofitHelper.getInstance().getAccess_token();
        if (!TextUtils.isEmpty(token)) {
            request.header("access_token", token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> lis.onFailure("上传失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    main.post(() -> lis.onFailure("上传失败"));
                    return;
                }
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        lis.onSuccess(text);
                    } else {
                        lis.onFailure("上传失败");
                    }
                });
            }
        });
    }

    /** The file part, reporting how much of it was written. */
    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final FileCallBackLis lis;

        ProgressBody(RequestBody delegate, FileCallBackLis lis) {
            this.delegate = delegate;
            this.lis = lis;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                int last = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int percent = total > 0 ? (int) (written * 100 / total) : 100;
                    if (percent != last) {
                        last = percent;
                        main.post(() -> lis.onProgress(percent));
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
