/*
 * Exposes the commission API in two forms. The callback form routes success to onResult and any
 * Throwable to onError; the direct form returns the response.
 */
package com.zensavan.claro.pay.funding.data.network.services

import com.zensavan.claro.pay.funding.data.network.api.CalculadoraComisionesApi
import com.zensavan.claro.pay.funding.domain.entities.body.CalculateCommissionBody
import com.zensavan.claro.pay.funding.domain.entities.response.CalculateCommissionResponse
import com.obderia.sdk.core.Callback

class CalculateCommissionServices (
    private val calculadoraComisionesApi: CalculadoraComisionesApi
){

    suspend fun calculateCommsission(body: CalculateCommissionBody, callback: Callback<CalculateCommissionResponse>){

        try {
            val result = calculadoraComisionesApi.calculateCommission(body)
            callback.onResult(result)
        } catch (e: Throwable) {
            callback.onError(e)
        }
    }

    /**
     * No try/catch here, so network and parsing errors propagate to the calling coroutine.
     */
    suspend fun calculateCommsissionSync(body: CalculateCommissionBody) = calculadoraComisionesApi.calculateCommission(body)
}
