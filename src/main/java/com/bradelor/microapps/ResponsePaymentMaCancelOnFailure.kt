/*
 * Passes a cancel call's result string to the shared emitter, if one is set; a null result throws
 * NullPointerException.
 */
package com.bradelor.microapps

import com.oblelio.rxcommon.emitters.SingleEmitter

import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaCancelOnFailure(private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>): (String?) -> Unit {
    override fun invoke(canceledResult: String?) {
        singleEmitter.element?.next(canceledResult!!)
    }
}
