/*
 * Declares a Retrofit POST endpoint that sends a history request body with an Authorization header
 * and emits the history response as an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.history.api

import com.calrifen.sdk.zaldedex.features.history.model.HistoryRequest
import com.calrifen.sdk.zaldedex.features.history.model.HistoryResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HistoryApi {

    /**
     * The token is sent as given; Retrofit omits the header when the token is null.
     */
    @POST("app/getHistory")
    fun getZaldedexHistory(
        @Header("Authorization") token: String?,
        @Body body: HistoryRequest
    ): Observable<HistoryResponse>
}
