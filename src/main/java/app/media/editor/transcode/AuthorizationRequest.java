/*
 * Checks authorization over HTTPS using the app id and records the result on the shared Authorizer
 * as Authorized, UnAuthorized or UnCheck. When a callback is given, an AuthResultNotifier is
 * posted to the main thread so the callback reads that status there. run() makes blocking network
 * calls.
 */
package app.media.editor.transcode;

import android.os.Handler;
import android.os.Looper;

import app.media.editor.AuthCallback;

import common.util.ArrayUtils;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class AuthorizationRequest implements Runnable {
    public final Authorizer authorizer;
    public final AuthCallback callback;

    public AuthorizationRequest(Authorizer authorizer, AuthCallback callback) {
        this.authorizer = authorizer;
        this.callback = callback;
    }

    @Override
    public void run() {
        String urlString;
        Authorizer authorizer = this.authorizer;
        AuthCallback callback = this.callback;
        String appId = authorizer.context != null ? ArrayUtils.getAppId(authorizer.context) : "";
        // With no app id or no network it returns at once, leaving the status unchanged and never
        // invoking the callback.
        if ("".equals(appId) || !ArrayUtils.isNetworkConnected(authorizer.context)) {
            return;
        }
        urlString = "https://shortvideo.qiniuapi.com/v1/zeus?appid=" + appId;
        try {
            URL url = new URL(urlString);
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            int statusCode = urlConnection.getResponseCode();

            if (statusCode == 200) {
                // The status is set before the body is read, so if reading it throws an
                // IOException the catch block still reports Authorized.
                authorizer.authStatus = Authorizer.AuthStatus.Authorized;
                authorizer.parseAuthResponse(urlConnection.getInputStream());
            } else if(statusCode == 401) {
                authorizer.authStatus = Authorizer.AuthStatus.UnAuthorized;
            } else {
                authorizer.authStatus = Authorizer.AuthStatus.UnCheck;
            }

            synchronized (CompatConfig.blockedPackages) { }

            if(callback != null) {
                // A Handler on the main looper delivers the callback on the main thread.
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.post(new AuthResultNotifier(authorizer, callback));
            }
        } catch (IOException e) {
            // On I/O failure the callback still fires and reports whatever status is set at that
            // point, which is the earlier one if the connection or request itself failed.
            if(callback != null) {
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.post(new AuthResultNotifier(authorizer, callback));
            }

            e.printStackTrace();
        }
    }
}
