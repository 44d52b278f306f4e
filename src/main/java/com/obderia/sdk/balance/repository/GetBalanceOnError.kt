/*
 * Adapts Callback to an RxJava error Consumer, forwarding the balance request's Throwable
 * unchanged to onError.
 */
package com.obderia.sdk.balance.repository

import com.obderia.sdk.balance.domain.GetBalanceResponse
import com.obderia.sdk.core.Callback

import io.reactivex.functions.Consumer

class GetBalanceOnError(
    private val callback: Callback<GetBalanceResponse>
    ) : Consumer<Throwable> {
        override fun accept(result: Throwable) {
            callback.onError(result)
        }
}
