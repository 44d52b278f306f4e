/*
 * Converts the result of setIdOpenApplication into the bus reply and, on success, also publishes a
 * SEND_BOOT_INFORMATION message for the same application. Every reply id has
 * SET_ID_OPEN_APPLICATION in front of the incoming id, so id abc answers as
 * SET_ID_OPEN_APPLICATIONabc.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.NextTerminalObserver

@Suppress(names = ["unused"])
internal class SetIdOpenApplicationMapper(
    private val handler: SetIdOpenApplicationHandler,
    private val request: RequestBus,
    private val requestMessage: RequestMessage
): (ResponseBoolean) -> ResponseMessage {
    override fun invoke(result: ResponseBoolean) = try {
        if(result.status) {

            // The boot message has a fixed id, topic SET_ID_OPEN_APPLICATION and the application's
            // idApp as its parameters string.
            val requestSendBootInformation = RequestMessage(
                id = "id-sendBootInformation",
                topic = "SET_ID_OPEN_APPLICATION",
                parameters = request.idApp
            )

            // The publish is asynchronous, and the reply below is built without waiting for it.
            // Both observer callbacks complete the boot message, whether the publish succeeds or
            // fails. A null return from publishAsync throws at !!, so the catch branch produces an
            // error reply instead.
            Bus.publishAsync(
                topic = "SEND_BOOT_INFORMATION",
                message = requestSendBootInformation
            )!!.subscribe(
                NextTerminalObserver(
                    SendBootInformationNext(
                        requestSendBootInformation
                    ),
                    SendBootInformationError(
                        requestSendBootInformation
                    )
                )
            )

            // The payload is the JSON form of status, which is always true in this branch.
            ResponseMessage(
                "SET_ID_OPEN_APPLICATION" + requestMessage.id!!,
                handler.appManagementBus.jsonDeserializerService.booleanToJson(result.status)
            )

        } else
            ResponseMessage(
                "SET_ID_OPEN_APPLICATION" + requestMessage.id!!,
                error = Throwable(result.message)
            )
    }catch (ex: Throwable){
        // Failures anywhere above, including in the publish setup, still reply under the prefixed
        // id.
        ResponseMessage(
            "SET_ID_OPEN_APPLICATION" +
                    requestMessage.id!!,
            error = ex
        )
    }
}
