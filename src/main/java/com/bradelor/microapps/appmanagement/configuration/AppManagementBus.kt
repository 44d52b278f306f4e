/*
 * Connects an AppManagement instance to the message bus so that each named request topic is
 * answered by AppManagement. initAppManagementBus creates the instance over the given database and
 * URL configuration, then registers one handler per topic. Most topics go to handler classes
 * constructed with this object, so they can reach its appManagement and jsonDeserializerService
 * fields. Inline lambdas decode the message parameters into a RequestBus, call the matching
 * AppManagement method, and map the result into a ResponseMessage inside a Single.
 * initAppManagementBus has to run before requests arrive, since the lambdas dereference
 * appManagement with !!.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.appmanagement.model.configuration.UrlAppManagementConfiguration
import com.bradelor.microapps.appmanagement.periphery.repository.data.Database
import com.bradelor.microapps.appmanagement.service.JsonDeserializerService
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONObject

/**
 * Calling initAppManagementBus a second time replaces appManagement with a new instance and
 * repeats every subscription below.
 */
class AppManagementBus {

    fun initAppManagementBus(db: Database, urlAppManagementConfiguration: UrlAppManagementConfiguration){
        appManagement = AppManagement()
        // The field was assigned on the line above, so the let always runs here and only serves to
        // call create on it.
        appManagement?.let { it.create(db, urlAppManagementConfiguration)}
        Bus.subscribe("GET_APPLICATIONS", GetApplicationsRequestHandler(this))

        Bus.subscribe("IS_APPS_UPDATE", GetApplicationsHandler(this))

        Bus.subscribe("GET_ALL_APPLICATIONS", GetAllApplicationsHandler(this))

        // A failure while building the reply, such as appManagement still being null, is caught by
        // the outer try and becomes a ResponseMessage carrying the exception.
        Bus.subscribe("GET_APPLICATIONS_STRING") { requestMessage ->
            try {
                // Unparseable or missing parameters fall back to an empty request
                val bus = try {
                    // ignoreUnknownKeys lets callers send fields that RequestBus does not declare,
                    // and isLenient accepts loosely quoted JSON, so only structurally broken input
                    // reaches the fallback.
                    Json {ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false}.decodeFromString(serializer<RequestBus>(), requestMessage.parameters?:"")
                } catch (e: Exception) {
                    RequestBus()
                }
                // The returned string becomes the response body unchanged, keyed by the plain
                // request id with no topic prefix.
                appManagement!!.getApplicationsString(bus.userId, bus.bundleVersion, bus.so, bus.bundleId).map {
                    ResponseMessage(requestMessage.id!!, it, null)
                }.toSingle()
            } catch (e: Throwable) {
                Single(ResponseMessage(requestMessage.id!!, null, e))
            }
        }

        Bus.subscribe("OPEN_APPLICATION", OpenApplicationHandler(this))

        Bus.subscribe("OPEN_APPLICATION_IOS", OpenApplicationIosHandler(this))

        // On success the reply id is the request id and the body is the result's toString; on
        // failure the body is the string "false", and the id is prefixed, so request id "42" gives
        // "OPEN_MICROFRONT_UPDATE42".
        Bus.subscribe("OPEN_APPLICATION_UPDATE") { requestMessage ->
            try {
                val bus = try {
                    Json {ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false}.decodeFromString(serializer<RequestBus>(), requestMessage.parameters?:"")
                } catch (e: Exception) {
                    RequestBus()
                }
                appManagement!!.openApplicationUpdate(bus.idApp, bus.state, bus.functionalAccess).map {
                    ResponseMessage(requestMessage.id!!, it.toString(), null)
                }.toSingle()
            } catch (e: Throwable) {
                Single(ResponseMessage("OPEN_MICROFRONT_UPDATE" + requestMessage.id, "false", e))
            }
        }

        Bus.subscribe("OPEN_APPLICATION_HASH", OpenApplicationHashHandler(this))

        Bus.subscribe("OPEN_MICROFRONT", OpenMicrofrontHandler(this))

        Bus.subscribe("OPEN_MICROFRONT_IOS", OpenMicroFrontRequestHandler(this))

        // This handler has the same shape as the application update handler but calls
        // openMicroFrontUpdate, passing idApp, state and functionalAccess from the decoded
        // request.
        Bus.subscribe("OPEN_MICROFRONT_UPDATE") { requestMessage ->
            try {
                val bus = try {
                    Json {ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false}.decodeFromString(serializer<RequestBus>(), requestMessage.parameters?:"")
                } catch (e: Exception) {
                    RequestBus()
                }
                appManagement!!.openMicroFrontUpdate(bus.idApp, bus.state, bus.functionalAccess).map {
                    ResponseMessage(requestMessage.id!!, it.toString(), null)
                }.toSingle()
            } catch (e: Throwable) {
                Single(ResponseMessage("OPEN_MICROFRONT_UPDATE" + requestMessage.id, "false", e))
            }
        }

        Bus.subscribe("OPEN_MICROFRONT_HASH", OpenMicroFrontHashRequestHandler(this))

        Bus.subscribe("INSTALL_APPLICATION", InstallApplicationHandler(this))

        Bus.subscribe("GET_BASIC_CONFIGURATION", BasicConfigurationHandler(this))

        Bus.subscribe("BOOT_INFORMATION", BootInformationHandler(this))

        // Headers and parameters must both be present, because a null in either throws inside the
        // try and yields an error reply with id "SEND_BOOT_INFORMATION" plus the request id.
        Bus.subscribe("SEND_BOOT_INFORMATION") {
            try {
                val header = it.headers!!
                val parameters = it.parameters!!
                appManagement!!.getBootInformation(header, parameters).map {
                    var componentId = JSONObject(parameters)
                    // optString returns an empty string when id_instance is absent, so componentId
                    // is always added; put returns the same object.
                    componentId = componentId.put("componentId", componentId.optString("id_instance"))
                    // The reply id is "BOOT_INFORMATION" followed by the whole parameters JSON, so
                    // parameters {"id_instance":"a1"} give an id holding both "id_instance":"a1"
                    // and "componentId":"a1", in the key order JSONObject produces.
                    ResponseMessage("BOOT_INFORMATION" + componentId.toString(), Json.encodeToString(it), null)
                }.toSingle()
            } catch (e: Throwable) {
                Single(ResponseMessage("SEND_BOOT_INFORMATION" + it.id!!, null, e))
            }
        }

        Bus.subscribe("CLOSE_APPLICATION", CloseApplicationHandler(this))

        Bus.subscribe("VALIDATE_FUNCTIONAL_ACCESS", FunctionalAccessHandler(this))

        Bus.subscribe("GET_APPLICATIONS_WITH_EXPOSED_FUNCTIONALITIES", ExposedFunctionalitiesHandler(this))

        Bus.subscribe("VALIDATE_EXPOSED_FUNCTIONALITIES", ValidateExposedFunctionalitiesHandler(this))

        Bus.subscribe("SET_ID_OPEN_APPLICATION", SetIdOpenApplicationHandler(this))

        Bus.subscribe("VALIDATE_APPLICATION_RELATED", ValidateApplicationRelatedHandler(this))

        Bus.subscribe("VALIDATE_RESOURCES_ACCESS", ValidateResourcesHandler(this))

        Bus.subscribe("SET_STATE", SetStateHandler(this))

        // Both success and error ids carry the topic prefix, so request id "7" is answered with
        // "GET_STATE7".
        Bus.subscribe("GET_STATE") { requestMessage ->
            try {
                val bus = try {
                    Json {ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false}.decodeFromString(serializer<RequestBus>(), requestMessage.parameters?:"")
                } catch (e: Exception) {
                    RequestBus()
                }
                appManagement!!.getState(bus.idState).map {
                    ResponseMessage("GET_STATE" + requestMessage.id, it, null)
                }.toSingle()
            } catch (e: Throwable) {
                Single(ResponseMessage("GET_STATE" + requestMessage.id!!, null, e))
            }
        }

        Bus.subscribe("SET_STATE_ENCRYPTED", SetStateEncryptedHandler(this))

        Bus.subscribe("GET_STATE_ENCRYPTED") { requestMessage ->
            try {
                val bus = try {
                    Json {ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false}.decodeFromString(serializer<RequestBus>(), requestMessage.parameters?:"")
                } catch (e: Exception) {
                    RequestBus()
                }
                // Building the reply is handed to GetStateMapper, which gets both the decoded
                // request and the original message; only setup failures are turned into the
                // prefixed error reply here.
                appManagement!!.getStateEncrypted(bus.idState).map(GetStateMapper(bus, requestMessage)).toSingle()
            } catch (e: Throwable) {
                Single(ResponseMessage("GET_STATE_ENCRYPTED" + requestMessage.id!!, null, e))
            }
        }

        Bus.subscribe("ADD_FAVORITES", AddFavoritesHandler(this))

        Bus.subscribe("REMOVE_FAVORITES", RemoveFavoritesHandler(this))

        Bus.subscribe("GET_FAVORITES", GetFavoritesHandler(this))

        Bus.subscribe("ADD_RECENT", AddRecentHandler(this))

        Bus.subscribe("REMOVE_RECENT", RemoveRecentHandler(this))

        Bus.subscribe("GET_RECENT", GetRecentHandler(this))

        Bus.subscribe("GET_APPS_CACHE", UserInfoRequestHandler(this))

        Bus.subscribe("CLEAN_CACHE_APPS", CleanCacheAppsHandler(this))
    }

    /**
     * This field stays null until initAppManagementBus runs, and every inline handler above reads
     * it with !!.
     */
    var appManagement: AppManagement? = null
    /**
     * A single deserializer instance is created with this object and shared by every handler that
     * is given this bus.
     */
    var jsonDeserializerService: JsonDeserializerService = JsonDeserializerService()
    val organization = "504552534f4e-9f91985b-0f21-49a9-865a-33a62d978f19"
    val PREFIX_MA_ON_SHOW = "maOnshow-"
    val PREFIX_MA_BOOT_INFO = "maWithBI-"

    fun filterBootInfo(db: Database){

    }

}
