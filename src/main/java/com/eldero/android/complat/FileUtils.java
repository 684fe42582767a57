package com.eldero.android.complat;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files: lookup, copy, delete, temporary photo files, and files behind content URIs.
 */
public class FileUtils {
    private static final int BUFFER_SIZE = 8192;

    /** The file at filePath, or null for a blank path. */
    public static File getFileByPath(String filePath) {
        return StringUtils.isSpace(filePath) ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists();
    }

    /** Length of the file in bytes, -1 when it is not a readable file. */
    public static long getFileLength(File file) {
        if (file == null || !file.isFile()) {
            return -1L;
        }
        return file.length();
    }

    /** Bytes a file or folder holds, its sub-folders included; 0 when it does not exist. */
    public static long getDirLength(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirLength(child);
            }
        }
        return size;
    }

    /** Deletes what the folder holds, not the folder itself. */
    public static void deleteDirContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDirContents(child);
            child.delete();
        }
    }

    /** Deletes the folder and everything in it; true when it is gone afterwards. */
    public static boolean deleteDir(String dirPath) {
        return deleteDir(getFileByPath(dirPath));
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    if (!deleteDir(file)) {
                        return false;
                    }
                } else if (!file.delete()) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public static boolean copyFile(String srcFilePath, String destFilePath) {
        return copyFile(getFileByPath(srcFilePath), getFileByPath(destFilePath));
    }

    /** Copies srcFile to destFile, replacing it and creating its folder; true on success. */
    public static boolean copyFile(File srcFile, File destFile) {
        if (srcFile == null || destFile == null || !srcFile.isFile()) {
            return false;
        }
        if (srcFile.getAbsolutePath().equals(destFile.getAbsolutePath())) {
            return false;
        }
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(srcFile)) {
            return writeStream(in, destFile);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A new empty JPEG file for a camera shot, in the app's pictures folder. */
    public static File createTmpFile(Context context) throws IOException {
        File dir = SDCardUtils.getCacheDirectory(Environment.DIRECTORY_PICTURES);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return File.createTempFile("multi_image_" + timeStamp, ".jpg", dir);
    }

    /**
     * The file behind uri: the file itself for a file URI or a content URI whose file is readable,
     * otherwise a copy of its content in the app's cache. Null when it cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String dataPath = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (dataPath != null) {
            File file = new File(dataPath);
            if (file.isFile() && file.canRead()) {
                return file;
            }
        }
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (StringUtils.isSpace(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        File dir = new File(context.getCacheDir(), "uri_files");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File copy = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null || !writeStream(in, copy)) {
                return null;
            }
            return copy;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Absolute path of getFileFromUri(context, uri), or "" when there is none. */
    public static String getPathFromUri(Context context, Uri uri) {
        File file = getFileFromUri(context, uri);
        return file == null ? "" : file.getAbsolutePath();
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // A provider without the column answers with an exception.
        }
        return null;
    }

    private static boolean writeStream(InputStream in, File destFile) throws IOException {
        try (OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        }
    }
}
