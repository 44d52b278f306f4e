/*
 * Adapts a non-null Boolean callback to accept nullable results by forwarding each value through a
 * named function object.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete

class ResetUserInfoSuccessHandler(
    private val success: (Boolean?) -> Unit
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        success(value)
    }
}

/**
 * A null value is dropped here, so the wrapped callback runs only for non-null results.
 */
internal fun ((Boolean) -> Unit).resetUserInfoCompleteSdkNext(): (Boolean?) -> Unit = ResetUserInfoSuccessHandler { it?.let(this) }
