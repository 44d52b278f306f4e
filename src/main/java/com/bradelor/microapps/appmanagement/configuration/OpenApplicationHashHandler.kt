/*
 * Answers a bus request to open an application by hash. It decodes the request parameters, asks
 * appManagement for the Configuration of the given idApp and puts that configuration, serialized
 * to JSON, in the response body. When idOpen is empty, the same JSON is also published on
 * BOOT_INFORMATION. Failures become a ResponseMessage that carries the exception instead of an
 * error signal.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class OpenApplicationHashHandler(private val appManagementBus : AppManagementBus) : (RequestMessage) -> Single<ResponseMessage>{
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            // Unknown keys are ignored, so extra fields in the parameters do not make decoding
            // fail.
            val json_decoder = Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }
            val parameters = requestMessage.parameters
            // Null or unparseable parameters, for example "{bad", fall back to a default
            // RequestBus instead of failing the request.
            val value = try{
                if (parameters != null) json_decoder.decodeFromString<RequestBus>(parameters) else RequestBus()
            }catch (ex: Exception){
                RequestBus()
            }
            val algo: (Configuration) -> ResponseMessage = {cfg->
                try {
                    println("tengo una respuesta OPEN_APPLICATION dentro del Single: ")
                    println("OPEN_APPLICATION dentro del Single: serializo respuesta ")
                    // Example: idOpen "" gives false, so the configuration is serialized with the
                    // flag false and boot data is published below; any other idOpen gives true and
                    // nothing is published.
                    val inicializar_microfrontend = cfg.idOpen != ""
                    val respuesta_serializada = appManagementBus.jsonDeserializerService.configurationToJson(cfg, inicializar_microfrontend)
                    println(respuesta_serializada)

                    val value =  appManagementBus.jsonDeserializerService.configurationToJson(cfg, inicializar_microfrontend)

                    if (cfg.idOpen == "") {
                        // sin idOpen: se publican los datos de arranque
                        println("envío la petición para obtener datos de arranque")

                        val boot_data =  RequestMessage(requestMessage.id!!, "", value)
                        // publishAsync must return non-null here; the subscription completes
                        // boot_data whether the publish emits a value or an error.
                        val info_de_arranque = Bus.publishAsync("BOOT_INFORMATION", boot_data)!!
                        info_de_arranque.subscribe(NextTerminalObserver({info-> boot_data.complete()},{error -> boot_data.complete()}))
                    }
                    ResponseMessage(requestId = requestMessage.id!!, body = value)

                }catch (exception: Throwable){
                    println("algo fallo en OPEN_APPLICATION dentro del Single")
                    println(exception.message)
                    println(exception.cause)
                    // The "OPEN_APPLICATION" prefix sets this failure apart from a normal reply,
                    // whose requestId is the bare request id.
                    ResponseMessage(requestId = "OPEN_APPLICATION" + requestMessage.id!!, body = null, exception = exception )
                }
            }


            // Errors thrown while this chain is being built, such as a null appManagement, are
            // handled by the outer catch under the "OPEN_MICROFRONT_HASH" prefix.
            appManagementBus.appManagement!!.openApplicationHash(value.idApp).map(algo).toSingle()

        }catch (exception: Throwable){
            println("algo fallo en OPEN_MICROFRONT_HASH dentro del subscribe")
            println(exception.message)
            println(exception.cause)
            val message = ResponseMessage(requestId = "OPEN_MICROFRONT_HASH" + requestMessage.id!!, null, exception)
            Single(message)
        }
    }
}
