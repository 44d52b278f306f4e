/*
 * Handles a bus RequestMessage for getCreditHistory by wrapping the service call in a
 * Single<ResponseMessage>. It logs the request id first. Inside the Single, the service result is
 * subscribed with GenerateObserver, which receives the request id and the emitter. If building the
 * Single throws, the exception text is printed and a prebuilt error reply is returned.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class GetCreditHistoryHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>>
{
    override fun invoke(s: RequestMessage): Single<ResponseMessage> =
            try
            {
                println("Request id from subscriber to getCreditHistory:" + s.id)
                // The service gets s.parameters cast to String, so a null or non-String parameter
                // throws at this cast instead of producing a call.
                Single<ResponseMessage> { emitter ->
                    coreFunctionalityService
                            .getCreditHistory(s.parameters as String)
                            .subscribe(GenerateObserver(s.id, emitter))
                }
            }
            catch(ex: Throwable)
            {
                println("Ocurrió un error en getCreditHistory dentro del subscribe")
                println(ex.toString())
                // The error reply reuses s.id, and its fixed JSON body sets responseCode to -1 and
                // pendingAmount to null.
                Single(
                        ResponseMessage
                        (
                                s.id,
                                "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
}
