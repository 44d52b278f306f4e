/*
 * Contract for encrypting a string under an alias, with its AES and RSA key sources.
 */
package com.calrifen.sdk.opm.core.encryption

import java.security.KeyPair
import javax.crypto.SecretKey

interface Encryption {
    fun encrypt(alias: String, data: String): String?
    fun rsaEncrypt(alias: String, data: String, publicKey: String): String
    fun getSecretKey(alias: String): SecretKey?
    fun getKeyPair(): KeyPair?
}
