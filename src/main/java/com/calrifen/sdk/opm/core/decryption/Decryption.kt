/*
 * Contract for reading back values stored under an alias, by AES key or RSA.
 */
package com.calrifen.sdk.opm.core.decryption

import javax.crypto.SecretKey

interface Decryption {
    fun decrypt(alias: String): String
    fun rsaDecrypt(alias: String?, encryptedBase64: String?): String
    fun getSecretKey(alias: String): SecretKey?
}
