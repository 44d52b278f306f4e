/*
 * Declares encryption of an msisdn and nip pair, encryption of plain data, and a decrypt call with
 * no result.
 */
package com.obderia.sdk.core_banking.core.security

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionResult

interface ZaldedexSecurity {
    fun encrypt(msisdn: String, nip: String) : ZaldedexEncryptionResult?
    fun encryptNip(msisdn: String, nip: String) : String
    fun decrypt()
    fun encrypt(data: String) : String
}
