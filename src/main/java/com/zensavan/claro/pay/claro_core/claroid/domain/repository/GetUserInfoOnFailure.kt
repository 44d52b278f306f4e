/*
 * Resumes a coroutine waiting for user info with Result.Failure carrying the original error, so
 * the failure comes back as a value instead of being thrown.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class GetUserInfoOnFailure(private val continuation: Continuation<Result<ClaroIdUser>>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        continuation.resume(Result.Failure(error))
    }
}

/**
 * No cast is needed here, because the receiver already has the Result type the handler resumes
 * with.
 */
internal fun Continuation<Result<ClaroIdUser>>.getUserInfoOnError(): (Throwable) -> Unit = GetUserInfoOnFailure(this)
