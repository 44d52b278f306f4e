/*
 * Connects two ResponseBoolean emitters. Each call attaches an observer to emmiterG, the emitter
 * held at construction. That observer hands each value it receives to OpenMicrofrontIosNextAction,
 * which passes it to the emitter given as the call's argument.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.observers.Observer

internal class OpenMicrofrontIosEmitterFunction(
    private val emmiterG: SingleEmitter<ResponseBoolean>
) : (SingleEmitter<ResponseBoolean>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<ResponseBoolean>): Disposable {
        // Each call builds a new observer tied to that call's own emitter argument, so no observer
        // is shared between calls.
        val observer: Observer<ResponseBoolean> = NextObserver(OpenMicrofrontIosNextAction(emitter))
        // Disposing removes the forwarding observer from emmiterG again.
        return emmiterG.addObserver(observer)
    }
}
