/*
 * Starts the card-customer request once an emitter is supplied: publishes the stored request on
 * the bus topic "cardCustomer" and sends each response or error to the matching handler.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CardCustomerSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {

    override fun invoke(se: SingleEmitter<String>): Disposable {
        val observable: Observable<ResponseMessage> = Bus.publishAsync("cardCustomer", requestMessage)!!
        // Both handlers share this emitter and request, and each completes the request after
        // handling its event.
        return observable.subscribe(NextTerminalObserver(CardCustomerSuccess(se, requestMessage), CardCustomerError(se,
                requestMessage)))
    }
}
