/*
 * Adds a region header to each outgoing OkHttp request when a city code is known, and leaves the
 * request unchanged otherwise.
 */
package app.http.intercept;

import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.utils.GetRegionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RegionCookieInterceptor implements Interceptor {
    public static final RegionCookieInterceptor instance = new RegionCookieInterceptor();
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // citycode is read on every request, so a value set later applies to the calls that
        // follow; header replaces any existing value with the same name.
        return StringUtils.isEmpty(GetRegionUtils.citycode) ? chain.proceed(request) : chain.proceed(request.newBuilder().header("eco_gray_cookie_code", GetRegionUtils.citycode).build());
    }
}
