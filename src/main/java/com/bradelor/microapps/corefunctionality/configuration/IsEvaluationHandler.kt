/*
 * Serves the isEvaluation request from the bus by calling CoreFunctionalityService.isEvaluation.
 * Being a function from RequestMessage to Single<ResponseMessage>, the handler can be handed
 * directly to the code that routes requests.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class IsEvaluationHandler(private val coreFunctionalityService: CoreFunctionalityService) :
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to isEvaluation:" + requestMessage.id)
            // parameters is cast to String, which throws ClassCastException for any other type.
            // The service's result goes to a GenerateObserver built from the request id and this
            // Single's subscriber, so the reply is tied to that request.
            Single<ResponseMessage> { subscriber ->
                coreFunctionalityService
                        .isEvaluation(requestMessage.parameters as String)
                        .subscribe(GenerateObserver(requestMessage.id, subscriber))
            }
        } catch (ex: Throwable) {
            println("Ocurrió un error en isEvaluation dentro del subscribe")
            println(ex.toString())
            // Fallback keeps the request id and answers with a fixed JSON error whose responseCode
            // is -1.
            return Single<ResponseMessage>(ResponseMessage(requestMessage.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
