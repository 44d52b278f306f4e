/*
 * Retrofit contract for the balance call: a POST to app/getBalance with a GetBalanceRequest as the
 * JSON body and the token in the Authorization header, yielding a GetBalanceResponse Observable.
 */
package com.calrifen.sdk.zaldedex.features.balance.api

import com.calrifen.sdk.zaldedex.features.balance.model.GetBalanceRequest
import com.calrifen.sdk.zaldedex.features.balance.model.GetBalanceResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BalanceApi {
    @POST("app/getBalance")
    fun getBalance(
        @Header("Authorization") token: String?,
        @Body body: GetBalanceRequest
    ): Observable<GetBalanceResponse>
}
