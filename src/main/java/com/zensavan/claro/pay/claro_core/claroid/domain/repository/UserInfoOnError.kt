/*
 * Logs a user-info error with its message and stack trace, then passes it to the optional error
 * callback, if one was given.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

private class UserInfoOnError(private val onError: ((e: Throwable) -> Unit)?) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        TLog.e(ClaroIdRepository.TAG, e.message, e)
        onError?.invoke(e)
    }

}

internal fun ((Throwable) -> Unit)?.getUserInfoSdkError(): (Throwable) -> Unit = UserInfoOnError(this)
