/*
 * Connects each subscriber to the shared install-result emitter: invoking it with the subscriber's
 * emitter adds an observer to the shared one that passes every ResponseBoolean straight through,
 * and returns that registration's Disposable.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver

internal class InstallApplicationEmitter(
    private val emmiterG: SingleEmitter<ResponseBoolean>
) : (SingleEmitter<ResponseBoolean>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<ResponseBoolean>): Disposable{
        // Disposal removes the forwarding observer from the shared emitter.
        return emmiterG.addObserver(NextObserver { response -> emitter.next(response) })
    }
}
