// Stand-in for the bus request message type, which is missing from the tree: written from its callers.
package com.bradelor.microapps.bus.core.domain

import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.Observer

/**
 * A message published on the bus. By position it is (id, headers, parameters, type, deviceInfo).
 * Callers name the same three parts in many ways, so every name is accepted: the id also as
 * typeRequest, method, actionCode or topic; the headers also as user, route, eventType or
 * jsonrpc; the parameters also as data, request, content, message, params, payload or body.
 *
 * Subscribers answer through [emitter]; the publisher reads the answer from [observable], which
 * keeps it, so an answer given before the publisher subscribes is not lost.
 */
class RequestMessage(
    id: String? = null,
    headers: String? = null,
    parameters: String? = null,
    /** Numeric tag; only one caller passes it and nothing reads it back. */
    val type: Int = 0,
    var deviceInfo: String? = null,
    data: String? = null,
    request: String? = null,
    content: String? = null,
    message: String? = null,
    params: String? = null,
    payload: String? = null,
    body: String? = null,
    typeRequest: String? = null,
    method: String? = null,
    actionCode: String? = null,
    topic: String? = null,
    user: String? = null,
    route: String? = null,
    eventType: String? = null,
    jsonrpc: String? = null
) {
    val id: String = id ?: typeRequest ?: method ?: actionCode ?: topic ?: ""

    var headers: String? = headers ?: user ?: route ?: eventType ?: jsonrpc ?: (if (id != null) topic else null)

    var parameters: String? = parameters ?: data ?: request ?: content ?: message ?: params ?: payload ?: body

    /** Name of the exposed function a micro-app asks for, when the request carries one. */
    var _function: String? = null

    var header: String?
        get() = headers
        set(value) {
            headers = value
        }

    var request: String?
        get() = parameters
        set(value) {
            parameters = value
        }

    /** Where subscribers put the answer to this message; closed once answered or completed. */
    @Volatile
    var emitter: SingleEmitter<ResponseMessage> = SingleEmitter()
        private set

    /** The answer to this message, as seen by the publisher. */
    val observable: Observable<ResponseMessage>
        get() {
            val current = emitter
            return object : Observable<ResponseMessage>() {
                override fun subscribe(observer: Observer<ResponseMessage>): Disposable = current.addObserver(observer)
            }
        }

    /** Ends the exchange: later answers to this publication are dropped by the bus. */
    fun complete() {
        emitter.complete()
    }

    /** Gives the message a fresh exchange if the previous one has ended, so it can be published again. */
    internal fun reopen() {
        val current = emitter
        if (current.isCompleted || current.isTerminated || current.isDisposed) emitter = SingleEmitter()
    }
}
