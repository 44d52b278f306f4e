// Stand-in for com.oblelio.rxcommon.observers.NextObserver (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.observers

/** Observer that only handles values; errors and completion are ignored. */
class NextObserver<T>(private val onNext: (T) -> Unit) : Observer<T> {
    override fun onNext(value: T) {
        onNext.invoke(value)
    }

    override fun onError(throwable: Throwable) {}

    override fun onComplete() {}
}
