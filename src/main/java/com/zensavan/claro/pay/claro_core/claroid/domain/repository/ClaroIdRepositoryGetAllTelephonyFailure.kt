/*
 * Turns a suspended coroutine's continuation into an error callback, so that each Throwable
 * resumes the caller with Result.Failure.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ClaroIdRepositoryGetAllTelephonyFailure(private val cont: Continuation<Result<List<MicroAppItem>?>>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        cont.resume(Result.Failure(error))
    }
}

/**
 * The cast only widens the list type argument to nullable, and generics are erased at runtime, so
 * it never fails. Only one of the failure and success callbacks should fire per continuation.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getAllTelephonyOnError(): (Throwable) -> Unit =
    ClaroIdRepositoryGetAllTelephonyFailure(this as Continuation<Result<List<MicroAppItem>?>>)
