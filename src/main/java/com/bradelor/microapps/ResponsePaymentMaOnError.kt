/*
 * Error callback that ignores the throwable and emits a fixed returnCode 100 JSON string to
 * whatever emitter the shared reference holds; nothing is emitted while it holds none.
 */
package com.bradelor.microapps

import com.oblelio.rxcommon.emitters.SingleEmitter
import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaOnError(private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        singleEmitter.element?.next("{\"returnCode\": 100}")
    }
}
