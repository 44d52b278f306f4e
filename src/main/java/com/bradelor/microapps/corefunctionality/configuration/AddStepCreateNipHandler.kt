/*
 * Routes addStepCreateNIP requests from the bus to CoreFunctionalityService and answers each one
 * with a Single of ResponseMessage. The request id goes into both the normal reply and the
 * fallback reply, so the bus can pair each answer with its request.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

/** Clase que se utiliza para modelar el manejador de los request de addStepCreateNIP y ubicarlos correctamente en el bus */
class AddStepCreateNipHandler(val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to addStepCreateNIP:${s.id}")
            // The service result reaches this Single through GenerateObserver, which is given the
            // request id and the emitter. A null parameters field fails at the !!.
            Single<ResponseMessage> { emitter: SingleEmitter<ResponseMessage> ->
                coreFunctionalityService.addStepCreateNIP(s.parameters!!)
                        .subscribe(GenerateObserver(s.id, emitter))
            }
        } catch (e: Throwable) {
            println("Ocurrio un error en addStepCreateNIP dentro del subscribe")
            println(e.toString())
            // Fallback reply built without the service: responseCode -1, blank timeStamp and ids,
            // messageType 0 and empty requestBodyErrors.
            Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
