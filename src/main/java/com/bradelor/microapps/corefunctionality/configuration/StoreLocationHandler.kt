/*
 * Turns a bus request to store a location into a Single of ResponseMessage. invoke logs the
 * request id and builds a Single whose emitter block passes the request parameters to
 * CoreFunctionalityService.storeLocation. It subscribes a GenerateObserver built from the same id
 * and the emitter, so the service result is emitted under that id. If building the Single throws,
 * a fixed error response is returned instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class StoreLocationHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to storeLocation:" + request.id)
            // The parameters must be a String; a null or non-String value makes the cast throw
            // before storeLocation is called.
            Single {
                emitter ->
                coreFunctionalityService.storeLocation(request.parameters as String).subscribe(
                        GenerateObserver(request.id, emitter))
            }
        }catch (e:Throwable){
            println("Ocurrió un error en storeLocation dentro del subscribe")
            println(e.toString())
            // The fallback keeps request.id so the caller can match it, and its JSON body carries
            // responseCode -1 with blank string fields.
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
