/*
 * Declares the Retrofit endpoints for reading and saving contacts, each returned as an RxJava
 * Observable.
 */
package com.obderia.sdk.core_banking.features.sendmoney.network

import com.obderia.sdk.core_banking.domain.ContactRequest
import com.obderia.sdk.core_banking.domain.ContactResponse
import com.obderia.sdk.core_banking.domain.SaveContactResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactApi {

    /**
     * Sends claroId as a query parameter; the request runs when the Observable is subscribed.
     */
    @GET("contacts/getContacts")
    fun getContacts(
        @Query("claroId") claroId: String
    ): Observable<ContactResponse>

    /**
     * Sends contactRequest as the request body.
     */
    @POST("contacts/save")
    fun saveContact(
        @Body contactRequest: ContactRequest
    ): Observable<SaveContactResponse>
}
