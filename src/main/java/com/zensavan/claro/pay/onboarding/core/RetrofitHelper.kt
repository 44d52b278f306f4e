/*
 * Builds a Retrofit instance with Gson conversion on an OkHttp client that has a logging
 * interceptor; when an API key is given, the client also adds it to each request as an x-api-key
 * header.
 */
package com.zensavan.claro.pay.onboarding.core

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    fun getRetrofit(baseUrl: String, apiKey: String = ""): Retrofit {

        val clientBuilder = OkHttpClient.Builder()
        // Added before the key interceptor, so this interceptor sees each request before the
        // header is attached.
        clientBuilder.addInterceptor(HttpLoggingInterceptor())
        // The default empty key leaves requests without the header.
        if (apiKey.isNotEmpty()) {
            clientBuilder.addInterceptor { chain ->
                val request = chain.request()
                Log.d("RetrofitHelper", "applied: ${request.url}")
                chain.proceed(request.newBuilder().addHeader("x-api-key", apiKey).build())
            }
        }

        return Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(clientBuilder.build()).build()
    }

}
