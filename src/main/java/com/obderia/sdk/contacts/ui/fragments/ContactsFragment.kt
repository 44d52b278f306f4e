/*
 * Shows the user's contacts in three stacked sections (favorites, recent, all) plus a separate
 * search list, and turns taps on a contact into a send-money navigation, a favorite toggle, an
 * alias edit or a delete. Each onResume rebuilds the repository, content observer and view model,
 * loads the lists chosen by the MODE argument, and attaches LiveData observers that filter rows by
 * permission state and push them into the sections. Row actions go through contactsListener, which
 * stores the tapped contact in currentContact and looks up its remote entry in remoteContacts
 * before calling the view model. The view model's success events then update or delete the local
 * copy, and every user action also broadcasts an analytics event limited to the app's own package.
 */
package com.obderia.sdk.contacts.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IntDef
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.obderia.sdk.contacts.R
import com.obderia.sdk.contacts.databinding.FragmentContactsBinding
import com.obderia.sdk.contacts.domain.ContactsManager
import com.obderia.sdk.contacts.domain.ContactsManagerImpl
import com.obderia.sdk.contacts.domain.ContactsRepository
import com.obderia.sdk.contacts.domain.ContactsRepositoryImpl
import com.obderia.sdk.contacts.observers.ContactsObserver
import com.obderia.sdk.contacts.ui.adapters.ContactsAdapter
import com.obderia.sdk.contacts.ui.adapters.ContactsSection
import com.obderia.sdk.contacts.ui.alerts.CustomSnackBarContacts
import com.obderia.sdk.contacts.ui.alerts.SaveContactDialog
import com.obderia.sdk.contacts.ui.alerts.SaveContactInterface
import com.obderia.sdk.contacts.ui.listeners.ContactsListener
import com.obderia.sdk.contacts.ui.viewmodels.ContactsViewModel
import com.obderia.sdk.contacts.ui.viewmodels.ContactsViewModelFactory
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.repository.ContactsCoreRepository
import com.obderia.sdk.core_banking.domain.ContactEntity
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.hideKeyboard
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

/**
 * Open so a subclass can override setObservers; implements SaveContactInterface so the alias
 * dialog opened from onEditClick reports the new alias back through sendAlias.
 */
open class ContactsFragment : Fragment(), SaveContactInterface {
    /**
     * Interface to use the main screen components
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var mBinding: FragmentContactsBinding? = null

    /**
     * Throws if read outside the view's lifetime, for example from code that runs after
     * onDestroyView has cleared mBinding.
     */
    private val binding get() = mBinding!!

    /**
     * Reassigned on every onResume; ViewModelProvider scoped to this fragment hands back the
     * instance it already holds, so the factory only builds one the first time.
     */
    private var contactsViewModel: ContactsViewModel? = null

    /**
     * Assigned in onCreate and read by setRepository, which runs in onResume and so always after
     * it.
     */
    private lateinit var appConfiguration: AppConfiguration

    /**
     * Read from the MODE argument in getExtras; it decides which lists loadData loads, which query
     * onSearch runs and the label above the search results. NONE, the default, loads all three
     * lists.
     */
    @Mode
    private var mode: Int = NONE

    /**
     * True from the moment the query field gains focus until onSearchCancel; the private
     * hideKeyboard does nothing while it is false.
     */
    private var searchEnabled = false

    private var snackBarContact: CustomSnackBarContacts? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read happens
     * in a lifecycle callback or a click.
     */
    private val internalPreferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * The three sections are created in setSections; the LiveData observers replace their contacts
     * lists and refresh the adapter.
     */
    private lateinit var favoritesSection: ContactsSection

    private lateinit var recentSection: ContactsSection

    private lateinit var allSection: ContactsSection

    /**
     * Matches a leading run of ASCII letters, for example "Ana" at the start of "Ana123".
     */
    private val patternName: Regex = Regex("^([A-Z]|[a-z])+")

    /**
     * Rebuilt on every onResume; the content observer, the view model factory and the delete and
     * edit paths all use it.
     */
    private lateinit var contactsRepository: ContactsRepository

    private lateinit var sectionsAdapter: SectionedRecyclerViewAdapter

    private lateinit var searchAdapter: ContactsAdapter

    /**
     * Registered with the content resolver in onResume only when permissionsAccepted is true, and
     * unregistered in onPause.
     */
    private lateinit var contactsObserver: ContactsObserver

