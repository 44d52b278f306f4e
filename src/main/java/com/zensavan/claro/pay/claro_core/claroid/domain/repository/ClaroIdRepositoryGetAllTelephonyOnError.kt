/*
 * Logs each Throwable as an error under the repository tag, together with its message and stack
 * trace, and then passes it unchanged to the wrapped onError.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

internal class ClaroIdRepositoryGetAllTelephonyOnError(private val onError: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        TLog.e(ClaroIdRepository.TAG, it.message, it)
        onError(it)
    }
}
