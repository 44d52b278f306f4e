/*
 * Builds a DataCollectorApiService on Retrofit: provideDataCollectorApiService picks the sandbox
 * or release base URL and builds a new Retrofit on each call. That Retrofit reuses one lazily
 * created OkHttpClient and Gson converter, shared by all calls. Every request passes a logging
 * interceptor set to log nothing, then one that adds an Accept header, under 3-second timeouts.
 */
package com.galnenex.sdk.remote

import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Seconds, like the read and write limits below; a slower collector makes the call fail with a
 * timeout exception.
 */
const val CONNECTION_TIME_OUT = 3

const val READ_TIME_OUT = 3

const val WRITE_TIME_OUT = 3

const val DATA_COLLECTOR_BASE_URL_DEVELOPMENT =
    "https://sandbox-collector.example/ProxyJSON/Service/"

const val DATA_COLLECTOR_BASE_URL_RELEASE =
    "https://collector.example/ProxyJSON/Service/"

/**
 * Same host as the development URL; used when sandboxEnabled is true.
 */
const val DATA_COLLECTOR_BASE_URL_SANDBOX =
    "https://sandbox-collector.example/ProxyJSON/Service/"

internal object RetrofitSingleton {

    private val gsonConverterFactory: GsonConverterFactory by lazy { GsonConverterFactory.create() }

    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            // With Level NONE this interceptor passes traffic through without logging anything.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    private val vestaOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(object : Interceptor {
                // OkHttp requests are immutable, so this builds a copy with the Accept header
                // added and forwards that copy.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                        .newBuilder()
                        .addHeader(
                            "Accept",
                            "text/plain,application/json;versions=1"
                        )
                        .build()
                    return chain.proceed(request)
                }

            })
            .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .connectTimeout(CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .build()
    }

    private fun provideRetrofit(sandboxEnabled: Boolean): Retrofit {
        return Retrofit.Builder()
            .baseUrl(
                when {
                    sandboxEnabled -> {
                        DATA_COLLECTOR_BASE_URL_SANDBOX
                    }
                    else -> {
                        DATA_COLLECTOR_BASE_URL_RELEASE
                    }
                }.also {
                    // Logs the chosen base URL each time provideRetrofit runs.
                    Log.d("DataCollectorURL", it)
                }
            )
            .client(vestaOkHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    fun provideDataCollectorApiService(sandboxEnabled: Boolean): DataCollectorApiService {
        return provideRetrofit(sandboxEnabled).create(DataCollectorApiService::class.java)
    }

}
