/*
 * Installs an application for a user and reports the outcome on the shared ResponseBoolean
 * emitter. The data handler either rejects the request or calls installApplication, passing each
 * reply to the response handler. On success the response handler records idApp and opens the app
 * before reporting.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver

internal class InstallApplicationDataHandler(val history: ApplicationsUserHistory,
                                             val userId:String?,
                                             val emmiterG: SingleEmitter<ResponseBoolean>,
                                             val idApp: String) : (String) -> Unit {
        override fun invoke(data: String) {
            // The service receives userId as it stands, with a missing id sent as empty, when data
            // is present.
            if (userId.isNullOrEmpty() && data.isEmpty()) {
                // The request is rejected before any service call only when there is neither a
                // user id nor data; e.g. userId null with data "tok" still goes ahead, with "" as
                // the id.
                emmiterG.next(ResponseBoolean(false, "No cuenta con el usuario para instalar la aplicación."))
            } else {
                val service = history.usersService
                val flowable = service.installApplication(
                    userId.orEmpty(),
                    idApp,
                    data
                )

                // Each reply from the install call goes to a new InstallApplicationResponseHandler
                // that shares this handler's history, result emitter and idApp.
                flowable.addObserver(NextObserver { response -> InstallApplicationResponseHandler(history,emmiterG,idApp)(response) })
            }
        }
}

internal class InstallApplicationResponseHandler(val history: ApplicationsUserHistory,
                                                 val emmiterG: SingleEmitter<ResponseBoolean>,
                                                 val idApp: String) : (ResponseBoolean) -> Unit {
        override fun invoke(response: ResponseBoolean) {
            if (response.status) {
                // The app id is recorded locally only after the service reports success; a failed
                // install leaves the repository untouched and forwards the reply as is.
                history.appsRepositoryService.insert(idApp)
                // After installing, load the configuration and report whether it was obtained.
                history.openApplication(idApp).map { result: Configuration ->
                    if (result.message.isNullOrEmpty()) {
                        emmiterG.next(response)
                    } else {
                        emmiterG.next(ResponseBoolean(true, "Se instalo correcta la aplicación. Pero no se obtuvo la configuración."))
                    }
                }
            } else {
                emmiterG.next(response)
            }
        }
}
