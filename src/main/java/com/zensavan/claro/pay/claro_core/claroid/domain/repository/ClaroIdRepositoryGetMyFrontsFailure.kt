/*
 * Turns a suspended coroutine's continuation into an error callback, so that each Throwable
 * resumes the caller with Result.Failure.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ClaroIdRepositoryGetMyFrontsFailure(private val cont: Continuation<Result<List<MicroAppItem>?>>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        cont.resume(Result.Failure(it))
    }
}

/**
 * The unchecked cast only widens the list type argument to nullable. Since generics are erased it
 * never fails, and only one of the failure and success callbacks should resume the continuation.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getMyFrontsOnError(): (Throwable) -> Unit =
    ClaroIdRepositoryGetMyFrontsFailure(this as Continuation<Result<List<MicroAppItem>?>>)
