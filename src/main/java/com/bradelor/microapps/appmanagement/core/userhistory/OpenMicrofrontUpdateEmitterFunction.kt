/*
 * Connects two Boolean emitters. Each call attaches an observer to emmiterG, and that observer
 * passes each received value through OpenMicrofrontUpdateNextAction into the emitter given as the
 * call's argument.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.observers.Observer

internal class OpenMicrofrontUpdateEmitterFunction(
    private val emmiterG: SingleEmitter<Boolean>
) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<Boolean>): Disposable {
        // Each call builds a new observer tied to that call's own emitter argument.
        val observer: Observer<Boolean> = NextObserver(OpenMicrofrontUpdateNextAction(emitter))
        // Disposing removes the forwarding observer from emmiterG again.
        return emmiterG.addObserver(observer)
    }
}
