/*
 * Retrofit endpoint that posts an OTP send request and returns the parsed response as an RxJava
 * Observable.
 */
package com.calrifen.sdk.zaldedex.features.sendOtp.api

import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpRequest
import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SendOtpApi {
    /**
     * The path is relative and resolves against the base URL of the Retrofit instance that creates
     * this interface.
     */
    @POST("otp/send")
    fun sendOtp(
        @Header("x-api-key") apikey: String,
        @Body body: SendOtpRequest
    ): Observable<SendOtpResponse>
}
