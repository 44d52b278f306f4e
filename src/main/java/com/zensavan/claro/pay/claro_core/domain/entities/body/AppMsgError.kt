/*
 * Error payload pairing a code with an ErrorType; either value may be null.
 */
package com.zensavan.claro.pay.claro_core.domain.entities.body

import com.zensavan.claro.pay.notification.dto.ErrorType

data class AppMsgError(
    val code: String?,
    val data: ErrorType?
)
