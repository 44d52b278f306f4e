/*
 * Reads back the values EncryptionImpl stored in preferences under an alias. On API 23 and up,
 * decrypt takes the Base64 ciphertext from "<alias>-ks" and the IV from "<alias>-cipher", then
 * runs AES-GCM with the AndroidKeyStore key of that alias. Below API 23 it passes the same
 * ciphertext to rsaDecrypt, which rebuilds a PKCS#8 private key from "<alias>-privateKey". The
 * keystore is opened once, at construction.
 */
package com.calrifen.sdk.opm.core.decryption

import android.util.Base64
import com.calrifen.sdk.opm.data.local.PreferencesOpm
import com.calrifen.sdk.opm.utils.log.TLog
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyFactory
import java.security.KeyStore
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

class DecryptionImpl @Inject constructor(private val preferences: PreferencesOpm) : Decryption {

    private var keyStore: KeyStore? = null

    /**
     * The AndroidKeyStore must be loaded with a null parameter before entries can be read; on
     * failure keyStore stays null and getSecretKey returns null.
     */
    init {
        keyStore = try {
            KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
            }
        } catch (e: Exception) {
            TLog.e("ClaroKeyStore", "keyStore init fails.")
            null
        }
    }

    override fun decrypt(alias: String): String {
        val encryptedData = preferences.getStringPreferencesOpm("$alias-ks")

        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val iv = preferences.getStringPreferencesOpm("$alias-cipher")
            // A blank IV is treated as no stored value, so an empty string is returned.
            if (iv.isNotBlank()) {
                // The IV is stored in array string form, e.g. "[1, -2, 3]"
                val ivPosition = iv.substring(1, iv.length - 1)
                // Parses the form ByteArray.contentToString writes in EncryptionImpl.encrypt; a
                // non-numeric part throws NumberFormatException.
                val bArray = ivPosition.split(", ").map { it.toByte() }.toByteArray()

                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // With a 128-bit tag, doFinal throws on a wrong key, IV or ciphertext, and decrypt
                // does not catch it.
                val spec = GCMParameterSpec(128, bArray)
                cipher.init(Cipher.DECRYPT_MODE, getSecretKey(alias), spec)

                val encoded = Base64.decode(encryptedData, Base64.DEFAULT)
                String(cipher.doFinal(encoded), StandardCharsets.UTF_8)
            } else {
                TLog.e("ClaroKeyStore", "$alias not found in APP storage.")
                ""
            }
        } else {
            rsaDecrypt(alias, encryptedData)
        }
    }

    override fun rsaDecrypt(alias: String?, encryptedBase64: String?): String {
        val privateKey = preferences.getStringPreferencesOpm("$alias-privateKey")
        return try {
            val keyFactory = KeyFactory.getInstance("RSA")
            val privateKeyBytes = Base64.decode(privateKey.trim().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val privateKeySpec = PKCS8EncodedKeySpec(privateKeyBytes)
            val privateKey: Key = keyFactory.generatePrivate(privateKeySpec)

            val cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val finalData = cipher.doFinal(Base64.decode(encryptedBase64, Base64.DEFAULT))
            finalData.toString(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * A missing entry gives null; an entry of another kind makes the cast throw.
     */
    override fun getSecretKey(alias: String): SecretKey? =
        with(keyStore) {
            (this?.getEntry(alias, null) as KeyStore.SecretKeyEntry?)
                ?.secretKey
        }

}
