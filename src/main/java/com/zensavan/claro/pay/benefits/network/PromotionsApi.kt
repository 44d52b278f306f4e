/*
 * Declares the Retrofit call that posts a promotions request and emits the decoded reply as an
 * RxJava Observable.
 */
package com.zensavan.claro.pay.benefits.network

import com.zensavan.claro.pay.benefits.domain.PromotionsRequest
import com.zensavan.claro.pay.benefits.domain.PromotionsResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PromotionsApi {

    /**
     * The token travels in a header named token, and the request object is serialized as the body.
     */
    @POST("appinfo/v1/promotion")
    fun getPromotions(@Header( "token") token:String,
                      @Body body:PromotionsRequest): Observable<PromotionsResponse>
}
