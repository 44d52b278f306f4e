/*
 * Same contract as the main helper, for the OTP endpoint's Retrofit services.
 */
package com.calrifen.sdk.zaldedex.core.retrofit

import retrofit2.Retrofit

interface RetrofitZaldedexOtpHelper {

    fun <T> getService(cls: Class<out T>): T

    fun create(baseUrl: String): Retrofit.Builder
}
