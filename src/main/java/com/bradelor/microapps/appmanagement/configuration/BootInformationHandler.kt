/*
 * Handles a boot-information request in two stages: the decoded parameters go to the
 * app-management service, and once it answers, a new BOOT_INFORMATION request is published on
 * SEND_BOOT_INFORMATION. The caller is answered as soon as that publication starts, not when the
 * forwarded request is answered. BootInfoNextCompleter and BootInfoErrorCompleter both hold the
 * forwarded request and complete it on its reply or error. Response ids are BOOT_INFORMATION plus
 * the caller's request id.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.ConfigurationImpl
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class BootInformationHandler(
        private val appManagementBus: AppManagementBus,
) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            var json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
            }
            val json_string: String? = requestMessage.parameters
            var requestBootInformation: ConfigurationImpl
            try {
                requestBootInformation = json.decodeFromString<ConfigurationImpl>(json_string!!)
            } catch (e:Exception){
                // Missing or undecodable parameters fall back to a default ConfigurationImpl, so
                // the service is still called with its default fields.
                requestBootInformation = ConfigurationImpl()
            }
            // The profile argument comes from the profileInformation nested inside the decoded
            // profileInformation.
            appManagementBus.appManagement!!.bootInformation(
                    requestBootInformation.profileInformation.profileInformation,
                    requestBootInformation.resourceAccess,
                    requestBootInformation.idApp
            )
                    .map {
                        try {
                            appManagementBus.jsonDeserializerService.bootInformationToJson(it)
                            // The forwarded request is keyed by the app id, so idApp abc gives
                            // id-sendBootInformationabc, and that app id is also its parameters.
                            val requestBootInfo = RequestMessage(id = "id-sendBootInformation${requestBootInformation.idApp}", eventType = "BOOT_INFORMATION", parameters = requestBootInformation.idApp)
                            // Forward on the bus; the request is completed once a response or an error arrives
                            Bus
                                 .publishAsync("SEND_BOOT_INFORMATION",requestBootInfo)!!
                                 .subscribe(
                                         NextTerminalObserver(
                                                 BootInfoNextCompleter(requestBootInfo),
                                                 BootInfoErrorCompleter(requestBootInfo)
                                         )
                                 )
                            // This fixed confirmation is returned without waiting on the forwarded
                            // request, so it only reports that forwarding began.
                            ResponseMessage(
                                    id = "BOOT_INFORMATION${requestMessage.id!!}",
                                    message = "Se envió los datos por medio de SEND_BOOT_INFORMATION!!"
                            )

                        } catch (e: Throwable) {
                            // Covers failures while forwarding, including publishAsync returning
                            // null and tripping the non-null assertion.
                            ResponseMessage(
                                    id = "BOOT_INFORMATION${requestMessage.id!!}",
                                    error = e
                            )
                        }
                    }
                    .toSingle()
        } catch (e: Throwable) {
            Single(ResponseMessage(
                    id = "BOOT_INFORMATION${requestMessage.id!!}",
                    error = e
            )
            )
        }
    }
}
