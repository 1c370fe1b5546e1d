/*
 * Symmetric AES-GCM helpers that generate 128-bit keys as Base64 text and encrypt or decrypt
 * strings with them. The WithKey methods decode a Base64 key string and delegate to the
 * WithSecretKey methods, which do the cipher work. Decryption expects exactly the layout
 * encryption produces.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public class AesUtil {
    public static final String ALGORITHM = "AES";
    public static final int KEY_SIZE = 128;
    // GCM with a fresh 12-byte IV per message; the IV is sent ahead of the ciphertext.
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";
    public static final int IV_SIZE = 12;

    public static String generateKeyString() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        keyGenerator.init(KEY_SIZE);
        SecretKey key = keyGenerator.generateKey();
        // The 16 raw key bytes are returned as Base64, the form toSecretKey accepts.
        return Base64.encodeBase64String(key.getEncoded());
    }

    public static SecretKey toSecretKey(String base64Key){
        byte[] decodedKey = Base64.decodeBase64(base64Key);
        // The decoded bytes are used as the key without a length check; a length AES rejects
        // surfaces later, at cipher init.
        return new SecretKeySpec(decodedKey, ALGORITHM);
    }

    public static String encryptWithKey(String key, String content, String charset) {
        SecretKey secretKey = AesUtil.toSecretKey(key);
        return encryptWithSecretKey(secretKey, content, charset);
    }

    public static String encryptWithSecretKey(SecretKey secretKey, String content, String charset) {
        String base64Result;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] iv = new byte[IV_SIZE];
            // A new random IV on each call means encrypting the same text twice gives different
            // output.
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            byte[] byteEncode = content.getBytes(charset);
            byte[] byteAES = cipher.doFinal(byteEncode);
            // The result is Base64 of the IV, then the ciphertext with its 16-byte tag. For
            // example, 5 content bytes give 12 + 5 + 16 = 33 bytes, or 44 Base64 characters.
            String encryptedHexStr = Base64.encodeBase64String(ByteBuffer.allocate(IV_SIZE + byteAES.length).put(iv).put(byteAES).array());
            base64Result = encryptedHexStr;
        } catch (Exception e) {
            Logger.error("加密异常:" + e.getMessage());
            // Any failure, including an unknown charset or an unusable key, yields null rather
            // than an exception.
            return null;
        }

        return base64Result;
    }

    public static String decryptWithKey(String key, String secretContent, String charset) {
        SecretKey secretKey = AesUtil.toSecretKey(key);
        return decryptWithSecretKey(secretKey, secretContent, charset);
    }

    public static String decryptWithSecretKey(SecretKey secretKey, String secretContent, String charset) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] secretByte = Base64.decodeBase64(secretContent);
            // The first 12 decoded bytes are taken as the IV, and the rest as ciphertext plus tag.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, secretByte, 0, IV_SIZE));

            // A wrong key or altered data fails tag verification here, ends in the catch and
            // returns null.
            byte[] byteDecode = cipher.doFinal(secretByte, IV_SIZE, secretByte.length - IV_SIZE);

            String content = new String(byteDecode, charset);
            return content;
        } catch (Exception e) {
            Logger.error("加密异常:" + e.getMessage());
            return null;
        }

    }

    /**
     * Method doesn't require any parameter. It returns AES key in string.
     */
    public static String newKey() throws Exception {
        return generateKeyString();
    }
}
