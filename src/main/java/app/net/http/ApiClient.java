/*
 * Holds shared request settings: the JSON media type, the base URL and the public key.
 */
package app.net.http;

import okhttp3.MediaType;

/**
 * One per process, holding baseUrl and the server's public key.
 */
public class ApiClient {

    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");
    public String baseUrl;
    public String publicKey;
    public static ApiClient instance;

    public ApiClient() { }

    /**
     * The first call creates the instance inside a lock, and later calls return it without
     * locking.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }
}
