/*
 * Wraps the visual elements query: its arguments pass unchanged to the API, and the response or
 * any Throwable goes to the callback.
 */
package com.zensavan.claro.pay.funding.data.network.services

import com.zensavan.claro.pay.funding.data.network.api.VisualElementApi
import com.zensavan.claro.pay.funding.domain.entities.response.VisualElementResponse
import com.obderia.sdk.core.Callback

class VisualElementService(
    private val visualElementApi: VisualElementApi
){

    suspend fun getScreenElement(bankCode:String, onlyActives:Boolean, operation:String, storeId:Int, callback: Callback<VisualElementResponse>){

        try {
            val result = visualElementApi.getVisualElements(bankCode, onlyActives, operation, storeId)
            callback.onResult(result)
        } catch (e: Throwable) {
            callback.onError(e)
        }
    }
}
