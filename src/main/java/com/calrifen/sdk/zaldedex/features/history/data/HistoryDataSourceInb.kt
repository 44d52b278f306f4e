/*
 * Abstracts fetching history: callers pass credentials, app version, device location, paging and a
 * date range, and get back an Observable of the response.
 */
package com.calrifen.sdk.zaldedex.features.history.data

import com.calrifen.sdk.zaldedex.features.history.model.HistoryResponse

import io.reactivex.Observable

interface HistoryDataSourceInb {
    /**
     * Only token, pin and numDays may be null; every other argument is required.
     */
    fun getZaldedexHistory(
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
    ): Observable<HistoryResponse>
}
