package com.eldero.android.complat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * Checks that the installed package is signed with the expected certificate.
 */
public class AppSignCheck {

    /**
     * True only when the signing certificate's SHA-1 equals the expected one (hex, colons and case
     * ignored). No signature, a different one, or an empty expected value gives false.
     */
    public static boolean isCheck(String expectedSha1) {
        String expected = normalize(expectedSha1);
        if (expected.isEmpty()) {
            return false;
        }
        String actual = normalize(getCertificateSHA1());
        return !actual.isEmpty() && actual.equals(expected);
    }

    /** SHA-1 of the first signing certificate as colon-separated upper-case hex, or "" when there is none. */
    @SuppressWarnings("deprecation")
    private static String getCertificateSHA1() {
        try {
            PackageManager pm = UtilsInit.getApp().getPackageManager();
            PackageInfo info = pm.getPackageInfo(UtilsInit.getApp().getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0 || signatures[0] == null) {
                return "";
            }
            byte[] cert = signatures[0].toByteArray();
            if (cert == null || cert.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(cert);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format(Locale.US, "%02X", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static String normalize(String digest) {
        return digest == null ? "" : digest.replace(":", "").trim().toUpperCase(Locale.US);
    }
}
