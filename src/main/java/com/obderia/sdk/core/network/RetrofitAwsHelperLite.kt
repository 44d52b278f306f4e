/*
 * Builds Retrofit services with the same Moshi and RxJava setup as the other AWS helper, but
 * creates the Retrofit instance once in the constructor and reuses it for every getService call.
 * It adds an optional x-api-key header and no host interceptor.
 */
package com.obderia.sdk.core.network

import android.util.Log
import com.calrifen.sdk.zaldedex.utils.CustomDataDogInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitAwsHelperLite (url: String = "", apiKey: String = "") {

    private var retrofit = createAws(url, apiKey)

    fun <T> getService(cls: Class<out T>) : T {
        return retrofit.create(cls)
    }

    /**
     * Retrofit's baseUrl throws IllegalArgumentException for a string that is not an absolute http
     * or https URL, such as the default empty one, and that exception surfaces from the
     * constructor.
     */
    private fun createAws(baseUrl: String = "", apiKey: String = ""): Retrofit {

        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        val builderOkHtpp = OkHttpClient.Builder()

        // DataDog and the 60-second timeouts are set only when the DataDog interceptor is
        // non-null; the api-key interceptor is added after it, so DataDog sees each request before
        // the header is added.
        CustomDataDogInterceptor.dataDogInterceptor?.let {
            builderOkHtpp.addInterceptor(it)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
        }
        if (apiKey.isNotEmpty()){
            builderOkHtpp.addInterceptor { chain ->
                val original = chain.request()

                //Your headers here
                val interceptedRequest = original.newBuilder()
                interceptedRequest.addHeader("x-api-key", apiKey)

                Log.d("RetrofitAwsHelperLite", "applied: ${original.url}")
                chain.proceed(interceptedRequest.build())
            }
        }

        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(builderOkHtpp.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
            .build()
    }
}
