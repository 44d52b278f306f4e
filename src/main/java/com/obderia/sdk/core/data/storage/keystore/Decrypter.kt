/*
 * Recovers a string stored under an alias. The Base64 ciphertext always comes from the "alias-ks"
 * preference. On API 23 and above it is decrypted with AES/GCM, using a secret key held in the
 * Android keystore under the alias and an IV read from "alias-cipher". Older versions use an RSA
 * private key kept Base64 encoded in "alias-privateKey". A missing IV, a missing key or an RSA
 * failure all yield the empty string.
 */
package com.obderia.sdk.core.data.storage.keystore

import android.os.Build
import android.util.Base64
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.utils.TLog
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyStore
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class Decrypter(private val sharedPreferences: AppPreferenceRepository) {

    /**
     * Loaded once per instance; if loading fails it stays null, getSecretKey then returns null and
     * GCM decryption yields the empty string.
     */
    private var keyStore: KeyStore? = try {
        KeyStore.getInstance(ClaroKeyStore.KEY_STORE).apply {
            load(null)
        }
    } catch (e: Exception) {
        TLog.e(ClaroKeyStore.TAG, "keyStore init fails.")
        null
    }

    fun decrypt(alias: String): String {
        val data = sharedPreferences.getStringPreferences(alias + "-${ClaroKeyStore.KS}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cipher = sharedPreferences.getStringPreferences(alias + "-${ClaroKeyStore.CIPHER}")
            return if (cipher.isNotBlank()) {
                // The IV is stored as a bracketed, comma separated list of byte values
                val intArray = cipher.substring(1, cipher.length - 1).split(", ")
                // For "[12, -3, 7]" the brackets are dropped, the rest splits into "12", "-3" and
                // "7", and these become three bytes; each value must fit in -128..127 or toByte
                // throws.
                val byteArray = ByteArray(intArray.size)
                intArray.forEachIndexed { index, str ->
                    byteArray[index] = str.toByte()
                }
                val c = Cipher.getInstance(ClaroKeyStore.TRANSFORMATION)
                // The 128-bit tag length must match the one used when encrypting, otherwise
                // doFinal fails its authentication check.
                val spec = GCMParameterSpec(128, byteArray)
                getSecretKey(alias)?.let {
                    c.init(Cipher.DECRYPT_MODE, it, spec)
                    val decodedData = Base64.decode(data, Base64.DEFAULT)
                    val decrypt = c.doFinal(decodedData)
                    String(decrypt, StandardCharsets.UTF_8)
                } ?: ""
            } else {
                TLog.e(ClaroKeyStore.TAG, "$alias not found in APP storage.")
                ""
            }
        } else {
            // Below API 23 the stored data is RSA ciphertext rather than AES.
            return rsaDecrypt(alias, data)
        }
    }

    /**
     * Any exception here, including an empty or malformed private key, is printed and turned into
     * the empty string.
     */
    private fun rsaDecrypt(alias: String, encryptedBase64: String): String {
        val keyPrivate = sharedPreferences.getStringPreferences(alias + "-${ClaroKeyStore.PRIVATE_KEY}")

        return try {
            val pKCS8EncodedKeySpec = PKCS8EncodedKeySpec(
                Base64.decode(
                    keyPrivate.trim().toByteArray(),
                    Base64.DEFAULT
                )
            )
            val ks = KeyFactory.getInstance(ClaroKeyStore.RSA)
            val privateKey = ks.generatePrivate(pKCS8EncodedKeySpec)
            val cipher = Cipher.getInstance(ClaroKeyStore.RSA_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            String(cipher.doFinal(Base64.decode(encryptedBase64, Base64.DEFAULT)))
        } catch (t: Exception) {
            t.printStackTrace()
            ""
        }
    }

    /**
     * A missing alias or a null keystore both give null through the nullable cast, and the two
     * caught exceptions also map to null.
     */
    private fun getSecretKey(alias: String): SecretKey? {
        return try {
            val secretKeyEntry = keyStore?.getEntry(alias, null)
            (secretKeyEntry as KeyStore.SecretKeyEntry?)?.secretKey
        } catch (e: UnsupportedOperationException) {
            TLog.i(ClaroKeyStore.TAG, e.localizedMessage)
            null
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }
    }
}
