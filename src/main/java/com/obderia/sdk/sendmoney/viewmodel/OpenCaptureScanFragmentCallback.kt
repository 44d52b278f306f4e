/*
 * When a user is present, a successful result packs the DOp into a Bundle and posts a navigation
 * event for actionSendMoney, while errors are ignored.
 */
package com.obderia.sdk.sendmoney.viewmodel

import android.os.Bundle

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.sendmoney.domain.DOp
import com.obderia.sdk.utils.NavEvent

class OpenCaptureScanFragmentCallback(
		private val user: User?,
		private val op: DOp,
		private val model: SendMoneyViewModel
		) : Callback<String> {
	override fun onResult(result: String) {
		if (user != null) {
			val bundle = Bundle()
			// The destination reads it under the "RESULT_QR_SCAN" key.
			bundle.putParcelable("RESULT_QR_SCAN", op)
			// postValue may be called from any thread, and observers receive the event later on
			// the main thread.
			model.navEvent.postValue(
					Event(
							NavEvent(
									R.id.actionSendMoney,
									bundle
							)
					)
			)
		}
	}

	override fun onError(throwable: Throwable) {
	}
}
