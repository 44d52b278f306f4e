/*
 * Contract for fetching account information from an access token and a request model, with the
 * result returned as an Observable.
 */
package com.calrifen.sdk.opm.features.accountInfo.data

import com.calrifen.sdk.opm.features.accountInfo.model.GetAccountInfoRequest
import com.calrifen.sdk.opm.features.accountInfo.model.GetAccountInfoResponse

import io.reactivex.Observable

interface AccountInfoDataSource {
    fun getAccountInfo(accessToken: String?, request: GetAccountInfoRequest): Observable<GetAccountInfoResponse>
}
