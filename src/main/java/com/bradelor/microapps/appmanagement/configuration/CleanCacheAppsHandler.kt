/*
 * Answers a request by asking the app management component to clear its app cache, then turns the
 * result into a ResponseMessage with the fixed id "CLEAN_CACHE_APPS". Failures are caught at two
 * levels: an exception while starting the call yields an immediate Single holding the error, and
 * an exception while mapping the result yields an error response inside the stream. The incoming
 * request's own id and parameters are not read.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class CleanCacheAppsHandler(private val appManagementBus: AppManagementBus) :
    (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> =
        kotlin.runCatching {
            println("llegando a CLEAN_CACHE_APPS dentro de subscribe")
            // appManagement is nullable; if it is null, the !! throws here and the outer getOrElse
            // below turns that into an error response.
            appManagementBus.appManagement!!.cleanCacheApps()
                .map { result ->
                    kotlin.runCatching {
                        println("tengo una respuesta CLEAN_CACHE_APPS dentro del Single: ")
                        println("CLEAN_CACHE_APPS dentro del Single: serializo respuesta ")
                        println(appManagementBus.jsonDeserializerService.booleanToJson(result.status))

                        println("ya imprimi retorno")


                        // A true status sends the status serialized as JSON as the payload; a
                        // false status sends no payload and a Throwable built from result.message.
                        if (result.status) ResponseMessage(
                            "CLEAN_CACHE_APPS",
                            appManagementBus.jsonDeserializerService.booleanToJson(
                                result.status
                            ),
                            null
                        )
                        else ResponseMessage(
                            "CLEAN_CACHE_APPS",
                            null,
                            Throwable(result.message)
                        )

                    }.getOrElse {
                        // An exception thrown during serialization or response building lands here
                        // and becomes the error of the same response id.
                        println("algo fallo en CLEAN_CACHE_APPS dentro del Single")
                        println(it.message)
                        println(it.cause)
                        ResponseMessage("CLEAN_CACHE_APPS", null, it)
                    }
                }.toSingle()
        }.getOrElse { ex ->
            println("algo fallo en CLOSE_APPLICATION dentro del subscribe")
            println(ex.message)
            println(ex.cause)
            // The outer failure response uses the "CLEAN_CACHE_APPS" id, so callers still match the reply.
            Single(
                ResponseMessage(
                    "CLEAN_CACHE_APPS",
                    null,
                    ex
                )
            )
        }

}