    /**
     * Set only by the Dexter callback in requestPermissions. While false, list observers keep only
     * rows with 16- or 18-character accounts, typing runs no search and no content observer is
     * registered.
     */
    private var permissionsAccepted = false

    /**
     * -1 means there is no screen to return to, so a back press closes the host activity.
     */
    private var fragmentReturn: Int = -1

    /**
     * The contact of the latest favorite, edit or delete tap; sendAlias and the delete and edit
     * success observers act on it.
     */
    private var currentContact: Contact? = null

    /**
     * Filled from the CONTACTS_CLOUD argument, or an empty list when that key is missing;
     * createContactEntity dereferences it with !!, so getExtras must have found an arguments
     * bundle first.
     */
    private var remoteContacts: ArrayList<ContactEntity>? = null

    /**
     * The remote entry whose account matched in a createContactEntity call; it is only ever
     * assigned on a match.
     */
    private var remoteContactSelected: ContactEntity? = null

    /**
     * Registered in onAttach with this fragment as lifecycle owner, so the dispatcher drops it
     * once the fragment is destroyed.
     */
    private val callback: OnBackPressedCallback =
        object : OnBackPressedCallback(true /** true means that the callback is enabled */) {
            override fun handleOnBackPressed() {
                // Without a FRAGMENT_RETURN argument back closes the activity; otherwise the view
                // model is asked to navigate to send money with a null CONTACT entry.
                if (fragmentReturn == -1) {
                    requireActivity().finish()
                } else {
                    val bundle = Bundle().apply {
                        putParcelable("CONTACT", null)
                    }
                    contactsViewModel?.showFragmentReturn(
                        R.id.actionMainSendMoney,
                        bundle
                    )
                }
            }
        }

