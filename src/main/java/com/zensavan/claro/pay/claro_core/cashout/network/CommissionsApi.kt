/*
 * Retrofit declaration of the store commission endpoint: the request object is serialized as the
 * POST body, and the parsed response arrives as an Observable.
 */
package com.zensavan.claro.pay.claro_core.cashout.network

import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreRequest
import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CommissionsApi {
    @POST("cashOutQR/comissionStore")
    fun getCommissionByStore(@Body body: CommissionStoreRequest): Observable<CommissionStoreResponse>
}
