/*
 * Answers addTrakingDevice bus requests by passing the request parameters, cast to String, to
 * CoreFunctionalityService.addTrakingDevice and returning a Single of ResponseMessage; if building
 * that Single throws, a fixed error reply is returned instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class AddTrakingDeviceHandler(private val coreFunctionalityService: CoreFunctionalityService): (RequestMessage) -> Single<ResponseMessage> {
    override operator fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return  try {

            println("Request id from subscriber to addTrakingDevice:" + request.id)

            // The service result is subscribed with a GenerateObserver that holds the request id
            // and this Single's emitter.
            Single<ResponseMessage> { emitter ->
                coreFunctionalityService.addTrakingDevice(request.parameters as String).subscribe(GenerateObserver(request.id, emitter))
            }
        }catch (t: Throwable){
            println("Ocurrió un error en addTrakingDevice dentro del subscribe")
            println(t.toString())
            // The fallback reply keeps the request id and carries responseCode -1, empty id fields
            // and no body errors.
            Single(ResponseMessage(request.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
