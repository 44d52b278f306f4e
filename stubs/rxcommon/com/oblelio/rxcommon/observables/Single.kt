// Stand-in for com.oblelio.rxcommon.observables.Single (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.observables

import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.Observer

/**
 * A stream of one value or one error. Each subscription gets a fresh SingleEmitter and runs
 * onSubscribe with it, so the work is repeated per subscriber. Built from a function
 * (`Single { emitter -> ... }`), from a value (`Single(v)`, `Single.just(v)`) or from an error
 * (`Single(throwable)`, `Single(error = throwable)`).
 */
class Single<T> private constructor(
    private val onSubscribe: (SingleEmitter<T>) -> Disposable,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) : Observable<T>() {

    constructor(onSubscribe: (SingleEmitter<T>) -> Disposable) : this(onSubscribe, Unit)

    constructor(value: T) : this({ emitter: SingleEmitter<T> ->
        emitter.next(value)
        Disposables.empty()
    }, Unit)

    constructor(error: Throwable) : this({ emitter: SingleEmitter<T> ->
        emitter.terminate(error)
        Disposables.empty()
    }, Unit)

    override fun subscribe(observer: Observer<T>): Disposable {
        val emitter = SingleEmitter<T>()
        emitter.addObserver(observer)
        val upstream = try {
            onSubscribe(emitter)
        } catch (e: Throwable) {
            // A failing onSubscribe becomes the error of this Single, unless it already ended.
            if (emitter.isOpen()) emitter.terminate(e)
            Disposables.empty()
        }
        return Disposables.create {
            emitter.dispose()
            upstream.dispose()
        }
    }

    override fun <R> map(mapper: (T) -> R): Single<R> = Single { emitter ->
        subscribe(MapObserver(emitter.asObserver(), mapper))
    }

    override fun filter(predicate: (T) -> Boolean): Single<T> = Single { emitter ->
        subscribe(FilterObserver(emitter.asObserver(), predicate))
    }

    override fun <R> flatMap(mapper: (T) -> Source<R>): Single<R> = Single { emitter ->
        FlatMapper(this, mapper, emitter.asObserver()).start()
    }

    override fun doOnNext(action: (T) -> Unit): Single<T> = map { action(it); it }

    override fun toSingle(): Single<T> = this

    companion object {
        @JvmStatic
        fun <T> just(value: T): Single<T> = Single(value)
    }
}

internal fun SingleEmitter<*>.isOpen(): Boolean = !isCompleted && !isTerminated && !isDisposed

/** Feeds an emitter from an upstream: the first value or error wins, later events are dropped. */
internal fun <T> SingleEmitter<T>.asObserver(): Observer<T> = object : Observer<T> {
    override fun onNext(value: T) {
        if (isOpen()) next(value)
    }

    override fun onError(throwable: Throwable) {
        if (isOpen()) terminate(throwable)
    }

    override fun onComplete() = complete()
}
