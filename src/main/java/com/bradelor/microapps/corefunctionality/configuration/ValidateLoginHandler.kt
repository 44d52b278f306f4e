/*
 * Connects the bus to validateLogin in CoreFunctionalityService. Each RequestMessage yields a
 * Single of ResponseMessage, built from the service result or, if building it fails, from a fixed
 * error body.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

/** Clase que se utiliza para modelar el manejador de los request de validateLogin y ubicarlos correctamente en el bus */
class ValidateLoginHandler(val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to validateLogin:${s.id}")
            // Inside the emitter lambda, the outcome of the service call is handed to
            // GenerateObserver together with the request id, which ties the answer to this
            // request.
            Single<ResponseMessage> { emitter: SingleEmitter<ResponseMessage> ->
                coreFunctionalityService.validateLogin(s.parameters!!)
                        .subscribe(GenerateObserver(s.id, emitter))
            }
        } catch (e: Throwable) {
            println("Ocurrio un error en validateLogin dentro del subscribe")
            println(e.toString())
            // Same error JSON as the other handlers: responseCode -1, empty strings, messageType
            // 0.
            Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
