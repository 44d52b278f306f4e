package com.obderia.sdk.encryption.extensions

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val IV_SIZE = 12
private const val TAG_BITS = 128

/**
 * Transport encoding of the SDK's fields. Without a key the value is sent as Base64 of its UTF-8 bytes;
 * with a key it is sealed with AES/GCM under SHA-256(key), the random IV in front of the ciphertext.
 */
fun String?.transferEncrypt(key: String? = null): String {
    if (this == null) return ""
    val plain = toByteArray(Charsets.UTF_8)
    if (key.isNullOrEmpty()) return Base64.encodeToString(plain, Base64.NO_WRAP)
    val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), GCMParameterSpec(TAG_BITS, iv))
    return Base64.encodeToString(iv + cipher.doFinal(plain), Base64.NO_WRAP)
}

@JvmName("transferEncryptValue")
fun transferEncrypt(data: String?, key: String? = null): String = data.transferEncrypt(key)

/** Reverse of [transferEncrypt]; throws when the value was not made with the same key. */
fun String.transferDecrypt(key: String? = null): String {
    val bytes = Base64.decode(this, Base64.NO_WRAP)
    if (key.isNullOrEmpty()) return String(bytes, Charsets.UTF_8)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, secretKey(key), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
    return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
}

fun String?.transferDecryptOrNull(key: String? = null): String? =
    this?.let { runCatching { it.transferDecrypt(key) }.getOrNull() }

private fun secretKey(key: String) =
    SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")
