/*
 * Bridges a bus RequestMessage to CoreFunctionalityService.getSearsBalances and returns a
 * Single<ResponseMessage>. If building that Single throws, it prints the error and returns a fixed
 * JSON error reply for the same request id.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class GetSearsBalancesRequestHandler (val coreFunctionalityService: CoreFunctionalityService)
    : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to getSearsBalances:${request.id}")
            // The parameters are cast to String, so they must arrive as one. GenerateObserver gets
            // the request id and the emitter.
            Single{emitter ->
                coreFunctionalityService
                    .getSearsBalances(request.parameters as String)
                    .subscribe(GenerateObserver(request.id,emitter))
            }
        }catch (e: Throwable){
            println("Ocurrió un error en getSearsBalances dentro del subscribe")
            println(e.toString())
            // This error body has a different shape: responseCode -1 plus empty idBank, idCountry
            // and idLanguage fields.
            Single(ResponseMessage(id = request.id, response = """{"responseCode":-1,"responseMessage":"Ocurrio un error inesperado","responseSubject":"Error","idBank":"","idCountry":"","idLanguage":""}"""))
        }
    }

}
