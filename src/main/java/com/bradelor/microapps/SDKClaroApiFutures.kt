// Stand-in for the future helpers SDKClaroApi.kt calls but nothing in the tree declares (Future, SingleError,
// singleFutureOnRx, waitAndReceiveSingle): written from SDKClaroApi.kt's calls.
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver

/**
 * A result that is completed once, from the outcome of a Single. Only the first completion
 * counts; later ones are ignored.
 */
class Future<T> internal constructor() {
    private val outcome = SingleEmitter<T>()

    /** Completes this future with the first value or error of value (whose value may be null). */
    fun <S : T?> completeWith(value: Single<S>) {
        value.subscribe(
            NextTerminalObserver(
                next = { if (isOpen()) outcome.next(it) },
                terminal = { if (isOpen()) outcome.terminate(it) }
            )
        )
    }

    private fun isOpen(): Boolean = !outcome.isCompleted && !outcome.isTerminated

    /** The outcome; a subscriber that comes after completion still receives it. */
    internal fun toSingle(): Single<T> = Single { emitter ->
        outcome.addObserver(
            NextTerminalObserver(
                next = { emitter.next(it) },
                terminal = { emitter.terminate(it) }
            )
        )
    }
}

/** A Single that fails with error. */
@Suppress("FunctionName")
fun <T> SingleError(error: Throwable): Single<T> = Single(error)

/**
 * Runs block at once with a new Future and returns the Future's outcome as a Single. The work
 * starts when this is called, not when the Single is subscribed, so it runs once however many
 * subscribers come. An exception thrown by block becomes the error of the Single.
 */
fun <T> singleFutureOnRx(block: (Future<T>) -> Unit): Single<T> {
    val future = Future<T>()
    try {
        block(future)
    } catch (e: Throwable) {
        future.completeWith(SingleError<T>(e))
    }
    return future.toSingle()
}

/** Same as [singleFutureOnRx]. */
fun <T> waitAndReceiveSingle(block: (Future<T>) -> Unit): Single<T> = singleFutureOnRx(block)

/** Same as [singleFutureOnRx], with message handed to block as well. */
fun <T> waitAndReceiveSingle(message: RequestMessage, block: (RequestMessage, Future<T>) -> Unit): Single<T> =
    singleFutureOnRx { future -> block(message, future) }

/**
 * Publishes message on topic and gives the result string of the answer; a failed answer or a
 * bus failure becomes the error of the Single. The message is completed once answered.
 */
fun waitAndReceiveSingle(message: RequestMessage, topic: String): Single<String> =
    com.bradelor.microapps.utils.publishAsync(topic, message)

/** The same call with the request and response types written out, as some callers do. */
@Suppress("UNUSED_TYPE_PARAMETER")
@JvmName("waitAndReceiveSingleTyped")
fun <Request : RequestMessage, Response : ResponseMessage> waitAndReceiveSingle(
    message: Request,
    topic: String
): Single<String> = com.bradelor.microapps.utils.publishAsync(topic, message)
