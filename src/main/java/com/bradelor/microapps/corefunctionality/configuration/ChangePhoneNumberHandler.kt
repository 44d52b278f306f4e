/*
 * Turns a bus request to change a phone number into a Single of ResponseMessage. invoke logs the
 * request id and builds a Single whose emitter block passes the request parameters to
 * CoreFunctionalityService.changePhoneNumber. It subscribes a GenerateObserver built from the same
 * id and the emitter, so the service result comes back tagged with that id. If building the Single
 * throws, a fixed error response is returned instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class ChangePhoneNumberHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to changePhoneNumber:" + request.id)
            // The parameters must be a String; a null or non-String value makes the cast throw
            // instead of reaching the service.
            Single {
                emitter ->
                coreFunctionalityService.changePhoneNumber(request.parameters as String).subscribe(
                        GenerateObserver(request.id, emitter))
            }
        }catch (e:Throwable){
            println("Ocurrió un error en changePhoneNumber dentro del subscribe")
            println(e.toString())
            // The fallback reuses request.id so the caller can still match it, and its JSON body
            // has responseCode -1 with blank string fields.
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
