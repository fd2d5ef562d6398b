/*
 * Checks that a purchase payload was signed with the private half of a given RSA key.
 * verifyPurchase rejects blank input, turns the Base64 X.509 key into a PublicKey through
 * generatePublicKey, and passes it to verify. verify decodes the Base64 signature and checks it
 * with SHA1withRSA over the payload bytes. A bad signature string or a failed check gives false,
 * while a malformed key ends in an exception.
 */
package com.ixleren.app.fanpoint.charge.inapputils

import android.text.TextUtils
import android.util.Base64
import com.android.billingclient.util.BillingHelper
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

//noinspection SpellCheckingInspection
class Security {
    companion object {

        private const val TAG = "IABUtil/Security"

        private const val KEY_FACTORY_ALGORITHM = "RSA"

        private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

        @JvmStatic
        fun verifyPurchase(
            base64PublicKey: String,
            signedData: String,
            signature: String
        ): Boolean {
            // If any one argument is empty, for example an empty signature with valid data and
            // key, the method returns false here before any key is parsed.
            if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
                TextUtils.isEmpty(signature)
            ) {
                BillingHelper.logWarn(TAG, "Purchase verification failed: missing data.")
                return false
            }
            // Key parsing errors are not caught here, so an invalid key throws out of
            // verifyPurchase instead of returning false.
            val key = generatePublicKey(base64PublicKey)
            return verify(key, signedData, signature)
        }

        @JvmStatic
        fun generatePublicKey(encodedPublicKey: String): PublicKey {
            return try {
                val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
                val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
                keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
            } catch (e: NoSuchAlgorithmException) {
                // A missing RSA provider is treated as unrecoverable and rethrown unchecked.
                throw RuntimeException(e)
            } catch (e: InvalidKeySpecException) {
                val msg = "Invalid key specification: $e"
                BillingHelper.logWarn(TAG, msg)
                // Kotlin has no checked exceptions, so this IOException reaches callers without
                // being declared.
                throw IOException(msg)
            }
        }

        @JvmStatic
        fun verify(
            publicKey: PublicKey,
            signedData: String,
            signature: String
        ): Boolean {
            val signatureBytes: ByteArray
            try {
                // Malformed Base64 makes decode throw IllegalArgumentException, which is reported
                // as a failed check rather than an error.
                signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                BillingHelper.logWarn(TAG, "Base64 decoding failed.")
                return false
            }
            try {
                val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
                signature.initVerify(publicKey)
                // toByteArray uses UTF-8, so the check passes only if the payload was signed over
                // these same UTF-8 bytes.
                signature.update(signedData.toByteArray())
                if (!signature.verify(signatureBytes)) {
                    BillingHelper.logWarn(TAG, "Signature verification failed.")
                    return false
                }
                return true
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: InvalidKeyException) {
                BillingHelper.logWarn(TAG, "Invalid key specification.")
            } catch (e: SignatureException) {
                BillingHelper.logWarn(TAG, "Signature exception.")
            }
            // Reached only after an invalid key or a signature exception, and both count as a
            // failed verification.
            return false
        }
    }
}
