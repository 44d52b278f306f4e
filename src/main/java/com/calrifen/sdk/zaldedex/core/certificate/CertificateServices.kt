/*
 * Declares a factory that builds an OkHttpClient configured for a given base URL.
 */
package com.calrifen.sdk.zaldedex.core.certificate

import okhttp3.OkHttpClient

interface CertificateServices {
    fun generateSecureOkHttpClient(baseUrl: String): OkHttpClient
}
