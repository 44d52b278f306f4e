/*
 * When a user is present, a successful String result makes the view model show an AppError with
 * code 3, a processing-transaction title and a validation message, while errors are ignored.
 */
package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError

class ShowSendMoneyAlertFragmentCallback(
		private val user: User?,
		private val model: SendMoneyViewModel
		) : Callback<String> {
	override fun onResult(result: String) {
		if (user != null) {
			model.showError(
					AppError(
							3,
							"Procesando transacción",
							"Transferencia en proceso de validación y aplicación."
					)
			)
		}
	}

	override fun onError(throwable: Throwable) {
	}
}
