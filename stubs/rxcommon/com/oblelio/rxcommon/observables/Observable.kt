// Stand-in for com.oblelio.rxcommon.observables.Observable (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.observables

import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.observers.Observer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A stream of values followed by at most one error or completion. Operators are lazy: nothing
 * runs upstream until the result is subscribed.
 */
abstract class Observable<T> : Source<T> {

    abstract override fun subscribe(observer: Observer<T>): Disposable

    /** Values and completion go to observer, errors go to onError instead. */
    fun subscribe(observer: Observer<T>, onError: (Throwable) -> Unit): Disposable =
        subscribe(object : Observer<T> {
            override fun onNext(value: T) = observer.onNext(value)
            override fun onError(throwable: Throwable) = onError(throwable)
            override fun onComplete() = observer.onComplete()
        })

    open fun <R> map(mapper: (T) -> R): Observable<R> = ObservableOf { down ->
        subscribe(MapObserver(down, mapper))
    }

    open fun filter(predicate: (T) -> Boolean): Observable<T> = ObservableOf { down ->
        subscribe(FilterObserver(down, predicate))
    }

    /** Each value is turned into an inner source whose values are passed on. */
    open fun <R> flatMap(mapper: (T) -> Source<R>): Observable<R> = ObservableOf { down ->
        FlatMapper(this, mapper, down).start()
    }

    /** Runs action on every value before passing it on. */
    open fun doOnNext(action: (T) -> Unit): Observable<T> = map { action(it); it }

    /** The first value (or the first error) of this stream as a Single. */
    override fun toSingle(): Single<T> = Single { emitter -> subscribe(emitter.asObserver()) }

    internal class MapObserver<T, R>(private val down: Observer<R>, private val mapper: (T) -> R) : Observer<T> {
        override fun onNext(value: T) {
            val mapped = try {
                mapper(value)
            } catch (e: Throwable) {
                down.onError(e)
                return
            }
            down.onNext(mapped)
        }

        override fun onError(throwable: Throwable) = down.onError(throwable)
        override fun onComplete() = down.onComplete()
    }

    internal class FilterObserver<T>(private val down: Observer<T>, private val predicate: (T) -> Boolean) : Observer<T> {
        override fun onNext(value: T) {
            val keep = try {
                predicate(value)
            } catch (e: Throwable) {
                down.onError(e)
                return
            }
            if (keep) down.onNext(value)
        }

        override fun onError(throwable: Throwable) = down.onError(throwable)
        override fun onComplete() = down.onComplete()
    }

    /** Completes downstream once the outer stream and every inner source have completed; the first error ends it. */
    internal class FlatMapper<T, R>(
        private val upstream: Source<T>,
        private val mapper: (T) -> Source<R>,
        private val down: Observer<R>
    ) {
        private val active = AtomicInteger(1)
        private val done = AtomicBoolean(false)
        private val subscriptions = CopyOnWriteArrayList<Disposable>()

        fun start(): Disposable {
            subscriptions.add(upstream.subscribe(object : Observer<T> {
                override fun onNext(value: T) {
                    if (done.get()) return
                    val inner = try {
                        mapper(value)
                    } catch (e: Throwable) {
                        fail(e)
                        return
                    }
                    active.incrementAndGet()
                    subscriptions.add(inner.subscribe(object : Observer<R> {
                        override fun onNext(value: R) {
                            if (!done.get()) down.onNext(value)
                        }

                        override fun onError(throwable: Throwable) = fail(throwable)
                        override fun onComplete() = finishOne()
                    }))
                }

                override fun onError(throwable: Throwable) = fail(throwable)
                override fun onComplete() = finishOne()
            }))
            return Disposables.create {
                done.set(true)
                subscriptions.forEach { it.dispose() }
            }
        }

        private fun fail(error: Throwable) {
            if (done.compareAndSet(false, true)) down.onError(error)
        }

        private fun finishOne() {
            if (active.decrementAndGet() == 0 && done.compareAndSet(false, true)) down.onComplete()
        }
    }
}

/** An Observable whose subscribe is the given function. */
internal class ObservableOf<T>(private val onSubscribe: (Observer<T>) -> Disposable) : Observable<T>() {
    override fun subscribe(observer: Observer<T>): Disposable = onSubscribe(observer)
}
