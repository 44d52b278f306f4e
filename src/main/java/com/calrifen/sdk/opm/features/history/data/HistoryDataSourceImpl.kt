/*
 * Implements HistoryDataSource by getting a HistoryApi service from the injected RetrofitOpmHelper
 * and forwarding the caller's values to it. The Observable is returned unchanged, so subscription,
 * threading and error handling are left to the caller.
 */
package com.calrifen.sdk.opm.features.history.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.history.api.HistoryApi
import com.calrifen.sdk.opm.features.history.model.HistoryResponse
import com.calrifen.sdk.opm.features.history.model.HistoryTransaction
import com.calrifen.sdk.opm.utils.Utils
import io.reactivex.Observable
import javax.inject.Inject

class HistoryDataSourceImpl @Inject constructor(private val retrofitOpmHelper: RetrofitOpmHelper) :
    HistoryDataSource {
    override fun getTransferHistory(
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
    ): Observable<HistoryResponse> {

        // The arguments are reordered to match HistoryApi's positional parameters. Most of them
        // are Strings, so a swap would still compile; keep this order in step with the interface.
        // The token is wrapped by Utils.buildAccessToken first. A default HistoryTransaction sends
        // numDays 30 and numReg 20.
        return retrofitOpmHelper.getService(HistoryApi::class.java)
            .getTransferHistory(
                Utils.buildAccessToken(token),
                consumerKey,
                msisdn,
                externalId,
                latitude,
                longitude,
                pin,
                historyTransaction.history_days.toInt(),
                historyTransaction.records_per_page.toInt(),
                numPage,
                validatePin,
                appVersion,
                bankId
            )
    }
}
