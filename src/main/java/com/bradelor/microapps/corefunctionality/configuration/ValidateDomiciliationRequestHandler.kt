/*
 * Answers a bus request to validate a domiciliation by passing the request's parameters to
 * getValidateDomiciliation. It builds a Single whose emitter, with the request id, goes to a
 * GenerateObserver subscribed to the service result. A failure while building the Single is logged
 * and replaced by a fixed error reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class ValidateDomiciliationRequestHandler(private val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(it: RequestMessage): Single<ResponseMessage> =
            try{
                println("""Request id from subscriber to validateDomiciliation:${it.id}""")
                Single<ResponseMessage> { singleEmmiter ->
                    val param = it.parameters as String
                    coreFunctionalityService.getValidateDomiciliation(param).subscribe(GenerateObserver(it.id, singleEmmiter))
                }
            } catch (e : Throwable) {
                println("Ocurrió un error en validateDomiciliation dentro del subscribe")
                println(e.toString())
                // The fallback reply has responseCode -1 and the request id, so the caller can
                // still match it.
                Single(ResponseMessage(
                        it.id,
                        "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
            }
}
