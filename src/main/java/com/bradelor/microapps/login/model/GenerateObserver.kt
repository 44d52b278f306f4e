/*
 * Turns an Observer<T> into a bridge onto a SingleEmitter<ResponseMessage>. Each value becomes a
 * ResponseMessage carrying transactionID and the value's toString(), and an error becomes one
 * carrying the throwable.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException
import com.oblelio.rxcommon.observers.Observer

class GenerateObserver<T>(var transactionID: String?, var singleEmitter: SingleEmitter<ResponseMessage>) :
    Observer<T> {
    override fun onError(throwable: Throwable) {
        // Every exception thrown by the emitter is caught here, so onError never throws back into
        // the caller.
        try {
            singleEmitter.next(ResponseMessage(transactionID, null, throwable))
        } catch (e: UndeliverableEmissionException) {
            // the emitter can no longer deliver; ignored
        } catch (e: Throwable) {
            println("Ignorada:$e")
        }
    }

    override fun onComplete() {
    }

    override fun onNext(value: T) {
        singleEmitter.next(ResponseMessage(transactionID, value.toString()))
    }
}
