/*
 * Serves the checkBalance request from the bus by calling the CoreFunctionalityService method of
 * the same name. Because it is a function from RequestMessage to Single<ResponseMessage>, an
 * instance can be registered directly wherever such a handler is expected.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class CheckBalanceHandler(private val coreFunctionalityService: CoreFunctionalityService) :
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to checkBalance:" + requestMessage.id)
            // The service call runs inside the Single's block. parameters must be a String, or the
            // cast throws ClassCastException. GenerateObserver gets the request id so that the
            // reply matches its request.
            Single<ResponseMessage> { subscriber ->
                coreFunctionalityService
                        .checkBalance(requestMessage.parameters as String)
                        .subscribe(GenerateObserver(requestMessage.id, subscriber))
            }
        } catch (ex: Throwable) {
            println("Ocurrió un error en checkBalance dentro del subscribe")
            println(ex.toString())
            // Fallback reply keeps the request id and carries a fixed JSON body with responseCode
            // -1.
            return Single<ResponseMessage>(ResponseMessage(requestMessage.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
