/*
 * Holds two constant string arrays, one of package names and one of device model names.
 */
package app.media.editor.transcode;

public class CompatConfig {

    public static final String[] blockedPackages = {
            "com.yaoyao.live"
    };
    public static final String[] blockedModels = {
            "LGENexus_5",
            "vivo_X5Pro_D"
    };
}
