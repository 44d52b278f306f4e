/*
 * Holds the outcome of a PIN encryption: success flag, response code, ciphertext and error text.
 */
package com.calrifen.sdk.zaldedex.core.encryption

class ZaldedexEncryptionResult(
    val success: Boolean,
    val code:String,
    val data:String,
    val error:String
)
