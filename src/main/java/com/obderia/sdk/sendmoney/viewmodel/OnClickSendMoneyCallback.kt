/*
 * When a user is present, a successful String result makes the view model ask for a PIN and logs a
 * monitor event, while errors are ignored.
 */
package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent

class OnClickSendMoneyCallback(
		private val user: User?,
		private val model: SendMoneyViewModel,
		private val amount: String,
		private val latitude: String,
		private val longitude: String
		) : Callback<String> {
	override fun onResult(result: String) {
		if (user != null) {
			model.askPin.value = Event(1)
			model.sdkCpDelegateMonitorLogEvent.setEvent(
					"TFR-P2P",
					"V3-PIN-TFR-P2P",
					amount = amount.replace("$", "").replace(",", "")
							.toDouble(),
					latitude = latitude,
					longitude = longitude
			)
		}
	}

	override fun onError(throwable: Throwable) {
	}
}
