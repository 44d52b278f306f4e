/*
 * Bridges a (Throwable) -> Unit callback for fetching apps to a suspended coroutine: the error is
 * wrapped in the SDK's Result.Failure and the continuation resumes successfully, so the caller
 * receives the failure as a value.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation

internal class GetAllAppsResumeFailure(
    private val continuation: Continuation<Result<List<MicroAppItem>?>>
) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        continuation.resumeWith(
            kotlin.Result.success(
                Result.Failure(error)
            )
        )
    }
}

/**
 * The cast makes the list nullable to fit the class parameter; generics are erased, so nothing
 * changes at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getAllAppsOnError(): (Throwable) -> Unit =
    GetAllAppsResumeFailure(this as Continuation<Result<List<MicroAppItem>?>>)
