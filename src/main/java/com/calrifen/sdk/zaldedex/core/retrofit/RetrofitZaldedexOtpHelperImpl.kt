/*
 * Builds Retrofit clients for the OTP base URL with the same setup as the main helper: an RxJava2
 * call adapter, Moshi with RFC 3339 dates and an OkHttp client from CertificateServices for that
 * URL.
 */
package com.calrifen.sdk.zaldedex.core.retrofit

import com.calrifen.sdk.zaldedex.core.certificate.CertificateServices
import com.calrifen.sdk.zaldedex.core.url.BaseUrlOtpZaldedex
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal class RetrofitZaldedexOtpHelperImpl @Inject constructor(
    baseUrlOtpZaldedex: BaseUrlOtpZaldedex,
    private val certificateServices: CertificateServices
) : RetrofitZaldedexOtpHelper {

    /**
     * Unlike the main helper, the builder is made eagerly, so CertificateServices builds its
     * client as soon as this class is constructed.
     */
    private var builder: Retrofit.Builder = create(baseUrlOtpZaldedex.baseUrlOtp)

    /**
     * Each call builds a fresh Retrofit from the same builder.
     */
    override fun <T> getService(cls: Class<out T>): T {
        return builder.build().create(cls)
    }

    override fun create(baseUrlOtp: String): Retrofit.Builder {
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(certificateServices.generateSecureOkHttpClient(baseUrlOtp))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrlOtp)
    }
}
