/*
 * The Retrofit contract for email one-time codes. One call posts a SendEmailBody to request a
 * code, and the other posts a ValidateEmailOTPBody to check it. Each returns an RxJava Observable
 * of its typed response.
 */
package com.zensavan.claro.pay.claro_core.email.data.network.api

import com.zensavan.claro.pay.claro_core.email.data.model.body.SendEmailBody
import com.zensavan.claro.pay.claro_core.email.data.model.body.ValidateEmailOTPBody
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseSendEmailOTP
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseValidateEmailOTP

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ValidateEmailApi {

    /**
     * The path is relative, so Retrofit resolves it against the base URL of the instance that
     * creates this API.
     */
    @POST("otp/send")
    fun sendEmailValidate(@Body sendEmailBody: SendEmailBody): Observable<ResponseSendEmailOTP>

    @POST("otp/validate")
    fun otpValidateEmail(@Body validateOTPBody: ValidateEmailOTPBody): Observable<ResponseValidateEmailOTP>
}
