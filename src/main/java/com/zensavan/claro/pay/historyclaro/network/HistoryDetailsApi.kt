/*
 * Declares three Retrofit POST endpoints for movement details. Two of them take a token header,
 * while the third sends two client credential headers instead.
 */
package com.zensavan.claro.pay.historyclaro.network

import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailResponse
import com.zensavan.claro.pay.historyclaro.domain.HistoryWithConceptRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryWithConceptResponse
import com.zensavan.claro.pay.historyclaro.domain.LigaCepRequest
import com.zensavan.claro.pay.historyclaro.domain.LigaCepResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HistoryDetailsApi {
    /**
     * The token goes in a header and the request object is serialized as the body. The path
     * resolves against the Retrofit base URL.
     */
    @POST("movements/v3/payments/history/detail")
    fun getDetailHistory(@Header("token") header: String,
                         @Body request: HistoryDetailRequest) : Observable<HistoryDetailResponse>

    /**
     * Uses the same token scheme as the detail call, but with its own path and request and
     * response types.
     */
    @POST("movements/payments/mps/transaction")
    fun getHistoryWithConcept(@Header("token") header: String,
                              @Body request: HistoryWithConceptRequest) : Observable<HistoryWithConceptResponse>

    /**
     * Unlike the other two calls, this one authenticates with the X-IBM-Client-Id and
     * X-IBM-Client-Secret headers instead of a token.
     */
    @POST("app/getCEPSpei")
    fun getInfoLigaCEP(@Header("X-IBM-Client-Id") webId: String,
                              @Header("X-IBM-Client-Secret") webConfe: String,
                              @Body request: LigaCepRequest) : Observable<LigaCepResponse>
}
