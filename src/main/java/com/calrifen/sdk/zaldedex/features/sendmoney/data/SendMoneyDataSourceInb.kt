/*
 * Declares the transfer call behind an interface so callers get a response stream; the token may
 * be null.
 */
package com.calrifen.sdk.zaldedex.features.sendmoney.data

import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyRequest
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyResponse

import io.reactivex.Observable

interface SendMoneyDataSourceInb {

    fun sendMoney(token: String?, sendMoneyRequest: SendMoneyRequest): Observable<SendMoneyResponse>

}
