package com.obderia.sdk.history.network

import com.obderia.sdk.history.domain.HistoryResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The transfer history, a page at a time; with [tieneConPin] the server checks the NIP first.
 */
interface HistoryApi {

    @FormUrlEncoded
    @POST("app/getPageHistory")
    fun getTransferHistory(
        @Header("Authorization") token: String,
        @Field("oauth_consumer_key") consumer: String,
        @Field("msisdn") mdn: String,
        @Field("numPage") num_page: Int,
        @Field("bankId") bankId: String,
        @Field("pin") pin: String?,
        @Field("days") days: Int,
        @Field("numReg") recordsPerPage: Int,
        @Field("validatePin") tieneConPin: Boolean,
        @Field("version") version: String
    ): Observable<HistoryResponse>
}
