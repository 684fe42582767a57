package app.net.http;

import app.net.util.Logger;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Writes the outcome into client.publicKey. Every failure path stores an empty string, never null.
 */
public class HttpCallback implements Callback {
    public final ApiClient client;
    public HttpCallback(ApiClient client) {
        this.client = client;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        client.publicKey = "";
    }
    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Only msgCode "000000" counts as success. A missing or non-string msgCode throws and
            // ends in the catch with an empty key.
            Map data = com.alibaba.fastjson.JSON.parseObject(response.body().string(), Map.class);
            if (((String) data.get("msgCode")).equals("000000")) {
                String rst = (String) data.get("result");
                client.publicKey = rst;
            } else {
                Logger.logLong("pass", "key999999");
                client.publicKey = "";
            }
        }
        catch (Exception e) {
            Logger.logLong("pass", "keyerror");
            client.publicKey = "";
        }

    }

}
