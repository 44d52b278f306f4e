// Stand-in for com.oblelio.rxcommon.observers.AllObserver (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.observers

/**
 * Observer for values, errors and completion. Callers pass the three handlers by position or
 * name them either (next, nextError, terminal) or (onNext, onError, onCompleted), so both sets of
 * names are accepted; a handler left out does nothing.
 */
class AllObserver<T>(
    next: ((T) -> Unit)? = null,
    nextError: ((Throwable) -> Unit)? = null,
    terminal: (() -> Unit)? = null,
    onNext: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onCompleted: (() -> Unit)? = null
) : Observer<T> {
    private val nextFn: ((T) -> Unit)? = next ?: onNext
    private val errorFn: ((Throwable) -> Unit)? = nextError ?: onError
    private val completeFn: (() -> Unit)? = terminal ?: onCompleted

    override fun onNext(value: T) {
        nextFn?.invoke(value)
    }

    override fun onError(throwable: Throwable) {
        errorFn?.invoke(throwable)
    }

    override fun onComplete() {
        completeFn?.invoke()
    }
}
