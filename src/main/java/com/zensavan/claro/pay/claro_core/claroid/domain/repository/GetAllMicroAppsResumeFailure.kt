/*
 * Bridges a (Throwable) -> Unit callback for fetching micro apps to a suspended coroutine by
 * resuming the continuation normally with the error wrapped in the SDK's Result.Failure, so
 * nothing is thrown into the caller.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation

internal class GetAllMicroAppsResumeFailure(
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
 * The cast only makes the list type nullable to fit the class parameter; type erasure means it
 * does nothing at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getAllMicroAppsOnError(): (Throwable) -> Unit =
    GetAllMicroAppsResumeFailure(this as Continuation<Result<List<MicroAppItem>?>>)
