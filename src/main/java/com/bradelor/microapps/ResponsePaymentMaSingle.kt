/*
 * Stores the emitter it receives in the shared reference and returns an empty disposable. A
 * handler holding the same reference, such as ResponsePaymentMaOnError, can emit only after this
 * has run.
 */
package com.bradelor.microapps

import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter
import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaSingle(private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        singleEmitter.element = se
        return Disposables.empty()
    }
}
