/*
 * Wraps an error handler so that, while holding ClaroIdRepository.getAllAppsLock, it runs the
 * handler, clears getAllAppsInProgress and wakes every thread waiting on that lock.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

internal class GetAllAppsError(
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override operator fun invoke(th: Throwable) {
        synchronized(ClaroIdRepository.getAllAppsLock) {
            onError(th)
            ClaroIdRepository.getAllAppsInProgress.set(false)
            // notifyAll needs the lock's monitor, which the surrounding synchronized block holds.
            ClaroIdRepository.getAllAppsLock.notifyAll()
        }
    }
}

internal fun ((Throwable) -> Unit).getAllAppsSyncError(): (Throwable) -> Unit = GetAllAppsError(this)
