/*
 * Retrofit interface for sending and validating a one-time password. Each call is a suspending
 * POST that puts the API key in the x-api-key header, sends its body model as the request body and
 * returns the converted response model.
 */
package com.zensavan.claro.pay.otp.data.api

import com.zensavan.claro.pay.otp.data.model.RequestOtpBody
import com.zensavan.claro.pay.otp.data.model.ResponseSendEmailOTP
import com.zensavan.claro.pay.otp.data.model.ResponseValidateEmailOTP
import com.zensavan.claro.pay.otp.data.model.ValidateOTPBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OtpApi {

    @POST("otp/send")
    suspend fun requestOtp(
        @Header("x-api-key") 
        apiKey: String,
        @Body 
        body: RequestOtpBody
    ): ResponseSendEmailOTP

    @POST("otp/validate")
    suspend fun validateOtp(
        @Header("x-api-key") 
        apiKey: String,
        @Body 
        body: ValidateOTPBody
    ): ResponseValidateEmailOTP
}
