/*
 * Serves the getTransactionId request from the bus by delegating to
 * CoreFunctionalityService.getTransactionId. As a function from RequestMessage to
 * Single<ResponseMessage>, the handler can be passed directly to whatever dispatches incoming
 * requests.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class GetTransactionIdHandler(private val coreFunctionalityService: CoreFunctionalityService) :
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to getTransactionId:" + requestMessage.id)
            // The cast needs parameters to be a String, or it throws ClassCastException. The
            // service's result is subscribed with a GenerateObserver holding the request id and
            // this Single's subscriber, so the reply stays tied to the request.
            Single<ResponseMessage> { subscriber ->
                coreFunctionalityService
                        .getTransactionId(requestMessage.parameters as String)
                        .subscribe(GenerateObserver(requestMessage.id, subscriber))
            }
        } catch (ex: Throwable) {
            println("Ocurrió un error en getTransactionId dentro del subscribe")
            println(ex.toString())
            // Fallback reply reuses the request id and sends a fixed JSON error body with
            // responseCode -1.
            return Single<ResponseMessage>(ResponseMessage(requestMessage.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
