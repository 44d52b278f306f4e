/*
 * Connects the view frame to a shared message bus in three ways. listening subscribes to one
 * topic, forwards each event meant for this opened instance to the interactor, and acknowledges
 * every message it receives. publish sends an operation request and relays the reply both to a
 * listener and to a returned PublishSubject. firstPublish announces the app id and instance id.
 * listening and firstPublish cast their argument to AppLoadFinishMsg, so any other type throws.
 */
package com.bradelor.microapps.viewframe.adapter

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.viewframe.core.boundary.enter.MessageBridgeInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseBusInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseOnFinishedListenerInterface
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.oblelio.rxcommon.subjects.PublishSubject
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The constructor's interactor receives listening's events and subscription failures, while
 * publish reports to the listener passed with each call.
 */
class BusFacade(private var interactor: BaseOnFinishedListenerInterface) : BaseBusInterface {

    /**
     * All instances share this topic, so listening filters incoming events by instance id.
     */
    private val TOPIC = "MICROAPP_EVENTS"

    override fun listening(anyMsg: Any?) {
        // The idOpen of this message picks which bus events belong to this instance.
        val msg = anyMsg as AppLoadFinishMsg
        Bus.subscribe(TOPIC, {
            // Headers that are missing or cannot be decoded fall back to an empty EventBoot
            var parsedObj = EventBoot()
            val headers = it.headers
            if (headers != null) {
                try {
                    // Headers are decoded leniently and unknown keys are ignored, so extra header
                    // fields do not cause a fall back to an empty EventBoot.
                    val json = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false
                    }
                    parsedObj = json.decodeFromString(serializer<EventBoot>(), headers)
                } catch (e: Exception) {
                }
            }
            // Events for other instances skip the interactor but are still acknowledged below.
            if (parsedObj.instanceId == msg.idOpen) {

                System.out.println("#### BusFacade listening, ${parsedObj.instanceId} == ${msg.idOpen}")
                if (!parsedObj.eventName.isNullOrEmpty()) {
                    var parameters = it.parameters

                    // For sendBootInformation, an idOpen entry is inserted before the person id
                    // key. For example, with instanceId A, {"claro-profile.person.id":"7"} becomes
                    // {"idOpen": "A","claro-profile.person.id":"7"}. If that key is absent, the
                    // parameters stay unchanged.
                    if (parsedObj.eventName == "sendBootInformation") {
                        parameters =
                            it.parameters?.replace("\"claro-profile.person.id\"",
                                "\"idOpen\": \"${parsedObj.instanceId}\"," +
                                        "\"claro-profile.person.id\"")
                    }
                    // Events without parameters are not passed to the interactor; the
                    // acknowledgement is still built.
                    if (parameters != null) interactor.onEventSuccess(parsedObj.eventName, parameters)
                } else {
                    System.out.println("####  BusFacade listening, parsedObj.eventName isNullOrEmpty")
                }
            }
            System.out.println("####  BusFacade listening, ${it}.parameters")
            // Each received message is answered with its own id and an empty result, whether or
            // not it matched this instance.
            val responseMessage = ResponseMessage(
                it.id,
                ""
            )
            Single(responseMessage)
        }, {
            // Subscription errors reach the interactor only as the text of their cause.
            interactor.onResultFail("${it.cause}")
            System.out.println(it.cause)
        });
    }

    /**
     * The declared return type is Any, but the value is a PublishSubject<String> that emits the
     * reply's result or the error.
     */
    override fun publish(onFinishedListener: BaseOnFinishedListenerInterface, msg :MessageBridgeInterface): Any {
        val subject = PublishSubject<String>()

        try {
            // The request carries identifierFunction as its id, and the success path passes that
            // id back to the listener with the result.
            Bus.publishAsync(
                msg.operationName,
                RequestMessage(
                    msg.identifierFunction,
                    "",
                    msg.operationParameters
                )
            )!!.subscribe(
                NextTerminalObserver<ResponseMessage>(
                    {
                        System.out.println("####  BusFacade publish publishAsync subscribe, ${msg.identifierFunction}")
                        System.out.println("####  BusFacade publish publishAsync subscribe, ${it.result}");

                        MessageBridge(msg.identifierFunction, msg.operationName, it.result!!)
                        // The listener is notified before the subject emits.
                        onFinishedListener.onResultSuccess(msg.identifierFunction, it.result!!)
                        subject.onNext(it.result!!)
                    },
                    {
                        MessageBridge(msg.identifierFunction, msg.operationName, it.message ?: "")
                        System.out.println("#### BusFacade publish error ${it.message}")
                        onFinishedListener.onResultFail("${it.message}")
                        subject.onError(it)
                    }
                )

            )
        } catch (ex: Exception) {
            // Exceptions thrown while starting the publish are reported through the same listener
            // and subject as asynchronous errors.
            System.out.println("#### BusFacade publish exception ${ex.message}")
            onFinishedListener.onResultFail("${ex.message}")
            subject.onError(ex)
        }
        return subject
    }

    override fun firstPublish(msg: Any?) : Any
    {
        val msgAppLoad = msg as AppLoadFinishMsg
        System.out.println("#### BusFacade firstPublish ${msgAppLoad.idOpen}")
        System.out.println("#### BusFacade firstPublish ${msgAppLoad.idApp}")

        val subject = PublishSubject<String>()

        // If either id is null or empty, nothing is published and the returned subject never
        // emits.
        if (!msgAppLoad.idApp.isNullOrEmpty() && !msgAppLoad.idOpen.isNullOrEmpty()) {
            // For example, idApp a1 and idOpen o9 give {"idApp":"a1","idOpen":"o9"}.
            var requestData = "{" +
                    "\"idApp\":\"${msgAppLoad.idApp}\"," +
                    "\"idOpen\":\"${msgAppLoad.idOpen}\"" +
                    "}"

            Bus.publishAsync(
                "SET_ID_OPEN_APPLICATION",
                RequestMessage(
                    "XXXXX0001",
                    "",
                    requestData
                )
            )!!.subscribe(
                NextTerminalObserver<ResponseMessage>(
                    {
                        System.out.println("#### SET_ID_OPEN_APPLICATION NextTerminalObserver... $it")
                        // The subject emits the response's string form prefixed with "#### ", not
                        // its result field.
                        subject.onNext("#### ${it}")

                    },
                    {
                        System.out.println("Error:" + (it?.message))
                        subject.onError(it)
                    }
                )

            )
        }
        return subject
    }

}
