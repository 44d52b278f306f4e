/*
 * Turns a token lookup error into a logged entry, followed by a call to the token callback with no
 * token.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

/**
 * Logs the error and passes null as the token.
 */
private class HasTokenNoThreadSafeOnError(private val onSuccess: (token: String?) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        TLog.e(ClaroIdRepository.TAG, error.message, error)
        onSuccess(null)
    }
}

/**
 * The wrapper maps null to "", so an error reaches the receiver as an empty string rather than
 * null.
 */
internal fun ((String) -> Unit).hasTokenNoThreadSafeError(): (Throwable) -> Unit = HasTokenNoThreadSafeOnError { this(it ?: "") }
