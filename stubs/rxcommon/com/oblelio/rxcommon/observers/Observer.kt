// Stand-in for com.oblelio.rxcommon.observers.Observer (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.observers

/** Receives the values of a stream, then at most one of onError or onComplete. */
interface Observer<T> {
    fun onNext(value: T)

    fun onError(throwable: Throwable)

    fun onComplete()
}
