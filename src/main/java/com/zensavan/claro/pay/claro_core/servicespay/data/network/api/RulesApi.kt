/*
 * Declares the Retrofit endpoint that posts a CommissionServiceBody with an Authorization header.
 * It returns the commission response as an Observable, and RulesService subscribes to it.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.api

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommissionServiceBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommissionServiceResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RulesApi {
    @POST("appinfo/v2/commissions/serviceIdOrMerchandId")
    fun getRules(@Header("Authorization") token: String,
                 @Body rulesBody: CommissionServiceBody): Observable<CommissionServiceResponse>
}
