/*
 * Builds a Retrofit setup for one base URL, with a Moshi converter that maps Date as RFC 3339, an
 * RxJava2 call adapter and one OkHttp client. Whether that client gets the host-based and key
 * interceptors depends on which optional arguments are non-empty. Each getService call builds a
 * new Retrofit from the stored builder around that same client.
 */
package com.zensavan.claro.pay.claro_core.common.data.network

import com.datadog.android.okhttp.DatadogInterceptor
import com.zensavan.claro.pay.claro_core.CustomRumResourceAttributesProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitAWSHelper(baseUrl: String, host: String = "", apiKey: String = "") {

    private val builder: Retrofit.Builder = createService(baseUrl, host, apiKey)

    fun <T> getService(cls: Class<out T>): T = builder.build().create(cls)

    private fun createService(baseUrl: String, host: String, apiKey: String): Retrofit.Builder {
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()

        val client = OkHttpClient.Builder()

        val logging = HttpLoggingInterceptor()

        // AWS request signing is only applied when a gateway host is given
        if (host.isNotEmpty()) {
            client.addInterceptor(AWSInterceptor(host))
        }

        // OkHttp runs application interceptors in the order they are added: host-based first, then
        // logging, then Datadog, then the key.
        client.addInterceptor(logging)
            .addInterceptor(DatadogInterceptor(rumResourceAttributesProvider = CustomRumResourceAttributesProvider()))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        // Added last, so none of the earlier interceptors, the logging one included, sees the
        // x-api-key header.
        if (apiKey.isNotEmpty()) {
            client.addInterceptor(ApiKeyInterceptor(apiKey))
        }

        // baseUrl throws IllegalArgumentException for an invalid URL or for one whose path does
        // not end in a slash, so a bad configuration entry fails when the helper is constructed.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
    }
}
