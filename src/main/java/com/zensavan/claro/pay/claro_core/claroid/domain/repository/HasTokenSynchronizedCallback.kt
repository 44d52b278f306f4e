package com.zensavan.claro.pay.claro_core.claroid.domain.repository

/**
 * Delivers the token while holding the hasToken lock, clears the in-progress flag
 * and wakes up callers waiting on the lock.
 */
private class HasTokenSynchronizedCallback(private val onSuccess: (token: String?) -> Unit) :
    (String?) -> Unit {
    override fun invoke(token: String?) {
        // Setting the flag and notifying inside the lock keeps waiters from missing the wake-up.
        synchronized(ClaroIdRepository.hasTokenLock) {
            // onSuccess runs first, so waiters wake only after the token has been delivered.
            onSuccess(token)
            ClaroIdRepository.hasTokenInProgress.set(false)
            ClaroIdRepository.hasTokenLock.notifyAll()
        }
    }
}

internal fun ((String) -> Unit).hasTokenOldNext(): (String) -> Unit = HasTokenSynchronizedCallback { this(it ?: "") }
