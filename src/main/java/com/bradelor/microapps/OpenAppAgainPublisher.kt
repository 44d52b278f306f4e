/*
 * Runs the reopen step once closing emits. It publishes the stored JSON as a new OPEN_APPLICATION
 * request on the bus and maps the response through OpenMicroApplicationShowAgain with the stored
 * flags and view wrapper. The mapped Boolean is passed to OpenAppAgainResultLogger. An error only
 * completes the original request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.NextTerminalObserver

class OpenAppAgainPublisher(
    private val jsonData: String,
    private val activeN2: Boolean,
    private val hasCredit: Boolean,
    private val params: String,
    private val aw: ActivityWrapper,
    private val disableTopBar: Boolean,
    private val idMA: String,
    private val sessionAppsAllow: String,
    private val requestMessage: RequestMessage
    ) : (Boolean) -> Unit {
    /**
     * The Boolean from the close call is not read, so any emitted value triggers the reopen.
     */
    override fun invoke(it: Boolean) {
        println("-------------------Open aplication Again")
        // A fresh message carries jsonData as its payload with a fixed id and an empty route. The
        // stored requestMessage is used only by the error handler.
        val message = RequestMessage(
            id = "11111",
            route = "",
            payload = jsonData
        )
         Bus.publishAsync("OPEN_APPLICATION", message)!!
            .map(
                OpenMicroApplicationShowAgain(
                    activeN2,
                    hasCredit,
                    params,
                    aw,
                    disableTopBar,
                    idMA,
                    sessionAppsAllow
                )
            )
            .subscribe(
                NextTerminalObserver(
                    nextFunction = OpenAppAgainResultLogger,
                    errorFunction = OpenAppAgainErrorHandler(requestMessage)
                )
            )
    }
}
