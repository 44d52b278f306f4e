/*
 * Logs each token and resumes the waiting coroutine with it, which ends the suspended call. A
 * continuation may be resumed only once, so a later error callback on it would fail.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import kotlin.coroutines.Continuation

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class HasTokenOnNextHandler(
    private val continuation: CancellableContinuation<String?>
) : (String?) -> Unit {
    override operator fun invoke(token: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNexto: $token")
        continuation.resume(token)
    }
}

/**
 * The cast lets the nullable handler serve a continuation typed as non-null String.
 */
@Suppress("UNCHECKED_CAST")
internal fun CancellableContinuation<String>.hasTokenThreadSafeNext(): (String) -> Unit =
    HasTokenOnNextHandler(this as CancellableContinuation<String?>)
