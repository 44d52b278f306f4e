/*
 * Adapts Callback to an RxJava success Consumer, passing the GetBalanceResponse from the balance
 * request straight to onResult.
 */
package com.obderia.sdk.balance.repository

import com.obderia.sdk.balance.domain.GetBalanceResponse
import com.obderia.sdk.core.Callback

import io.reactivex.functions.Consumer

class GetBalanceOnSuccess(
    private val callback: Callback<GetBalanceResponse>
) : Consumer<GetBalanceResponse> {
    override fun accept(result: GetBalanceResponse) {
        callback.onResult(result)
    }
}
