/*
 * Turns a bus request for employee data into a Single of ResponseMessage. invoke logs the request
 * id and builds a Single whose emitter block calls CoreFunctionalityService.getEmployee. It
 * subscribes a GenerateObserver holding the same id and the emitter, so the service result is
 * emitted under that id. If building the Single throws, a fixed error response is returned
 * instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class GetEmployeeHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to getEmployee:" + request.id)
            // getEmployee takes no arguments, so request.parameters is never read and any value or
            // null is accepted.
            Single {
                emitter ->
                coreFunctionalityService.getEmployee().subscribe(
                        GenerateObserver(request.id, emitter))
            }
        }catch (e:Throwable){
            println("Ocurrió un error en getEmployee dentro del subscribe")
            println(e.toString())
            // The error response keeps request.id for matching, and its JSON body has responseCode
            // -1, messageType 0 and blank remaining fields.
            Single(
                    ResponseMessage(
                            request.id,
                            "{\"responseCode\":-1," +
                                    "\"responseMessage\":\"Ocurrio un error inesperado\"," +
                                    "\"responseSubject\":\"Error\"," +
                                    "\"timeStamp\":\"\"," +
                                    "\"externalId\":\"\"," +
                                    "\"transId\":\"\"," +
                                    "\"messageType\":0," +
                                    "\"requestBodyErrors\":[]," +
                                    "\"pendingAmount\":null}"
                    )
            )
        }
    }

}
