/*
 * Sits between the JavaScript presenter and the bus: it decodes JSON from the web app into
 * MessageBridge values, publishes them, and relays bus results back to the presenter. It passes
 * itself to BusFacade as a BaseOnFinishedListenerInterface, so results arrive through its onResult
 * and onEventSuccess callbacks. Each of these forwards to the matching presenter method and
 * returns true. appLoadFinish hands the load message to the bus's listening call before the first
 * publish.
 */
package com.bradelor.microapps.viewframe.interactor

import com.bradelor.microapps.viewframe.adapter.AppLoadFinishMsg
import com.bradelor.microapps.viewframe.adapter.BusFacade
import com.bradelor.microapps.viewframe.adapter.MessageBridge
import com.bradelor.microapps.viewframe.core.userstory.BaseJavaScriptPresenterInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseOnFinishedListenerInterface
import com.oblelio.rxcommon.subjects.PublishSubject

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class JsInteractor(var presenter: BaseJavaScriptPresenterInterface) : BaseOnFinishedListenerInterface {

    private var bus: BusFacade = BusFacade(this)

    fun appLoadFinish(messageChannelMsg: AppLoadFinishMsg) {
        println("#### JsInteractor appLoadFinish")
        bus.listening(messageChannelMsg)
        (bus.firstPublish(messageChannelMsg) as PublishSubject<String>)
            .doOnNext { bus ->
                println("#### $bus JsInteractor appLoadFinish")
            }
    }


    fun sendMessage(payload: String): Boolean {
        println("#### Colocando mensaje en el bus...")
        println("#### $payload")
        println("#### Colocando mensaje en el bus ends...")

        // Any decode failure yields a MessageBridge of three empty strings, and that value is
        // still published. Because unknown keys are not ignored and leniency is off, an extra
        // field or malformed JSON also counts as a failure.
        val msg = try {
            @OptIn(ExperimentalSerializationApi::class)
            Json{
                ignoreUnknownKeys = false
                isLenient = false
                useArrayPolymorphism = false

            }.decodeFromString(serializer<MessageBridge>(), payload)
        } catch (e: java.lang.Exception) {
            MessageBridge("","","")
        }

        //Launch publishing on the bus with the operation payload as a parameter
        (bus.publish(this, msg) as PublishSubject<String>)
            .doOnNext { result: String ->
                println("####****#####: $result")
            }

        // Returns true even when decoding failed.
        return true
    }


    override fun onResultFail(message: String): Boolean {
        println("#### JsInteractor onResultFail")
        presenter.onResultFail(message)
        return true
    }


    override fun onResultSuccess(message: String): Boolean {
        println("#### JsInteractor onResultSuccess $message")
        presenter.onResultSuccess(message)
        return true
    }


    /**
     * The two-argument success carries the JavaScript callback identifier, so it routes to
     * executeReturnOperationSuccess instead of the presenter's onResultSuccess.
     */
    override fun onResultSuccess(identifierFunction: String, result: String): Boolean {
        println("#### JsInteractor onResultSuccess $identifierFunction #### $result")
        presenter.executeReturnOperationSuccess(identifierFunction,result)
        return true
    }

    override fun onEventSuccess(eventName: String, payload: String): Boolean {
        presenter.onEvent(eventName, payload)
        return true
    }



}
