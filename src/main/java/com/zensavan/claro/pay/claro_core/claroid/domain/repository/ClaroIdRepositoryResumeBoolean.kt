/*
 * Bridges a (Boolean?) -> Unit callback to a suspended coroutine: the value is wrapped in the
 * SDK's Result.Success and the continuation is resumed normally, so the waiting code receives a
 * value rather than an exception.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete

import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation

internal class ClaroIdRepositoryResumeBoolean(
    private val continuation: Continuation<Result<Boolean?>>,
) : (Boolean?) -> Unit {
    override operator fun invoke(it: Boolean?) {
        continuation.resumeWith(
            kotlin.Result.success(
                Result.Success(it)
            )
        )
    }
}

/**
 * The cast widens Boolean to Boolean? so a null can pass through; code awaiting Result<Boolean>
 * may therefore get a Success holding null.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<Boolean>>.resetUserInfoCompleteNext(): (Boolean?) -> Unit =
    ClaroIdRepositoryResumeBoolean(this as Continuation<Result<Boolean?>>)
