/*
 * Contract for loading one page of transfer history, so callers depend on this interface while
 * HistoryDataSourceImpl makes the network call.
 */
package com.calrifen.sdk.opm.features.history.data

import com.calrifen.sdk.opm.features.history.model.HistoryResponse
import com.calrifen.sdk.opm.features.history.model.HistoryTransaction
import io.reactivex.Observable

interface HistoryDataSource {
    /**
     * The day range and page size come from historyTransaction, and numPage selects which page is
     * requested.
     */
    fun getTransferHistory(
        token: String,
        consumerKey: String,
        pin: String?,
        appVersion: String,
        msisdn: String,
        externalId: String,
        validatePin: Boolean,
        historyTransaction: HistoryTransaction,
        numPage: Int,
        bankId: String,
        latitude: String,
        longitude: String
    ): Observable<HistoryResponse>
}
