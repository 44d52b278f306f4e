/*
 * Declares two Retrofit POST endpoints for customer saving and registration, each sending its
 * request object as the body and returning the response through an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.customer_light.api

import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerResponse
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerApi {

    /**
     * The paths are relative to the base URL of whichever Retrofit instance builds this interface,
     * and neither call sends an Authorization header.
     */
    @POST("register/saveCustomer")
    fun saveCustomer(
        @Body request: SaveCustomerRequest
    ): Observable<SaveCustomerResponse>

    @POST("app/registerCustomer")
    fun registerCustomer(
        @Body request: RegisterCustomerRequest
    ): Observable<RegisterCustomerResponse>

}
