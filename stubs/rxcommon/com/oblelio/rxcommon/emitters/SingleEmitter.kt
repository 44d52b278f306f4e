// Stand-in for com.oblelio.rxcommon.emitters.SingleEmitter (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.emitters

import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException
import com.oblelio.rxcommon.observers.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hot, one-shot emitter: next delivers one value and completes, terminate delivers one error.
 * Either one closes the emitter; pushing into a closed (completed, terminated or disposed) emitter
 * throws UndeliverableEmissionException. The outcome is kept, so an observer added later still
 * receives it. onDispose runs once, when the emitter is disposed.
 */
class SingleEmitter<T>(private val onDispose: () -> Unit = {}) : Disposable {
    private val observers = CopyOnWriteArrayList<Observer<T>>()
    private val lock = Any()
    private var hasValue = false
    private var value: T? = null
    private var error: Throwable? = null

    @Volatile
    var isCompleted: Boolean = false
        private set

    @Volatile
    var isTerminated: Boolean = false
        private set

    @Volatile
    override var isDisposed: Boolean = false
        private set

    private val isClosed: Boolean
        get() = isCompleted || isTerminated || isDisposed

    /** Emits value (null is passed on as is) and completes. */
    fun next(value: T?) {
        synchronized(lock) {
            if (isClosed) throw UndeliverableEmissionException("Value not delivered: emitter is ${state()}")
            this.value = value
            hasValue = true
            isCompleted = true
        }
        @Suppress("UNCHECKED_CAST")
        for (observer in observers) {
            observer.onNext(value as T)
            observer.onComplete()
        }
    }

    /** Ends the emitter with error. */
    fun terminate(error: Throwable) {
        synchronized(lock) {
            if (isClosed) throw UndeliverableEmissionException("Error not delivered: emitter is ${state()}")
            this.error = error
            isTerminated = true
        }
        for (observer in observers) observer.onError(error)
    }

    /** Completes without a value; does nothing once the emitter is closed. */
    fun complete() {
        synchronized(lock) {
            if (isClosed) return
            isCompleted = true
        }
        for (observer in observers) observer.onComplete()
    }

    /**
     * Adds observer. If the emitter has already completed or terminated, the kept outcome is
     * replayed to it at once.
     */
    fun addObserver(observer: Observer<T>): Disposable {
        val replay: Boolean
        synchronized(lock) {
            replay = isCompleted || isTerminated
            if (!replay && !isDisposed) observers.add(observer)
        }
        if (replay) {
            val failure = error
            @Suppress("UNCHECKED_CAST")
            when {
                failure != null -> observer.onError(failure)
                hasValue -> {
                    observer.onNext(value as T)
                    observer.onComplete()
                }
                else -> observer.onComplete()
            }
            return Disposables.empty()
        }
        return Disposables.create { observers.remove(observer) }
    }

    override fun dispose() {
        synchronized(lock) {
            if (isDisposed) return
            isDisposed = true
        }
        observers.clear()
        onDispose()
    }

    private fun state(): String = when {
        isDisposed -> "disposed"
        isTerminated -> "terminated"
        else -> "completed"
    }
}
