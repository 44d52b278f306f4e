/*
 * Declares the Retrofit contract for fetching account details in a single POST call, with the
 * reply returned as an Observable.
 */
package com.calrifen.sdk.zaldedex.features.accountInfo.api

import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoRequest
import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountInfoApi {

    /**
     * Retrofit leaves out the Authorization header when token is null instead of sending an empty
     * one.
     */
    @POST("app/getAccountInfo")
    fun getAccountInfo(@Header("Authorization") token: String?, @Body body: GetAccountInfoRequest): Observable<GetAccountInfoResponse>
}
