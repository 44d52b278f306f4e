// Stand-in for com.oblelio.rxcommon.observers.NextCompleteObserver (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.observers

/** Observer for values and completion; errors are ignored. */
class NextCompleteObserver<T>(
    private val next: (T) -> Unit,
    private val complete: () -> Unit
) : Observer<T> {
    override fun onNext(value: T) {
        next(value)
    }

    override fun onError(throwable: Throwable) {}

    override fun onComplete() {
        complete()
    }
}
