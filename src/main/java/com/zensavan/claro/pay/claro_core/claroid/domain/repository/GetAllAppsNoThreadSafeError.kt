/*
 * Wraps an error handler so the throwable is first logged with its stack trace under the
 * repository tag and then forwarded, without touching the shared lock or in-progress flag.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

internal class GetAllAppsNoThreadSafeError(
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        TLog.e(ClaroIdRepository.TAG, it.message, it)
        onError(it)
    }
}

internal fun ((Throwable) -> Unit).getAllAppsNoThreadSafeError(): (Throwable) -> Unit = GetAllAppsNoThreadSafeError(this)
