/*
 * Serves a bus RequestMessage for saveReminderSuscription by returning a Single<ResponseMessage>
 * around the service call. It logs the request id, then builds a Single whose emitter and that
 * same id go to GenerateObserver, which subscribes to the service's result. A throwable during
 * construction is logged with its toString text, and a Single with a hardcoded error reply is
 * returned instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class SaveReminderSuscriptionHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>>
{
    override fun invoke(s: RequestMessage): Single<ResponseMessage> =
            try
            {
                println("Request id from subscriber to saveReminderSuscription:" + s.id)
                // The parameters object is cast to String before the service call, so a null or
                // non-String value fails at this cast.
                Single<ResponseMessage> { emitter ->
                    coreFunctionalityService
                            .saveReminderSuscription(s.parameters as String)
                            .subscribe(GenerateObserver(s.id, emitter))
                }
            }
            catch(ex: Throwable)
            {
                println("Ocurrió un error en saveReminderSuscription dentro del subscribe")
                println(ex.toString())
                // The hardcoded reply reuses s.id, and its JSON body marks the failure with
                // responseCode -1 and responseSubject "Error".
                Single(
                        ResponseMessage
                        (
                                s.id,
                                "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
}
