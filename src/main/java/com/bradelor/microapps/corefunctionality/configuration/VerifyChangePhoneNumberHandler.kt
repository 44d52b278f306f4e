/*
 * Serves verifyChangePhoneNumber requests from the bus by delegating to CoreFunctionalityService.
 * The request id is logged, passed to GenerateObserver with the emitter, and reused in the
 * fallback reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

/** Clase que se utiliza para modelar el manejador de los request de verifyChangePhoneNumber y ubicarlos correctamente en el bus */
class VerifyChangePhoneNumberHandler(val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to verifyChangePhoneNumber:${s.id}")
            // The service gets the request parameters, asserted non-null with !!, and
            // GenerateObserver subscribes to its result.
            Single<ResponseMessage> { emitter: SingleEmitter<ResponseMessage> ->
                coreFunctionalityService.verifyChangePhoneNumber(s.parameters!!)
                        .subscribe(GenerateObserver(s.id, emitter))
            }
        } catch (e: Throwable) {
            // Any Throwable from the log line or from building the Single lands here, and both the
            // message and the exception text go to the console.
            println("Ocurrio un error en verifyChangePhoneNumber dentro del subscribe")
            println(e.toString())
            // Replies with responseCode -1 under the same request id.
            Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
