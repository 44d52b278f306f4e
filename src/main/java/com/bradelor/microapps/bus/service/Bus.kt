package com.bradelor.microapps.bus.service

import com.bradelor.microapps.bus.core.boundary.exit.SubscribableService
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.core.userstory.BusStory
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single

/**
 * Process-wide singleton: every caller shares the one BusStory, so subscriptions and interceptors
 * registered anywhere are seen by all publishers.
 */
object Bus : SubscribableService {
    /**
     * The CommonServiceBus instance is created once, when Bus is first accessed, and is never
     * replaced.
     */
    private val bus: BusStory  = BusStory(bus= CommonServiceBus())


    /**
     * Each method forwards unchanged to BusStory; Bus adds no checks, so null handling and errors
     * come from BusStory.
     */
    override fun subscribe(
        topic: String,
        function: (RequestMessage) -> Single<ResponseMessage>?,
        ex: ((Throwable) -> Unit)?
    ): Single<ResponseMessage> {
        return bus.subscribe(topic, function, ex)
    }

    override fun publish(
        topic: String,
        message: RequestMessage
    ): Single<Collection<ResponseMessage>> {
        return bus.publish(topic,message)
    }


    override fun publishAsync(
        topic: String,
        message: RequestMessage
    ): Observable<ResponseMessage> {
       return bus.publishAsync(topic, message)
    }

    override fun unsubscribe(subscriptionId: String): Single<ResponseMessage> {
        return bus.unsubscribe(subscriptionId)
    }

    override fun publishAsyncWithoutResponse(
        topic: String,
        message: RequestMessage
    ): Single<ResponseMessage> {
        return bus.publishAsyncWithoutResponse(topic, message)
    }

    /**
     * The Boolean result comes straight from BusStory.intercept.
     */
    override fun intercept(
        topic: String,
        priority: Int,
        function: (RequestMessage) -> Single<ResponseMessage?>?
    ): Boolean {
        return bus.intercept(topic,priority,function)
    }

}
