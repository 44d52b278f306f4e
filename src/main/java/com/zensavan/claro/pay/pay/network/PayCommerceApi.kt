/*
 * Declares the Retrofit endpoint that posts a PayAndTakeMoneyBody with an Authorization header and
 * emits the parsed Stores response once as an Observable.
 */
package com.zensavan.claro.pay.pay.network

import com.zensavan.claro.pay.claro_core.domain.entities.body.PayAndTakeMoneyBody
import com.obderia.sdk.core.domain.Stores
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PayCommerceApi {

    /**
     * The bearer string is sent exactly as passed, so the caller must include any scheme prefix
     * itself.
     */
    @POST("appinfo/v2/payAndTakeMoney")
    fun getStores(@Header("Authorization") bearer: String, @Body body: PayAndTakeMoneyBody): Observable<Stores>

}
