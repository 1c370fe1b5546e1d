/*
 * Computes MD5 digests as lowercase hex, either of a file's bytes read in 8 KB chunks or of a
 * string's bytes. Both methods return an empty string on empty or failing input.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 计算文件的MD5
     *
     * @param file 要计算Md5的文件
     */
    public static String hashFile(File file) {
        String md5Hash = "";
        // A null or missing file, or a directory, yields the empty string without opening
        // anything.
        if (file == null || !file.isFile() || !file.exists()) return md5Hash;
        FileInputStream in = null;
        byte[] buffer = new byte[8192];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] md5Bytes = digest.digest();
            for (byte b : md5Bytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" instead
                // of "ffffffff". Single digits get a leading zero so that each byte gives two
                // characters, 32 in all.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                md5Hash += hex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    // Runs on both normal exit and failures while reading, so the stream is always
                    // released once it was opened.
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return md5Hash;
    }

    public static String md5Hex(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        StringBuilder hash = new StringBuilder();
        try {
            MessageDigest md5hash = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so a non-ASCII key hashes according to
            // that charset.
            byte[] bs = md5hash.digest(key.getBytes());

            for (byte b : bs) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1)
                    hash.append('0');
                hash.append(hex);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return hash.toString();
    }
}
