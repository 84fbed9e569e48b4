package com.renvelia.collage.util.common;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密
 */
public class RSAEncrypt {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * 用公钥加密，结果为 Base64（不换行）
     *
     * @param content   明文
     * @param publicKey Base64 编码的 X.509 公钥
     */
    public static String encrypt(String content, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance(KEY_ALGORITHM)
                .generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        // PKCS#1 v1.5 padding takes 11 bytes of each block, so longer text is encrypted in pieces.
        int maxBlock = (key.getModulus().bitLength() + 7) / 8 - 11;
        byte[] data = content.getBytes("UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += maxBlock) {
            int length = Math.min(maxBlock, data.length - offset);
            out.write(cipher.doFinal(data, offset, length));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
