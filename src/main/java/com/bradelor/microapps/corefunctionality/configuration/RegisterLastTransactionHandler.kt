/*
 * Serves the registerLastTransaction request from the bus by delegating to
 * CoreFunctionalityService.registerLastTransaction. As a function from RequestMessage to
 * Single<ResponseMessage>, the handler can be registered directly as the callback for that
 * request.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class RegisterLastTransactionHandler(private val coreFunctionalityService: CoreFunctionalityService) :
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to registerLastTransaction:" + requestMessage.id)
            // The service needs parameters as a String; any other type makes the cast throw
            // ClassCastException. GenerateObserver receives the request id and the subscriber, so
            // the response it produces carries the same id as the request.
            Single<ResponseMessage> { subscriber ->
                coreFunctionalityService
                        .registerLastTransaction(requestMessage.parameters as String)
                        .subscribe(GenerateObserver(requestMessage.id, subscriber))
            }
        } catch (ex: Throwable) {
            println("Ocurrió un error en registerLastTransaction dentro del subscribe")
            println(ex.toString())
            // Fallback answer keeps the request id and carries a fixed JSON error body with
            // responseCode -1.
            return Single<ResponseMessage>(ResponseMessage(requestMessage.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
