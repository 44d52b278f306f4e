/*
 * Turns a bus request for app sync data into a Single of ResponseMessage. invoke logs the request
 * id and builds a Single whose emitter block sends the request parameters to
 * CoreFunctionalityService.getAppSync. It subscribes a GenerateObserver carrying the same id and
 * the emitter, so the service result is emitted under that id. If building the Single throws, a
 * fixed error response is returned instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class GetAppSyncHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>> {
    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to getAppSync:" + request.id)
            // The parameters are cast to String, so a null or non-String value throws at the cast
            // instead of reaching getAppSync.
            Single {
                emitter ->
                coreFunctionalityService.getAppSync(request.parameters as String).subscribe(
                        GenerateObserver(request.id, emitter))
            }
        }catch (e:Throwable){
            println("Ocurrió un error en getAppSync dentro del subscribe")
            println(e.toString())
            // The error response keeps request.id for matching, and its JSON body has responseCode
            // -1, messageType 0 and empty other fields.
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
