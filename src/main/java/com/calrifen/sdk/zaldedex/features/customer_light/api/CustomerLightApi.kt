/*
 * Declares the Retrofit endpoint that posts a CustomerLightRequest to app/getCustomerLight and
 * emits the decoded CustomerLightResponse through an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.customer_light.api

import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightRequest
import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerLightApi {

    /**
     * The token is placed in the Authorization header exactly as given, so any scheme prefix must
     * already be part of the string.
     */
    @POST("app/getCustomerLight")
    fun getCustomerLight(
        @Header("Authorization") token: String,
        @Body request: CustomerLightRequest
    ): Observable<CustomerLightResponse>

}
