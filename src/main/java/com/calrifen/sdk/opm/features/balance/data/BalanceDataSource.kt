/*
 * Contract for fetching a subscriber balance, as an Observable, from a nullable access token and a
 * request.
 */
package com.calrifen.sdk.opm.features.balance.data

import com.calrifen.sdk.opm.features.balance.model.GetBalanceRequest
import com.calrifen.sdk.opm.features.balance.model.GetBalanceResponse
import io.reactivex.Observable

interface BalanceDataSource {
    fun getBalance(accessToken: String?, request: GetBalanceRequest): Observable<GetBalanceResponse>
}
