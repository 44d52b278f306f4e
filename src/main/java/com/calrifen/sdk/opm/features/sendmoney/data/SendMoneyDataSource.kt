/*
 * Declares the send-money contract: a nullable access token and a request go in, and one
 * Observable of PlainResponse comes out.
 */
package com.calrifen.sdk.opm.features.sendmoney.data

import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.sendmoney.model.SendMoneyRequest

import io.reactivex.Observable

interface SendMoneyDataSource {
    fun sendMoney(accessToken: String?, request: SendMoneyRequest) : Observable<PlainResponse>
}
