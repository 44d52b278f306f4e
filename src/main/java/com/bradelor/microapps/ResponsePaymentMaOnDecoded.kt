/*
 * Ignores the decoded payment info and sends a fixed JSON body with returnCode 100 to the shared
 * emitter, if set.
 */
package com.bradelor.microapps

import com.oblelio.rxcommon.emitters.SingleEmitter

import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaOnDecoded(private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>): (PaymentMAInfo) -> Unit {
    override fun invoke(paymentInfo: PaymentMAInfo) {
        singleEmitter.element?.next("{\"returnCode\": 100}")
    }

}
