package com.bradelor.microapps.appmanagement.periphery.service

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM for the encrypted state entries (JVM side): the AES key is the SHA-256 of the given key
 * text; the output is base64 of a random 12-byte nonce followed by the ciphertext. decrypt throws
 * on text that was not produced by encrypt with the same key.
 */
internal object JvmAESCipher {
    private const val NONCE_SIZE = 12

    private fun secret(key: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")

    fun encrypt(key: String, value: String): String {
        val nonce = ByteArray(NONCE_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secret(key), GCMParameterSpec(128, nonce))
        return Base64.getEncoder().encodeToString(nonce + cipher.doFinal(value.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(key: String, data: String): String {
        val bytes = Base64.getDecoder().decode(data)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secret(key), GCMParameterSpec(128, bytes, 0, NONCE_SIZE))
        return String(cipher.doFinal(bytes, NONCE_SIZE, bytes.size - NONCE_SIZE), Charsets.UTF_8)
    }
}
