/*
 * iOS form of the reopen step. When invoked, it publishes the stored JSON as a new
 * OPEN_APPLICATION_IOS request and maps the response through OpenAppIosResponseMapper with the
 * stored flags, including isClaroPartner. The mapped Boolean is logged by
 * OpenAppIosAgainResultLogger, and an error only completes the stored request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.NextTerminalObserver

class OpenAppIosAgainPublisher(
    private val jsonData: String,
    private val activeN2: Boolean,
    private val hasCredit: Boolean,
    private val params: String,
    private val isClaroPartner: Boolean,
    private val aw: ActivityWrapper,
    private val disableTopBar: Boolean,
    private val requestMessage: RequestMessage
    ) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        println("-------------------Open aplication Again")
        // The payload is jsonData. The Boolean argument and the stored requestMessage play no part
        // in this message.
        val message = RequestMessage(
            id = "11111",
            route = "",
            payload = jsonData
        )
         Bus.publishAsync("OPEN_APPLICATION_IOS", message)!!
            .map(
                OpenAppIosResponseMapper(
                    activeN2,
                    hasCredit,
                    params,
                    isClaroPartner,
                    aw,
                    disableTopBar
                )
            )
            .subscribe(
                NextTerminalObserver(
                    nextFunction = OpenAppIosAgainResultLogger,
                    errorFunction = OpenAppIosAgainErrorHandler(requestMessage)
                )
            )
    }
}
