/*
 * Declares encryption of a PIN bundle and of a single string value.
 */
package com.calrifen.sdk.zaldedex.core.encryption

interface ZaldedexEncryption {
    fun encrypt(celular:String, nip:String, modulo:String, exponente:String): ZaldedexEncryptionResult
    fun encrypt(data: String): String
}
