package com.bribetor.login.new_register.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class BitmapUtil {

    /** The file's bytes as Base64 text (no line breaks). */
    public static String fileToBase64(String path) throws IOException {
        return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
    }
}
