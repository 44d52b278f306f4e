/*
 * Handles a healthCheck bus request. It logs the request id and returns a Single whose lambda
 * calls the service health check. The lambda subscribes a GenerateObserver, built from request.id
 * and the lambda's argument, to the service result. If the try block throws, it returns a fixed
 * error Single with responseCode -1 and the same id.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class HealthCheckRequestHandler(private val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {

        try {

            println("Request id from subscriber to healthCheck:" + request.id)

            // The request parameters are not read here; the service always receives the literal
            // empty JSON object "{}".
            return Single { coreFunctionalityService.healthCheck("{}").subscribe(GenerateObserver(request.id, it)) }

        } catch (Exception: Throwable) {

            println("Ocurrió un error en healthCheck dentro del subscribe")
            println(Exception.toString())
            return Single(ResponseMessage(request.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

        }

    }
}
