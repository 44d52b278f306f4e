/*
 * Encrypts a string under an alias and stores what decryption needs in preferences. On API 23 and
 * up, encrypt makes an AES-GCM key in the AndroidKeyStore, then saves the Base64 ciphertext to
 * "<alias>-ks" and the IV to "<alias>-cipher". Below API 23 it makes a 2048-bit RSA pair, saves
 * both halves as Base64 under "<alias>-publicKey" and "<alias>-privateKey", and encrypts through
 * rsaEncrypt, which writes "<alias>-ks". Every call to encrypt creates new keys, so only the
 * latest value under an alias can be read back.
 */
package com.calrifen.sdk.opm.core.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.calrifen.sdk.opm.data.local.PreferencesOpm
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

class EncryptionImpl @Inject constructor(private val preferences: PreferencesOpm) : Encryption {

    override fun encrypt(alias: String, data: String): String? =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the cipher makes a random one during init; it must be read after
            // init and saved for decryption.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(alias))
            val iv: ByteArray = cipher.iv
            val encryption: ByteArray = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
            // Base64.DEFAULT wraps lines and ends with a newline; this path keeps them, while
            // rsaEncrypt removes them.
            String(Base64.encode(encryption, Base64.DEFAULT))
            .also { encryptData ->
                preferences.setOrDeletePreferenceOpm(encryptData, "$alias-ks")
                preferences.setOrDeletePreferenceOpm(iv.contentToString(), "$alias-cipher")
            }
        } else {
            // Returns null when key-pair generation fails, so nothing is stored.
            getKeyPair()?.run {
                val publicKey = String(Base64.encode(public.encoded, Base64.DEFAULT))
                preferences.setOrDeletePreferenceOpm(publicKey, "$alias-publicKey")
                val privateKey = String(Base64.encode(private.encoded, Base64.DEFAULT))
                preferences.setOrDeletePreferenceOpm(privateKey, "$alias-privateKey")
                rsaEncrypt(alias, data, publicKey)
            }
        }

    override fun rsaEncrypt(alias: String, data: String, publicKey: String): String {
        val encryptData = try {
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKeyBytes = Base64.decode(publicKey.trim().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
            val publicKey = keyFactory.generatePublic(publicKeySpec)

            val cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // A 2048-bit key gives 256-byte blocks, and OAEP with SHA-256 uses 2*32+2 bytes, so at
            // most 190 UTF-8 bytes fit; longer data throws and is rethrown.
            Base64.encode(cipher.doFinal(data.toByteArray(Charset.forName("UTF-8"))), Base64.DEFAULT).toString(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        // Removes the CR and LF characters that Base64.DEFAULT inserts before the value is stored.
        return encryptData.replace("([\\r\\n])".toRegex(),
            "")
            .also {
                preferences.setOrDeletePreferenceOpm(it, "$alias-ks")
            }
    }


    override fun getSecretKey(alias: String): SecretKey? {
        // Makes a fresh key under the alias on each call, and encrypt calls it once per value.
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        keyGenerator.init(
           KeyGenParameterSpec.Builder(
               alias,
               KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
           )
               .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
               .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
               .run { build() }
        )
        return keyGenerator.generateKey()

    }

    override fun getKeyPair(): KeyPair? =
        try {
            val generator = KeyPairGenerator.getInstance("RSA")
            generator.initialize(2048)
            generator.generateKeyPair()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
