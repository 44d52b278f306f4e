/*
 * Answers a bus RequestMessage with a Single<ResponseMessage> built from
 * CoreFunctionalityService.getPlans. The request parameters are cast to String and passed to the
 * service. Its result is subscribed with a GenerateObserver that holds the request id and the
 * Single's emitter. Anything thrown while the Single is built is logged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class GetPlansSubscriber (
  private val coreFunctionalityService: CoreFunctionalityService
) : (RequestMessage) -> Single<ResponseMessage>{

  override fun invoke(request: RequestMessage): Single<ResponseMessage> {
    return try {
      println("Request id from subscriber to getPlans:${request.id}")
      Single { emitter: SingleEmitter<ResponseMessage> ->
        coreFunctionalityService.getPlans(request.parameters as String).subscribe(GenerateObserver(request.id, emitter))
      }
    } catch (e: Throwable) {
      println("Ocurrió un error en getPlans dentro del subscribe")
      println(e.toString())
      // The fallback reply keeps request.id and carries a JSON error body with responseCode -1, so
      // callers always receive a Single even when setup fails.
      return Single(
        ResponseMessage(
          request.id,
          "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
        )

      )
    }
  }
}
