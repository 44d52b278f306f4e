/*
 * Bridges an RxJava error stream to the SDK Callback: accept passes each throwable to the
 * callback's onError unchanged.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.obderia.sdk.core.Callback
import io.reactivex.functions.Consumer

class UpdateEmailErrorConsumer(
    private val callback: Callback<*>
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callback.onError(e)
    }
}

internal fun updateEmailRequestError(callback: Callback<*>) = UpdateEmailErrorConsumer(callback)
