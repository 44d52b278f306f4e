/*
 * Keeps a local contacts table in step with the device address book, serves that table as LiveData
 * queries, and sends phone numbers to a remote validation endpoint. Building the object starts a
 * sync at once, and the sync decides between a full load and an incremental pass from two stored
 * preferences. Each sync step runs in its own GlobalScope coroutine on the IO dispatcher and
 * writes through the nullable DAO. Every read and write goes through contactsDao, so when it is
 * null the reads return null and the writes do nothing.
 */
package com.obderia.sdk.contacts.domain

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.contacts.network.ContactsApi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.contacts.ContactsRepositorySdk
import com.obderia.sdk.core.contacts.MsisdnData
import com.obderia.sdk.core.contacts.ValidateMsisdnSdk
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.dao.ContactsDao
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.entity.ContactWithPhones
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.getCacheStorage
import com.obderia.sdk.encryption.extensions.transferEncrypt

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsRepositoryImpl @Inject constructor(
    private val contactsDao: ContactsDao?,
    private val contactsManager: ContactsManager,
    @ApplicationContext private val context: Context,
    private val appConfiguration: AppConfiguration
) : ContactsRepository, ContactsRepositorySdk {

    /**
     * The full load and the deleted-contacts pass each post true when they finish, but the
     * recent-contacts pass does not, so in incremental mode observers hear only when deletions are
     * done.
     */
    override val syncFinish: MutableLiveData<Boolean> = MutableLiveData()
    private val preferences = AppPreferenceRepository.getInstance(context)
    private val dataRepository = DataRepository.getInstance(context)
    private val api = RetrofitHelper(context).getService(ContactsApi::class.java)
    private val apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository = UserRepository.getInstance(context)
    private val apiFileDownload = RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl).getService(FileDownloadApi::class.java)
    private val dirCache = context.getCacheStorage()

    /**
     * sync() must run before the timestamp is written, because its incremental branch reads the
     * previous last-sync time. The new time is stored right away, before the launched coroutines
     * finish, so the next incremental window starts from when this object was built.
     */
    init {
        sync()
        preferences.setContactLastSync(System.currentTimeMillis())
    }

    // First run loads the whole address book; later runs only apply changes since the last sync.
    override fun sync() {
        // This flag is cleared only after a full load returns at least one contact.
        if (preferences.getContactFirstTime()) {
            syncAllContacts()
        } else {
            val lastSync = preferences.getContactLastSync()
            syncRecentContacts(lastSync)
            // Both passes are launched as separate coroutines with the same starting time, and
            // nothing orders them against each other.
            syncDeletedContacts(lastSync)
        }
    }

    override fun syncAllContacts() {
        GlobalScope.launch(Dispatchers.IO) {
            val contacts = contactsManager.loadContacts()
            contactsDao?.insert(contacts)
            withContext(Dispatchers.Main) {
                syncFinish.postValue(true)
                if (contacts.isNotEmpty()) {
                    // An empty address book leaves the first-time flag set, so the next sync()
                    // tries a full load again instead of switching to incremental passes.
                    preferences.setContactFirstTime(false)
                }
            }
        }
    }

    override fun syncRecentContacts(lastSync: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val recents = contactsManager.loadRecentContacts(lastSync)
            contactsDao?.insert(recents, true)
        }
    }

    override fun syncDeletedContacts(lastSync: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val cursor = contactsManager.loadDeletedContacts(lastSync)
            // use closes the cursor when done. A null cursor skips all deletions but still posts
            // syncFinish below.
            cursor?.use {
                if (it.count > 0) {
                    while (it.moveToNext()) {
                        // Each row gives an Android contact id. That id is turned into a lookup
                        // key, and the DAO delete is then matched on both values.
                        val androidId = it.getLong(it.getColumnIndex("contact_id"))
                        val lookupKey = contactsManager.getContactLookupKey(androidId)
                        contactsDao?.deleteContactBy(lookupKey, androidId)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                syncFinish.postValue(true)
            }
        }
    }

    /**
     * These query methods return the DAO's LiveData directly and return null when no DAO was
     * injected.
     */
    override fun loadAllContacts(): LiveData<List<ContactWithPhones>>? =
        contactsDao?.getAllWithPhone()

    override fun loadAllContactsByName(name: String): LiveData<List<ContactWithPhones>>? =
        contactsDao?.getAllWithPhoneByName(name)

    override fun loadRecentContacts(): LiveData<List<ContactWithPhones>>? =
        contactsDao?.getAllRecentWithPhone()

    override fun loadRecentContactsByName(name: String): LiveData<List<ContactWithPhones>>? =
        contactsDao?.getAllRecentWithPhoneByName(name)

    override fun loadFavoriteContacts(): LiveData<List<ContactWithPhones>>? =
        contactsDao?.getAllFavoritesWithPhone()

    override fun loadFavoriteContactsByName(name: String): LiveData<List<ContactWithPhones>>? =
        contactsDao?.getAllFavoritesWithPhoneByName(name)

    override fun loadContactById(id: Long): LiveData<ContactWithPhones>? =
        contactsDao?.getContactWithPhone(id)

    override fun loadContactByLookupKey(lookupKey: String): LiveData<ContactWithPhones>? =
        contactsDao?.getContactWithPhoneByLookupKey(lookupKey)

    override fun loadNoAddedContact(id: Long): LiveData<Contact>? =
        contactsDao?.getContactByIdLive(id)

    override fun setFavoriteAccount(contact: Contact, account: String, isFavorite: Boolean) {
        // The flag is turned into the value stored: isFavorite = true stores an empty account, and
        // false stores the given account.
        val acct = if (isFavorite) "" else account
        contactsDao?.setFavoriteAccount(contact, acct)
    }

    override fun setRecentAccount(contact: Contact, account: String, isRecent: Boolean) {
        // The same mapping applies here: isRecent = true stores an empty account, and false stores
        // the account passed in.
        val acct = if (isRecent) "" else account
        contactsDao?.setRecentAccount(contact, acct)
    }

    override fun updateContact(contact: Contact) {
        contactsDao?.updateContact(contact)
    }

    override fun updateContact(account: String, recent: String, favorite: String, key: String) {
        contactsDao?.updateContact(account, recent, favorite, key)
    }

    override fun updatePhoneByNumber(number: String, hasTransfer: Boolean, hasTandas: Boolean) {
        contactsDao?.updatePhoneByNumber(number, hasTransfer, hasTandas)
    }

    override fun checkForContanctAndInsert(contact: Contact, account: String) {
        contactsDao?.checkForContanctAndInsert(contact, account)
    }

    /**
     * This entry point of the SDK interface makes the same DAO call as checkForContanctAndInsert.
     */
    override fun checkForContactAndInsertSdk(contact: Contact, account: String) {
        contactsDao?.checkForContanctAndInsert(contact, account)
    }

    override fun validateMsisdnFromSdk(
        user: User,
        msisdnList: Set<MsisdnData>,
        callback: Callback<ValidateMsisdnSdk>
    ): Disposable {
        // Builds one comma-separated string of encrypted numbers, skipping entries whose msisdn is
        // null. For example, three entries with one null give "e1,e2". A comma is added only
        // before entries after the first, so an empty or all-null set sends an empty string.
        val list = StringBuilder()
        msisdnList.forEach { msisdnData ->
            msisdnData.msisdn?.let { msisdn ->
                if (list.isNotEmpty()) list.append(",")
                list.append(msisdn.transferEncrypt())
            }
        }
        // The request runs on the IO scheduler and its result or error reaches the callback on the
        // main thread. The response is converted to the SDK type first. The returned Disposable
        // lets the caller cancel the call.
        return api.validateMsisdnArray(
            "Bearer ${user.accessToken}",
            dataRepository.get("consumer"),
            user.mdn,
            ServiceUtils.getExternalId(),
            "",
            "",
            "",
            list.toString(),
            null,
            "false")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it.toValidateMsisdnSdk()) }, { callback.onError(it) })
    }

    override fun validateMsisdn(
        user: User,
        msisdnList: Set<MsisdnData>,
        callback: Callback<ValidateMsisdn>
    ): Disposable {
        // This builds the same encrypted, comma-joined list as validateMsisdnFromSdk.
        val list = StringBuilder()
        msisdnList.forEach { msisdnData ->
            msisdnData.msisdn?.let { msisdn ->
                if (list.isNotEmpty()) list.append(",")
                list.append(msisdn.transferEncrypt())
            }
        }
        // The request is identical to the one in validateMsisdnFromSdk, but the raw response goes
        // to the callback without conversion.
        return api.validateMsisdnArray(
            "Bearer ${user.accessToken}",
            dataRepository.get("consumer"),
            user.mdn,
            ServiceUtils.getExternalId(),
            "",
            "",
            "",
            list.toString(),
            null,
            "false")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }

    override fun deleteContact(contact: Contact) {
        contactsDao?.delete(contact)
    }

    /**
     * Only the table is cleared. The first-time and last-sync preferences stay as they are, so
     * later syncs remain incremental and do not reload the whole address book.
     */
    override fun deleteAll() {
        contactsDao?.deleteAll()
    }

    override fun insertOrUpdateContact(contact: Contact) {
        contactsDao?.insertOrUpdateContact(contact)
    }
}
