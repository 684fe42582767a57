package app.storage;

import com.eldero.android.base.BaseConfig;
import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import com.taobao.weex.appfram.storage.StorageResultHandler;
import com.taobao.weex.bridge.JSCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers a storage getItem. "userInfo" is stored AES-encrypted (hex, key APPWORD) and reaches the
 * page decrypted; a value that does not decrypt is passed on as stored. A null callback drops the
 * result.
 */
public final class GetItemCallback implements IWXStorageAdapter.OnResultReceivedListener {
    public final String key;
    public final JSCallback callback;

    public GetItemCallback(String key, JSCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onReceived(Map<String, Object> data) {
        if (callback == null) {
            return;
        }
        Map<String, Object> result = data == null ? new HashMap<>() : new HashMap<>(data);
        if ("userInfo".equals(key) && StorageResultHandler.RESULT_OK.equals(result.get(StorageResultHandler.RESULT))) {
            Object value = result.get(StorageResultHandler.DATA);
            String plain = value instanceof String ? decrypt((String) value) : null;
            if (plain != null) {
                result.put(StorageResultHandler.DATA, plain);
            }
        }
        callback.invoke(result);
    }

    private static String decrypt(String hex) {
        if (hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(BaseConfig.APPWORD.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
