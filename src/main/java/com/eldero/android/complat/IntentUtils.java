package com.eldero.android.complat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Intents for the dialer, messages, mail and the camera.
 */
public class IntentUtils {

    /** Opens the dialer with the number filled in. */
    public static Intent getDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber == null ? "" : phoneNumber)));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Opens the messaging app addressed to the number. */
    public static Intent getSendSmsIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Opens a mail app addressed to the address. */
    public static Intent getSendMailIntent(String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (address == null ? "" : address)));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Takes a photo into outFile; from Android 7 the file is shared through the app's FileProvider
     * (authority packageName + ".fileprovider").
     */
    public static Intent getCameraIntent(File outFile) {
        Context context = UtilsInit.getApp();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(outFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }
}
