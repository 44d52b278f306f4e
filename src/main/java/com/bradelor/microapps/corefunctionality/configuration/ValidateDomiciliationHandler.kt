/*
 * Connects bus requests to CoreFunctionalityService.validateDomiciliation and returns a Single
 * producing the ResponseMessage for that request. The parameters are handed over as a single
 * String, and GenerateObserver uses the request id to label whatever the service emits. An
 * exception thrown while building the Single is printed, and a constant error reply with
 * responseCode -1 is returned for the same id.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class ValidateDomiciliationHandler constructor(private val coreFunctionalityService: CoreFunctionalityService) :
    (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> =
        try {
            println("Request id from subscriber to validateDomiciliation:${request.id}")
            Single {
                coreFunctionalityService
                    .validateDomiciliation(request.parameters as String)
                    .subscribe(GenerateObserver(request.id, it))

            }
        } catch (e: Throwable) {
            println("Ocurrió un error en validateDomiciliation dentro del subscribe")
            println(e)
            // The fallback body is fixed, with an empty requestBodyErrors list and a null
            // pendingAmount, and it keeps the request id.
            Single(
                ResponseMessage(
                    request.id,
               """{"responseCode":-1,"responseMessage":"Ocurrio un error inesperado","responseSubject":"Error","timeStamp":"","externalId":"","transId":"","messageType":0,"requestBodyErrors":[],"pendingAmount":null}"""
                )
            )
        }
}