    /**
     * One listener shared by the three sections and the search adapter, so every row action lands
     * here whichever list shows it.
     */
    private val contactsListener = object : ContactsListener {
        override fun onSendMoneyClick(
            contact: Contact,
            section: String
        ) {
            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                    MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                    ACTION_PARAMETER_EVENT to ACTION_SEND_CONTACT,
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to getTypeAccount(contact),
                    SECTION_PARAMETER_EVENT to section
                )
            )
            // Starts a load for the tapped contact; the result arrives through one of the two
            // LiveData observed below, not as a return value.
            validateContact(contact)
            hideKeyboard()
            // Each tap adds another observer; every emission copies the phone list onto the
            // contact entity and hands it to sendMoney, which takes the first phone as the
            // selected account.
            contactsViewModel?.contact?.observe(viewLifecycleOwner) { contactPhones ->
                contactPhones?.let {
                    it.contact?.let { contactEntity ->
                        contactEntity.phones = it.phones
                        sendMoney(contactEntity)
                    }
                }
            }
            // Answers the not-yet-added path: the contact's recentAccount becomes its
            // selectedAccount before navigating.
            contactsViewModel?.getcontactNoAdded()?.observe(viewLifecycleOwner) { contactEntity ->
                contactEntity.apply {
                    selectedAccount = recentAccount
                    sendMoney(contactEntity)
                }
            }
        }

        override fun onFavoriteClick(
            contact: Contact,
            account: String,
            isFavorite: Boolean,
            section: String
        ) {
            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                    MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    ACTION_PARAMETER_EVENT to ACTION_FAVORITE,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to getTypeAccount(contact)

                )
            )
            // the answer's isSuccessEditContact writes currentContact back: this contact, not an earlier edit's
            currentContact = contact
            // Looks up the remote entry for the tapped account before the remote call below reads
            // remoteContactSelected.
            createContactEntity(account)
            // The remote call gets the negated flag, which is the new state: a contact that is a
            // favorite now (true) is sent as false.
            contactsViewModel?.setFavoriteContactTopic(
                remoteContactSelected,
                internalPreferences.claroID,
                internalPreferences.mdn, !isFavorite
            )
            // The local call receives the flag unchanged, unlike the remote call above, which gets
            // its negation.
            contactsViewModel?.setFavoriteAccount(contact, account, isFavorite)
            // Closes the search so the sectioned list is shown again.
            if (searchEnabled) {
                onSearchCancel()
            }
        }

        override fun onEditClick(contact: Contact, section: String) {
            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                    MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    ACTION_PARAMETER_EVENT to ACTION_EDIT_ACCOUNT,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to getTypeAccount(contact)
                )
            )
            currentContact = contact
            // Matches the remote entry by recentAccount, so sendAlias can send the alias to the
            // view model for that entry.
            createContactEntity(contact.recentAccount)
            // Picks the dialog's account-type label by length: 16 characters gives the card label,
            // 18 the CLABE label, any other length an empty string.
            val phone = when (contact.clabeAccount.length) {
                16 -> getString(R.string.contacts_detail_claro_pay_label)
                18 -> getString(R.string.contacts_detail_clabe_label)
                else -> ""
            }
            // The dialog cannot be dismissed by tapping outside it and passes the entered alias
            // back to this fragment's sendAlias.
            val dialog = SaveContactDialog.newInstance(
                accountType = phone,
                account = contact.clabeAccount,
                alias = contact.name,
                edit = true,
                isCancelable = false,
                tag = "ANOTHER_ALERT",
                inter = this@ContactsFragment
            )
            dialog.show(childFragmentManager, "ANOTHER_ALERT")
        }

        override fun onDeleteClick(contact: Contact, section: String) {
            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                    MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    ACTION_PARAMETER_EVENT to ACTION_DELETE,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to getTypeAccount(contact)
                )
            )
            currentContact = contact
            // Resolves remoteContactSelected, which decides in the accept action below whether
            // deletion goes through the view model or stays local.
            createContactEntity(contact.recentAccount)
            val alert = showDialogDeleteContact(requireContext())
            val acceptText = getString(R.string.contacts_delete_accept_alert)
            val cancelText = getString(R.string.contacts_delete_no_alert)
            alert.setDialogListener(
                null,
                "",
                {
                    // With a remote entry, the view model deletes it and the
                    // isSuccessDeleteContact observer removes the local copy on success; without
                    // one, the local contact is deleted at once.
                    remoteContactSelected?.let {
                        contactsViewModel?.deleteContactTopic(
                            it,
                            internalPreferences.claroID,
                            internalPreferences.mdn
                        )
                    } ?: run {
                        deleteRemoteContact(contact)
                    }
                },
                acceptText,
                null,
                cancelText
            )
            alert.show(
                childFragmentManager,
                "BASIC_CANCEL_ACCEPT"
            )
        }

        // Only records analytics: first the dots tap with its section, then the options view
        // without a section.
        override fun sendDotsEvent(contact: Contact, section: String) {

            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                    MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                    ACTION_PARAMETER_EVENT to ACTION_DOTS,
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to getTypeAccount(contact),
                    SECTION_PARAMETER_EVENT to section
                )
            )

            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                    MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                    ACTION_PARAMETER_EVENT to ACTION_VIEW_OPTIONS,
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to getTypeAccount(contact)
                )
            )
        }
    }

    /**
     * The string constants are the analytics bundle keys and values; the four Int constants are
     * the allowed Mode values.
     */
    companion object {

        private const val STEP_PARAMETER_EVENT = "step"

        private const val ACTION_PARAMETER_EVENT = "action"

        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"

        private const val MSISDN_PARAMETER_EVENT = "msisdn"

        private const val ACCOUNT_TYPE = "account_type"

        private const val SECTION_PARAMETER_EVENT = "section"

        private const val SEND_MONEY_NAME_EVENT = "send_money"

        private const val ACTION_VIEW = "View"

        private const val ACTION_VIEW_OPTIONS = "View options"

        private const val ACTION_SEND_CONTACT = "Click contacto"

        private const val ACTION_FAVORITE = "Click Favorito"

        private const val ACTION_EDIT_ACCOUNT = "Click Editar"

        private const val ACTION_DELETE = "Click Eliminar"

        private const val ACTION_DELETE_SNACK = "View snackbar Contacto eliminado éxito"

        private const val ACTION_DOTS = "Click puntos"

        private const val CONTACT_NAME = "contact_name"

        private const val STEP_CONTACT = "Contactos"

        const val NONE = 0

        const val ALL = 1

        const val FAVORITES = 2

        const val RECENT = 3

        /**
         * Source-retained IntDef, so lint can check that only NONE, ALL, FAVORITES or RECENT are
         * stored in mode; it has no runtime effect.
         */
        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        @IntDef(
            NONE,
            ALL,
            FAVORITES,
            RECENT
        )
        annotation class Mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onResume, because setRepository passes it to ContactsRepositoryImpl.
        appConfiguration = AppConfigurationProvider.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_contacts, container, false)
        // The binding lives until onDestroyView clears it.
        mBinding = FragmentContactsBinding.bind(view)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Registered here rather than in onCreate; tying it to this fragment's lifecycle stops it
        // from handling back presses after the fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }

    /**
     * The order matters: getExtras sets mode before setRecyclerViews reads it for the label, and
     * setAdapters creates the adapters that setSections and setRecyclerViews use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtras()
        setAdapters()
        setSections()
        setRecyclerViews()
        setSearchView()
        // The result arrives asynchronously through the Dexter listener, so permissionsAccepted
        // can still be false during the first onResume.
        requestPermissions()
        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_CONTACT,
                ACTION_PARAMETER_EVENT to ACTION_VIEW
            )
        )
    }

    /**
     * Dropping the binding releases the views; the fragment itself may outlive them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu so only the contacts menu shows.
        menu.clear()
        inflater.inflate(R.menu.contacts_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            // The event log is destroyed before the host navigates home.
            contactsViewModel?.getEventLogP2P()?.destroy()
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Everything is rebuilt each time the fragment resumes, in dependency order: the repository
     * first, since the observer and the view model factory take it, then the view model that
     * loadData calls.
     */
    override fun onResume() {
        super.onResume()
        hideKeyboard(requireActivity())
        setRepository()
        setContactsObserver()
        setViewModel()
        loadData()
        // permissionsAccepted is only set by the Dexter callback, so registration happens on
        // resumes that follow a grant.
        if (permissionsAccepted) {
            activity?.contentResolver?.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI,
                false,
                contactsObserver
            )
        }
        // The loader is hidden by the getSync observer once it emits true.
        contactsViewModel?.showLoader()
        askLocationPermission { lat, lon ->
            contactsViewModel?.getEventLogP2P()?.setEvent(
                step = "V1-CONTACTS-TFR-P2P",
                latitude = lat,
                longitude = lon,
                businessRuleSuccess = true
            )
        }
        // Runs before setObservers so the deleted remote entry is already out of remoteContacts
        // when new results come in.
        validateDeleteRemoteContact()
        setObservers()
    }

    override fun onPause() {
        super.onPause()
        // onResume registers a new observer each time
        activity?.contentResolver?.unregisterContentObserver(contactsObserver)
    }

    private fun loadData() {
        // NONE fills all three sections; any other mode loads only the list that mode names.
        when (mode) {
            ALL -> {
                contactsViewModel?.loadAllContacts()
            }
            FAVORITES -> {
                contactsViewModel?.loadFavoriteContacts()
            }
            RECENT -> {
                contactsViewModel?.loadRecentContacts()
            }
            NONE -> {
                contactsViewModel?.loadFavoriteContacts()
                contactsViewModel?.loadRecentContacts()
                contactsViewModel?.loadAllContacts()
            }
        }
    }

    /**
     * Consumes a CONTACT_DELETE flag from the arguments once: it drops the selected remote entry
     * from remoteContacts and removes the key, so a later resume does not act on it again.
     */
    private fun validateDeleteRemoteContact() {
        arguments?.let {
            if (it.getBoolean("CONTACT_DELETE", false)) {
                remoteContacts?.remove(remoteContactSelected)
                it.remove("CONTACT_DELETE")
            }
        }
    }

    private fun getExtras() {
        arguments?.let { bundle ->
            fragmentReturn = bundle.getInt("FRAGMENT_RETURN", -1)
            @Mode val mode = bundle.getInt("MODE", NONE)
            this.mode = mode
            // Unchecked cast of the serialized list; a missing key yields a new empty list instead
            // of null.
            remoteContacts =
                bundle.getSerializable("CONTACTS_CLOUD") as ArrayList<ContactEntity>? ?: ArrayList()
        }
    }

    private fun setAdapters() {
        sectionsAdapter = SectionedRecyclerViewAdapter()
        searchAdapter = ContactsAdapter(contactsListener)
    }

    private fun setSections() {
        favoritesSection = ContactsSection(
            getString(R.string.contacts_fragment_favorites_label),
            contactsListener
        )
        recentSection =
            ContactsSection(getString(R.string.contacts_fragment_recent_label), contactsListener)
        allSection =
            ContactsSection(getString(R.string.contacts_fragment_all_label), contactsListener)
        // The order in which sections are added is the order they appear: favorites, then recent,
        // then all.
        sectionsAdapter.addSection(favoritesSection)
        sectionsAdapter.addSection(recentSection)
        sectionsAdapter.addSection(allSection)
    }

    private fun setRecyclerViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = sectionsAdapter
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewSearch.adapter = searchAdapter
        // NONE and ALL share the "all" label because onSearch searches all contacts in both modes.
        when (mode) {
            NONE, ALL -> binding.txtSearchLabel.text =
                getString(R.string.contacts_fragment_all_label)
            FAVORITES -> binding.txtSearchLabel.text =
                getString(R.string.contacts_fragment_favorites_label)
            RECENT -> binding.txtSearchLabel.text =
                getString(R.string.contacts_fragment_recent_label)
        }
    }

    private fun setSearchView() {
        // Focusing the field also fires the focus listener below, which turns search on and shows
        // the results area.
        binding.btnSearch.setOnClickListener {
            binding.eTxtQuery.requestFocus()
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                ?.let { (it as InputMethodManager).showSoftInput(binding.eTxtQuery, 0) }
        }

        binding.eTxtQuery.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                searchEnabled = true
                binding.searchWrapper.visibility = VISIBLE
                binding.btnCancel.visibility = VISIBLE
            }
        }

        binding.eTxtQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query shows the sectioned list again; any text hides it behind the
                // search results, which stay visible either way.
                if (s.isNullOrEmpty()) {
                    binding.recyclerView.visibility = VISIBLE
                } else {
                    binding.recyclerView.visibility = GONE
                }
                binding.searchWrapper.visibility = VISIBLE
                // Without contacts permission the text still changes, but no search runs.
                if (permissionsAccepted) {
                    onSearch(binding.eTxtQuery.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnCancel.setOnClickListener {
            onSearchCancel()
        }
    }

    private fun setRepository() {
        // A new ContactsRepositoryImpl is made each time, built from the shared DAO, a contacts
        // manager and the application context.
        val contactsDao = ContactsCoreRepository.getInstance(requireContext()).contactsDao
        val contactsManager: ContactsManager = ContactsManagerImpl(requireContext())
        contactsRepository = ContactsRepositoryImpl(
            contactsDao, contactsManager, requireActivity().applicationContext,
            appConfiguration = appConfiguration
        )
    }

    private fun setViewModel() {
        // The third factory argument is passed as null.
        val factory = ContactsViewModelFactory(requireContext(), contactsRepository, null)
        contactsViewModel = ViewModelProvider(this, factory)[ContactsViewModel::class.java]
    }

    private fun setContactsObserver() {
        // The no-argument Handler binds to the calling thread's Looper; onResume calls this on the
        // main thread.
        val contactsObserverHandler = Handler()
        contactsObserver = ContactsObserver(contactsRepository, contactsObserverHandler)
    }

    /**
     * List observers use the fragment as owner and event observers the view's lifecycle; onResume
     * calls this, and so does onSearch for every query.
     */
    protected open fun setObservers() {
        contactsViewModel?.showLoader?.observe(this) { b: Boolean? ->
            if (mNavInteraction != null) {
                mNavInteraction!!.showLoader(b!!)
            }
        }
        // Without permission only rows whose account is 16 or 18 characters long stay, so a
        // contact with a 10-digit phone number is dropped while a card or CLABE contact remains.
        contactsViewModel?.favoriteContacts?.observe(this) { contactPhones ->
            val contacts = if (permissionsAccepted) {
                contactPhones
            } else {
                contactPhones.filter {
                    it.contact?.clabeAccount?.length == 16 || it.contact?.clabeAccount?.length == 18
                }
            }
            favoritesSection.contacts = contacts
            sectionsAdapter.notifyDataSetChanged()
        }
        contactsViewModel?.recentContacts?.observe(this) { contactPhones ->
            val contacts = if (permissionsAccepted) {
                contactPhones
            } else {
                contactPhones.filter {
                    it.contact?.clabeAccount?.length == 16 || it.contact?.clabeAccount?.length == 18
                }
            }
            recentSection.contacts = contacts
            sectionsAdapter.notifyDataSetChanged()
        }
        contactsViewModel?.contacts?.observe(this) { contactPhones ->
            val filteredContacts = if (permissionsAccepted) {
                contactPhones
            } else {
                contactPhones.filter {
                    it.contact?.clabeAccount?.length == 16 || it.contact?.clabeAccount?.length == 18
                }
            }
            allSection.contacts = filteredContacts
            sectionsAdapter.notifyDataSetChanged()
        }
        // A blank query empties the results even when data arrives, so late results from an
        // earlier search are never shown after the field is cleared.
        contactsViewModel?.searchContacts?.observe(this) { contactPhones ->
            if (contactPhones != null) {
                if (searchAdapter.query.isBlank()) {
                    searchAdapter.contacts = emptyList()
                    return@observe
                }
                searchAdapter.contacts = contactPhones
            }
        }
        // Null or false leaves the loader showing; only true hides it.
        contactsViewModel?.getSync()?.observe(this) { b: Boolean? ->
            if (b != null && b) {
                contactsViewModel?.hideLoader()
            }
        }
        // Each navigation event from the view model is forwarded to the host with its destination
        // and bundle.
        contactsViewModel?.getNavEvent()?.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle, true)
        })
        // The delete result only acts when it is true and a contact was tapped; the local copy is
        // then removed and the snackbar shown.
        contactsViewModel?.isSuccessDeleteContact?.observe(viewLifecycleOwner, EventObserver {
            currentContact?.let { contact ->
                if (it) {
                    deleteRemoteContact(contact)
                }
            }
        })
        // After a successful edit the renamed currentContact from sendAlias is written to the
        // repository.
        contactsViewModel?.isSuccessEditContact?.observe(viewLifecycleOwner) {
            currentContact?.let { contact ->
                if (it) {
                    contactsRepository.updateContact(contact)
                }
            }
        }
    }

    /**
     * Asks for both contact permissions together.
     */
    private fun requestPermissions() {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        // If any permission is refused the request starts again from the callback,
                        // and it repeats until both are granted.
                        if (!it.areAllPermissionsGranted()) {
                            permissionsAccepted = false
                            requestPermissions()
                        } else {
                            permissionsAccepted = true
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing a rationale first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Each call starts a mode-specific search by name; results come back through searchContacts.
     */
    private fun onSearch(query: String?) {
        if (query != null) {
            when (mode) {
                NONE, ALL -> {
                    contactsViewModel?.loadAllContactsByName(query)
                }
                FAVORITES -> {
                    contactsViewModel?.loadFavoriteContactsByName(query)
                }
                RECENT -> {
                    contactsViewModel?.loadRecentContactsByName(query)
                }
            }
            // The stored query is what the searchContacts observer checks, so it must be set for
            // results to be shown.
            searchAdapter.query = query
            setObservers()
        } else {
            searchAdapter.query = ""
            searchAdapter.contacts = emptyList()
            setObservers()
        }
    }

    /**
     * hideKeyboard runs first because it checks searchEnabled, which is cleared a few lines later.
     */
    private fun onSearchCancel() {
        hideKeyboard()
        // Clearing the text fires onTextChanged, which shows searchWrapper and, with permission,
        // runs onSearch(""); the lines after this hide the wrapper again.
        binding.eTxtQuery.setText("")
        binding.eTxtQuery.clearFocus()
        searchEnabled = false
        binding.recyclerView.visibility = VISIBLE
        binding.searchWrapper.visibility = GONE
        binding.btnCancel.visibility = GONE
    }

    /**
     * The no-argument calls in this class resolve here, not to the imported hideKeyboard that
     * onResume calls with the activity.
     */
    private fun hideKeyboard() {
        if (searchEnabled) {
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
                (it as InputMethodManager).hideSoftInputFromWindow(
                    binding.eTxtQuery.windowToken,
                    0
                )
            }
        }
    }

    private fun sendMoney(contactEntity: Contact) {
        // When the contact has phones, the first one overrides any selectedAccount set earlier,
        // including the recentAccount set for a not-yet-added contact.
        if (!contactEntity.phones.isNullOrEmpty()) {
            contactEntity.selectedAccount = contactEntity.phones?.get(0)!!.number
        }
        // getSendMoneyParams calls this lambda at once with the AMOUNT_KEY, CONCEPT and REFERENCE
        // arguments, so values passed into this fragment are forwarded to send money.
        getSendMoneyParams { amount, concept, reference ->
            val bundle = Bundle().apply {
                putParcelable("CONTACT", contactEntity)
                putString("AMOUNT_KEY", amount)
                putString("CONCEPT", concept)
                putString("REFERENCE", reference)
            }
            contactsViewModel?.showFragmentReturn(
                R.id.actionMainSendMoney,
                bundle
            )
        }
    }

    private fun validateContact(contact: Contact) {
        //Le mandamos el id como recentAccount para identificar que es el contacto no agregado
        if (contact.recentAccount == contact.lookupKey) {
            contactsViewModel?.loadNoAddedContact(contact.id)
        } else {
            contactsViewModel?.loadContactByLookupKey(contact.lookupKey)
        }
    }

    /**
     * The tag matches the one onDeleteClick passes to show; the accept and cancel actions are
     * attached by the caller.
     */
    internal fun showDialogDeleteContact(ctx: Context): CustomDialogAlert {
        val title = ctx.getString(R.string.contacts_delete_title_alert)
        val message = ctx.getString(R.string.contacts_delete_message_alert)
        return CustomDialogAlert.newInstance(
            title,
            message,
            R.drawable.ic_svg_message_warning,
            isCancelable = false,
            tag = "BASIC_CANCEL_ACCEPT"
        )
    }

    /**
     * Deletes only the local contact, then shows the confirmation snackbar and records its
     * analytics event.
     */
    private fun deleteRemoteContact(contact: Contact) {
        contactsRepository.deleteContact(contact)
        showSnackBarContact(contact.name, getTypeAccount(contact))
    }

    private fun showSnackBarContact(contactName: String, typeAccount: String) {
        // Anchored to the activity's content view and shown at the top of the screen.
        snackBarContact = CustomSnackBarContacts.make(
            requireActivity().findViewById(android.R.id.content),
            getString(R.string.contact_complete),
            getString(R.string.contact_snackbar_message),
            5000,
            Gravity.TOP
        )
        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to internalPreferences.claroID,
                MSISDN_PARAMETER_EVENT to internalPreferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_CONTACT,
                ACTION_PARAMETER_EVENT to ACTION_DELETE_SNACK,
                CONTACT_NAME to contactName,
                ACCOUNT_TYPE to typeAccount
            )
        )
        snackBarContact?.show()
    }

    private fun getTypeAccount(contact: Contact): String {
        // Maps account length to the analytics label, for example 16 characters gives "Número
        // tarjeta", 18 gives "CLABE" and a 10-character phone gives "Celular".
        return when (contact.clabeAccount.length) {
            16 -> "Número tarjeta"
            18 -> "CLABE"
            else -> "Celular"
        }
    }

    /**
     * Logs the send step with the location from askLocationPermission, then passes the three
     * argument values to onSuccess.
     */
    private fun getSendMoneyParams(onSuccess: (String?, String?, String?) -> Unit) {
        askLocationPermission { lat, lon ->
            contactsViewModel?.getEventLogP2P()?.setEvent(
                step = "E-SEND-MONEY-CONTACT-TFR-P2P",
                latitude = lat,
                longitude = lon,
                businessRuleSuccess = true
            )
        }
        val amount = arguments?.getString("AMOUNT_KEY")
        val concept = arguments?.getString("CONCEPT")
        val reference = arguments?.getString("REFERENCE")
        onSuccess(amount, concept, reference)
    }

    /**
     * The new alias is stored locally first; with a remote entry it is also sent to the view
     * model, and the isSuccessEditContact observer stores the contact again on success.
     */
    override fun sendAlias(alias: String) {
        currentContact?.let { contact ->
            contact.name = alias
            contactsRepository.updateContact(contact)
            remoteContactSelected?.let {
                it.alias = alias
                contactsViewModel?.editAliasContactTopic(
                    it,
                    internalPreferences.claroID,
                    internalPreferences.mdn,
                    alias
                )
            } ?: run {
                contactsRepository.updateContact(contact)
            }
        }
    }

    /**
     * Checks every entry without stopping, so if several share the account the last match wins;
     * when none matches, remoteContactSelected keeps its earlier value.
     */
    fun createContactEntity(account: String) {
        remoteContacts!!.forEach { contact ->
            if (contact.account == account) {
                remoteContactSelected = contact
            }
        }
    }

    private fun sendAnalitycsEvent(eventName: String, bundle: Bundle) {
        // setPackage limits delivery to receivers in this app's own package; the event name and
        // bundle travel as extras.
        requireContext().sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
                setPackage(requireContext().packageName)
                putExtra("ANALYTICS_EVENT_NAME", eventName)
                putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
            }
        )
    }
}
