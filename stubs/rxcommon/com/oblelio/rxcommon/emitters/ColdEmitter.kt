// Stand-in for com.oblelio.rxcommon.emitters.ColdEmitter (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.emitters

import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A stream that keeps everything it emitted: every observer, whenever it is added, first receives
 * all earlier values (and the error or completion, if any), then the later ones. onSubscribe runs
 * each time an observer is added. Emitting after emitError or complete throws
 * UndeliverableEmissionException.
 */
class ColdEmitter<T>(private val onSubscribe: () -> Unit) : Observable<T>() {
    private val lock = Any()
    private val values = ArrayList<T>()
    private val observers = CopyOnWriteArrayList<Observer<T>>()
    private var error: Throwable? = null
    private var completed = false

    fun next(value: T) {
        synchronized(lock) {
            checkOpen()
            values.add(value)
        }
        for (observer in observers) observer.onNext(value)
    }

    fun emitData(value: T) = next(value)

    fun emitError(error: Throwable) {
        synchronized(lock) {
            checkOpen()
            this.error = error
        }
        for (observer in observers) observer.onError(error)
    }

    /** Completes the stream; does nothing if it already ended. */
    fun complete() {
        synchronized(lock) {
            if (completed || error != null) return
            completed = true
        }
        for (observer in observers) observer.onComplete()
    }

    fun addObserver(observer: Observer<T>): Disposable {
        onSubscribe()
        val replay: List<T>
        val failure: Throwable?
        val ended: Boolean
        synchronized(lock) {
            replay = ArrayList(values)
            failure = error
            ended = completed
            if (failure == null && !ended) observers.add(observer)
        }
        replay.forEach { observer.onNext(it) }
        when {
            failure != null -> observer.onError(failure)
            ended -> observer.onComplete()
        }
        return Disposables.create { observers.remove(observer) }
    }

    override fun subscribe(observer: Observer<T>): Disposable = addObserver(observer)

    private fun checkOpen() {
        if (completed || error != null) throw UndeliverableEmissionException("Emission not delivered: emitter already ended")
    }
}
