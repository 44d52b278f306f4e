/*
 * Retrofit POST calls that send a ChangeMsisdnRequest with an Authorization header and emit a
 * PlainResponse through an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.changeMsisdn.api

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.changeMsisdn.model.ChangeMsisdnRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChangeMsisdnApi {

    @POST("register/changeMSISDN")
    fun changeMSISDN(
        @Header("Authorization")
        token: String?,
        @Body
        body: ChangeMsisdnRequest,
    ): Observable<PlainResponse>

    /**
     * Takes the same header and body as changeMSISDN; only the endpoint path differs.
     */
    @POST("app/changeMSISDN")
    fun changeMSISDNOauth(
        @Header("Authorization")
        token: String?,
        @Body
        body: ChangeMsisdnRequest,
    ): Observable<PlainResponse>

}
