/*
 * Turns a suspended coroutine's continuation into a list callback, so that the delivered list,
 * possibly null, resumes the caller with Result.Success.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ClaroIdRepositoryGetAllTelephonySuccess(private val cont: Continuation<Result<List<MicroAppItem>?>>) :
    (List<MicroAppItem>?) -> Unit {
    override fun invoke(result: List<MicroAppItem>?) {
        cont.resume(Result.Success(result))
    }
}

/**
 * The unchecked cast only widens the type argument to a nullable list. Erasure makes it a no-op at
 * runtime, and a null list from onNext reaches the caller inside Success.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getAllTelephonyOnNext(): (List<MicroAppItem>?) -> Unit =
    ClaroIdRepositoryGetAllTelephonySuccess(this as Continuation<Result<List<MicroAppItem>?>>)
