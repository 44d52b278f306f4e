/*
 * Resumes a suspended coroutine with Result.Failure carrying the throwable, so the error comes
 * back as a value rather than an exception. The continuation must not already have been resumed.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateUserEmailErrorHandler(
    private val continuation: Continuation<Result<String>>
) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        continuation.resume(Result.Failure(throwable))
    }
}

internal fun Continuation<Result<String>>.updateUserEmailOnError(): (Throwable) -> Unit = UpdateUserEmailErrorHandler(this)
