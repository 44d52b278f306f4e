/*
 * Implements the balance data source by packing six of its string arguments into a
 * GetBalanceRequest and sending it through a BalanceApi service obtained from the injected
 * RetrofitZaldedexHelper. The token is kept out of the body and travels only as the Authorization
 * header. No checks, caching or error mapping happen here.
 */
package com.calrifen.sdk.zaldedex.features.balance.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.balance.api.BalanceApi
import com.calrifen.sdk.zaldedex.features.balance.model.GetBalanceRequest
import com.calrifen.sdk.zaldedex.features.balance.model.GetBalanceResponse

import io.reactivex.Observable

import javax.inject.Inject

/**
 * API - Balance data source implementation
 */
class BalanceDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexHelper: RetrofitZaldedexHelper
) : BalanceDataSourceInb {

    override fun getBalance(
        token: String?,
        msisdn: String,
        externalId: String,
        longitude: String,
        latitude: String,
        pin: String,
        pinInb: String
    ): Observable<GetBalanceResponse> {
        // Named arguments keep each value in its own slot; all six are Strings, so a positional
        // mix-up would still compile.
        val request = GetBalanceRequest(
            msisdn = msisdn,
            externalId = externalId,
            longitude = longitude,
            latitude = latitude,
            pin = pin,
            pinInb = pinInb,
        )
        // getService is called again on every getBalance call, and the Observable it returns is
        // passed back unchanged.
        return retrofitZaldedexHelper.getService(
            cls = BalanceApi::class.java
        ).getBalance(token, request)
    }
}
