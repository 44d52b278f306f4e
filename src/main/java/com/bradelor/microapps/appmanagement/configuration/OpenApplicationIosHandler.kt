/*
 * Handles an iOS open-application bus request. It decodes the request parameters, gets the
 * Configuration for idApp from appManagement and answers with that configuration as JSON. When
 * idOpen is empty, the same JSON is also published on BOOT_INFORMATION. Any failure becomes a
 * ResponseMessage holding the exception, with the requestId prefixed by "OPEN_APPLICATION",
 * instead of an error.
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

internal class OpenApplicationIosHandler(private val appManagementBus : AppManagementBus) : (RequestMessage) -> Single<ResponseMessage>{
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            val json_decoder = Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }
            val parameters = requestMessage.parameters
            // Missing or malformed parameters yield a default RequestBus, so the request still
            // goes ahead.
            val value = try{
                if (parameters != null) json_decoder.decodeFromString<RequestBus>(parameters) else RequestBus()
            }catch (ex: Exception){
                RequestBus()
            }
            // el resultado de esta comprobación no se usa
            if (value.userId.isNullOrEmpty()) {
                value.userId.isNullOrBlank()
            }
            val algo: (Configuration) -> ResponseMessage = {cfg->
                try {
                    // A non-empty idOpen sets the serialization flag to true and skips the boot
                    // publication; an empty idOpen sets it to false and publishes.
                    val inicializar_microfrontend = cfg.idOpen != ""
                    val respuesta_serializada = appManagementBus.jsonDeserializerService.configurationToJson(cfg, inicializar_microfrontend)
                    if (cfg.idOpen == "") {
                        // sin idOpen: se publican los datos de arranque
                        val boot_data =  RequestMessage(requestMessage.id!!, "", respuesta_serializada)
                        val info_de_arranque = Bus.publishAsync("BOOT_INFORMATION", boot_data)!!
                        // boot_data is completed whether the publish emits a value or an error.
                        info_de_arranque.subscribe(NextTerminalObserver({info-> boot_data.complete()},{error -> boot_data.complete()}))
                    }
                    ResponseMessage(requestId = requestMessage.id!!, body = respuesta_serializada)

                }catch (exception: Throwable){
                    ResponseMessage(requestId = "OPEN_APPLICATION" + requestMessage.id!!, body = null, exception = exception )
                }
            }


            // The outer catch covers only errors thrown while building this chain, such as a null
            // appManagement.
            appManagementBus.appManagement!!.openApplicationIos(value.idApp).map(algo).toSingle()


        }catch (exception: Throwable){
            val message = ResponseMessage(requestId = "OPEN_APPLICATION" + requestMessage.id!!, null, exception)
            Single(message)
        }
    }
}
