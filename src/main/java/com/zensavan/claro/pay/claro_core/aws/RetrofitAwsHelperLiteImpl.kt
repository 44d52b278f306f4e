/*
 * Supplies Retrofit service proxies for an AppSync endpoint taken from AppConfiguration. The
 * Retrofit instance is built on the first getService call and reused afterwards. createAws sets up
 * Moshi with RFC 3339 dates and RxJava2 call adapters. Its OkHttp client has logging, Datadog
 * tracing and an optional API-key header.
 */
package com.zensavan.claro.pay.claro_core.aws

import android.util.Log

import com.datadog.android.okhttp.DatadogInterceptor
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.CustomRumResourceAttributesProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitAwsHelperLiteImpl @Inject constructor(
        @Named(AWS_URL) private val url: String,
        private val appConfiguration: AppConfiguration,
) : RetrofitAwsHelperLite {

    /**
     * Kotlin's default lazy is synchronized, so only one Retrofit instance is built even if
     * several threads call getService at once.
     */
    private val retrofit: Retrofit by lazy {
        createAws(appConfiguration.claroIdAppsyncUrl.baseUrl, appConfiguration.claroIdAppsyncUrl.apiKey)
    }

    fun createAws(baseUrl: String, apiKey: String = ""): Retrofit {
        val moshi = Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter())
                .build()

        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        okHttpClientBuilder.addInterceptor(HttpLoggingInterceptor())
                .addInterceptor(DatadogInterceptor(rumResourceAttributesProvider = CustomRumResourceAttributesProvider()))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
        // An empty key adds no interceptor, so requests go out without an x-api-key header. This
        // interceptor is added after the logging and Datadog ones, so it runs last and they see
        // the request before the header is set.
        if (apiKey.isNotEmpty()) {
            okHttpClientBuilder.addInterceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                Log.d("RetrofitAwsHelperLiteImpl", "applied: ${request.url}")
                chain.proceed(request.newBuilder().addHeader("x-api-key", apiKey).build())
            }
        }

        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientBuilder.build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .baseUrl(baseUrl)
                .build()
    }

    /**
     * Delegates to the lazily built Retrofit, so the first call also pays for building the client
     * and converters.
     */
    override fun <T> getService(cls: Class<out T>): T {
        return retrofit.create(cls)
    }

    companion object {
        const val AWS_URL = "AWS_URL"
    }
}
