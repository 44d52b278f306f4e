/*
 * Builds the OkHttp client behind the SDK's Retrofit services, choosing interceptors, timeouts and
 * trust settings from the call's purpose and target URL. generateSecureOkHttpClient configures one
 * builder step by step: a retry or error interceptor with the DataDog interceptor, an optional
 * x-api-key header, a trust store limited to one certificate for URLs outside the excluded
 * strings, and the authorization interceptor only for the configured base URL.
 * createSSLSocketFactory loads that certificate and hands the socket factory and trust manager
 * back through a callback. OkHttp runs the interceptors in the order they are added.
 */
package com.obderia.sdk.core.network

import android.content.Context
import android.util.Log
import com.calrifen.sdk.zaldedex.utils.CustomDataDogInterceptor
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.utils.SSLUtils
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.getCacheStorage
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object CertificateServices {

    private const val LOGCAT_TAG = "RetryInterceptor"

    /**
     * These four values are matched as substrings of baseUrl, and a URL containing any of them
     * never gets the single-certificate trust store.
     */
    val zaldedexEndpoint = "bank.partner-payments.example"
    val claroIdEndpoint = "apps.wallet-provider.example"
    val apiClaroId = "api-id.wallet-provider.example"
    val bankCatalog = "bank-catalog.json"
    /**
     * Builds the OkHttpClient, applying the transfer certificate when it exists in the cache storage,
     * and adds the interceptors for the requests
     *
     * @param context used to read the cache storage and the certificate
     * @param baseUrl get the server
     * @param preferences used by the authorization interceptor
     * @param dataRepository used by the authorization interceptor
     * @param isForRegister selects the retry interceptor instead of the error interceptor
     * @param apiKey sent as the x-api-key header when not empty
     * @return OkHttpClient Returns the client for the requests
     */

    fun generateSecureOkHttpClient(context: Context,
                                   baseUrl: String,
                                   preferences: AppPreferenceRepository,
                                   dataRepository: DataRepository,
                                   isForRegister: Boolean,
                                   apiKey: String = ""): OkHttpClient {
        val storageConf = getCacheStorage(context)

        // Only the presence of this file is checked; the certificate placed in the trust store is
        // obtained from SSLUtils inside createSSLSocketFactory.
        val certFile = File("$storageConf/cp_transfer_server.crt")

        var isExistCrt = certFile.exists()

        val builder = OkHttpClient.Builder()
        Log.i(LOGCAT_TAG, "-------------------------")

        if (isForRegister) {
            Log.i(LOGCAT_TAG, "Seteando RetryInterceptor")
            // The retry interceptor and the DataDog interceptor are both added only when the
            // DataDog interceptor is non-null; otherwise this branch adds no interceptor at all.
            CustomDataDogInterceptor.dataDogInterceptor?.let {
                builder.addInterceptor(RetryInterceptor())
                    .addInterceptor(it)
            }
            // Timeouts set later on the same builder replace these values, so the returned client
            // uses 60-second timeouts.
            builder
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()
        } else {
            Log.i(LOGCAT_TAG, "Seteando ErrorInterceptor")
            CustomDataDogInterceptor.dataDogInterceptor?.let {
                builder.addInterceptor(ErrorInterceptor())
                    .addInterceptor(it)
            }
            builder
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
            }

        // Added after the retry or error interceptor, so the header is attached to every request
        // those interceptors pass down the chain; the default empty apiKey adds nothing.
        if (apiKey.isNotEmpty()){
            builder.addInterceptor { chain ->
                val original = chain.request()

                //Your headers here
                val interceptedRequest = original.newBuilder()
                interceptedRequest.addHeader("x-api-key", apiKey)

                Log.d("Certificates", "applied: ${original.url}")
                chain.proceed(interceptedRequest.build())
            }
        }

        TLog.i("TAG", "isExistCrt: $isExistCrt ")

        if (isExistCrt && !(baseUrl.contains(claroIdEndpoint) || baseUrl.contains(
                zaldedexEndpoint) || baseUrl.contains(
                apiClaroId) || baseUrl.contains(bankCatalog))) {
            TLog.d(
                "Certificates",
                "CertificatesCervices applying creating SSLSocket to $baseUrl"
            )
            // The callback runs synchronously before this call returns; if loading the certificate
            // or initialising the TLS context throws, the exception leaves
            // generateSecureOkHttpClient and no client is returned.
            createSSLSocketFactory(context) { sslSocketFactory, x509TrustManager ->
                TLog.e("TAG", "generateSecureOkHttpClient: $isExistCrt")
                // Hostname verification checks the session against the host that was actually
                // requested.
                builder.sslSocketFactory(sslSocketFactory, x509TrustManager)
                    .hostnameVerifier { hostname, session ->
                        var hv: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
                        hv.verify(hostname, session)
                    }
            }
          }

        builder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // Compared by exact string equality, so a URL that differs only by a trailing slash or
        // extra path gets no authorization interceptor; it is also added only when the DataDog
        // interceptor is non-null.
        if (baseUrl == AppConfigurationProvider.getInstance(context).baseUrl.baseUrl) {
            CustomDataDogInterceptor.dataDogInterceptor?.let {
                builder.addInterceptor(AuthorizationInterceptor(preferences, dataRepository))
                    .addInterceptor(it)
            }
        }
        return builder.build()
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    private fun createSSLSocketFactory(context: Context, onSuccess: (sSLSocketFactory: SSLSocketFactory, X509TrustManager: X509TrustManager) -> Unit) {
        var sSLSocketFactory: SSLSocketFactory?
        var X509TrustManager: X509TrustManager

        // The in-memory store holds one entry named "ca", so the trust manager built from it
        // accepts only server chains that lead to that certificate, not the system roots.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", SSLUtils(context).getCertificate())

        var trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)

        val sslContext = SSLContext.getInstance("SSL")

        // The first trust manager is cast to X509TrustManager, and the same instance goes to both
        // the SSL context and OkHttp, which expects the pair to match.
        X509TrustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

        sslContext.init(null, arrayOf(X509TrustManager), null)

        sSLSocketFactory = sslContext.socketFactory

        TLog.i("TAG", "createSSLSocketFactory: $X509TrustManager $sSLSocketFactory ")

        sSLSocketFactory?.apply {
            onSuccess.invoke(this, X509TrustManager)
        }

    }

}
