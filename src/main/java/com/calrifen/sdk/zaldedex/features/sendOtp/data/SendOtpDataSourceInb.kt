/*
 * Sends an OTP, taking the base URL and an optional API key on each call rather than at
 * construction.
 */
package com.calrifen.sdk.zaldedex.features.sendOtp.data

import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpRequest
import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpResponse

import io.reactivex.Observable

interface SendOtpDataSourceInb {
    fun sendOtp(urlBase: String, apikey: String?, request: SendOtpRequest):Observable<SendOtpResponse>
}
