/*
 * Builds Retrofit service proxies over an OkHttp client assembled in the constructor defaults. By
 * default it uses Moshi with RFC 3339 dates, RxJava 2 adapters and a client with 60-second
 * connect, read and write timeouts. The Retrofit instance is built once at construction, and
 * getService reuses it.
 */
package com.obderia.sdk.core.network

import android.util.Log

import com.calrifen.sdk.zaldedex.utils.CustomDataDogInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * When CustomDataDogInterceptor.dataDogInterceptor is non-null, the default client adds it after
 * the logging interceptor. Otherwise the fallback client below is the same minus that interceptor.
 * A caller-supplied httpClient replaces both defaults, and apiKey is then not applied.
 */
class RetrofitHelperNoSSLPinning(
    baseUrl : String,
    converterFactory : Converter.Factory = MoshiConverterFactory.create(
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
    ),
    callAdapterFactory : CallAdapter.Factory = RxJava2CallAdapterFactory.create(),
    apiKey : String = "",
    httpClient : OkHttpClient? = CustomDataDogInterceptor.dataDogInterceptor?.let { interceptor ->
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor(interceptor)
            .apply {
                // An empty apiKey means no header interceptor is installed at all.
                if (apiKey.isNotEmpty()) {
                    addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val request = chain.request()
                            Log.d("RHNoSSLPinning", "applied: ${request.url}")
                            // addHeader appends rather than replaces, so a request that already
                            // declares x-api-key, as TncApi.getCustomerIndex does, goes out with
                            // two values.
                            val newReq = request.newBuilder()
                                .addHeader("x-api-key", apiKey)
                                .build()
                            return chain.proceed(newReq)
                        }
                    })
                }
            }
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
    } ?: OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .apply {
            // This is the same header step as in the interceptor branch above.
            if (apiKey.isNotEmpty()) {
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        Log.d("RHNoSSLPinning", "applied: ${request.url}")
                        val newReq = request.newBuilder()
                            .addHeader("x-api-key", apiKey)
                            .build()
                        return chain.proceed(newReq)
                    }
                })
            }
        }
        .connectTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .build()
) {
    private val retrofit = Retrofit.Builder()
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(converterFactory)
        .client(httpClient)
        .baseUrl(baseUrl)
        .build()

    // Returns a new proxy on each call, and all proxies share the one Retrofit instance and
    // client.
    fun <T> getService(cls: Class<out T>): T {
        return retrofit.create(cls)
    }
}
