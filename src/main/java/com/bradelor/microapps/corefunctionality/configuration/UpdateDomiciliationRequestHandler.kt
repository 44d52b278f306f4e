/*
 * Handles an updateDomiciliation bus request. It logs the request id and returns a Single whose
 * lambda sends the request parameters, cast to String, to the service. The lambda subscribes a
 * GenerateObserver, built from request.id and the lambda's argument, to the service result. If the
 * try block throws, it returns a fixed error Single instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class UpdateDomiciliationRequestHandler(private val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {

        try {

            println("Request id from subscriber to updateDomiciliation:" + request.id)

            return Single { coreFunctionalityService.updateDomiciliation(request.parameters as String).subscribe(GenerateObserver(request.id, it)) }

        } catch (Exception: Throwable) {

            println("Ocurrió un error en updateDomiciliation dentro del subscribe")
            println(Exception.toString())
            // The fallback keeps request.id and sends a fixed JSON body with responseCode -1 and
            // empty ids, so the request still gets one ResponseMessage.
            return Single(ResponseMessage(request.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))

        }

    }
}
