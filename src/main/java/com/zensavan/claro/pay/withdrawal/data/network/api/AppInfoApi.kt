/*
 * Retrofit endpoint for fetching the fund rules: a suspending POST that sends the caller's token
 * as a header and returns the parsed rules response.
 */
package com.zensavan.claro.pay.withdrawal.data.network.api

import com.zensavan.claro.pay.withdrawal.domain.entities.response.FundRulesBody
import com.zensavan.claro.pay.withdrawal.domain.entities.response.FundRulesResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AppInfoApi {

    /**
     * The path is relative, so the Retrofit base URL decides the full address.
     */
    @POST("appinfo/v2/rules")
    suspend fun getRules(
        @Header("token") token: String,
        @Body body: FundRulesBody
    ) : FundRulesResponse
}
