/*
 * Implements the data source by getting the GetOtpApi service from the injected RetrofitOpmHelper
 * and mapping each GetOtpRequest property onto its form field.
 */
package com.calrifen.sdk.opm.features.getOtp.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.getOtp.api.GetOtpApi
import com.calrifen.sdk.opm.features.getOtp.model.GetOtpRequest
import com.calrifen.sdk.opm.features.getOtp.model.GetOtpResponse
import com.calrifen.sdk.opm.utils.Utils

import io.reactivex.Observable

import javax.inject.Inject

class GetOtpDataSourceImpl @Inject constructor(private val retrofitHelper: RetrofitOpmHelper) :
    GetOtpDataSource {
    override fun charge(token: String, request: GetOtpRequest): Observable<GetOtpResponse> {
        // The token becomes the Authorization header through Utils.buildAccessToken; amount goes
        // through BigDecimal.toPlainString, so 1.0E7 is sent as 10000000 instead of exponent form.
        return retrofitHelper.getService(GetOtpApi::class.java).getOtp(
            Utils.buildAccessToken(token),
            request.oauthConsumerKey,
            request.msisdn,
            request.externalId,
            request.latitude,
            request.longitude,
            request.amount.toBigDecimal().toPlainString(),
            request.appVersion,
            request.channelRouting,
            request.pin
        )
    }
}
