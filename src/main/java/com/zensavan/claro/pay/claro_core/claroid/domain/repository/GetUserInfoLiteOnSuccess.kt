/*
 * Resumes a suspended coroutine with the user delivered by a user-info-lite callback, null
 * included.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class GetUserInfoLiteOnSuccess(private val continuation: Continuation<ClaroIdUser?>) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        continuation.resume(user)
    }
}

/**
 * This uses the same erased cast as the failure side. Only one of the two handlers should fire for
 * a given continuation, since a continuation can be resumed only once.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<ClaroIdUser>.getUserInfoLiteOnNext(): (ClaroIdUser?) -> Unit =
    GetUserInfoLiteOnSuccess(this as Continuation<ClaroIdUser?>)
