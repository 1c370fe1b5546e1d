package app.util;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AesUtil {
    public static final String ALGORITHM = "AES";
    public static final int KEY_SIZE = 128;

    public static String generateKeyString() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        keyGenerator.init(KEY_SIZE);
        SecretKey key = keyGenerator.generateKey();
        return Base64.encodeBase64String(key.getEncoded());
    }

    public static SecretKey toSecretKey(String base64Key){
        byte[] decodedKey = Base64.decodeBase64(base64Key);
        return new SecretKeySpec(decodedKey, ALGORITHM);
    }

    public static String encryptWithKey(String key, String content, String charset) {
        SecretKey secretKey = AesUtil.toSecretKey(key);
        return encryptWithSecretKey(secretKey, content, charset);
    }

    public static String encryptWithSecretKey(SecretKey secretKey, String content, String charset) {
        String base64Result;
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);

            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] byteEncode = content.getBytes(charset);
            byte[] byteAES = cipher.doFinal(byteEncode);
            String encryptedHexStr = Base64.encodeBase64String(byteAES);
            base64Result = encryptedHexStr;
        } catch (Exception e) {
            Logger.error("加密异常:" + e.getMessage());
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
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] secretByte = Base64.decodeBase64(secretContent);
            byte[] byteDecode = cipher.doFinal(secretByte);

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
