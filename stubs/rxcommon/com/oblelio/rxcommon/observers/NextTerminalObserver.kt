// Stand-in for com.oblelio.rxcommon.observers.NextTerminalObserver (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.observers

/**
 * Observer for values and errors; completion is ignored. By position: the value handler, then
 * the error handler (a trailing lambda after the value handler is the error handler; a lone
 * lambda is the value handler and errors are then dropped).
 */
class NextTerminalObserver<T>(
    private val next: (T) -> Unit,
    private val terminal: (Throwable) -> Unit
) : Observer<T> {

    /** Value handler only: errors are dropped. */
    constructor(next: (T) -> Unit) : this(next, {})

    /**
     * Callers also name the pair onNext/onError, onNext/onTerminate, onCompleted/onFailedCall,
     * nextFunction/errorFunction or next/error; this constructor takes those names. It can only be
     * called with named arguments: the two guard parameters accept no argument but null, so
     * positional and trailing-lambda calls resolve to the constructors above.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") byNameOnly: Nothing? = null,
        next: ((T) -> Unit)? = null,
        onNext: ((T) -> Unit)? = null,
        onCompleted: ((T) -> Unit)? = null,
        nextFunction: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onTerminate: ((Throwable) -> Unit)? = null,
        onFailedCall: ((Throwable) -> Unit)? = null,
        errorFunction: ((Throwable) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null,
        @Suppress("UNUSED_PARAMETER") byNameOnlyEnd: Nothing? = null
    ) : this(
        next ?: onNext ?: onCompleted ?: nextFunction ?: {},
        onError ?: onTerminate ?: onFailedCall ?: errorFunction ?: error ?: {}
    )

    override fun onNext(value: T) {
        next(value)
    }

    override fun onError(throwable: Throwable) {
        terminal(throwable)
    }

    override fun onComplete() {}
}
