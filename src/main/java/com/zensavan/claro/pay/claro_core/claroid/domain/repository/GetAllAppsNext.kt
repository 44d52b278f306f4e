/*
 * Wraps a list handler so that, under ClaroIdRepository.getAllAppsLock, it delivers the list,
 * clears getAllAppsInProgress and wakes all threads waiting on the lock.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem

internal class GetAllAppsNext(
    private val onNext: (List<MicroAppItem>?) -> Unit
) : (List<MicroAppItem>?) -> Unit {
    override operator fun invoke(it: List<MicroAppItem>?) {
        synchronized(ClaroIdRepository.getAllAppsLock) {
            onNext(it)
            ClaroIdRepository.getAllAppsInProgress.set(false)
            ClaroIdRepository.getAllAppsLock.notifyAll()
        }
    }
}

/**
 * Adapts a handler for a non-null list: a null list is dropped without calling it, but the flag is
 * still cleared and waiters are still woken.
 */
internal fun ((List<MicroAppItem>) -> Unit).getAllAppsSyncNext(): (List<MicroAppItem>?) -> Unit = GetAllAppsNext { it?.let(this) }
