/*
 * Retrofit interface with three POST endpoints, each returning an RxJava Observable that sends the
 * request only when subscribed. changeMSISDN and changeMSISDNOaut send form-encoded fields that
 * move an account from msisdn to msisdnNew. The second targets an app path and adds an
 * Authorization header and an oauth_consumer_key field. getDataForChangeMsisdn sends a request
 * object as the body and returns consumer data.
 */
package com.obderia.sdk.changemsisdn.data.network.api

import com.obderia.sdk.changemsisdn.data.network.request.DataForChangeMsisdnRequest
import com.obderia.sdk.changemsisdn.data.network.response.ConsumerDataResponseLite
import com.obderia.sdk.core.domain.PlainResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ChangeMsisdnApi {

    @FormUrlEncoded
    @POST("register/changeMSISDN")
    fun changeMSISDN(
        @Field("msisdn") msisdn: String,
        @Field("pin") pin: String,
        @Field("externalId") externalId: String,
        @Field("longitude") longitud: String = "0.0",
        @Field("latitude") latitud: String = "0.0",
        @Field("accountNumber") accountNumber: String,
        @Field("msisdnNew") msisdnNew: String,
        @Field("serviceType") serviceType: Int,
        @Field("bankId") bankId: String,
        @Field("carrierId") carrierId: String,
        @Field("deviceId") deviceId: String,
        @Field("os") so: String
        ): Observable<PlainResponse>

    /**
     * Not form-encoded: the body is written by the converter set on the Retrofit instance.
     */
    @POST("register/getConsumerDataCpay")
    fun getDataForChangeMsisdn(
        @Body requestBody: DataForChangeMsisdnRequest
    ): Observable<ConsumerDataResponseLite>

    /**
     * Same fields as changeMSISDN; bearer is sent unchanged as the Authorization header value, so
     * callers must include any scheme prefix.
     */
    @FormUrlEncoded
    @POST("app/changeMSISDN")
    fun changeMSISDNOaut(
        @Header("Authorization") bearer: String,
        @Field("oauth_consumer_key") consumerKey: String,
        @Field("msisdn") msisdn: String,
        @Field("pin") pin: String,
        @Field("externalId") externalId: String,
        @Field("longitude") longitud: String = "0.0",
        @Field("latitude") latitud: String = "0.0",
        @Field("accountNumber") accountNumber: String,
        @Field("msisdnNew") msisdnNew: String,
        @Field("serviceType") serviceType: Int,
        @Field("bankId") bankId: String,
        @Field("carrierId") carrierId: String,
        @Field("deviceId") deviceId: String,
        @Field("os") so: String
    ): Observable<PlainResponse>


}
