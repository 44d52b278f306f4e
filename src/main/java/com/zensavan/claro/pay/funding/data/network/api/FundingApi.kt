/*
 * Retrofit contract for the card funding endpoint, used by FundingServices.
 */
package com.zensavan.claro.pay.funding.data.network.api

import com.zensavan.claro.pay.funding.domain.entities.body.FundWithCardBody
import com.zensavan.claro.pay.funding.domain.entities.response.FundWithCardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FundingApi {

    /**
     * Sends the token as a header and the funding request as the body, returning the parsed
     * response after suspending.
     */
    @POST("fondeo/v2/payments/fundwithcard")
    suspend fun fundWithCard(
        @Header("token") token: String,
        @Body fundWithCardBody: FundWithCardBody
    ): FundWithCardResponse
}
