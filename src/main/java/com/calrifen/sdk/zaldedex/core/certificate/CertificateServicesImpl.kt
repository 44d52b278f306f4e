/*
 * Builds an OkHttpClient for a base URL and adds the custom trust manager only when the pinning
 * config accepts that URL. Every client gets the error interceptor first, then the authorization
 * interceptor, then an optional shared interceptor. Because of this order, failures thrown by
 * later interceptors come back as synthetic responses. The offline IOException is one such
 * failure.
 */
package com.calrifen.sdk.zaldedex.core.certificate

import com.calrifen.sdk.zaldedex.core.interceptor.AuthorizationInterceptor
import com.calrifen.sdk.zaldedex.core.interceptor.ErrorInterceptor
import com.calrifen.sdk.zaldedex.core.ssl.ZaldedexX509TrustManager
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedex
import com.calrifen.sdk.zaldedex.utils.CustomDataDogInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

import okhttp3.OkHttpClient

internal class CertificateServicesImpl @Inject constructor(
    private val baseUrlZaldedex: BaseUrlZaldedex,
    private val authorizationInterceptor: AuthorizationInterceptor,
    private val errorInterceptor: ErrorInterceptor,
    private val trustManager: ZaldedexX509TrustManager,
    private val sslPinningConfig: SSLPinningConfig
) : CertificateServices {

    override fun generateSecureOkHttpClient(baseUrl: String): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // When the config declines, the builder keeps OkHttp's default socket factory and platform
        // trust.
        if (sslPinningConfig.shouldEnable(baseUrl)) {
            builder.sslSocketFactory(
                sslSocketFactory = getSocketFactory(trustManager, sslPinningConfig.sslProtocol),
                trustManager = trustManager
            )
        }

        // OkHttp runs application interceptors in the order they were added. This one therefore
        // wraps every later interceptor and the network call.
        builder.addInterceptor(errorInterceptor)
        builder.addInterceptor(authorizationInterceptor)
        CustomDataDogInterceptor.dataDogInterceptor?.let {
            builder.addInterceptor(it)
        }
        // Connect, read and write timeouts are each set to thirty seconds.
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS).build()

        return builder.build()
    }

    private fun getSocketFactory(trustManager: TrustManager, sslProtocol: String): SSLSocketFactory {
        val sslContext = SSLContext.getInstance(sslProtocol)
        // No key managers are passed, so no client certificate is offered. A null random source
        // makes the context use its default one.
        sslContext.init(null, arrayOf(trustManager), null)
        return sslContext.socketFactory
    }

    private companion object {
        private const val TIMEOUT = 30L
    }
}
