/*
 * Serves the updateAssociateLocation request from the bus by calling
 * CoreFunctionalityService.updateAssociateLocation. As a function from RequestMessage to
 * Single<ResponseMessage>, an instance can be handed directly to the code that routes incoming
 * requests.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class UpdateAssociateLocationHandler(private val coreFunctionalityService: CoreFunctionalityService) :
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to updateAssociateLocation:" + requestMessage.id)
            // The cast requires parameters to be a String, otherwise it throws ClassCastException.
            // GenerateObserver is given the request id and this Single's subscriber, so the reply
            // it produces keeps the id of the request.
            Single<ResponseMessage> { subscriber ->
                coreFunctionalityService
                        .updateAssociateLocation(requestMessage.parameters as String)
                        .subscribe(GenerateObserver(requestMessage.id, subscriber))
            }
        } catch (ex: Throwable) {
            println("Ocurrió un error en updateAssociateLocation dentro del subscribe")
            println(ex.toString())
            // Fallback response keeps the request id and returns a fixed JSON error with
            // responseCode -1.
            return Single<ResponseMessage>(ResponseMessage(requestMessage.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
