/*
 * Answers a bus request for getHealthCheckDomiciliation by building a Single whose emitter, with
 * the request id, is handed to a GenerateObserver subscribed to the service's result. If building
 * that Single throws, it logs the error and returns a ready-made error reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class HealthCheckDomiciliationRequestHandler(private val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(it: RequestMessage): Single<ResponseMessage> =
            try{
                println("""Request id from subscriber to getHealthCheckDomiciliation:${it.id}""")
                // No request parameters are read, because this service call takes none.
                Single<ResponseMessage>{ singleEmmiter ->
                    coreFunctionalityService.getHealthCheckDomiciliation().subscribe(GenerateObserver(it.id, singleEmmiter))
                }
            } catch (e : Throwable) {
                println("Ocurrió un error en getHealthCheckDomiciliation dentro del subscribe")
                println(e.toString())
                // The fallback keeps the usual reply JSON shape, with responseCode -1 and empty
                // ids, so the caller still gets an answer tied to its request id.
                Single(ResponseMessage(
                        it.id,
                        "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
            }
}
