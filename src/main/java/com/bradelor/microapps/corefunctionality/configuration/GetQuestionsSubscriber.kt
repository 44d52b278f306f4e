/*
 * Wraps CoreFunctionalityService.getQuestions in a Single<ResponseMessage> for a bus request. The
 * service result is subscribed with a GenerateObserver, which is given the request id and the
 * emitter of the created Single. An exception thrown while building the Single is logged and
 * replaced by a fixed error reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class GetQuestionsSubscriber (
    private val coreFunctionalityService: CoreFunctionalityService
) : (RequestMessage) -> Single<ResponseMessage>{

    override fun invoke(request: RequestMessage): Single<ResponseMessage> {

        return try {

            println("Request id from subscriber to getOperations:${request.id}")

            // getQuestions takes no arguments, so request.parameters is never read here; only
            // request.id is used.
            Single { emitter: SingleEmitter<ResponseMessage> ->
                coreFunctionalityService.getQuestions().subscribe(GenerateObserver(request.id, emitter))
            }

        } catch (e: Throwable) {

            println("Ocurrió un error en getQuestions dentro del subscribe")
            println(e.toString())

            // The error reply reuses request.id and a JSON body with responseCode -1, empty
            // identifiers and an empty requestBodyErrors list.
            return Single(
                    ResponseMessage(
                            request.id,
                            "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                    )
            )

        }

    }

}
