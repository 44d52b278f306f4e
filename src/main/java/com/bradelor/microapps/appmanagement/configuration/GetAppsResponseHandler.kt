/*
 * Handles the user-info response that comes before an app-list fetch. It deserializes the user and
 * picks default applications for an empty username, or that user's applications otherwise. Bundle
 * version, so and bundle id come from a RequestBus held in a shared Ref. Each resulting list is
 * serialized to JSON and pushed to the emitter under a "GET_APPS_CACHE" id. A serialization
 * failure becomes an error reply with the same id.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.RequestBus
import com.bradelor.microapps.appmanagement.core.domain.User
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver
import kotlin.jvm.internal.Ref

/**
 * requestBus is a mutable holder whose element is cast to RequestBus on every read, so invoke sees
 * whatever value it holds when invoke runs.
 */
class GetAppsResponseHandler (
    private val outer: UserInfoRequestHandler,
    private val requestBus: Ref.ObjectRef<Any?>,
    private val emitter: SingleEmitter<ResponseMessage>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        // value.result must be non-null. The user's username and sub feed the JSON string, and the
        // username also picks the branch below.
        val user: User = outer.bus.jsonDeserializerService.jsonToUser(value.result!!)
        // With bundleVersion "3" the string gains "bundleVersion":"3"; when bundleVersion is null,
        // that key is left out.
        val jsonUserStr = if ((requestBus.element as RequestBus?)?.bundleVersion == null) {
            "{  \"userId\":\"${user.username}\",  \"organizationId\":\"${user.sub}\"}"
        } else {
            "{  \"userId\":\"${user.username}\",  \"organizationId\":\"${user.sub}\",  \"bundleVersion\":\"${
                (requestBus.element as RequestBus?)!!.bundleVersion
            }\"}"
        }
        // element must be non-null here, otherwise the !! throws and invoke ends before any
        // application lookup.
        if ((requestBus.element as RequestBus?)!!.so != null) {
            jsonUserStr.replace(
                "}",
                ", \"so\":\"${(requestBus.element as RequestBus?)!!.so}\" }", false
            )
        }

        // On a mapping failure the error response is emitted in place of the app list
        if (user.username!!.isEmpty() && user.username.isNullOrBlank()) {
            // The mapped response is subscribed here and pushed to the emitter.
            outer.bus.appManagement!!.getDefaultApplications(
                outer.bus.organization,
                false,
                (requestBus.element as RequestBus?)?.bundleVersion,
                (requestBus.element as RequestBus?)?.so,
                ((requestBus.element as RequestBus?)?.bundleId)
            ).map { appList ->
                try {
                    // This success id carries the request id, like the one in the other branch.
                    ResponseMessage(
                        "GET_APPS_CACHE${requestMessage.id!!}",
                        outer.bus.jsonDeserializerService.appListToJson(appList),
                        null
                    )
                } catch (e: Throwable) {
                    // Catching inside map turns a failed serialization into an error reply, so the
                    // emitter still gets one message for that list.
                    ResponseMessage(
                        "GET_APPS_CACHE${requestMessage.id!!}",
                        null,
                        e
                    )
                }
            }.subscribe(NextObserver { emitter.next(it) })
        } else {
            // Any non-empty username reaches this branch, and a null one throws at the earlier !!.
            outer.bus.appManagement!!.getApplications(
                user.username,
                outer.bus.organization, false,
                (requestBus.element as RequestBus?)?.bundleVersion,
                (requestBus.element as RequestBus?)?.so, ((requestBus.element as RequestBus?)?.bundleId)
            ).map { appList ->
                try {
                    ResponseMessage(
                        "GET_APPS_CACHE${requestMessage.id!!}",
                        outer.bus.jsonDeserializerService.appListToJson(appList),
                        null
                    )
                } catch (e: Throwable) {
                    ResponseMessage(
                        "GET_APPS_CACHE${requestMessage.id!!}",
                        null,
                        e
                    )
                }
            }.subscribe(NextObserver { emitter.next(it) })
        }
    }
}
