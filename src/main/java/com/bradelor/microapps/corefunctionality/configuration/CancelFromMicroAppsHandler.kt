/*
 * Handles cancelFromMicroApps requests by wrapping the service call in a Single. The Single's
 * emitter is fed by GenerateObserver, keyed by the request id.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

/** Clase que se utiliza para modelar el manejador de los request de cancelFromMicroApps y ubicarlos correctamente en el bus */
class CancelFromMicroAppsHandler(val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to cancelFromMicroApps:${s.id}")
            // Passes the request parameters to the service; they must not be null, since !! throws
            // otherwise.
            Single<ResponseMessage> { emitter: SingleEmitter<ResponseMessage> ->
                coreFunctionalityService.cancelFromMicroApps(s.parameters!!)
                        .subscribe(GenerateObserver(s.id, emitter))
            }
        } catch (e: Throwable) {
            // Reached when logging or building the Single throws; the error is printed and a fixed
            // reply is returned instead of the exception propagating.
            println("Ocurrio un error en cancelFromMicroApps dentro del subscribe")
            println(e.toString())
            // The reply keeps s.id so it matches the request, and responseCode -1 marks the
            // failure.
            Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
