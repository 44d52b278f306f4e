/*
 * Answers updateContactsByClaroId requests: invoke logs the request id and returns a Single driven
 * by an inner emitter, which sends the String parameters to
 * CoreFunctionalityService.updateContactsByClaroId and subscribes a GenerateObserver given the
 * request id and that emitter. If constructing the Single throws, the error is logged and a fixed
 * error response goes back.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

internal class UpdateContactsByClaroIdHandler(private val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to updateContactsByClaroId:" + request.id)
            return Single(UpdateContactsByClaroIdEmitter(request))
        } catch (ex: Throwable) {
            println("Ocurrió un error en updateContactsByClaroId dentro del subscribe")
            println(ex.toString())
            // The reply carries the same request id; the JSON body holds responseCode -1 and empty
            // idBank, idCountry and idLanguage values.
            Single(com.bradelor.microapps.bus.core.domain.ResponseMessage(request.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
        }
    }

    private inner class UpdateContactsByClaroIdEmitter(private val request: RequestMessage) : (SingleEmitter<ResponseMessage>) -> Disposable {
        override fun invoke(it: SingleEmitter<ResponseMessage>): Disposable {
            // The cast throws if parameters is null or not a String; the returned Disposable comes
            // from subscribing to the service result.
            return coreFunctionalityService.updateContactsByClaroId(request.parameters as String)
                .subscribe(GenerateObserver(request.id, it))
        }
    }
}
