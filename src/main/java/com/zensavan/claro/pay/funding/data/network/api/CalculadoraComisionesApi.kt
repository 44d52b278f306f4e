/*
 * Retrofit contract for the commission calculation endpoint, used by CalculateCommissionServices.
 */
package com.zensavan.claro.pay.funding.data.network.api

import com.zensavan.claro.pay.funding.domain.entities.body.CalculateCommissionBody
import com.zensavan.claro.pay.funding.domain.entities.response.CalculateCommissionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CalculadoraComisionesApi {

    /**
     * Unlike the funding and app-info calls, this one takes no token header; only the body is
     * sent.
     */
    @POST("commissions/calculateCommission")
    suspend fun calculateCommission(
        @Body calculateCommissionBody: CalculateCommissionBody
    ): CalculateCommissionResponse
}
