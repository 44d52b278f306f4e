package com.bradelor.microapps.bus.core.boundary.enter

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single

/**
 * Topic-based message bus. Interceptors are ordered by priority alongside consumers; every
 * callback answers a request with a Single response.
 */
interface Subscribable {
    /**
     * @param topic name of the topic where to subscribe
     * @param priority priority used for sorting subscribers (interceptors and consumers)
     * @param callback that must be called on every event sent to this subscription
     */
    fun intercept(
        topic: String,
        priority: Int = 0,
        callback: (RequestMessage) -> Single<ResponseMessage>
    ): Boolean
    /**
     * Subscribes to a topic.
     *
     * @param topic name of the topic where to subscribe
     * @param callback that must be called on every event sent to this subscription
     * @param message optional handler that receives errors
     * @return id of the subscription
     */
    fun subscribe(
        topic: String,
        callback: (RequestMessage) -> Single<ResponseMessage>,
        message: ((Throwable?) -> Unit)? = null
    ): Single<ResponseMessage>

    /**
     * Unsubscribes from a topic.
     *
     * @param subscriptionId id of the subscription
     * @return true in case of success else false
     */
    fun unsubscribe(subscriptionId: String): Boolean

    /**
     * Checks whether a subscription is active.
     *
     * @param subscriptionId id of the subscription
     * @return true in case the subscription is active else false
     */
    fun isSubscribed(subscriptionId: String?): Boolean

    /**
     * Checks whether a topic exists.
     *
     * @param topic name of the topic to check
     * @return true in case the topics exists else false
     */
    fun topicExists(topic: String?): Boolean

    /**
     * Checks whether a topic exists, if not, than creates it.
     *
     * @param topic name of the topic to check/create
     * @return true in case the topic has been created else false
     */
    fun addTopic(topic: String): Boolean

    /**
     * Sends a message to the topic.
     *
     * @param topic name of the topic where to send the message to
     * @param message a message that will be sent to the topic
     * @return response message
     */
    fun publish(topic: String, message: RequestMessage): Single<Collection<ResponseMessage>>
    /**
     * Streams each subscriber response as it arrives rather than collecting them into one
     * Collection like publish.
     */
    fun publishAsync(topic: String, message: RequestMessage): Observable<ResponseMessage>
    /**
     * Fire-and-forget delivery; the Boolean reports dispatch, not any subscriber response.
     */
    fun publishAsyncWithoutResponse(topic: String, message: RequestMessage): Boolean
}
