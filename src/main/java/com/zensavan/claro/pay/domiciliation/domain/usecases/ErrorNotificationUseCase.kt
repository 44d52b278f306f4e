/*
 * Contract mapping an error code to an error type, or to null.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.zensavan.claro.pay.notification.dto.ErrorType

interface ErrorNotificationUseCase {
	operator fun invoke(code: String): ErrorType?
}
