/*
 * Contract for stored contacts and their sync with the device and a remote service. Reads come
 * back as LiveData that may be null, the sync methods take a lastSync timestamp, and
 * validateMsisdn delivers its result through the callback while returning a Disposable the caller
 * can dispose to stop the pending work.
 */
package com.obderia.sdk.contacts.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.contacts.MsisdnData
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.entity.ContactWithPhones
import com.obderia.sdk.core.domain.User
import io.reactivex.disposables.Disposable

interface ContactsRepository {

    /**
     * Public and mutable, so any holder of the repository can both observe it and set its value.
     */
    val syncFinish: MutableLiveData<Boolean>

    fun sync()

    fun loadAllContacts(): LiveData<List<ContactWithPhones>>?

    fun loadRecentContacts(): LiveData<List<ContactWithPhones>>?

    fun loadFavoriteContacts(): LiveData<List<ContactWithPhones>>?

    fun loadAllContactsByName(name: String): LiveData<List<ContactWithPhones>>?

    fun loadRecentContactsByName(name: String): LiveData<List<ContactWithPhones>>?

    fun loadFavoriteContactsByName(name: String): LiveData<List<ContactWithPhones>>?

    fun loadContactById(id: Long): LiveData<ContactWithPhones>?

    fun loadContactByLookupKey(lookupKey: String): LiveData<ContactWithPhones>?

    fun loadNoAddedContact(id: Long): LiveData<Contact>?

    fun deleteAll()

    fun syncAllContacts()

    fun syncRecentContacts(lastSync: Long)

    fun syncDeletedContacts(lastSync: Long)

    fun insertOrUpdateContact(contact: Contact)

    fun checkForContanctAndInsert(contact: Contact, account: String)

    fun deleteContact(contact: Contact)

    fun updateContact(contact: Contact)

    /**
     * Overload that identifies the contact by key and takes the account, recent and favorite
     * values as strings.
     */
    fun updateContact(account: String, recent: String, favorite: String, key: String)

    fun updatePhoneByNumber(number: String, hasTransfer: Boolean, hasTandas: Boolean)

    fun setRecentAccount(contact: Contact, account: String, isRecent: Boolean)

    fun setFavoriteAccount(contact: Contact, account: String, isFavorite: Boolean)

    fun validateMsisdn(
        user: User,
        msisdnList: Set<MsisdnData>,
        callback: Callback<ValidateMsisdn>
    ): Disposable

}
