/*
 * Logs each error under the ClaroIdRepository tag and then passes it to an optional callback. When
 * that callback is null, the error is only logged.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

internal class UpdateEmailSdkErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        TLog.e(ClaroIdRepository.TAG, throwable.message, throwable)
        onError?.invoke(throwable)
    }
}

internal fun ((Throwable) -> Unit)?.updateEmailSdkError(): (Throwable) -> Unit = UpdateEmailSdkErrorHandler(this)
