/*
 * Implements the data source by getting the WithdrawalApi service from RetrofitOpmHelper and
 * spreading the request object's fields into the endpoint's form parameters. The token is passed
 * through as the Authorization value.
 */
package com.calrifen.sdk.opm.features.withdrawal.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.withdrawal.api.WithdrawalApi
import com.calrifen.sdk.opm.features.withdrawal.model.GetCashOpmRequest
import com.calrifen.sdk.opm.features.withdrawal.model.GetCashOpmResponse

import io.reactivex.Observable

import javax.inject.Inject

class WithdrawalDataSourceOpmImpl @Inject constructor( private val retrofitOpmHelper: RetrofitOpmHelper): WithdrawalDataSourceOpm{

    override fun getCash(
        token: String?,
        request: GetCashOpmRequest
    ): Observable<GetCashOpmResponse> {
        // The Double amount goes through BigDecimal and toPlainString so it is never sent in
        // exponent notation: 1.0E7 becomes 10000000, and 150.0 stays 150.0.
        return retrofitOpmHelper.getService(WithdrawalApi::class.java).getCash(
            token,
            request.oauthConsumerKey,
            request.msisdn,
            request.externalId,
            request.latitude,
            request.longitude,
            request.pin,
            request.type,
            request.amount.toBigDecimal().toPlainString(),
            request.appVersion,
        )
    }
}
