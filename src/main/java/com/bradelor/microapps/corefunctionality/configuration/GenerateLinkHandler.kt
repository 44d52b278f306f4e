/*
 * Turns a bus RequestMessage into a Single<ResponseMessage> whose emitter calls generateLink on
 * the shared service. The emitter passes the outcome to a GenerateObserver along with the request
 * id. If building the Single throws, the handler prints the error and returns a Single over a
 * fixed error reply instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class GenerateLinkHandler(val coreFunctionalityService: CoreFunctionalityService):
    (RequestMessage) -> Single<ResponseMessage> {

    inner class GenerateLinkEmitter(val request: RequestMessage):
        (SingleEmitter<ResponseMessage>) -> Disposable{
        /**
         * The cast fails unless parameters is a non-null String, and the returned Disposable is
         * the one from the service subscription.
         */
        override fun invoke(emitter: SingleEmitter<ResponseMessage>): Disposable {
            return coreFunctionalityService
                .generateLink(request.parameters as String)
                .subscribe(GenerateObserver(request.id, emitter))
        }
    }

    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try{
            println("Request id from subscriber to getFavoriteTooltip:" + request.id)
            Single(GenerateLinkEmitter(request))
        }catch (error: Throwable){
            println("Ocurrió un error en generateLink dentro del subscribe")
            println(error.toString())
            // The error reply reuses request.id so it still answers the caller's request, and its
            // body carries responseCode -1.
            Single(
                ResponseMessage(
                    request.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
        }
    }
}
