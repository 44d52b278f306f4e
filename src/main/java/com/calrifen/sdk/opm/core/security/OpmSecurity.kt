/*
 * Contract for transfer encryption and decryption of strings, optionally keyed, and for a request
 * token key.
 */
package com.calrifen.sdk.opm.core.security

interface OpmSecurity {
    fun transferEncrypt(dataEncrypt: String?): String
    fun transferEncrypt(dataEncrypt: String?, key: String): String
    fun transferDecrypt(dataDecrypt: String?): String
    fun getRequestTokenKey(): String
}
