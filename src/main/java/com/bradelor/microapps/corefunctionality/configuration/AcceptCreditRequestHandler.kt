/*
 * Bridges a bus RequestMessage to CoreFunctionalityService.acceptCredit and returns a
 * Single<ResponseMessage>. If building that Single throws, it returns a fixed JSON error reply for
 * the same request id instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class AcceptCreditRequestHandler (val coreFunctionalityService: CoreFunctionalityService)
    : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to acceptCredit:${request.id}")
            // GenerateObserver gets the request id and the emitter. The parameters are cast to
            // String, so they must arrive as a String.
            Single{emitter ->
                coreFunctionalityService
                    .acceptCredit(request.parameters as String)
                    .subscribe(GenerateObserver(request.id,emitter))
            }
        }catch (e: Throwable){
            println("Ocurrió un error en acceptCredit dentro del subscribe")
            println(e.toString())
            // The error body uses responseCode -1 and empty identifier fields.
            Single(ResponseMessage(id = request.id, response = """{"responseCode":-1,"responseMessage":"Ocurrio un error inesperado","responseSubject":"Error","timeStamp":"","externalId":"","transId":"","messageType":0,"requestBodyErrors":[],"pendingAmount":null}"""))
        }
    }

}
