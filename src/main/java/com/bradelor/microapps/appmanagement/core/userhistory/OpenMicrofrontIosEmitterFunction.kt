package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.observers.Observer

/**
 * Bridges one shared emitter to each new subscriber; every invocation adds a fresh observer to
 * emmiterG, so every value it emits reaches all subscribers.
 */
internal class OpenMicrofrontIosEmitterFunction(
    private val emmiterG: SingleEmitter<ResponseBoolean>
) : (SingleEmitter<ResponseBoolean>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<ResponseBoolean>): Disposable {
        val observer: Observer<ResponseBoolean> = NextObserver(OpenMicrofrontIosNextAction(emitter))
        // The observer is never removed here, so emmiterG keeps every subscriber's forwarding
        // observer after disposal.
        emmiterG.addObserver(observer)
        // Disposing only runs an empty action and does not detach the observer.
        return Disposables.create(OpenMicrofrontIosDisposeAction)
    }
}
