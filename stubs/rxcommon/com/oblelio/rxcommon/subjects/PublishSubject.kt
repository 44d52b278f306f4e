// Stand-in for com.oblelio.rxcommon.subjects.PublishSubject (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.subjects

import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observers.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hot stream: onNext goes to the observers subscribed at that moment, nothing is replayed. After
 * onError the subject is ended: later values and errors are dropped, and observers that subscribe
 * afterwards receive only that error.
 */
class PublishSubject<T> : Observable<T>() {
    private val observers = CopyOnWriteArrayList<Observer<T>>()

    @Volatile
    private var error: Throwable? = null

    infix fun onNext(value: T) {
        if (error != null) return
        for (observer in observers) observer.onNext(value)
    }

    infix fun onError(error: Throwable) {
        synchronized(this) {
            if (this.error != null) return
            this.error = error
        }
        for (observer in observers) observer.onError(error)
        observers.clear()
    }

    override fun subscribe(observer: Observer<T>): Disposable {
        val failure = error
        if (failure != null) {
            observer.onError(failure)
            return Disposables.empty()
        }
        observers.add(observer)
        return Disposables.create { observers.remove(observer) }
    }
}
