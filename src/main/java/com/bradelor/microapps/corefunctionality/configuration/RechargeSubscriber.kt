/*
 * Turns a bus RequestMessage into a Single<ResponseMessage> via CoreFunctionalityService.recharge.
 * The parameters are cast to String and the service result is subscribed with a GenerateObserver
 * built from the request id and the emitter.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class RechargeSubscriber(
    private val coreFunctionalityService: CoreFunctionalityService
) : (RequestMessage) -> Single<ResponseMessage>{

    override fun invoke(request: RequestMessage): Single<ResponseMessage> = try {

        Single { emitter: SingleEmitter<ResponseMessage> ->
            coreFunctionalityService.recharge(request.parameters as String)
                    .subscribe(GenerateObserver(request.id, emitter))
        }

    } catch (e: Throwable) {
        // This failure body uses a status/data shape with status BAD instead of responseCode, and
        // nothing is logged before returning it.
        Single(
                ResponseMessage(
                        request.id,
                        "{\"status\": \"BAD\",\"data\":{\"descriptionCode\": \"Ocurrio un error inesperado\"}}"
                )
        )
    }

}
