/*
 * Implements the history data source by getting a HistoryApi client from the injected Retrofit
 * helper, packing every call argument into a HistoryRequest, and returning the API's Observable
 * without transforming it. No errors are caught or mapped here, so network and parsing failures
 * reach subscribers as onError.
 */
package com.calrifen.sdk.zaldedex.features.history.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.history.api.HistoryApi
import com.calrifen.sdk.zaldedex.features.history.model.HistoryRequest
import com.calrifen.sdk.zaldedex.features.history.model.HistoryResponse

import io.reactivex.Observable

import javax.inject.Inject

class HistoryDataSourceInbImpl @Inject constructor(private val retrofitZaldedexHelper: RetrofitZaldedexHelper) :
    HistoryDataSourceInb {

    override fun getZaldedexHistory(
        token: String?,
        pin: String?,
        appVersion: String,
        msisdn: String,
        externalId: String,
        validatePin: Boolean,
        numDays: Int?,
        numReg: Int,
        numPage: Int,
        latitude: String,
        longitude: String,
        toDate: String,
        fromDate: String,
        pinInb: String
    ): Observable<HistoryResponse> {
        // The client is fetched from the helper on every call rather than stored in a field of
        // this class.
        val retrofitClient =
            retrofitZaldedexHelper.getService(HistoryApi::class.java)
        // Only the token travels outside the request body, as the header. Named arguments mean the
        // order here does not have to match HistoryRequest's constructor.
        return retrofitClient.getZaldedexHistory(
            token, HistoryRequest(
                msisdn = msisdn,
                externalId = externalId,
                latitude = latitude,
                longitude = longitude,
                pin = pin,
                numDays = numDays,
                numReg = numReg,
                numPage = numPage,
                fromDate = fromDate,
                toDate = toDate,
                validatePin = validatePin,
                appVersion = appVersion,
                pinInb = pinInb
            )
        )
    }
}
