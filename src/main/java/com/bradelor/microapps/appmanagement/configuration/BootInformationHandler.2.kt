/*
 * Handles a boot information request: when the info is non-empty, it publishes an event to the
 * MICROAPP_EVENTS channel and at once returns a SEND_BOOT_INFORMATION response without waiting for
 * delivery. The outcome of the publish is seen only by BootInformationSent and
 * BootInformationFailed.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.NextTerminalObserver

class BootInformationHandler(private val app: String, private val requestMessage: RequestMessage) :
    (BootInformation) -> ResponseMessage {

    override fun invoke(bootInformation: BootInformation): ResponseMessage {
        try {
            // Boot information is only forwarded to the microapp events channel when present
            if (bootInformation.info != "") {
                // Builds the event JSON by hand, wrapping idOpen in quotes: idOpen a1 gives
                // "instanceId": "a1", and an empty idOpen gives "instanceId": "".
                val message = "{   \"instanceId\": ${(if (bootInformation.idOpen.isEmpty()) "\"\"" else "\"${bootInformation.idOpen}\"")}" +
                        ",   \"eventName\":\"sendBootInformation\"}"
                val idRequest = "send-MICROAPP_EVENTS$app"
                val info = bootInformation.info
                // This local shadows the constructor property only inside the if block, so the
                // responses returned below still carry the incoming request's id.
                val requestMessage = RequestMessage(idRequest, message, info)

                val observable =
                    Bus.publishAsync("MICROAPP_EVENTS", requestMessage)!!
                // The subscription is fire-and-forget: the response below is returned before the
                // publish completes, so publish errors never reach this caller.
                observable.subscribe(NextTerminalObserver(
                    BootInformationSent(requestMessage),
                    BootInformationFailed(requestMessage)
                ))
            }
            return ResponseMessage(
                "SEND_BOOT_INFORMATION" + (requestMessage.id!!),
                "Se envió los datos!!",
                null
            )
        } catch (e: Throwable) {
            return ResponseMessage(
                "SEND_BOOT_INFORMATION" + (requestMessage.id!!),
                null,
                e
            )
        }
    }

}
