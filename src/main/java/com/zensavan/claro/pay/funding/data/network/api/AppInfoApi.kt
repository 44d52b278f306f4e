/*
 * Retrofit contract for the app-info rules endpoint, called by AppInfoServices.getRules.
 */
package com.zensavan.claro.pay.funding.data.network.api

import com.zensavan.claro.pay.funding.domain.entities.body.FundRulesBody
import com.zensavan.claro.pay.funding.domain.entities.response.FundRulesResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AppInfoApi {

    /**
     * Suspends until the POST completes; the token goes in a header and the rules body forms the
     * request body.
     */
    @POST("appinfo/v2/rules")
    suspend fun getRules(
        @Header("token") token: String,
        @Body fundRulesBody: FundRulesBody
    ): FundRulesResponse
}
