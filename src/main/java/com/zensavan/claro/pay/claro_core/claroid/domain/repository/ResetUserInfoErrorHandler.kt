package com.zensavan.claro.pay.claro_core.claroid.domain.repository

/**
 * Passes every error straight to the wrapped callback without logging.
 */
class ResetUserInfoErrorHandler(
    private val error: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        error(throwable)
    }
}
