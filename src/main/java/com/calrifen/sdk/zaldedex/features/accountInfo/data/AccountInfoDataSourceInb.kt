/*
 * Abstracts the source of account details, so callers depend on this contract rather than on
 * Retrofit directly.
 */
package com.calrifen.sdk.zaldedex.features.accountInfo.data

import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoRequest
import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoResponse
import io.reactivex.Observable

interface AccountInfoDataSourceInb {

    fun getAccountInfo(accessToken: String?,request: GetAccountInfoRequest): Observable<GetAccountInfoResponse>

}
