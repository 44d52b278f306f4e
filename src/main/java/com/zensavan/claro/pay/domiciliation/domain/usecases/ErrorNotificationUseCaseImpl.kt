package com.zensavan.claro.pay.domiciliation.domain.usecases

import android.content.Context

import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType

import javax.inject.Inject

class ErrorNotificationUseCaseImpl @Inject constructor(
	private val context: Context
) : ErrorNotificationUseCase {
	companion object {
		/**
		 * Flow name that scopes error-code lookups to this feature.
		 */
		private const val FLOW = "PagosProgramados"
	}

	/**
	 * Null when the flow has no error type for the code; a new manager is built on every call.
	 */
	override fun invoke(code: String): ErrorType? {
		return ErrorNotificationManager(context).findTypeErrorByFlow(code, FLOW)
	}
}
