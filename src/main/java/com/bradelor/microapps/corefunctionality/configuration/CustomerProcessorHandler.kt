/*
 * Turns a bus request into a Single that replies with the result of the core service's
 * customerProcessor call. The request parameters, cast to String, go to the service, and the
 * result is subscribed with a GenerateObserver built from the request id and the Single's emitter.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class CustomerProcessorHandler(private val coreFunctionalityService: CoreFunctionalityService):
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        // Any Throwable raised inside this block becomes a fixed error reply instead of
        // propagating to the caller.
        return try {
            println("Request id from subscriber to customerProcessor:" + requestMessage.id)
            Single<ResponseMessage> {single ->
                coreFunctionalityService.customerProcessor(requestMessage.parameters as String)
                        .subscribe(GenerateObserver(requestMessage.id, single))
            }
        }catch (e:Throwable){
                println("Ocurrió un error en identityValidation dentro del subscribe")
                println(e.toString())
                // The fallback reply keeps the request id so it can be matched to its request,
                // with responseCode -1 and blank or empty remaining fields.
                Single(ResponseMessage(requestMessage.id , "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
