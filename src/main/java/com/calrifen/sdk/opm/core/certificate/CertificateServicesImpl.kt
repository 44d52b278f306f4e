/*
 * Builds OkHttp clients whose TLS trust, logging and authorization depend on the build type, a
 * cached certificate file and the requested base URL. generateSecureOkHttpClient adds the error
 * interceptor first. In release builds where the certificate file exists in the injected cache
 * directory, it calls createSSLSocketFactory, whose callback installs a socket factory backed by a
 * trust store holding only the certificate from SSLUtils. Debug builds add full-body logging, and
 * only clients for the OPM base URL get the authorization interceptor.
 */
package com.calrifen.sdk.opm.core.certificate

import com.calrifen.sdk.opm.BuildConfig
import com.calrifen.sdk.opm.core.interceptor.AuthorizationInterceptor
import com.calrifen.sdk.opm.core.interceptor.ErrorInterceptor
import com.calrifen.sdk.opm.core.url.BaseUrlOpm
import com.calrifen.sdk.opm.utils.log.TLog
import com.calrifen.sdk.opm.utils.ssl.SSLUtils
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal class CertificateServicesImpl @Inject constructor(
    @Named(CACHE_PATH) private val mCachePath: String,
    private val baseUrlOpm: BaseUrlOpm,
    private val authorizationInterceptor: AuthorizationInterceptor,
    private val errorInterceptor: ErrorInterceptor,
    private val sslUtils: SSLUtils,
) : CertificateServices {
    companion object {
        const val CACHE_PATH = "CACHE_PATH"
        const val HOST_CLARO_NAME = "secure-host.example"
        const val CERTIFICATE_NAME = "cp_transfer_server.crt"
    }

    override fun generateSecureOkHttpClient(baseUrl: String): OkHttpClient {
        // Only the file's existence is checked here; the certificate actually trusted comes from
        // sslUtils.getCertificate().
        val isExistCrt = File("$mCachePath/$CERTIFICATE_NAME").exists()
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(errorInterceptor)
        TLog.i("TAG", "isExistCrt: $isExistCrt ")
        // The cached certificate is only pinned in release builds
        if (!BuildConfig.DEBUG && isExistCrt) {
            // The callback runs synchronously inside createSSLSocketFactory, so the builder is
            // configured before this if ends; keystore or SSL exceptions propagate out of this
            // method.
            createSSLSocketFactory { sslSocketFactory, trustManager ->
                TLog.e("TAG", "generateSecureOkHttpClient: $isExistCrt")
                builder.sslSocketFactory(
                    sslSocketFactory,
                    trustManager
                ).hostnameVerifier { hostname, session ->
                    // The session is checked against the requested host name
                    HttpsURLConnection.getDefaultHostnameVerifier()
                        .verify(hostname, session)
                }
            }
        }
        // Connect, read and write each allow up to 60 seconds, and these settings remain on the
        // builder used by the final build().
        builder.connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        // Added after the error interceptor, so logging sits closer to the network and sees each
        // response before the error interceptor does.
        if (BuildConfig.DEBUG) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(interceptor)
        }
        // Exact string comparison, so a URL differing only by a trailing slash gets no
        // authorization interceptor; when added, it runs last among application interceptors.
        if (baseUrl == baseUrlOpm.baseUrl) {
            builder.addInterceptor(authorizationInterceptor)
        }
        return builder.build()
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    override fun createSSLSocketFactory(onSuccess: (sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager) -> Unit) {
        val keyStoreType = KeyStore.getDefaultType()
        // A fresh empty keystore of the platform default type is loaded with a null stream and
        // password, then given the single certificate under alias ca.
        val keyStore = KeyStore.getInstance(keyStoreType)
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", sslUtils.getCertificate())
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
        // Initialized from that keystore, so its trust manager accepts only chains anchored at
        // that one certificate.
        tmf.init(keyStore)
        val sslContext = SSLContext.getInstance("SSL")
        val trustManager = tmf.trustManagers[0] as X509TrustManager
        // No key managers are passed, so no client certificate is offered, and a null SecureRandom
        // leaves randomness to the provider.
        sslContext.init(null, arrayOf(trustManager), null)
        val sslSocketFactory = sslContext.socketFactory
        TLog.i("TAG", "createSSLSocketFactory: $trustManager $sslSocketFactory ")
        // onSuccess runs on the calling thread before this method returns.
        if (sslSocketFactory != null && trustManager != null)onSuccess(sslSocketFactory, trustManager)
    }
}
