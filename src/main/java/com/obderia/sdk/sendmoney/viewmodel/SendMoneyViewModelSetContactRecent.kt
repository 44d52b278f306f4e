/*
 * Passes a Contact together with the view model's account to
 * contactsRepository.checkForContactAndInsertSdk, and logs which source the contact came from. The
 * view model's own contact is used first and the one carried by transferData second. Otherwise a
 * new Contact is built from the account, using transferData's concept (or an empty string) and the
 * current time.
 */
package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.sendmoney.domain.TransferData
import com.obderia.sdk.utils.TLog

import java.util.Date

	internal suspend fun SendMoneyViewModel.setContactRecent(transferData: TransferData?) {
		if (contact != null) {
			// Use the view model's current contact
			contact?.let {
				TLog.e(
						"SendMoney",
						"Contact -> ${it.id} -> $account"
				)
				contactsRepository.checkForContactAndInsertSdk(
						it,
						account
				)
			}
		} else if (transferData?.contact != null) {
			// Use the contact carried by the transfer data
			transferData.contact?.let {
				TLog.e(
						"SendMoney",
						"transferData.Contact -> ${it.id} -> $account"
				)
				contactsRepository.checkForContactAndInsertSdk(
						it,
						account
				)
			}
		} else if (transferData?.contact != null) {
			transferData.contact?.let {
				TLog.e(
						"SendMoney",
						"transferData.Contact -> ${it.id} -> $account"
				)
				contactsRepository.checkForContactAndInsertSdk(
						it,
						account
				)
			}
		} else {
			// No contact known: build one from the account number
			TLog.e(
					"SendMoney",
					"NoContact -> $account"
			)
			// The account string becomes the Long id, so "012345" gives 12345 and loses its
			// leading zero, and text that is not a number makes toLong throw before the repository
			// is called.
			val contact = Contact(
					account.toLong(),
					account,
					transferData?.concept ?: "",
					0,
					"",
					"",
					"",
					"",
					"",
					"",
					account,
					Date().time
			)
			contactsRepository.checkForContactAndInsertSdk(
					contact,
					account
			)
		}
	}
