/*
 * Connects each subscriber to the shared app-list emitter: invoking it with the subscriber's
 * emitter adds an observer to the shared one that passes every list to a new
 * DefaultApplicationsNextForwarder made for that subscriber.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver

internal class DefaultApplicationsEmitter(
    private val emmiterG: SingleEmitter<List<App>>
) : (SingleEmitter<List<App>>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<List<App>>): Disposable {
        // Disposing removes the observer from the shared emitter again.
        return emmiterG.addObserver(NextObserver { response -> DefaultApplicationsNextForwarder(emitter)(response) })
    }
}
