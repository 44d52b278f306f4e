/*
 * Helpers for chaining `Result` values and for turning a `Single` into a coroutine result.
 * `andThen` and `suspendFlatMap` run their lambda only on `Success`, and they pass a `Failure`'s
 * error through under the new type. The flat-recover function does the reverse. The map and
 * recover variants compose their lambda with a wrap into `Success` and delegate to the flat
 * versions. The `on…` callbacks run side effects and return the receiver unchanged.
 */
package com.zensavan.claro.pay.claro_core

import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.core.utils.Result
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Function composition: applies this, then f.
infix fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { a: A -> f(this(a)) }

infix fun <A, B, C> (suspend (A) -> B).suspendC(f: suspend (B) -> C): suspend (A) -> C = { a: A -> f(this(a)) }

/**
 * A `Failure` is rebuilt rather than returned as is, because its type parameter changes from `R`
 * to `E`.
 */
infix fun <R, E> Result<R>.andThen(transform: (R) -> Result<E>): Result<E> {
    return when (this) {
        is Result.Success -> transform(this.value)
        is Result.Failure -> Result.Failure(this.error)
    }
}

suspend infix fun <R, V> Result<R>.suspendFlatMap(transform: suspend (R) -> Result<V>): Result<V> {
    return when (this) {
        is Result.Success -> transform(this.value)
        is Result.Failure -> Result.Failure(this.error)
    }
}

suspend infix fun <R> Result<R>.suspendFlatRecover(recover: suspend (Throwable) -> Result<R>): Result<R> {
    return when (this) {
        is Result.Success -> Result.Success(this.value)
        is Result.Failure -> recover(this.error)
    }
}

/**
 * For example, `Success(2)` with `fn = { it * 3 }` becomes `Success(6)`, while a `Failure` skips
 * `fn` entirely.
 */
suspend infix fun <T, R> Result<R>.suspendMap(fn: suspend (R) -> T): Result<T> =
    this suspendFlatMap fn.suspendC { value ->
        Result.Success(value)
    }

suspend infix fun <R> Result<R>.suspendRecover(fn: suspend (Throwable) -> R): Result<R> =
    this suspendFlatRecover fn.suspendC { value ->
        Result.Success(value)
    }

suspend fun <T, R> Result<R>.suspendFold(success: suspend (R) -> T, failure: suspend (Throwable) -> T): T {
    return when (this) {
        is Result.Success -> success(this.value)
        is Result.Failure -> failure(this.error)
    }
}

/**
 * Whatever `fn` returns is discarded; the caller always gets the original receiver back.
 */
suspend inline infix fun <T, R> Result<R>.alsoSuspendOnSuccess(fn: suspend (R) -> T): Result<R> {
    when (this) {
        is Result.Success -> fn(value)
        is Result.Failure -> Unit
    }
    return this
}

suspend inline infix fun <R> Result<R>.suspendOnSuccess(fn: suspend (R) -> Unit): Result<R> {
    when (this) {
        is Result.Success -> fn(value)
        is Result.Failure -> Unit
    }
    return this
}

suspend inline infix fun <R> Result<R>.suspendOnFailure(fn: suspend (Throwable) -> Unit): Result<R> {
    when (this) {
        is Result.Success -> Unit
        is Result.Failure -> fn(error)
    }
    return this
}

infix fun <R> Result<R>.onSuccess(fn: (R) -> Unit): Result<R> {
    when (this) {
        is Result.Success -> fn(value)
        is Result.Failure -> Unit
    }
    return this
}

infix fun <R> Result<R>.onFailure(fn: (Throwable) -> Unit): Result<R> {
    when (this) {
        is Result.Success -> Unit
        is Result.Failure -> fn(error)
    }
    return this
}

suspend fun <T> Single<T>.toResult(): Result<T> {
    // Suspends until the `Single` emits a value or an error, then resumes with the matching
    // `Success` or `Failure`.
    return suspendCoroutine {
        this.subscribe(
            NextTerminalObserver(
                { result: T -> it.resume(Result.Success(result)) },
                { error: Throwable -> it.resume(Result.Failure(error)) }
            )
        )
    }
}

inline fun <R> resultOf(fn: () -> R): Result<R> {
    return try {
        Result.Success(fn())
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being captured as a
        // `Failure`; `Error` subclasses are not caught either.
        throw e
    } catch (e: Exception) {
        Result.Failure(e)
    }
}

inline suspend fun <R> suspendResultOf(fn: suspend () -> R): Result<R> {
    return try {
        Result.Success(fn())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(e)
    }
}
