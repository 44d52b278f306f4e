/*
 * Contract for getting a pay-back response from a token and a request as an Observable;
 * PayBackDataSourceInbImpl implements it with PayBackApi.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.datasource

import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackRequest
import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackResponse
import io.reactivex.Observable

interface PayBackDataSourceInb {
    fun getZaldedexPayBack(tokenInb: String, request: PayBackRequest): Observable<PayBackResponse>
}
