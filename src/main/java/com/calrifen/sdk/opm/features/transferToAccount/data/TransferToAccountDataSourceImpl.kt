/*
 * Carries out the transfer by asking the Retrofit helper for a TransferToAccountApi service and
 * passing the request fields to its form POST in its parameter order, with the result of
 * Utils.buildAccessToken sent as the Authorization header.
 */
package com.calrifen.sdk.opm.features.transferToAccount.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.transferToAccount.api.TransferToAccountApi
import com.calrifen.sdk.opm.features.transferToAccount.model.TransferToAccountRequest
import com.calrifen.sdk.opm.utils.Utils

import io.reactivex.Observable

import javax.inject.Inject

class TransferToAccountDataSourceImpl @Inject constructor(
        private val retrofitHelper: RetrofitOpmHelper
) : TransferToAccountDataSource {

    /**
     * The amount goes through BigDecimal.toPlainString, so a Double of 1.0E7 is sent as 10000000,
     * not in exponent form; NaN or infinite amounts throw NumberFormatException here.
     */
    override fun funding(accessToken: String?, request: TransferToAccountRequest): Observable<PlainResponse> =
            retrofitHelper.getService(TransferToAccountApi::class.java).funding(
                    Utils.buildAccessToken(accessToken),
                    request.oauthConsumerKey,
                    request.pin,
                    request.msisdn,
                    request.amount.toBigDecimal().toPlainString(),
                    request.reference,
                    request.appVersion,
                    request.channelRouting,
                    request.externalId,
                    request.latitude,
                    request.longitude
            )
}
