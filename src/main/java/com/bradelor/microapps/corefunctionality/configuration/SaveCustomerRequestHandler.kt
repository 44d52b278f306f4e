/*
 * Answers the saveCustomer bus request with a Single wrapping
 * CoreFunctionalityService.saveCustomer, whose result GenerateObserver receives together with the
 * request id and emitter; a Throwable raised while building the Single becomes a fixed error
 * reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class SaveCustomerRequestHandler(coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    val coreFunctionalityService: CoreFunctionalityService
    init {
        this.coreFunctionalityService = coreFunctionalityService
    }
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        try{
            println("Request id from subscriber to saveCustomer:${s.id}")
            // The parameters are cast to String, and the service call is made inside the emitter
            // lambda, not when the Single is built.
            return Single<ResponseMessage> { emit -> coreFunctionalityService.saveCustomer(s.parameters as String).subscribe(GenerateObserver(s.id, emit)) }
        } catch(e : Throwable) {
            println("Ocurrió un error en saveCustomer dentro del subscribe")
            println(e.toString())
            // The fallback keeps the request id so the reply still matches its request, and it
            // carries responseCode -1.
            return Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
