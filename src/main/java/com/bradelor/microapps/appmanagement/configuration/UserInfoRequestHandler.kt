/*
 * Handles a request by asking the bus for user info and returning a Single that emits once
 * GetAppsResponseHandler or GetAppsErrorHandler pushes a response into the shared SingleEmitter.
 * When the request has parameters, they are decoded leniently into a RequestBus, with a default
 * one used for malformed JSON. That RequestBus is handed to the response handler inside an
 * ObjectRef, together with the emitter and the original request.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class UserInfoRequestHandler(val bus: AppManagementBus) :
    (RequestMessage) -> com.oblelio.rxcommon.observables.Single<ResponseMessage> {
    override fun invoke(requestMessage: RequestMessage): com.oblelio.rxcommon.observables.Single<ResponseMessage> {
        // Stays null when the request has no parameters, and that null is what the response
        // handler then receives.
        var infoRequesBus: RequestBus? = null
        if (requestMessage.parameters != null) {
            infoRequesBus = try {
                val json = requestMessage.parameters
                if (json != null) {
                    Json { ignoreUnknownKeys = true; isLenient = true; useArrayPolymorphism = false }
                        .decodeFromString<RequestBus>(json)
                } else RequestBus()
            } catch (e: Exception) {
                RequestBus()
            }
        }
        // The emitter's own callback does nothing; it serves only as the point where the handlers
        // push their response and where observers of the returned single listen.
        val singleEmitter = SingleEmitter<ResponseMessage> {}
        val single = Single<ResponseMessage> { emitter ->
            // Disposing removes the observer added to singleEmitter again.
            singleEmitter.addObserver(NextObserver {
                emitter.next(it)
            })
        }
        // The single is completed through singleEmitter once the user info response arrives
        kotlin.runCatching {
            // The user info request always uses the fixed id "11111" and carries no parameters,
            // whatever the incoming request contains.
            val observable: Observable<ResponseMessage> =
                Bus.publishAsync("getUserInfo", RequestMessage("11111", "", null))!!
            val next =
                NextTerminalObserver(
                    GetAppsResponseHandler(
                        this,
                        kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = infoRequesBus },
                        singleEmitter,
                        requestMessage
                    ),
                    GetAppsErrorHandler(singleEmitter, requestMessage)
                )
            observable.subscribe(next)

        }.getOrElse { ex ->
            return Single(ResponseMessage("GET_APPS_CACHE${requestMessage.id!!}", null, ex))
        }
        // A failure in publishing or subscribing is caught and answered with the error response
        // built there; otherwise the bridged single is returned.
        return single
    }
}
