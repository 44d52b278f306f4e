/*
 * Bridges a (Throwable) -> Unit callback to a suspended coroutine: the throwable is wrapped in the
 * SDK's Result.Failure and the continuation resumes successfully, so the awaiting code gets the
 * error as a value, not a thrown exception.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete

import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation

internal class ClaroIdRepositoryResumeFailure(
    private val continuation: Continuation<Result<Boolean?>>,
) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        continuation.resumeWith(
            kotlin.Result.success(
                Result.Failure(it)
            )
        )
    }
}

/**
 * The cast only adjusts the generic type to fit the class parameter; generics are erased, so it
 * has no effect at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<Boolean>>.resetUserInfoCompleteError(): (Throwable) -> Unit =
    ClaroIdRepositoryResumeFailure(this as Continuation<Result<Boolean?>>)
