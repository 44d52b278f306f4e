// Stand-in for com.oblelio.rxcommon.Source (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon

import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observables.asObserver
import com.oblelio.rxcommon.observers.Observer

/**
 * Anything that can be subscribed to. flatMap functions return it, so a Single, an Observable or
 * a subject can each be the inner stream.
 */
interface Source<T> {
    fun subscribe(observer: Observer<T>): Disposable

    /** The first value (or error) of this source as a Single. */
    fun toSingle(): Single<T> = Single { emitter -> subscribe(emitter.asObserver()) }
}
