/*
 * Answers the registerCustomer bus request with a Single wrapping
 * CoreFunctionalityService.registerCustomer, whose result GenerateObserver receives along with the
 * request id and emitter; a Throwable raised while building the Single becomes a fixed error
 * reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class RegisterCustomerRequestHandler(coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    val coreFunctionalityService: CoreFunctionalityService
    init {
        this.coreFunctionalityService = coreFunctionalityService
    }
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        try{
            println("Request id from subscriber to registerCustomer:${s.id}")
            // The parameters must be a String, and the service call is made inside the Single's
            // emitter lambda rather than when the Single is built.
            return Single<ResponseMessage> { emit -> coreFunctionalityService.registerCustomer(s.parameters as String).subscribe(GenerateObserver(s.id, emit)) }
        } catch(e : Throwable) {
            println("Ocurrió un error en registerCustomer dentro del subscribe")
            println(e.toString())
            // The error reply reuses the request id and reports responseCode -1, with the
            // remaining fields empty or null.
            return Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
