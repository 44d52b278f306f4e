/*
 * Turns a PlainResponse callback into a resumed coroutine: each callback call resumes the
 * continuation with a Result. Errors become failures. SUCCESS_CODE gives a success, and
 * SUBJECT_CODE an account-info failure. Any other code becomes a user-friendly error built from
 * the response.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserFriendlyError
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.utils.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConfirmDataCreditViewModelValidatePinCallback(
    private val  continuation: Continuation<Result<PlainResponse>>
): Callback<PlainResponse> {

    override fun onError(throwable: Throwable) {
        continuation.resume(Result.Failure(throwable))
    }

    override fun onResult(response: PlainResponse) {
        val result = when (response.code) {
            SUCCESS_CODE -> Result.Success(response)
            SUBJECT_CODE -> Result.Failure(ErrorGettingAccountInfo)
            else -> Result.Failure(UserFriendlyError(response.code, response.subject, response.message))
        }
        // A continuation can be resumed only once, so this callback must get at most one response.
        continuation.resume(result)
    }

}
