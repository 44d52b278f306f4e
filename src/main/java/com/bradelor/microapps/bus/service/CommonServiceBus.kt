/*
 * Runs an in-memory topic bus: each topic owns a PublishSubject of requests, and subscribers
 * attach handlers whose Single replies are pushed back through the request message's own emitter,
 * where publishers read them. Subscriptions get ids such as "t1" and "t2", stored with their
 * disposable and their topic, so that unsubscribing the last one on a topic drops that topic's
 * channels. Interceptors, kept per topic in descending priority, can reject a message before
 * publishAsync or publishAsyncWithoutResponse delivers it. A topic must be registered with
 * addTopic before subscribe or publish, because both dereference its subject with !!.
 */
package com.bradelor.microapps.bus.service

import com.bradelor.microapps.bus.core.boundary.enter.Subscribable
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.ColdEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.subjects.PublishSubject

class CommonServiceBus : Subscribable {

    /**
     * Counter for subscription ids; it is incremented before use, so the first id is "t1".
     */
    private var id: Int = 0
    private val requests: MutableMap<String, PublishSubject<RequestMessage>> = mutableMapOf()
    /**
     * Maps subscription id to topic, so cleanUp can tell whether a topic still has subscribers.
     */
    private val requestSubscriptions: MutableMap<String, String> = mutableMapOf()
    private val responses: MutableMap<String, ColdEmitter<ResponseMessage>> = mutableMapOf()
    private val subscriptions: MutableMap<String, Disposable> = mutableMapOf()
    /**
     * Per topic, (priority, validator) pairs that addInterceptor keeps sorted from highest to
     * lowest priority.
     */
    private val interceptors: MutableMap<String, MutableList<Pair<Int, (RequestMessage) -> Single<ResponseMessage>>>> = mutableMapOf()
    private val idPreffix: String = "t"

    @Synchronized
    override fun intercept(topic: String, priority: Int, function: (RequestMessage) -> Single<ResponseMessage>): Boolean {
        return addInterceptor(topic, priority, function)
    }

    /**
     * Not synchronized; true only while the id's disposable is still registered.
     */
    override fun isSubscribed(subscriptionId: String?): Boolean = subscriptions[subscriptionId] != null

    @Synchronized
    override fun unsubscribe(subscriptionId: String): Boolean {
        // remove returns the disposable or null, and that result decides the return value; any
        // failure is rethrown wrapped with its message.
        return try {
            subscriptions[subscriptionId]?.dispose()
            subscriptions.remove(subscriptionId)
        } catch (e: Throwable) {
            throw Throwable("Unsubscribe process could not succeed due to : ${e.message}", e)
        }.let {
            return@let if (it != null) {
                // Only a known subscription reaches here; its topic mapping is dropped and the
                // topic is checked for remaining subscribers.
                val deleted = requestSubscriptions.remove(subscriptionId)
                if (deleted != null) {
                    cleanUp(deleted)
                }
                true
            } else {
                false
            }
        }
    }

    // Drops the topic's request and response channels once no subscription uses it anymore
    private fun cleanUp(topic: String, pointToPointMode: Boolean = false) {
        if (!pointToPointMode) {
            // Topic names are compared ignoring case; when none remain, the subject is dropped and
            // the topic's response emitter is completed and removed.
            val remainds = requestSubscriptions.filter { it.value.equals(topic, true) }
            if (remainds.isEmpty()) {
                requests.remove(topic)
                val response = responses[topic]
                response?.complete()
                responses.remove(topic)
            }
        }
    }

    @Synchronized
    override fun subscribe(topic: String, function: (RequestMessage) -> Single<ResponseMessage>, ex: ((Throwable?) -> Unit)?): Single<ResponseMessage> {
        // For an unregistered topic this throws outside the try, so the caller gets the exception
        // rather than an error response.
        val observable = getObservableByTopic(topic)!!
        val response: ResponseMessage = try {
            val id = nextID
            subscriptions[id] = observable.subscribe(NextObserver { message ->
                try {
                    // While the message emitter is open, the handler's reply is forwarded into it;
                    // otherwise the handler still runs but its Single is not subscribed. Handler
                    // exceptions go to ex if it is given and are swallowed otherwise.
                    if (!message.emitter.isCompleted) {
                        val emitter = message.emitter
                        function.invoke(message)
                                .subscribe(NextObserver { response ->
                                    emitter.next(response)
                                })
                    } else {
                        function.invoke(message)
                    }
                } catch (e: Throwable) {
                    ex?.invoke(e)
                }
            })
            requestSubscriptions[id] = topic
            // The response carries the new subscription id, which unsubscribe and isSubscribed
            // expect.
            ResponseMessage(id)
        } catch (e: Throwable) {
            ResponseMessage(error = e)
        }
        return Single(response)
    }

