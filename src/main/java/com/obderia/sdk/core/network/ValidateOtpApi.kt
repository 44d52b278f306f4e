/*
 * Declares a single POST endpoint that sends a ValidateOtpRequest with an x-api-key header and
 * emits the parsed ValidateTokenResponse as an Observable.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.domain.ValidateOtpRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ValidateOtpApi {

    @POST("otp/validate")
    fun validateOtp(
        @Header("x-api-key") apiKey: String,
        @Body requestBody: ValidateOtpRequest
    ):Observable<ValidateTokenResponse>
}
