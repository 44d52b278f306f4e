/*
 * Network-backed implementation of the account-info data source. Each call asks the injected
 * helper for an AccountInfoApi service and passes the token and request through unchanged. It
 * returns that Observable without adding threading or error handling.
 */
package com.calrifen.sdk.zaldedex.features.accountInfo.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.accountInfo.api.AccountInfoApi
import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoRequest
import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoResponse
import io.reactivex.Observable
import javax.inject.Inject

class AccountInfoDataSourceInbImpl @Inject constructor(
    private val retrofitHelper: RetrofitZaldedexHelper
) : AccountInfoDataSourceInb {

    override fun getAccountInfo(accessToken: String?,request: GetAccountInfoRequest): Observable<GetAccountInfoResponse> {
        return retrofitHelper.getService(AccountInfoApi::class.java).getAccountInfo(accessToken,request)
    }

}
