// Stand-in for com.oblelio.rxcommon.disposables.Disposables (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.disposables

import java.util.concurrent.atomic.AtomicBoolean

/** Factory for plain disposables. */
object Disposables {

    /** Runs action once, on the first dispose. */
    @JvmStatic
    fun create(action: () -> Unit): Disposable = ActionDisposable(action)

    /** A disposable with nothing to release. */
    @JvmStatic
    fun empty(): Disposable = ActionDisposable {}

    private class ActionDisposable(private val action: () -> Unit) : Disposable {
        private val disposed = AtomicBoolean(false)

        override val isDisposed: Boolean
            get() = disposed.get()

        override fun dispose() {
            if (disposed.compareAndSet(false, true)) action()
        }
    }
}
