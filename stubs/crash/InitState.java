// Stand-in for the static state of xCrash's XCrash class (com.iqiyi.xcrash, whose Java parts are
// package-private in the AAR) under the name the app's copy of XCrash.init uses.
package crash;

public class InitState {
    /** Set once crash capture has been set up in this process. */
    public static boolean initialized = false;
    public static String packageName;
    public static String nativeLibraryDir;
}
