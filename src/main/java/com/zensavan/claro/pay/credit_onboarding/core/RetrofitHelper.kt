/*
 * Builds a Retrofit instance for the given base URL, using Gson and an OkHttp client with
 * 60-second read and connect timeouts, logging and Datadog RUM tracking.
 */
package com.zensavan.claro.pay.credit_onboarding.core

import com.datadog.android.okhttp.DatadogInterceptor
import com.zensavan.claro.pay.claro_core.CustomRumResourceAttributesProvider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    fun getRetrofit(baseURL: String): Retrofit {
        // Each call builds a separate client; nothing is cached between calls.
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor(
                DatadogInterceptor(
                    rumResourceAttributesProvider = CustomRumResourceAttributesProvider()
                )
            )
            .build()

        // Retrofit rejects a baseURL that does not end in '/'.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }
}
