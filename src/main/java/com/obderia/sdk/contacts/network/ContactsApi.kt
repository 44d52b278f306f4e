/*
 * Declares, for Retrofit, one form-encoded POST to app/validateMsisdnArray that sends a list of
 * numbers together with caller identity and location. The token goes in the Authorization header
 * and every other value goes in as a form field, and the reply arrives as an RxJava Observable of
 * ValidateMsisdn.
 */
package com.obderia.sdk.contacts.network

import com.obderia.sdk.contacts.domain.ValidateMsisdn

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ContactsApi {

    /**
     * All values are plain strings, so callers serialise the list and coordinates first; Retrofit
     * leaves a null typeOrigin out of the form.
     */
    @POST("app/validateMsisdnArray")
    @FormUrlEncoded
    fun validateMsisdnArray(
        @Header("Authorization") token: String,
        @Field("oauth_consumer_key") key: String,
        @Field("msisdn") msisdn: String,
        @Field("externalId") externalId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("name") name: String,
        @Field("msisdnList") arrayList: String,
        @Field("typeOrigin") typeOrigin: String?,
        @Field("validateTandasAccess") validateTandas: String
    ): Observable<ValidateMsisdn>

}
