/*
 * Exposes the contact lists and single contacts from a ContactsRepository as LiveData, and sends
 * contact changes both to the local repository and to a remote delegate. Each load method replaces
 * a public LiveData reference with the one the repository returns, so observers must subscribe
 * after the matching load call. Local writes run on the IO dispatcher inside uiScope, which
 * onCleared cancels. Remote calls show the loader, change the passed ContactEntity in place, wrap
 * it in a ContactRequest and report the outcome through posted LiveData. Navigation goes out as
 * one-shot Events on navEvent.
 */
package com.obderia.sdk.contacts.ui.viewmodels

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.utilsclaro.MonitorLogEvent
import com.google.gson.Gson
import com.obderia.sdk.contacts.R
import com.obderia.sdk.contacts.domain.ContactRequest
import com.obderia.sdk.contacts.domain.ContactResponse
import com.obderia.sdk.contacts.domain.ContactsRepository
import com.obderia.sdk.contacts.utils.UpdateContactListener
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.entity.ContactWithPhones
import com.obderia.sdk.core_banking.domain.ContactEntity
import com.obderia.sdk.utils.NavEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsViewModel(
    private val context: Context,
    private val contactsRepository: ContactsRepository,
    private val updateContactListener: UpdateContactListener?
) : AuthViewModel(context) {
    /**
     * Starts as an empty placeholder with no value; loadAllContacts swaps in the repository's
     * LiveData, so an observer attached before that swap keeps watching the placeholder.
     */
    var contacts: LiveData<List<ContactWithPhones>> = MutableLiveData()
        private set
    var recentContacts: LiveData<List<ContactWithPhones>> = MutableLiveData()
        private set
    var favoriteContacts: LiveData<List<ContactWithPhones>> = MutableLiveData()
        private set
    /**
     * Shared by the three ByName loaders, so it holds whichever search ran last.
     */
    var searchContacts: LiveData<List<ContactWithPhones>> = MutableLiveData()
        private set
    var contact: LiveData<ContactWithPhones> = MutableLiveData()
        private set

    /**
     * Replaced by loadNoAddedContact and exposed through getcontactNoAdded.
     */
    private var contactNoAdded: LiveData<Contact> = MutableLiveData()

    /**
     * Starts as null, so observers must accept null before the first navigation.
     */
    private val navEvent = MutableLiveData<Event<NavEvent>?>().apply { value = null }

    /**
     * Null means a failed call, a null result or a response with no data; observers cannot tell
     * these apart.
     */
    private val successGetContact = MutableLiveData<List<ContactEntity>?>().apply { value = null }
    val isSuccessGetContact: LiveData<List<ContactEntity>?>
        get() = successGetContact

    // Each answer is an Event, handled once: ContactsFragment observes again at every resume
    private val successDeleteContact = MutableLiveData<Event<Boolean>?>().apply { value = null }
    val isSuccessDeleteContact: LiveData<Event<Boolean>?>
        get() = successDeleteContact

    /**
     * A plain Boolean rather than an Event, shared by the alias edit and the favorite toggle, so
     * an observer cannot tell which call it answers.
     */
    private val successEditContact = MutableLiveData<Boolean>().apply { value = false }
    val isSuccessEditContact: LiveData<Boolean>
        get() = successEditContact

    fun loadAllContacts() {
        // When the repository returns null, the previous LiveData and its observers stay in place.
        contactsRepository.loadAllContacts()?.let { contacts = it }
    }

    fun loadAllContactsByName(name: String) {
        contactsRepository.loadAllContactsByName(name)?.let { searchContacts = it }
    }

    fun loadRecentContacts() {
        contactsRepository.loadRecentContacts()?.let { recentContacts = it }
    }

    fun loadRecentContactsByName(name: String) {
        contactsRepository.loadRecentContactsByName(name)?.let { searchContacts = it }
    }

    fun loadFavoriteContacts() {
        contactsRepository.loadFavoriteContacts()?.let { favoriteContacts = it }
    }

    fun loadFavoriteContactsByName(name: String) {
        contactsRepository.loadFavoriteContactsByName(name)?.let { searchContacts = it }
    }

    fun loadContactByLookupKey(lookupKey: String) {
        contactsRepository.loadContactByLookupKey(lookupKey)?.let { contact = it }
    }

    /**
     * The update listener fires only when the repository returns a LiveData for the key; a null
     * leaves both contactNoAdded and the listener untouched.
     */
    fun loadNoAddedContact(key: Long) {
        contactsRepository.loadNoAddedContact(key)?.let {
            contactNoAdded = it
            // The listener is always notified on the main thread
            Handler(Looper.getMainLooper()).post {
                updateContactListener?.onUpdate()
            }
        }
    }

    /**
     * Returns at once; the repository write runs later on the IO dispatcher.
     */
    fun setFavoriteAccount(contact: Contact, account: String, isFavorite: Boolean) {
        uiScope.launch {
            setFavoriteAccountAsync(contact, account, isFavorite)
        }
    }

    private suspend fun setFavoriteAccountAsync(contact:Contact, account: String, isFavorite: Boolean) {
        withContext(Dispatchers.IO) {
            contactsRepository.setFavoriteAccount(contact, account, isFavorite)
        }
    }

    fun updateContact(contact: Contact) {
        uiScope.launch {
            updateContactAsync(contact)
        }
    }

    /**
     * All four values pass to the repository as strings; account must parse as a Long for the
     * reload that follows.
     */
    fun updateContact(account:String, recent:String, favorite:String, key:String) {
        uiScope.launch {
            updateContactAsync(account, recent, favorite,key)
        }
    }

    private suspend fun updateContactAsync(contact: Contact) {
        withContext(Dispatchers.IO) {
            contactsRepository.updateContact(contact)
        }
    }

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others or the scope
     * itself.
     */
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private suspend fun updateContactAsync(account:String, recent:String, favorite:String, key:String) {

        withContext(Dispatchers.IO){
            contactsRepository.updateContact(account, recent, favorite, key)
            // Reloads the contact keyed by the account number right after the write, which also
            // fires the update listener; a non-numeric account makes toLong throw inside the
            // coroutine.
            loadNoAddedContact(account.toLong())
        }
    }

    /**
     * Wrapping the target in an Event lets the fragment act on each navigation once, even when it
     * observes again.
     */
    fun showContactDetailFragment(bundle: Bundle) {
        navEvent.value = Event(NavEvent(R.id.actionContactDetail, bundle))
    }

    fun showFragmentReturn(fragmentReturn: Int, bundle: Bundle) {
        // Navigation goes ahead at once only when getUser yields a user; otherwise sign-in runs
        // first.
        getUser { user ->
            if (user != null) {
                navEvent.value = Event(NavEvent(fragmentReturn, bundle))
            } else {
                // No signed-in user: ask for sign-in first
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        // After sign-in the user is fetched again, and navigation happens only if
                        // one is now present.
                        getUser { signedInUser ->
                            if (signedInUser != null) {
                                navEvent.value = Event(NavEvent(fragmentReturn, bundle))
                            }
                        }
                    }

                    // A failed sign-in is ignored, so no navigation event is sent.
                    override fun onError(throwable: Throwable) {

                    }
                })
            }
        }
    }

    /**
     * Hands out the repository's MutableLiveData itself, so callers can also write to it.
     */
    fun getSync(): MutableLiveData<Boolean> {
        return contactsRepository.syncFinish
    }

    fun getNavEvent(): LiveData<Event<NavEvent>?> {
        return navEvent
    }

    fun getcontactNoAdded(): LiveData<Contact> {
        return contactNoAdded
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun getEventLogP2P(): MonitorLogEvent {
        // The application context is passed, not the held context.
        return MonitorLogEvent.getInstance("TFR-P2P", context.applicationContext)
    }

    fun getContactsTopic(claroId: String) {
        SDKClaroApiDelegate.getContactsByClaroId(claroId, object : Callback<String?> {
            override fun onResult(result: String?) {
                // A null result skips parsing and gives a null response, so null is posted just as
                // on error.
                val response = result?.let { Gson().fromJson(result, ContactResponse::class.java) }
                successGetContact.postValue(response?.data)
            }

            // On failure the loader is hidden and null is posted.
            override fun onError(throwable: Throwable) {
                hideLoader()
                successGetContact.postValue(null)
            }
        })
    }

    fun deleteContactTopic(contactEntity: ContactEntity, claroId: String, msisdn: String) {
        showLoader()
        // The caller's entity is changed in place before the request, and the flag stays set even
        // if the call fails.
        contactEntity.isDelete = true
        val body = ContactRequest(claroId, listOf(contactEntity), msisdn)
        SDKClaroApiDelegate.updateContactsByClaroId(
            body.convertObjectToString(),
            object : Callback<String?> {
                override fun onResult(result: String?) {
                    // postValue lets this callback run on any thread; the Event makes each answer
                    // handled once.
                    successDeleteContact.postValue(Event(true))
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    successDeleteContact.postValue(Event(false))
                }
            }
        )
    }

    fun editAliasContactTopic(contactEntity: ContactEntity, claroId: String, msisdn: String, newAlias: String) {
        showLoader()
        // Both alias and name take the new value, so the old name is lost from this entity.
        contactEntity.alias = newAlias
        contactEntity.name = newAlias
        val body = ContactRequest(claroId, listOf(contactEntity), msisdn)
        SDKClaroApiDelegate.updateContactsByClaroId(
            body.convertObjectToString(),
            object : Callback<String?> {
                override fun onResult(result: String?) {
                    successEditContact.postValue(true)
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    successEditContact.postValue(false)
                }
            }
        )
    }

    fun setFavoriteContactTopic(contactEntity: ContactEntity?, claroId: String, msisdn: String, isFavorite: Boolean) {
        showLoader()
        // With a null entity no flag is set, and listOf still builds a one-element list holding
        // null for the request.
        contactEntity?.favorite = isFavorite
        val body = ContactRequest(claroId, listOf(contactEntity), msisdn)
        SDKClaroApiDelegate.updateContactsByClaroId(
            body.convertObjectToString(),
            object : Callback<String?> {
                override fun onResult(result: String?) {
                    // Shares successEditContact with the alias edit, so a favorite change reports
                    // as an edit.
                    successEditContact.postValue(true)
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    successEditContact.postValue(false)
                }
            }
        )
    }

}
