/*
 * When a user is present, a successful String result sets a navigation event for actionCaptureCode
 * on the view model without arguments, while errors are ignored.
 */
package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.utils.NavEvent

class SendToScanCallback(
		private val user: User?,
		private val model: SendMoneyViewModel
		) : Callback<String> {
	override fun onResult(result: String) {
		if (user != null) {
			model.navEvent.value = Event(
					NavEvent(
							R.id.actionCaptureCode
					)
			)
		}
	}

	override fun onError(throwable: Throwable) {
	}
}
