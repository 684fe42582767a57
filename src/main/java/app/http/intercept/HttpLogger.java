/*
 * Sends each line from OkHttp's logging interceptor to the debug log under the complat_http tag,
 * through one shared instance.
 */
package app.http.intercept;

import com.eldero.android.complat.JLog;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public static final HttpLogger instance = new HttpLogger();
    @Override
    public final void log(String str) {
        JLog.dTag("complat_http", str);
    }
}
