/*
 * On a publish error, discards the throwable and sends a JSON body with returnCode 100 to the
 * shared emitter, if set.
 */
package com.bradelor.microapps

import com.oblelio.rxcommon.emitters.SingleEmitter

import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaOnPublishError(private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        singleEmitter.element?.next("{\"returnCode\": 100}")
        }
}
