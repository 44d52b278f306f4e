/*
 * Builds Retrofit clients for the main base URL and hands out service proxies from them. Every
 * builder from create carries an RxJava2 call adapter, a Moshi converter that reads and writes
 * Date as RFC 3339, and an OkHttp client from CertificateServices for the same URL.
 */
package com.calrifen.sdk.zaldedex.core.retrofit

import com.calrifen.sdk.zaldedex.core.certificate.CertificateServices
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedex
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal class RetrofitZaldedexHelperImpl @Inject constructor(
    baseUrlZaldedex: BaseUrlZaldedex,
    private val certificateServices: CertificateServices
) : RetrofitZaldedexHelper {

    /**
     * Lazy, so the CertificateServices client is only built when the first service is requested.
     */
    private val builder: Retrofit.Builder by lazy {
        create(baseUrlZaldedex.baseUrl)
    }

    /**
     * Each call builds a new Retrofit from the shared builder, so all services share its client
     * and converters.
     */
    override fun <T> getService(cls: Class<out T>): T {
        val retrofit = builder.build()
        return retrofit.create(cls)
    }

    override fun create(baseUrl: String): Retrofit.Builder {

        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(certificateServices.generateSecureOkHttpClient(baseUrl))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
    }
}
