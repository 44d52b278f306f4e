/*
 * Turns a bus RequestMessage into a controlRecoverNip call on CoreFunctionalityService and answers
 * with a Single<ResponseMessage>. The request's parameters go to the service, and its String
 * result goes to GenerateObserver with the request id and the Single's emitter.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class ControlRecoverNipHandler(private val coreFunctionalityService: CoreFunctionalityService) :
    (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(s: RequestMessage): Single<ResponseMessage> =
        try {
            println("Request id from subscriber to controlRecoverNip:${s.id}")
            // The parameters must hold a String; any other type makes the cast throw
            // ClassCastException.
            Single<ResponseMessage> { emitter ->
                coreFunctionalityService.controlRecoverNip(s.parameters as String)
                    .subscribe(GenerateObserver<String>(s.id, emitter))
            }
        } catch (t: Throwable) {
            println("Ocurrió un error en controlRecoverNip dentro del subscribe")
            println(t.toString())
            // If building the Single throws, the reply is a fixed JSON body with responseCode -1,
            // keyed to the same request id.
            Single(
                ResponseMessage(
                    s.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                )
            )
        }

}
