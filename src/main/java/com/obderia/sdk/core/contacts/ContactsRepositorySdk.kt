/*
 * Contract for contact storage and MSISDN validation that the SDK calls. Validation answers
 * through a callback, and the other methods return nothing.
 */
package com.obderia.sdk.core.contacts

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.domain.User
import io.reactivex.disposables.Disposable

interface ContactsRepositorySdk {
    /**
     * The nullable Disposable lets the caller cancel the pending validation.
     */
    fun validateMsisdnFromSdk(user: User, msisdnList: Set<MsisdnData>, callback: Callback<ValidateMsisdnSdk>): Disposable?
    fun insertOrUpdateContact(contact: Contact)
    fun checkForContactAndInsertSdk(contact: Contact, account: String)
    fun setFavoriteAccount(contact: Contact, account: String, isFavorite: Boolean)
}
