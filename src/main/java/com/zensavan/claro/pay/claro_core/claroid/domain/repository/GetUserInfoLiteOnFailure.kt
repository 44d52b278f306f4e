/*
 * Turns a failed user-info-lite call into a null result for a suspended coroutine, so the waiting
 * code sees an absent user rather than an exception.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class GetUserInfoLiteOnFailure(private val continuation: Continuation<ClaroIdUser?>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error itself is dropped, so the resumed code cannot tell a failure from a missing
        // user.
        continuation.resume(null)
    }
}

/**
 * The cast is unchecked because generics are erased at runtime, and it lets this handler resume
 * the continuation with null.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<ClaroIdUser>.getUserInfoLiteOnError(): (Throwable) -> Unit =
    GetUserInfoLiteOnFailure(this as Continuation<ClaroIdUser?>)
