/*
 * Maps a bus RequestMessage to a Single<ResponseMessage> whose emitter calls saveLink on the
 * shared service with the request's parameters. The emitter then subscribes a GenerateObserver
 * holding the request id and the emitter. Errors while creating the Single are printed and
 * replaced by a Single over a fixed error reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class SaveLinkHandler(val coreFunctionalityService: CoreFunctionalityService):
    (RequestMessage) -> Single<ResponseMessage> {

    /**
     * Inner so it can reach the outer handler's coreFunctionalityService, and the stored request
     * supplies the parameters and id.
     */
    inner class SaveLinkEmitter(val request: RequestMessage):
        (SingleEmitter<ResponseMessage>) -> Disposable{
        override fun invoke(emitter: SingleEmitter<ResponseMessage>): Disposable {
            return coreFunctionalityService
                .saveLink(request.parameters as String)
                .subscribe(GenerateObserver(request.id, emitter))
        }
    }

    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try{
            println("Request id from subscriber to getFavoriteTooltip:" + request.id)
            Single(SaveLinkEmitter(request))
        }catch (error: Throwable){
            println("Ocurrió un error en saveLink dentro del subscribe")
            println(error.toString())
            // request.id is kept so the error reply still answers the same request.
            Single(
                ResponseMessage(
                    request.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
        }
    }
}
