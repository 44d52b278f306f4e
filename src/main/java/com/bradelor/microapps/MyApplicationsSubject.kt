/*
 * Chains two bus requests into one string for a single emitter. It first sends "getUserInfo" and
 * takes the username from the parsed reply. It then builds RequestBus JSON with the organization,
 * bundle version, so value and, when a username was found, the user id, and publishes it as
 * "GET_APPLICATIONS". The applications result, or the error text of an unsuccessful reply, is
 * emitted.
 */
package com.bradelor.microapps

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class MyApplicationsSubject(private val requestMessageUserInfo: RequestMessage, private val organizationID: String, private val bundleVersion: String, private val so: String) :
    (SingleEmitter<String>) -> Disposable {

    override fun invoke(sobs: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("getUserInfo", requestMessageUserInfo)!!
            .flatMap {
                if (it.isSuccess) {

                    var userInfo: UserInfo =
                        UserInfo("", "", "")
                    // A parse failure is swallowed, leaving the empty default, so the chain
                    // continues without a user id.
                    try {
                        userInfo = Json {
                            ignoreUnknownKeys = true
                            isLenient = true
                            useArrayPolymorphism = false
                            allowStructuredMapKeys = false
                            coerceInputValues = false
                            allowSpecialFloatingPointValues = false
                            encodeDefaults = true
                        }.decodeFromString(serializer<UserInfo>(), it.result ?: "")
                    } catch (e: java.lang.Exception) {
                    }

                    // An unsuccessful reply also yields an empty username, which selects the
                    // request without userId below.
                    Single(userInfo.username)
                } else
                    Single("")

            }
            .flatMap { keydok ->
                println("test validate --keydokid==$keydok")
                // The two branches differ only in userId. A null or empty username leaves
                // RequestBus's default for that field, which the default Json configuration omits
                // when encoding.
                val requestBusJson =
                    if (keydok.isNullOrEmpty()) Json.encodeToString(
                        RequestBus.serializer(),
                        RequestBus(
                            organizationId = organizationID,
                            bundleVersion = bundleVersion,
                            so = so
                        )
                    )
                    else Json.encodeToString(
                        RequestBus.serializer(),
                        RequestBus(
                            userId = keydok,
                            organizationId = organizationID,
                            bundleVersion = bundleVersion,
                            so = so
                        )
                    )
                // A fresh id from SDKClaroApi.getUUID identifies this second request; the second
                // argument is left empty.
                val requestMessage = RequestMessage(
                    SDKClaroApi.getUUID(),
                    "",
                    requestBusJson
                )
                Bus.publishAsync("GET_APPLICATIONS", message = requestMessage)!!.flatMap {
                    // The inner request is completed as soon as its reply arrives, before the
                    // result is inspected.
                    requestMessage.complete()
                    if (it.isSuccess) {
                        Single(it.result ?: "")
                    } else {
                        // An error reply still flows downstream as an ordinary value, so the
                        // emitter receives the error text through next, not terminate.
                        Single<String>(it.error!!)
                    }
                }
            }.subscribe(NextTerminalObserver<String>({
                println("NextTerminalObserver:::getMyApplications")
                // The outer user-info request is completed only here or in the error handler, once
                // the whole chain has ended.
                requestMessageUserInfo.complete()
                sobs.next(it)
            }, { throwable ->
                println("Error:" + throwable.message)
                requestMessageUserInfo.complete()
                sobs.terminate(throwable)
            }))
    }
}
