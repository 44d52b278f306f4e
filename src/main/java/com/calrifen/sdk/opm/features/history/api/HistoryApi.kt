/*
 * Declares the Retrofit endpoint that fetches one page of transaction history as a form-encoded
 * POST and returns the parsed HistoryResponse as an RxJava Observable. HistoryDataSourceImpl
 * creates the service and supplies every argument.
 */
package com.calrifen.sdk.opm.features.history.api

import com.calrifen.sdk.opm.features.history.model.HistoryResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retorna el listado de transacciones
 */
interface HistoryApi {
    /**
     * Every value goes into the form body except the token, which is sent as the Authorization
     * header. Retrofit leaves a null pin out of the body entirely.
     */
    @FormUrlEncoded
    @POST("app/getPageHistory")
    fun getTransferHistory(
        @Header("Authorization") token: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pin") pin: String?,
        @Field("numDays") numDays: Int,
        @Field("numReg") numReg: Int,
        @Field("numPage") numPage: Int,
        @Field("validatePin") validatePin: Boolean,
        @Field("appVersion") appVersion: String,
        @Field("bankId") bankId: String
    ): Observable<HistoryResponse>

}
