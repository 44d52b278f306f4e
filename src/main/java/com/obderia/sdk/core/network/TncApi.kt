/*
 * Declares Retrofit endpoints, each a POST with a JSON body that returns an RxJava Observable.
 * Relative paths resolve against the base URL of whichever helper creates this interface.
 */
package com.obderia.sdk.core.network

import com.obderia.sdk.core.database.entity.GetTncResponseClaro
import com.obderia.sdk.core.domain.GetTncClaroRequest
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexRequest
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TncApi {
    @POST("t1pagos/v1/tnc/get")
    fun getTncClaro(
        @Header("token") token: String,
        @Body body: GetTncClaroRequest
    ) : Observable<GetTncResponseClaro>

    @POST("t1pagos/v1/tnc/set")
    fun setTncClaro(
        @Header("token") token: String,
        @Body body: SetTncClaroRequest
    ) : Observable<PlainResponse>

    /**
     * Unlike the two tnc calls, this one authenticates with an x-api-key that the caller supplies
     * on every call, rather than a token header.
     */
    @POST("customerIndexRest/VerifyAccountN2")
    fun getCustomerIndex(
        @Header("x-api-key") apiKey: String,
        @Body body: CustomerIndexRequest
    ): Observable<CustomerIndexResponse>

}
