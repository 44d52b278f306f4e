// Stand-in for the bus use-case class, which is missing from the tree: written from its caller (object Bus).
package com.bradelor.microapps.bus.core.userstory

import com.bradelor.microapps.bus.core.boundary.enter.Subscribable
import com.bradelor.microapps.bus.core.boundary.exit.SubscribableService
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single

/**
 * Adapts the topic bus ([Subscribable]) to the service the app uses: topics are created on
 * demand, null answers mean "no answer", and Boolean results become responses.
 */
class BusStory(private val bus: Subscribable) : SubscribableService {

    override fun subscribe(
        topic: String,
        function: (RequestMessage) -> Single<ResponseMessage>?,
        ex: ((Throwable) -> Unit)?
    ): Single<ResponseMessage> = try {
        ensureTopic(topic)
        val onError: ((Throwable?) -> Unit)? = ex?.let { handler -> { error -> if (error != null) handler(error) } }
        bus.subscribe(topic, { message -> function(message) ?: noAnswer() }, onError)
    } catch (e: Throwable) {
        Single(ResponseMessage(error = e))
    }

    override fun publish(topic: String, message: RequestMessage): Single<Collection<ResponseMessage>> = try {
        ensureTopic(topic)
        message.reopen()
        bus.publish(topic, message)
    } catch (e: Throwable) {
        Single(e)
    }

    /** A topic nobody subscribed to answers at once with an error. */
    override fun publishAsync(topic: String, message: RequestMessage): Observable<ResponseMessage> {
        message.reopen()
        return if (!bus.topicExists(topic)) {
            Single(IllegalStateException("No subscriber on topic $topic"))
        } else try {
            bus.publishAsync(topic, message)
        } catch (e: Throwable) {
            Single(e)
        }
    }

    override fun unsubscribe(subscriptionId: String): Single<ResponseMessage> = try {
        Single(ResponseMessage(subscriptionId, bus.unsubscribe(subscriptionId).toString()))
    } catch (e: Throwable) {
        Single(ResponseMessage(subscriptionId, error = e))
    }

    override fun publishAsyncWithoutResponse(topic: String, message: RequestMessage): Single<ResponseMessage> {
        message.reopen()
        val dispatched = bus.topicExists(topic) && bus.publishAsyncWithoutResponse(topic, message)
        return if (dispatched) {
            Single(ResponseMessage(message.id, true.toString()))
        } else {
            Single(IllegalStateException("Message ${message.id} was not dispatched on topic $topic"))
        }
    }

    override fun intercept(
        topic: String,
        priority: Int,
        function: (RequestMessage) -> Single<ResponseMessage?>?
    ): Boolean = bus.intercept(topic, priority) { message ->
        val answer = function(message) ?: return@intercept noAnswer()
        answer.filter { it != null }.map { it!! }
    }

    private fun ensureTopic(topic: String) {
        if (!bus.topicExists(topic)) bus.addTopic(topic)
    }

    /** A Single that completes without a value. */
    private fun noAnswer(): Single<ResponseMessage> = Single { emitter ->
        emitter.complete()
        Disposables.empty()
    }
}
