/*
 * Bridges a bus RequestMessage to CoreFunctionalityService.generarQR and returns a
 * Single<ResponseMessage>. Unlike the other handlers, it prints nothing, and its fallback reply
 * carries the thrown exception itself rather than a JSON body.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class GenerarQrRequestHandler (val coreFunctionalityService: CoreFunctionalityService)
    : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            // The parameters must be a String. GenerateObserver gets the request id and the
            // emitter.
            Single{emitter ->
                coreFunctionalityService
                    .generarQR(request.parameters as String)
                    .subscribe(GenerateObserver(request.id,emitter))
            }
        }catch (e: Throwable){
            Single(ResponseMessage(request.id, error = e))
        }
    }

}