    override fun publish(topic: String, message: RequestMessage): Single<Collection<ResponseMessage>> {
        var response: MutableList<ResponseMessage> = mutableListOf()
        // The observer is attached before onNext, so replies that handlers emit while the message
        // is delivered land in the list the Single wraps.
        message.observable.subscribe(NextObserver { response.add(it) })
        getObservableByTopic(topic)!!.onNext(message)
        return Single(response)
    }

    override fun publishAsync(topic: String, message: RequestMessage): Observable<ResponseMessage> {
        // Null means delivery is allowed; otherwise the rejection goes to the message's emitter
        // instead of the topic, so the caller sees it on the returned observable.
        val response: ResponseMessage? = validateByInterceptors(topic, message)
        if(response == null) {
            getObservableByTopic(topic)!!.onNext(message)
        } else {
            message.emitter.next(response)
        }
        return message.observable
    }

    /**
     * True only when the message was handed to the topic; rejection or any exception gives false.
     */
    override fun publishAsyncWithoutResponse(topic: String, message: RequestMessage): Boolean = try {
        val response: ResponseMessage? = validateByInterceptors(topic, message)
        if(response == null) {
            getObservableByTopic(topic)!!.onNext(message)
            true
        } else {
            false
        }
    } catch (e: Throwable) {
        false
    }

    // Returns an error response when any interceptor rejects the message, or null when it may be delivered
    @Synchronized
    private fun validateByInterceptors(topic: String, message: RequestMessage): ResponseMessage? {
        try {
            if(interceptors.containsKey(topic) && interceptors[topic]?.isNotEmpty() == true) {
                val errors: StringBuilder = StringBuilder()
                // Invokes every interceptor in priority order, keeps only its failed responses,
                // and appends each error on a new line.
                interceptors[topic]!!.map { it.second }.map{ it.invoke(message) }.map { obs -> obs.filter { !it.isSuccess() } }.map {
                    it.subscribe(NextObserver { resp ->
                        errors.append("\n")
                        errors.append(resp.error)
                    }).dispose()
                }
                if(errors.isNotEmpty()) {
                    // For example, two rejecting interceptors produce a message listing both
                    // errors, each after a newline.
                    return ResponseMessage(message.id, error = Throwable("Message was not delivered due to it does not satisfied some interceptors validations: $errors"))
                }
            }
        } catch (e: Throwable) {
            // An interceptor that throws counts as a rejection carrying that exception.
            return ResponseMessage(message.id, error = e)
        }
        return null
    }

    @Synchronized
    override fun topicExists(topic: String?): Boolean = requests.containsKey(topic)

    @Synchronized
    override fun addTopic(topic: String): Boolean = requests.putIfAbsent(topic, PublishSubject<RequestMessage>()) == null

    @Synchronized
    private fun getObservableByTopic(topic: String): PublishSubject<RequestMessage>? {
        return requests[topic]
    }

    @Synchronized
    private fun getResponseObservableByTopic(topic: String): ColdEmitter<ResponseMessage>? {
        if(!responses.containsKey(topic))
            // Creates the emitter on first request, so later calls for the same topic return that
            // same instance.
            responses.put(topic, ColdEmitter{})
        return responses[topic]
    }

    private val nextID: String
        get()  = "$idPreffix${++id}".lowercase()

    @Synchronized
    private fun addInterceptor(topic: String, priority: Int, function: (RequestMessage) -> Single<ResponseMessage>): Boolean = try {
        if(!interceptors.containsKey(topic)) {
            interceptors[topic] = mutableListOf(Pair(priority, function))
        } else {
            interceptors[topic]!!.add(Pair(priority, function))
        }
        // Re-sorted after every add and stable, so equal priorities keep insertion order; adding
        // priorities 1 then 5 gives [5, 1].
        interceptors[topic] = interceptors[topic]!!.sortedByDescending { it.first }.toMutableList()
        true
    } catch (e: Throwable) {
        false
    }

}
