/*
 * Serves identity validation requests from the bus. The request parameters are cast to String and
 * handed to CoreFunctionalityService.identityValidation. Its result is subscribed with a
 * GenerateObserver holding the request id and the emitter of the Single that invoke returns. A
 * Throwable raised while the Single is built is printed and answered with a fixed error response.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class IdentityValidationSubscriber (
    private val coreFunctionalityService: CoreFunctionalityService
) : (RequestMessage) -> Single<ResponseMessage>{

    /**
     * try is used as an expression here, so whichever branch completes supplies the returned
     * Single and no explicit return is needed.
     */
    override fun invoke(request: RequestMessage): Single<ResponseMessage> = try {

        println("Request id from subscriber to identityValidation:${request.id}")

        Single { emitter: SingleEmitter<ResponseMessage> ->
                    coreFunctionalityService.identityValidation(request.parameters as String)
                            .subscribe(GenerateObserver(request.id, emitter))
        }

        } catch (e: Throwable) {

            println("Ocurrió un error en identityValidation dentro del subscribe")
            println(e.toString())

            // The error Single carries request.id and a JSON body with responseCode -1 and empty
            // timeStamp, externalId and transId.
            Single(
                    ResponseMessage(
                            request.id,
                            "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                    )
            )

        }

    }
