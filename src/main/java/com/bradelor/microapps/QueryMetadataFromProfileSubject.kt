/*
 * Publishes queryMetadataFromProfile on the bus and relays the reply's string result to the
 * emitter. A reply that reports failure terminates the emitter with its error instead. The request
 * message is completed after every reply and after any stream error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class QueryMetadataFromProfileSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("queryMetadataFromProfile", requestMessage)!!
            .subscribe(NextTerminalObserver({
                if (it.isSuccess()) {
                    se.next(it.result)
                } else if (!it.isSuccess()) {
                    println("Internal Error:${it.error}")
                    se.terminate(it.error!!)
                }
                requestMessage.complete()
            }, {
                // This handles failures of the bus stream itself, as opposed to an unsuccessful
                // reply.
                println("Error:${it.message}")
                se.terminate(it)
                requestMessage.complete()
            }))
    }
}
