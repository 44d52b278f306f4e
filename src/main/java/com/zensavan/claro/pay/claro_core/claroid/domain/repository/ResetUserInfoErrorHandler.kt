/*
 * Wraps an error callback in a named function object that forwards each throwable unchanged, and
 * the extension builds one from any such callback.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete

class ResetUserInfoErrorHandler(
    private val error: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        error(throwable)
    }
}

internal fun ((Throwable) -> Unit).resetUserInfoCompleteSdkError(): (Throwable) -> Unit = ResetUserInfoErrorHandler(this)
