/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as one-line
 * Base64. The key and IV are the raw UTF-8 bytes of the given strings, so the key must be 16, 24
 * or 32 bytes and the IV 16 bytes, or init throws.
 */
package com.ixleren.app.fanpoint.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoUtils {
    companion object {
        /**
         * AES/CBC/PKCS5Padding with the UTF-8 bytes of key (32 gives AES-256) and iv, as Base64.
         */
        @JvmStatic
        fun encrypt(plain: String, key: String, iv: String): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
            return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        }
    }
}
