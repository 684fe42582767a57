// Stand-in for xCrash (not usable here, see ICrashCallback): loads xCrash's native library.
package xcrash;

public interface ILibLoader {
    void loadLibrary(String libName);
}
