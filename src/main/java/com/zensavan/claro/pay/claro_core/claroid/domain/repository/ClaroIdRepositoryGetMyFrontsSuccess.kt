/*
 * Turns a suspended coroutine's continuation into a list callback, so that the delivered list,
 * possibly null, resumes the caller with Result.Success.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback método con MicroApp
 */
internal class ClaroIdRepositoryGetMyFrontsSuccess(
    private val cont: Continuation<Result<List<MicroAppItem>?>>
) : (List<MicroAppItem>?) -> Unit {
    override fun invoke(result: List<MicroAppItem>?) {
        cont.resume(Result.Success(result))
    }
}

/**
 * The unchecked cast only widens the type argument to a nullable list. It is a no-op at runtime,
 * letting a null list from onNext travel inside Success.
 */
@Suppress("UNCHECKED_CAST")
internal fun Continuation<Result<List<MicroAppItem>>>.getMyFrontsOnNext(): (List<MicroAppItem>?) -> Unit =
    ClaroIdRepositoryGetMyFrontsSuccess(this as Continuation<Result<List<MicroAppItem>?>>)
