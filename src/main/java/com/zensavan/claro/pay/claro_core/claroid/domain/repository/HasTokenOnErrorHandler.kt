/*
 * Logs a failure under the ClaroIdRepository tag and resumes the waiting coroutine with null
 * instead of throwing. A coroutine can be resumed only once, so this handler and its success
 * counterpart must not both fire for one continuation.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import kotlin.coroutines.Continuation

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class HasTokenOnErrorHandler(
    private val continuation: CancellableContinuation<String?>
) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        TLog.e(ClaroIdRepository.TAG, throwable.message, throwable)
        continuation.resume(null)
    }
}

/**
 * The cast only widens the type so that the same continuation can receive null.
 */
@Suppress("UNCHECKED_CAST")
internal fun CancellableContinuation<String>.hasTokenThreadSafeError(): (Throwable) -> Unit =
    HasTokenOnErrorHandler(this as CancellableContinuation<String?>)
