/*
 * Builds Retrofit services that parse JSON with Moshi, read Date values as RFC 3339 text and
 * return RxJava 2 types. The Retrofit builder is prepared once in the constructor, and getService
 * builds a new Retrofit instance from it on every call, all sharing the one OkHttp client built
 * here.
 */
package com.obderia.sdk.core.network

import com.calrifen.sdk.zaldedex.utils.CustomDataDogInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitAWSHelper (baseUrl: String, host: String = "") {

    private val builder = createService(baseUrl = baseUrl, host = host)

    fun <T> getService(cls: Class<out T>) : T {
        return builder.build().create(cls)
    }


    private fun createService(baseUrl: String, host:String): Retrofit.Builder {
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        val okhttpBuilder = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()

        // The AWSInterceptor is added only for a non-empty host, and it comes first in the chain.
        if (host.isNotEmpty()) {
            okhttpBuilder.addInterceptor(AWSInterceptor(host))
        }

        // Logging, DataDog and the 60-second timeouts are applied only when the DataDog
        // interceptor is non-null; otherwise the client keeps OkHttp's default 10-second timeouts.
        // The logging interceptor keeps its default level.
        CustomDataDogInterceptor.dataDogInterceptor?.let {
            okhttpBuilder.addInterceptor(interceptor)
                .addInterceptor(it)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
        }

        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okhttpBuilder.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
    }
}
