/*
 * Delegates each operation to the string extension functions of the encryption library; a null
 * input returns an empty string without calling them. getRequestTokenKey returns a fixed literal
 * rather than a stored or derived key.
 */
package com.calrifen.sdk.opm.core.security

import com.obderia.sdk.encryption.extensions.transferDecrypt
import com.obderia.sdk.encryption.extensions.transferEncrypt

import javax.inject.Inject

class OpmSecurityImpl @Inject constructor() : OpmSecurity {

    override fun transferEncrypt(dataEncrypt: String?): String {
        return dataEncrypt?.transferEncrypt() ?: ""
    }

    override fun transferEncrypt(dataEncrypt: String?, key: String): String {
        return dataEncrypt?.transferEncrypt(key) ?: ""
    }

    override fun transferDecrypt(dataDecrypt: String?): String {
        return dataDecrypt?.transferDecrypt() ?: ""
    }

    override fun getRequestTokenKey(): String {
        return "REQUEST_TOKEN_KEY_PLACEHOLDER"
    }
}
