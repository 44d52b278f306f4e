/*
 * Declares the Retrofit endpoint that posts a PhysicalCardRequestInb as the body and emits the
 * parsed PlainResponse through an RxJava Observable.
 */
package com.calrifen.sdk.zaldedex.features.physicalcard.api

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.physicalcard.model.PhysicalCardRequestInb

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PhysicalCardApi {

    /**
     * The token is put into the Authorization header exactly as passed, with no prefix added here.
     */
    @POST("app/addCardQR")
    fun addCardQR(
        @Header("Authorization")
        token: String,
        @Body
        body: PhysicalCardRequestInb
    ): Observable<PlainResponse>

}
