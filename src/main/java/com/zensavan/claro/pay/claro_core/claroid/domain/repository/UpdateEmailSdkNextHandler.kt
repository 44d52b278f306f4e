/*
 * Logs each token and forwards it to the wrapped function.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

internal class UpdateEmailSdkNextHandler(
    private val onNext: (String?) -> Unit
) : (String?) -> Unit {
    override operator fun invoke(token: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNext: $token")
        // Both branches call onNext with the token itself, so null is passed on as well.
        token?.let { onNext(it) } ?: onNext(null)
    }
}

/**
 * The wrapper lambda drops null, so the non-null callback is never invoked for it.
 */
internal fun ((String) -> Unit).updateEmailSdkNext(): (String?) -> Unit = UpdateEmailSdkNextHandler { it?.let(this) }
