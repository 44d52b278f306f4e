/*
 * Bridges a (List<MicroAppItem>?) -> Unit callback for fetching apps to a suspended coroutine: the
 * list is wrapped in the SDK's Result.Success and the continuation is resumed normally with it.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation

internal class GetAllAppsResumeSuccess(
    private val continuation: Continuation<Result<List<MicroAppItem>?>>,
) : (List<MicroAppItem>?) -> Unit {
    override operator fun invoke(it: List<MicroAppItem>?) {
        continuation.resumeWith(
            kotlin.Result.success(
                Result.Success(it)
            )
        )
    }
}

/**
 * The cast makes the list nullable, so code awaiting a non-null list may receive a Success holding
 * null.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getAllAppsOnNext(): (List<MicroAppItem>?) -> Unit =
    GetAllAppsResumeSuccess(this as Continuation<Result<List<MicroAppItem>?>>)
