// Stand-in for MMKV (com.tencent:mmkv; served, but the app calls it by obfuscated member names and
// it needs its native library, so the real artifact stays out). A key-value store per id, kept in
// memory for the life of the process. Members keep the names the app calls; the real MMKV name of
// each is in its comment.
package com.tencent.mmkv;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final Map<String, Object> values = new HashMap<>();

    private MMKV() {
    }

    /** mmkvWithID(mmapID, mode): the store with this id, created on first use. */
    public static MMKV t(String mmapID, int mode) {
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV();
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : defaultValue;
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return true;
    }

    /** decodeBool(key, defaultValue) */
    public boolean a(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    /** decodeBytes(key) */
    public byte[] b(String key) {
        byte[] v = get(key, byte[].class, null);
        return v == null ? null : v.clone();
    }

    /** decodeDouble(key, defaultValue) */
    public double c(String key, double defaultValue) {
        return get(key, Double.class, defaultValue);
    }

    /** decodeFloat(key, defaultValue) */
    public float d(String key, float defaultValue) {
        return get(key, Float.class, defaultValue);
    }

    /** decodeInt(key, defaultValue) */
    public int e(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    /** decodeLong(key, defaultValue) */
    public long f(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    /** decodeParcelable(key, tClass) */
    public <T extends Parcelable> T g(String key, Class<T> tClass) {
        return get(key, tClass, null);
    }

    /** decodeString(key, defaultValue) */
    public String h(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    /** decodeStringSet(key, defaultValue) */
    @SuppressWarnings("unchecked")
    public Set<String> i(String key, Set<String> defaultValue) {
        Set<String> v = get(key, Set.class, null);
        return v == null ? defaultValue : new HashSet<>(v);
    }

    /** encode(key, double) */
    public boolean j(String key, double value) {
        return put(key, value);
    }

    /** encode(key, float) */
    public boolean k(String key, float value) {
        return put(key, value);
    }

    /** encode(key, int) */
    public boolean l(String key, int value) {
        return put(key, value);
    }

    /** encode(key, long) */
    public boolean m(String key, long value) {
        return put(key, value);
    }

    /** encode(key, Parcelable) */
    public boolean n(String key, Parcelable value) {
        return put(key, value);
    }

    /** encode(key, String) */
    public boolean o(String key, String value) {
        return put(key, value);
    }

    /** encode(key, Set<String>) */
    public boolean p(String key, Set<String> value) {
        return put(key, new HashSet<>(value));
    }

    /** encode(key, boolean) */
    public boolean q(String key, boolean value) {
        return put(key, value);
    }

    /** encode(key, byte[]) */
    public boolean r(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    /** removeValueForKey(key) */
    public synchronized void u(String key) {
        values.remove(key);
    }

    public synchronized void clearAll() {
        values.clear();
    }
}
