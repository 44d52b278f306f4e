package com.obderia.sdk.core.data.storage.keystore

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/**
 * Counterpart of [Decrypter]: from API 23 the data is sealed with a fresh AES/GCM key of the
 * AndroidKeyStore under the alias, the Base64 ciphertext kept under "alias-ks" and the IV, as
 * contentToString text, under "alias-cipher"; earlier versions use a new RSA pair whose keys are kept
 * in preferences.
 */
class Encrypter(private val sharedPreferences: AppPreferenceRepository) {

    fun encrypt(alias: String, data: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ClaroKeyStore.KEY_STORE)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            val cipher = Cipher.getInstance(ClaroKeyStore.TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey())
            val encrypted = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
            sharedPreferences.setOrDeletePreference(
                String(Base64.encode(encrypted, Base64.DEFAULT)), alias + "-${ClaroKeyStore.KS}"
            )
            sharedPreferences.setOrDeletePreference(cipher.iv.contentToString(), alias + "-${ClaroKeyStore.CIPHER}")
        } else {
            val generator = KeyPairGenerator.getInstance(ClaroKeyStore.RSA)
            generator.initialize(2048)
            val keyPair = generator.generateKeyPair()
            val publicKey = String(Base64.encode(keyPair.public.encoded, Base64.DEFAULT))
            sharedPreferences.setOrDeletePreference(publicKey, alias + "-${ClaroKeyStore.PUBLIC_KEY}")
            sharedPreferences.setOrDeletePreference(
                String(Base64.encode(keyPair.private.encoded, Base64.DEFAULT)), alias + "-${ClaroKeyStore.PRIVATE_KEY}"
            )
            val key = KeyFactory.getInstance(ClaroKeyStore.RSA)
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey.trim().toByteArray(), Base64.DEFAULT)))
            val cipher = Cipher.getInstance(ClaroKeyStore.RSA_TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encrypted = Base64.encode(cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8)), Base64.DEFAULT)
                .toString(Charsets.UTF_8).replace("([\\r\\n])".toRegex(), "")
            sharedPreferences.setOrDeletePreference(encrypted, alias + "-${ClaroKeyStore.KS}")
        }
    }
}
