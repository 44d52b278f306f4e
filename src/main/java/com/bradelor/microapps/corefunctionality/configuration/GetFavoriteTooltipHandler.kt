/*
 * Adapts a bus RequestMessage to a Single<ResponseMessage> whose emitter calls getFavoriteTooltip
 * on the shared service with the request's String parameters. The emitter hands the outcome, with
 * the request id, to a GenerateObserver. Should creating the Single throw, the handler prints the
 * error and returns a Single over a fixed error reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class GetFavoriteTooltipHandler(val coreFunctionalityService: CoreFunctionalityService):
    (RequestMessage) -> Single<ResponseMessage> {

    /**
     * Inner so it can use the outer handler's coreFunctionalityService, and it holds the request
     * for its parameters and id.
     */
    inner class GetFavoriteTooltipEmitter(val request: RequestMessage):
        (SingleEmitter<ResponseMessage>) -> Disposable{
        override fun invoke(emitter: SingleEmitter<ResponseMessage>): Disposable {
            return coreFunctionalityService
                .getFavoriteTooltip(request.parameters as String)
                .subscribe(GenerateObserver(request.id, emitter))
        }
    }

    override fun invoke(request: RequestMessage):
            com.oblelio.rxcommon.observables.Single<ResponseMessage> {
        return try{
            println("Request id from subscriber to getFavoriteTooltip:" + request.id)
            Single(GetFavoriteTooltipEmitter(request))
        }catch (error: Throwable){
            println("Ocurrió un error en getFavoriteTooltip dentro del subscribe")
            println(error.toString())
            // The reply keeps request.id so it matches the request, and its body reports
            // responseCode -1.
            Single(
                ResponseMessage(
                    request.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
        }
    }
}
