/*
 * Declares the Retrofit POST endpoint for the cash request. It sends a GetCashRequest as the body
 * with an API key header and returns the decoded GetCashResponse as an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.api

import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashRequest
import com.calrifen.sdk.zaldedex.features.withdrawal.model.GetCashResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WithdrawalApi {
    @POST("otp/commercePay/generarOTP")
    fun getCash(
        @Header("x-api-key") apiKey: String,
        @Header("Authorization") token: String?,
        @Body  body: GetCashRequest,
    ): Observable<GetCashResponse>
}
