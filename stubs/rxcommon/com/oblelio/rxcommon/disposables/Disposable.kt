// Stand-in for com.oblelio.rxcommon.disposables.Disposable (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.disposables

/** A handle that stops a subscription. Disposing twice is harmless. */
interface Disposable {
    val isDisposed: Boolean

    fun dispose()
}
