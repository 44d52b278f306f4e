/*
 * Retrofit endpoint declaration that posts an OTP request and emits the parsed response through an
 * RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.getOtp.api

import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpRequest
import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface GetOtpApi {
    /**
     * A null token leaves the Authorization header out, because Retrofit omits null header values.
     */
    @POST("otp/commercePay/generarOTP")
    fun getOtp(
        @Header("x-api-key") apiKey: String,
        @Header("Authorization") token: String?,
        @Body body: GetOtpRequest
    ): Observable<GetOtpResponse>
}
