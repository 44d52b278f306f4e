/*
 * Implements the OTP data source by getting the GetOtpApi Retrofit service from the injected
 * helper and passing the key, token and request through unchanged. The network call does not run
 * until the returned Observable is subscribed.
 */
package com.calrifen.sdk.zaldedex.features.getOtp.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexOtpHelper
import com.calrifen.sdk.zaldedex.features.getOtp.api.GetOtpApi
import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpRequest
import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpResponse
import io.reactivex.Observable
import javax.inject.Inject

internal class GetOtpDataSourceInbImpl @Inject constructor(private val retrofitZaldedexOtpHelper: RetrofitZaldedexOtpHelper):
    GetOtpDataSourceInb {
    override fun charge(
        apiKey: String,
        token: String?,
        request: GetOtpRequest
    ): Observable<GetOtpResponse> {
        // The service is requested from the helper on every call instead of being kept in a field.
        return retrofitZaldedexOtpHelper
            .getService(GetOtpApi::class.java)
            .getOtp(
                apiKey = apiKey,
                token = token,
                body = request
            )
    }
}
