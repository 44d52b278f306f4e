/*
 * Serves external-validation requests by passing the parameters, cast to a String, to
 * CoreFunctionalityService.externalValidation and wrapping the outcome in a Single of
 * ResponseMessage.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class ExternalValidationHandler(private val coreFunctionalityService: CoreFunctionalityService): (RequestMessage) -> Single<ResponseMessage>{


    override fun invoke(request: RequestMessage): Single<ResponseMessage> {

        return try {
            Single {
                coreFunctionalityService.externalValidation(request.parameters as String).subscribe(
                        GenerateObserver(request.id, it)
                )
            }
        } catch (e: Throwable){
            // Unlike the other handlers, this fallback uses a status/data/message JSON shape,
            // still tagged with request.id.
            Single(ResponseMessage(request.id, "{\"status\": \"ERROR\",\"data\": [],\"message\": \"Ocurrio un error inesperado\"}"))
        }
    }


}
