/*
 * Serves the transactionsPortal request from the bus by calling
 * CoreFunctionalityService.transactionsPortal. Because the handler is a function from
 * RequestMessage to Single<ResponseMessage>, it can be passed straight to the component that
 * dispatches incoming requests.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class TransactionsPortalHandler(private val coreFunctionalityService: CoreFunctionalityService) :
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to transactionsPortal:" + requestMessage.id)
            // The request's parameters must be a String, or the cast throws ClassCastException.
            // The service's result is subscribed with a GenerateObserver carrying the request id
            // and this Single's subscriber, which ties the reply to the original request.
            Single<ResponseMessage> { subscriber ->
                coreFunctionalityService
                        .transactionsPortal(requestMessage.parameters as String)
                        .subscribe(GenerateObserver(requestMessage.id, subscriber))
            }
        } catch (ex: Throwable) {
            println("Ocurrió un error en transactionsPortal dentro del subscribe")
            println(ex.toString())
            // Fallback reply uses the same request id with a fixed JSON error body whose
            // responseCode is -1.
            return Single<ResponseMessage>(ResponseMessage(requestMessage.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
