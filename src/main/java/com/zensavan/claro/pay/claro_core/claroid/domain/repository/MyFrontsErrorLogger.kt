package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.common.utils.TLog

/**
 * Logs a ClaroId error when connecting to MyFronts.
 *
 * @param onError A function to be run if an error occurs.
 */
private class MyFrontsErrorLogger(private val onError: (e: Throwable) -> Unit) :
    (Throwable) -> Unit {
    /**
     * Logs before forwarding so the error is recorded even if onError throws.
     */
    override fun invoke(e: Throwable) {
        TLog.e(ClaroIdRepository.TAG, e.message, e)
        onError(e)
    }
}
