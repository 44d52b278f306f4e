/*
 * Links the shared app-list emitter to a new one. Each call attaches a NextObserver to emmiterG,
 * which passes next values to the given emitter through ApplicationsNextForwarder. The call
 * returns the Disposable from addObserver.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver

class ApplicationsSubscriber( val emmiterG: SingleEmitter<List<App>>)  : (SingleEmitter<List<App>>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<List<App>>): Disposable {
        // Disposing removes the forwarding observer from emmiterG again.
        return emmiterG.addObserver(NextObserver(ApplicationsNextForwarder(emitter = emitter)))
    }
}
