/*
 * Links the shared BootInformation emitter to a new one. Each call attaches a NextObserver to
 * emmiterG that passes next values to the given emitter through
 * ApplicationBootInformationNextForwarder. The call returns the Disposable that addObserver
 * produces.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver

class ApplicationBootInformationSubscriber( val emmiterG: SingleEmitter<BootInformation>)  : (SingleEmitter<BootInformation>) -> Disposable {
    override fun invoke(emitter: SingleEmitter<BootInformation>): Disposable {
        // Disposing removes the forwarding observer from emmiterG again.
        return emmiterG.addObserver(NextObserver(ApplicationBootInformationNextForwarder(emitter = emitter)))
    }
}
