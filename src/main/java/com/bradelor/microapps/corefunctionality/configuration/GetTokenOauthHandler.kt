/*
 * Turns a bus request into a Single that replies with the result of the core service's
 * getTokenOauth call. Unlike the other handlers, it passes no request parameters to the service.
 * The result is subscribed with a GenerateObserver built from the request id and the Single's
 * emitter.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class GetTokenOauthHandler(private val coreFunctionalityService: CoreFunctionalityService):
        (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        // Any Throwable raised inside this block becomes a fixed error reply instead of
        // propagating.
        return try {
            println("Request id from subscriber to getTokenOauth:" + requestMessage.id)
            Single<ResponseMessage> {single ->
                coreFunctionalityService.getTokenOauth()
                        .subscribe(GenerateObserver(requestMessage.id, single))
            }
        }catch (e:Throwable){
                println("Ocurrió un error en getTokenOauth dentro del subscribe")
                println(e.toString())
                // The fallback reply keeps the request id so it can be matched to its request,
                // with responseCode -1 and blank remaining fields.
                Single(ResponseMessage(requestMessage.id , "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
