// Stand-in for the bus's outward service interface, which is missing from the tree: written from its implementer (object Bus) and callers.
package com.bradelor.microapps.bus.core.boundary.exit

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single

/**
 * The bus as the rest of the app sees it: every operation answers with a stream, and a
 * subscriber may decline to answer by returning null.
 */
interface SubscribableService {
    /**
     * Subscribes function to topic, creating the topic if needed. The Single carries the
     * subscription id as the response id.
     */
    fun subscribe(
        topic: String,
        function: (RequestMessage) -> Single<ResponseMessage>?,
        ex: ((Throwable) -> Unit)? = null
    ): Single<ResponseMessage>

    /** Sends message to topic and collects the responses. */
    fun publish(topic: String, message: RequestMessage): Single<Collection<ResponseMessage>>

    /** Sends message to topic; the Observable carries the answer. */
    fun publishAsync(topic: String, message: RequestMessage): Observable<ResponseMessage>

    /** Ends a subscription; the response result is "true" when it existed. */
    fun unsubscribe(subscriptionId: String): Single<ResponseMessage>

    /** Sends message without waiting for an answer; fails when the message was not dispatched. */
    fun publishAsyncWithoutResponse(topic: String, message: RequestMessage): Single<ResponseMessage>

    /** Registers an interceptor; a failed (non-success) response from it blocks the message. */
    fun intercept(
        topic: String,
        priority: Int = 0,
        function: (RequestMessage) -> Single<ResponseMessage?>?
    ): Boolean
}
