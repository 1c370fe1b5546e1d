// Stand-in for com.zl.NativeUtils, the app's native APK-integrity check, whose native library can't
// be had. It does the check in Java: the SHA-256 of each certificate the installed package is
// signed with is compared with the hashes the app declares in its manifest meta-data
// "com.zl.apk_sign_sha256" (comma-separated, hex, colons optional). It fails closed: no declared
// hash, no signer, or any error answers false.
package com.zl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class NativeUtils {
    public static final String META_EXPECTED_SHA256 = "com.zl.apk_sign_sha256";

    private NativeUtils() {
    }

    /**
     * True only when one of the package's signing certificates hashes to a declared value.
     */
    public static boolean verifyApkSignHash1(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Set<String> expected = expectedHashes(context);
            if (expected.isEmpty()) {
                return false;
            }
            for (Signature signature : signers(context)) {
                if (expected.contains(sha256(signature.toByteArray()))) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException | RuntimeException e) {
            return false;
        }
    }

    private static Set<String> expectedHashes(Context context) throws PackageManager.NameNotFoundException {
        Set<String> hashes = new HashSet<>();
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = info.metaData;
        String declared = metaData != null ? metaData.getString(META_EXPECTED_SHA256) : null;
        if (declared == null) {
            return hashes;
        }
        for (String part : declared.split(",")) {
            String hash = part.replace(":", "").trim().toUpperCase(Locale.ROOT);
            if (hash.length() == 64) {
                hashes.add(hash);
            }
        }
        return hashes;
    }

    @SuppressWarnings("deprecation")
    private static Signature[] signers(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        Signature[] signatures = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo != null) {
                signatures = info.signingInfo.hasMultipleSigners()
                        ? info.signingInfo.getApkContentsSigners()
                        : info.signingInfo.getSigningCertificateHistory();
            }
        }
        if (signatures == null || signatures.length == 0) {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        }
        return signatures != null ? signatures : new Signature[0];
    }

    private static String sha256(byte[] data) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format(Locale.ROOT, "%02X", b));
        }
        return hex.toString();
    }
}
