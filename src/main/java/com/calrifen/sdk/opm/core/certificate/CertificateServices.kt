/*
 * Declares building an OkHttp client per base URL and supplying an SSL socket factory with its
 * trust manager through a callback.
 */
package com.calrifen.sdk.opm.core.certificate

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

interface CertificateServices {

    fun generateSecureOkHttpClient(baseUrl: String): OkHttpClient

    fun createSSLSocketFactory(onSuccess: (sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager) -> Unit)

}
