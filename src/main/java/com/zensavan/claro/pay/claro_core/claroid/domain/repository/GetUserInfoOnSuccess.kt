/*
 * Resumes a coroutine waiting for user info with the delivered user wrapped in Result.Success.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class GetUserInfoOnSuccess(private val continuation: Continuation<Result<ClaroIdUser>>) : (ClaroIdUser?) -> Unit {
    override fun invoke(userInfo: ClaroIdUser?) {
        // userInfo may be null. The cast gives the wrapped nullable user the continuation's Result
        // type, so a null user still arrives as a success.
        continuation.resume(Result.Success(userInfo) as Result<ClaroIdUser>)
    }
}

internal fun Continuation<Result<ClaroIdUser>>.getUserInfoOnNext(): (ClaroIdUser?) -> Unit = GetUserInfoOnSuccess(this)
