/*
 * Delegates both kinds of encryption to CifradoClaro. The single-value form returns the library's
 * output as is. The PIN form wraps the library response in a ZaldedexEncryptionResult, which
 * reports success only when the response code equals "00". Any other code still carries the
 * library's error message and ciphertext field.
 */
package com.calrifen.sdk.zaldedex.core.encryption

import com.zaldedex.CifradoClaro

import javax.inject.Inject

internal class ZaldedexEncryptionImpl @Inject constructor() : ZaldedexEncryption {
    override fun encrypt(data: String): String {
        return CifradoClaro.cifrarDato(data)
    }

    override fun encrypt(celular:String, nip:String, modulo:String, exponente:String): ZaldedexEncryptionResult {
        val response = CifradoClaro.cifrarNIP(celular, nip, modulo, exponente)
        return ZaldedexEncryptionResult(
            success = response.codigoRespuesta == "00",
            code = response.codigoRespuesta,
            data = response.cadenaCifrada,
            error = response.mensajeError,
        )
    }

}
