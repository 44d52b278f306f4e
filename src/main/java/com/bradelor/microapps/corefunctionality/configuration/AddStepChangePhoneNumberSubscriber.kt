/*
 * Turns a bus RequestMessage into a Single<ResponseMessage> for the add step of the phone number
 * change. The request parameters are cast to String and passed to
 * CoreFunctionalityService.addStepChangePhoneNumber. The result is subscribed with a
 * GenerateObserver built from the request id and the emitter of the new Single. If building the
 * Single throws, the caller still gets a Single.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class AddStepChangePhoneNumberSubscriber (
  private val coreFunctionalityService: CoreFunctionalityService
) : (RequestMessage) -> Single<ResponseMessage>{

  override fun invoke(request: RequestMessage): Single<ResponseMessage> {
    return try {
      println("Request id from subscriber to addStepChangePhoneNumber:${request.id}")
      Single { emitter: SingleEmitter<ResponseMessage> ->
        coreFunctionalityService.addStepChangePhoneNumber(request.parameters as String).subscribe(GenerateObserver(request.id, emitter))
      }
    } catch (e: Throwable) {
      println("Ocurrió un error en addStepChangePhoneNumber dentro del subscribe")
      println(e.toString())
      // The fallback keeps the request id so the reply stays tied to its request. Its JSON body
      // carries responseCode -1, messageType 0, empty timeStamp, externalId and transId, and an
      // empty requestBodyErrors list.
      return Single(
        ResponseMessage(
          request.id,
          "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
        )

      )
    }
  }
}
