package crash;

/**
 * What crash capture was set up with; initialized is set once per process.
 */
public class InitState {
    public static boolean initialized = false;
    public static String packageName;
    public static String nativeLibraryDir;
}
