package audio;

import java.io.File;

/**
 * File helpers of the liveness screen.
 */
public class FileUtils2 {

    /**
     * Deletes everything inside the folder at path, recursively; with deleteSelf the folder itself
     * goes too. A missing path or a plain file is left alone.
     */
    public static void clearFolder(String path, boolean deleteSelf) {
        File folder = new File(path);
        if (!folder.isDirectory()) {
            return;
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    clearFolder(file.getPath(), true);
                } else {
                    file.delete();
                }
            }
        }
        if (deleteSelf) {
            folder.delete();
        }
    }
}
