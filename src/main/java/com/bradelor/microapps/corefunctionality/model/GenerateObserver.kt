/*
 * Bridges an Observer<T> to a SingleEmitter, wrapping each outcome in a ResponseMessage tagged
 * with transactionID; completion emits nothing.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.Observer

class GenerateObserver<T>(var transactionID: String?, var singleEmitter: SingleEmitter<ResponseMessage>) :
    Observer<T> {

    override fun onError(throwable: Throwable) {
        // An exception thrown while emitting the error is caught and dropped.
        try {
            singleEmitter.next(ResponseMessage(transactionID, null, throwable))
        } catch (e: Throwable) {

        }
    }

    override fun onNext(value: T) {
        // A null value becomes the text "null" through toString().
        singleEmitter.next(ResponseMessage(transactionID, value.toString()))
    }

    override fun onComplete() {

    }


}
