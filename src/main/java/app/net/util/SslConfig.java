/*
 * Holds the process-wide OkHttp client, built by FaceDetectManager, and a hostname verifier.
 */
package app.net.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public class SslConfig {

    public static OkHttpClient client;

    public static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // Every check goes to the platform's default HTTPS hostname verifier, so the result
            // matches it.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

}
