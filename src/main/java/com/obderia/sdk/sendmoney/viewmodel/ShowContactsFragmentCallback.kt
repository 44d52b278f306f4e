/*
 * When a user is present, a successful String result sets a navigation event for actionContacts
 * that carries the Bundle given at construction; the result string itself and any error are
 * ignored.
 */
package com.obderia.sdk.sendmoney.viewmodel

import android.os.Bundle

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.utils.NavEvent

class ShowContactsFragmentCallback(
		private val user: User?,
		private val model: SendMoneyViewModel,
		private val bundle: Bundle
		) : Callback<String> {

	override fun onResult(result: String) {
		if (user != null) {
			model.navEvent.value = Event(
					NavEvent(
							R.id.actionContacts,
							bundle
					)
			)
		}
	}

	override fun onError(throwable: Throwable) {
	}
}
