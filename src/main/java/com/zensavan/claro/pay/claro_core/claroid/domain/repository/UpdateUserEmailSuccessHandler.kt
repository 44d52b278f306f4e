/*
 * Resumes a suspended coroutine with Result.Success wrapping the received msisdn string, which
 * completes the suspended call. A continuation accepts only one resume, so this must run at most
 * once.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateUserEmailSuccessHandler(
    private val continuation: Continuation<Result<String>>
) : (String) -> Unit {
    override operator fun invoke(msisdn: String) {
        continuation.resume(Result.Success(msisdn))
    }
}

internal fun Continuation<Result<String>>.updateUserEmailOnNext(): (String) -> Unit = UpdateUserEmailSuccessHandler(this)
