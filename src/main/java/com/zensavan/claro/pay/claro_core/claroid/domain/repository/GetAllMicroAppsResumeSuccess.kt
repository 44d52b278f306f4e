/*
 * Bridges a (List<MicroAppItem>?) -> Unit callback for fetching micro apps to a suspended
 * coroutine: the received list, possibly null, is wrapped in the SDK's Result.Success and the
 * continuation resumes normally.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation

internal class GetAllMicroAppsResumeSuccess(
    private val continuation: Continuation<Result<List<MicroAppItem>?>>
) : (List<MicroAppItem>?) -> Unit {
    override operator fun invoke(result: List<MicroAppItem>?) {
        continuation.resumeWith(
            kotlin.Result.success(
                Result.Success(result)
            )
        )
    }
}

/**
 * The cast widens the list to nullable, so a null list reaches code awaiting
 * Result<List<MicroAppItem>> as Success(null).
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getAllMicroAppsOnNext(): (List<MicroAppItem>?) -> Unit =
    GetAllMicroAppsResumeSuccess(this as Continuation<Result<List<MicroAppItem>?>>)
