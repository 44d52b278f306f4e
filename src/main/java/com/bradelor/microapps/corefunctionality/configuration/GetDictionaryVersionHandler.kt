package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

/** Clase que se utiliza para modelar el manejador de los request de getDictionaryVersion y ubicarlos correctamente en el bus
 *  @param coreFunctionalityService Servicio al que se delega la peticion */
class GetDictionaryVersionHandler(val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    /**
     * The catch covers only construction. Failures inside the deferred getDictionaryVersion call
     * surface through the emitter.
     */
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to getDictionaryVersion:${s.id}")
            // The request id passed to GenerateObserver ties the dictionary version reply to this
            // request.
            Single<ResponseMessage> { emitter: SingleEmitter<ResponseMessage> ->
                coreFunctionalityService.getDictionaryVersion(s.parameters!!)
                        .subscribe(GenerateObserver(s.id, emitter))
            }
        } catch (e: Throwable) {
            println("Ocurri\u00f3 un error en getDictionaryVersion dentro del subscribe")
            println(e.toString())
            // This fallback uses a dictionary-specific shape with idBank, idCountry and idLanguage
            // left empty, unlike the transaction handlers.
            Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"idBank\":\"\",\"idCountry\":\"\",\"idLanguage\":\"\"}"))
        }
    }
}
