/*
 * Bridges a bus RequestMessage to CoreFunctionalityService.getStepChangePhoneNumber. The
 * parameters are cast to String and passed to the service. The service result is subscribed with a
 * GenerateObserver created from the request id and the emitter of the returned Single. If setup
 * throws, the error is printed and a prebuilt error response is returned instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class GetStepChangePhoneNumberSubscriber (
  private val coreFunctionalityService: CoreFunctionalityService
) : (RequestMessage) -> Single<ResponseMessage>{

  override fun invoke(request: RequestMessage): Single<ResponseMessage> {
    return try {
      println("Request id from subscriber to getStepChangePhoneNumber:${request.id}")
      Single { emitter: SingleEmitter<ResponseMessage> ->
        coreFunctionalityService.getStepChangePhoneNumber(request.parameters as String).subscribe(GenerateObserver(request.id, emitter))
      }
    } catch (e: Throwable) {
      println("Ocurrió un error en getStepChangePhoneNumber dentro del subscribe")
      println(e.toString())
      // Fallback reply: same request id, JSON body with responseCode -1, messageType 0 and null
      // pendingAmount.
      return Single(
        ResponseMessage(
          request.id,
          "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
        )

      )
    }
  }
}
