/*
 * Declares plain-text encryption, msisdn-and-nip encryption with a full result or a bare string,
 * and decryption.
 */
package com.obderia.sdk.core.security

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionResult

interface ZaldedexSecurity {
    fun encrypt(data: String): String?
    fun encrypt(msisdn: String, nip: String): ZaldedexEncryptionResult?
    fun encryptNip(msisdn: String, nip: String): String
    fun decrypt()
}
