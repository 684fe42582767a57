// Stand-in for xCrash (com.iqiyi.xcrash:xcrash-android-lib; served, but the app calls NativeHandler
// by obfuscated names and it needs native code, so the real artifact stays out): told where a
// crash log was written.
package xcrash;

public interface ICrashCallback {
    void onCrash(String logPath, String emergency) throws Exception;
}
