/*
 * Abstracts the cash call behind an interface, so callers pass the key, optional token and request
 * without touching the Retrofit service.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.data

import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashRequest
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashResponse
import io.reactivex.Observable

interface WithdrawalDataSourceInb {
    fun getCash(
        apiKey: String,
        token: String?,
        request: GetCashRequest,
    ): Observable<GetCashResponse>
}
