/*
 * Builds a Retrofit client for the given base URL on every call, then invokes the OTP send
 * endpoint with the key and request.
 */
package com.calrifen.sdk.zaldedex.features.sendOtp.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.sendOtp.api.SendOtpApi
import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpRequest
import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpResponse

import io.reactivex.Observable

import javax.inject.Inject

class SendOtpDataSourceInbImpl @Inject constructor(
    private val retrofitHelper: RetrofitZaldedexHelper,
) : SendOtpDataSourceInb {

        override fun sendOtp(urlBase: String, apikey: String?, request: SendOtpRequest) : Observable<SendOtpResponse> {
        // No client is cached here, so each call rebuilds Retrofit; a null key is sent as an empty
        // x-api-key header.
        return retrofitHelper.create(urlBase).build()
            .create(SendOtpApi::class.java)
            .sendOtp(apikey ?: "", request)
    }
}
