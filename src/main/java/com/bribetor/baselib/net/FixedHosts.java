package com.bribetor.baselib.net;

import com.eldero.android.base.BaseConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The older modules name their server by fixed addresses (http://203.0.113.x:port/...). Those
 * hosts are read from the setting: every address on 203.0.113.x goes to the portal of the
 * configured server (BaseConfig.SERVER_URL, system property app.server.url), path, query and
 * fragment kept, so https://203.0.113.10:8005/movePortal/uploadImg becomes
 * &lt;server&gt;portal/movePortal/uploadImg. Requests through RetrofitHelper and
 * UploadRetrofitHelper pass this interceptor; pages pass {@link #redirect(String)}.
 */
public class FixedHosts implements Interceptor {
    /** Where the fixed hosts' paths go. */
    public static final String PORTAL = BaseConfig.SERVER_URL + "portal/";
    private static final String FIXED_NET = "203.0.113.";

    public static String redirect(String url) {
        if (url == null) {
            return null;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0 || !url.startsWith(FIXED_NET, hostStart + 3)) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        return pathStart < 0 ? PORTAL : PORTAL + url.substring(pathStart + 1);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String target = redirect(url);
        if (!url.equals(target)) {
            request = request.newBuilder().url(HttpUrl.get(target)).build();
        }
        return chain.proceed(request);
    }
}
