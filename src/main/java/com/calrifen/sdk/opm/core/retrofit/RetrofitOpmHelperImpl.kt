/*
 * Builds a Retrofit builder for the injected base URL once at construction and creates services
 * from it on demand. Every service shares the same converters, RxJava2 call adapter and OkHttp
 * client, the client obtained from the certificate services for that URL.
 */
package com.calrifen.sdk.opm.core.retrofit

import com.calrifen.sdk.opm.core.certificate.CertificateServices
import com.calrifen.sdk.opm.core.url.BaseUrlOpm
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitOpmHelperImpl @Inject constructor(
    baseUrlOpm: BaseUrlOpm,
    private val certificateServices: CertificateServices
) : RetrofitOpmHelper {

    /**
     * getService builds a new Retrofit instance from this builder on each call; calling create
     * later returns a separate builder and leaves this one unchanged.
     */
    private var builder: Retrofit.Builder = create(baseUrlOpm.baseUrl)

    override fun <T> getService(cls: Class<out T>): T {
        return builder.build().create(cls)
    }

    override fun create(baseUrl: String): Retrofit.Builder {

        // Date fields are read and written as RFC 3339 strings.
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        val builder = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(certificateServices.generateSecureOkHttpClient(baseUrl))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)

        return builder
    }
}
