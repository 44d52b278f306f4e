/*
 * Turns a publish on the message bus into a Single of the response's result string. A successful
 * response emits its result, while a failed response or a thrown error terminates the Single. Each
 * outcome is logged to standard output, and the request message is completed on both paths.
 */
@file:JvmName("TopicsUtilsKt")

package com.bradelor.microapps.utils

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver

fun publishAsync(topic: String, requestMessage: RequestMessage): Single<String> {
    return Single<String> { se ->
        Bus.publishAsync(topic, requestMessage)!!
            .subscribe(
                NextTerminalObserver<ResponseMessage>(
                    {
                        // Each response yields one signal to the subscriber: either next with the
                        // result or terminate with the error.
                        if(it.isSuccess()) {
                            println("$topic success: ${it.result}")
                            se.next(it.result)
                        } else {
                            println("$topic error: ${it.error}")
                            se.terminate(it.error!!)
                        }
                        // Completion runs after the subscriber has been signalled, so the request
                        // is marked done only once its outcome is delivered.
                        requestMessage.complete()
                    },
                    {
                        println("$topic throw: ${it.message}")
                        se.terminate(it)
                        requestMessage.complete()
                    }
                )
            )
    }
}
