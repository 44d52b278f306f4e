package com.obderia.sdk.sendmoney.viewmodel

import com.obderia.sdk.core.database.entity.Contact

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

	/**
	 * clabeAccount must be all digits within Long range, since it also becomes the numeric id;
	 * otherwise toLong throws.
	 */
	internal suspend fun SendMoneyViewModel.saveContact(
			clabeAccount: String,
			alias: String,
			isFavorite: Boolean
											 ) {
		withContext(Dispatchers.IO) {
			val contact = Contact(
					clabeAccount.toLong(),
					clabeAccount,
					alias,
					0,
					"",
					"",
					clabeAccount,
					"",
					"",
					"",
					clabeAccount,
					Date().time
			)
			contactsRepository.insertOrUpdateContact(contact)
			// isFavorite tells, as setFavoriteAccount reads it, whether the contact is a favourite
			// already: when it is not, the call marks it one (its account as favoriteAccount).
			if (!isFavorite) {
				contactsRepository.setFavoriteAccount(contact, clabeAccount, isFavorite)
			}
		}
	}
