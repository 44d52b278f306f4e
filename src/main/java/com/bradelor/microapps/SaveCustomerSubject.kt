/*
 * When invoked with an emitter, publishes the request message on the bus under "saveCustomer". It
 * subscribes success and error handlers that both report to that emitter, and returns the
 * subscription's disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SaveCustomerSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("saveCustomer", requestMessage)!!
                .subscribe(NextTerminalObserver(SaveCustomerOnSuccess(se, requestMessage), SaveCustomerOnError(se, requestMessage)))
    }
}
