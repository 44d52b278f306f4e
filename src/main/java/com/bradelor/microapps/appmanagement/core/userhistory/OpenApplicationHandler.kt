/*
 * Requests an application's configuration from the users service and answers on the shared emitter
 * with one Configuration per reply. A reply with both a hash and a top bar is converted to JSON,
 * saved onto selectedApp and passed through history.proccessConfiguration. A reply with neither is
 * answered from what selectedApp already stores, and any other reply comes back with a not-found
 * message.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.ExposedFunctionalities
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver

internal class OpenApplicationHandler(val history: ApplicationsUserHistory,
                                      val idApp: String,
                                      val selectedApp: App,
                                      val emmiterG: SingleEmitter<Configuration>) : (String) -> Unit {
    override fun invoke(data: String) {
        val service = history.usersService
        // The request carries selectedApp's current hash, which the first branch below replaces
        // with the hash the reply returns.
        val flowable = service.getAppConfiguration(
            idApp,
            selectedApp.hash,
            data
        )

        // E.g. hash "abc" with a top bar takes the first branch, an empty hash with no top bar
        // takes the second, and hash "abc" without a top bar takes the last.
        val onNext = { configuration:Configuration ->
            if (
            !configuration.hash.isNullOrEmpty()
            && configuration.topBar != null
            ) {
                // The status from before this update is kept because proccessConfiguration
                // receives it, while the saved record is marked "opening".
                val lastStatus = selectedApp.status
                selectedApp.status = "opening"
                // Each part of the reply is turned into JSON by appTransformationService and
                // stored on selectedApp; topBar cannot be null here because the branch test
                // checked it.
                selectedApp.topBar = history.appTransformationService.topBarToJson(configuration.topBar!!)
                selectedApp.tabBar = history.appTransformationService.tabBarToJson(configuration.tabBar)
                selectedApp.exposedFunctionalities = history.appTransformationService.exposedFunctionalitiesListToJson(configuration.exposedFunctionalities as ArrayList<ExposedFunctionalities>)
                selectedApp.profileInformation = history.appTransformationService.profileInformationToJson(configuration.profileInformation)
                selectedApp.resourceAccess = history.appTransformationService.resourcesListToJson(configuration.resourceAccess as ArrayList<Resources>)
                selectedApp.applicationRelated = history.appTransformationService.stringListToJson(configuration.applicationRelated as ArrayList<String>)
                selectedApp.functionalAccess = history.appTransformationService.stringListToJson(configuration.functionalAccess as ArrayList<String>)
                selectedApp.icon = configuration.icon
                selectedApp.iconMime = configuration.iconMime
                selectedApp.hash = configuration.hash!!
                val result = history.appsRepositoryService.updateConfigurationApplication(selectedApp)
                if (result) {
                    // Only the application being opened stays on show.
                    val appsByStatus = history.appsRepositoryService.getAppsByStatus("onShow")
                    if (appsByStatus.isNotEmpty()) {
                        for (app in appsByStatus) {
                            // Apps found with status "onShow" other than selectedApp are set to
                            // "open", and each is saved on its own.
                            if (app.id != selectedApp.id) {
                                app.status = "open"
                                history.appsRepositoryService.updateConfigurationApplication(app)
                            }
                        }
                    }
                }
                // What is emitted is the value proccessConfiguration builds from the earlier
                // status, the reply, and selectedApp's idOpen and url, not the raw reply.
                emmiterG.next(history.proccessConfiguration(
                    lastStatus,
                    configuration,
                    selectedApp.idOpen,
                    selectedApp.url,
                    idApp
                ))
            } else if (configuration.hash.isNullOrEmpty() && configuration.topBar == null) {
                // Fall back to the configuration stored with the application.
                val response = history.appTransformationService.getConfigurationFail("No se encontró la configuración para la aplicación.")
                // Without a stored id, the failure configuration is sent just as
                // getConfigurationFail returned it; with one, each field is refilled from
                // selectedApp's stored JSON values.
                if (!selectedApp.id.isNullOrEmpty()) {
                    response.applicationRelated = history.appTransformationService.jsonToStringList(selectedApp.applicationRelated)
                    response.exposedFunctionalities = history.appTransformationService.jsonToExposedFunctionalitiesList(selectedApp.exposedFunctionalities)
                    response.functionalAccess = history.appTransformationService.jsonToStringList(selectedApp.functionalAccess)
                    response.icon = selectedApp.icon
                    response.iconMime = selectedApp.iconMime
                    response.idApp = selectedApp.id
                    response.idOpen = selectedApp.idOpen
                    response.profileInformation = history.appTransformationService.jsonToProfileInformation(selectedApp.profileInformation)
                    response.resourceAccess = history.appTransformationService.jsonToResourcesList(selectedApp.resourceAccess)
                    response.tabBar = history.appTransformationService.jsonToTabBar(selectedApp.tabBar)
                    response.topBar = history.appTransformationService.jsonToTopBar(selectedApp.topBar)
                    response.url = selectedApp.url
                    // The message is cleared once stored data fills the response, so an answer
                    // built from stored data carries an empty message.
                    response.message = ""
                }
                emmiterG.next(response)
            } else {
                // Apart from this message, the reply goes back as it was received.
                configuration.message = "No se encontró la configuración para la aplicación."
                emmiterG.next(configuration)
            }
        }

        flowable.addObserver(NextObserver(onNext))
    }
}
