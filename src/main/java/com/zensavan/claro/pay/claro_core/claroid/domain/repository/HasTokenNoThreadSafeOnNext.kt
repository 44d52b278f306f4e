/*
 * Logs each token response at debug level and passes it on to the token callback.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

/**
 * Logs the response and passes it on as the token.
 */
private class HasTokenNoThreadSafeOnNext(private val onSuccess: (token: String?) -> Unit) :
    (String?) -> Unit {
    override fun invoke(response: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNexto")
        onSuccess(response)
    }
}

/**
 * A null response reaches the receiver as "", while a non-null token passes through unchanged; for
 * example, "abc" stays "abc".
 */
internal fun ((String) -> Unit).hasTokenNoThreadSafeNext(): (String?) -> Unit = HasTokenNoThreadSafeOnNext { this(it ?: "") }
