/*
 * When a cancel call fails, discards the error and sends a fixed JSON body with returnCode -1 to
 * the shared emitter.
 */
package com.bradelor.microapps

import com.oblelio.rxcommon.emitters.SingleEmitter

import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaCancelOnFailureError(private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>): (Throwable) -> Unit {
    override fun invoke(canceledError: Throwable) {
        singleEmitter.element?.next("{\"returnCode\": -1}")
    }
}
