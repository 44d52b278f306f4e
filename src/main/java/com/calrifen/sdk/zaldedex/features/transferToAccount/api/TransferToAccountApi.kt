/*
 * Retrofit contract for the account-transfer call: one POST that sends a request body with an
 * Authorization header and emits the decoded response through an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.transferToAccount.api

import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountRequest
import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransferToAccountApi {

    /**
     * The token is sent as the whole Authorization header value, so any scheme prefix it needs
     * must already be in the string.
     */
    @POST("app/transferToAccount")
    fun funding(@Header("Authorization") token: String,
                @Body body: TransferToAccountRequest
    ): Observable<TransferToAccountResponse>

}
