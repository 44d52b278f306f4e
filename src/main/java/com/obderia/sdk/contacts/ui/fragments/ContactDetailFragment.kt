/*
 * Shows one contact's details, lets the user act on them, and reads its input from the fragment
 * arguments "CONTACT_ID", "FRAGMENT_RETURN" and "CONTACT_SELECTED". onViewCreated reads the
 * arguments, then builds the repository, the view model and the observer, in that order. It then
 * takes one of two paths. If the passed contact's recentAccount equals its lookupKey, it is loaded
 * with loadNoAddedContact and drawn by loadDataNoAdded, which the onUpdate callback triggers.
 * Otherwise it is loaded by lookup key and drawn by loadContactInfo from the contact LiveData.
 * Both paths set the shared fields contact, delete and typeAccount, which the click handlers later
 * read and change. Each action logs a location-tagged event and an analytics broadcast, then goes
 * through the view model or the repository.
 */
package com.obderia.sdk.contacts.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.contacts.R
import com.obderia.sdk.contacts.databinding.FragmentContactDetailBinding
import com.obderia.sdk.contacts.domain.ContactsManagerImpl
import com.obderia.sdk.contacts.domain.ContactsRepository
import com.obderia.sdk.contacts.domain.ContactsRepositoryImpl
import com.obderia.sdk.contacts.observers.ContactsObserver
import com.obderia.sdk.contacts.ui.alerts.CustomSnackBarContacts
import com.obderia.sdk.contacts.ui.alerts.SaveContactDialog
import com.obderia.sdk.contacts.ui.alerts.SaveContactInterface
import com.obderia.sdk.contacts.ui.custom.AccountEditText
import com.obderia.sdk.contacts.ui.viewmodels.ContactsViewModel
import com.obderia.sdk.contacts.ui.viewmodels.ContactsViewModelFactory
import com.obderia.sdk.contacts.utils.ContactHelper
import com.obderia.sdk.contacts.utils.UpdateContactListener
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.database.repository.ContactsCoreRepository
import com.obderia.sdk.core_banking.domain.ContactEntity
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.getCompatDrawable

/**
 * Implements UpdateContactListener through onUpdate and SaveContactInterface through sendAlias.
 * The fragment passes itself to the view-model factory and to the alias dialog, so those objects
 * can call back into it.
 */
class ContactDetailFragment : Fragment(), UpdateContactListener, SaveContactInterface {

    /**
     * Assigned in setViewModel during onViewCreated. The options menu and every listener use it,
     * so any access before the view is created throws.
     */
    lateinit var contactsViewModel: ContactsViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var mBinding: FragmentContactDetailBinding? = null
    /**
     * The host activity, when it implements NavInteraction. Otherwise it stays null and every
     * navigation call made through it does nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Built fresh in setRepository on each onViewCreated. The delete, edit and alias paths use it
     * directly.
     */
    private lateinit var contactsRepository: ContactsRepository
    /**
     * Created in setContactsObserver from the repository and a Handler bound to the calling
     * thread's looper.
     */
    private var contactsObserver: ContactsObserver? = null
    /**
     * The contact currently on screen. It is assigned by loadDataNoAdded or by the contact
     * observer, and the save, favorite, send, delete and alias handlers read and change it in
     * place.
     */
    lateinit var contact: Contact
    /**
     * Present only when the arguments hold "CONTACT_SELECTED". When it is non-null, delete,
     * favorite and alias changes go through the view-model topic calls instead of straight to the
     * repository.
     */
    var remoteContactSelected: ContactEntity? = null

    /**
     * Non-null access to mBinding. It throws if used before onCreateView or after onDestroyView.
     */
    private val binding
        get() = mBinding!!

    /**
     * Created on first access, which needs the fragment to be attached because requireContext
     * throws otherwise. Every analytics event reads the user id and mdn from it.
     */
    internal val preferences by lazy {
        AppPreferenceRepository.getInstance(this.requireContext())
    }

    /**
     * The Contact parcelable passed as "CONTACT_ID". When it is null, onViewCreated starts neither
     * load.
     */
    private var contactId: Contact? = null
    /**
     * Stays -1 when there are no arguments. When arguments exist but lack "FRAGMENT_RETURN",
     * getInt returns 0.
     */
    private var fragmentReturn: Int = -1
    private var snackBarContact: CustomSnackBarContacts? = null

    /**
     * Becomes true only in changeIcon, that is, when loadDataNoAdded matched an account length. It
     * switches the invite button's click between delete and invite.
     */
    private var delete = false

    /**
     * Account-type label sent with analytics. Only loadDataNoAdded sets it, so on the lookup-key
     * path it stays "".
     */
    private var typeAccount = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.fragment_contact_detail, container, false)
            .also {
                // Binds the view that was just inflated, so mBinding and the returned view are the
                // same tree.
                mBinding = FragmentContactDetailBinding.bind(it)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no destroyed views while it sits on the
        // back stack.
        mBinding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NavInteraction is accepted silently and leaves
        // mNavInteraction null.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    /**
     * getExtras must run first, because the repository, the view model and the path choice all
     * depend on contactId and the other arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtras()
        activity?.setTheme(R.style.ParentMaterialTheme)
        setRepository()
        setViewModel()
        setContactsObserver()
        // This is null when contactId is null, and true only when recentAccount and lookupKey are
        // equal. For example, lookupKey "5512345678" with recentAccount "5512345678" takes the
        // not-added path.
        val isNoRegistered = contactId?.let { it.recentAccount == it.lookupKey }
        if(isNoRegistered == true){
            setAccountListener()
            // The first option opens the alias dialog and the second turns on edit mode. Both do
            // nothing while the field is already in edit mode.
            binding.eTxtPhone.setOptionsListener(
                { if (!(binding.eTxtPhone.getEditMode())) { showAlertEditContact() } },
                { if (!(binding.eTxtPhone.getEditMode())) { binding.eTxtPhone.setEditMode(true) } }
            )
            // On save, the typed account replaces the contact's keys and the change is sent to the
            // view model.
            binding.eTxtPhone.setSaveListener {
                // The lookupKey from before the edit, so that updateContact can find the stored
                // record after the key changes.
                val oldId = contact.lookupKey
                if (contact.lookupKey == contact.recentAccount) {
                    contact.lookupKey = binding.eTxtPhone.getText().toString()
                    // The typed text must be all digits and fit in a Long, or toLong throws. For
                    // example, "5512345678" gives the id 5512345678.
                    contact.id = binding.eTxtPhone.getText().toString().toLong()
                    //Se cambia el id de la base con el númerofinal con la clave de búsqueda
                }

                // Only an account that was already set is overwritten. An empty recentAccount or
                // favoriteAccount stays empty.
                if (contact.recentAccount.isNotEmpty()) {
                    contact.recentAccount = binding.eTxtPhone.getText().toString()
                    //Se cambia el número ingresado con el número final en la BD
                }
                if (contact.favoriteAccount.isNotEmpty()) {
                    contact.favoriteAccount = binding.eTxtPhone.getText().toString()
                    // Se asigna el número favorito como el puesto por el usuario
                }
                contact.selectedAccount = binding.eTxtPhone.getText().toString()

                // Detaches the observers that onUpdate added, so later emissions of the not-added
                // LiveData stop calling loadDataNoAdded until onUpdate observes it again.
                contactsViewModel.getcontactNoAdded().removeObservers(this)
                contactsViewModel.updateContact(
                    contact.lookupKey,
                    contact.recentAccount,
                    contact.favoriteAccount,
                    oldId
                )
                //Se actualizan los datos del contacto
            }
            // The !! cannot fail here, because isNoRegistered is true only when contactId is
            // non-null.
            contactsViewModel.loadNoAddedContact(contactId!!.id)
        }else if (contactId != null){
            contactsViewModel.loadContactByLookupKey(contactId!!.lookupKey)
        }
        // The observers are registered after the loads start. LiveData delivers its latest value
        // when an observer becomes active, so a result that arrives before this point is not lost.
        setObservers()
        setListeners()
    }

    /**
     * Each call adds another observer on the not-added LiveData, tied to the fragment's lifecycle.
     * Null emissions are ignored.
     */
    override fun onUpdate() {
        contactsViewModel.getcontactNoAdded().observe(this, {
            if (it != null) {
                loadDataNoAdded(it)
            }
        })
    }

    /**
     * Draws a contact on the not-added path and makes it the current contact. It picks the icon,
     * account type and label from the lengths of clabeAccount and recentAccount.
     */
    fun loadDataNoAdded(contact: Contact) {
        // Default picture for a not-added contact. The clabeAccount length below may replace it.
        binding.txtPhoto.background = requireContext().getCompatDrawable(R.drawable.ic_icono_no_agregado)
        this.contact = contact
        // The send flow defaults to recentAccount until the user picks or saves another account.
        this.contact.selectedAccount = this.contact.recentAccount
        // A clabeAccount of length 16 shows icon_tarjeta and one of length 18 shows icon_clabe.
        // Any other length keeps the not-added icon.
        if (contact.clabeAccount.length == 16) {
            binding.txtPhoto.background = requireContext().getCompatDrawable(R.drawable.icon_tarjeta)
        } else if (contact.clabeAccount.length == 18) {
            binding.txtPhoto.background = requireContext().getCompatDrawable(R.drawable.icon_clabe)
        }

        // A recentAccount of length 11, 16 or 18 sets the field's type, icon and label and turns
        // the button into delete. Any other length, for example 10, changes none of these, so
        // delete stays false and the button invites.
        when (contact.recentAccount.length) {
            11 -> {
                binding.eTxtPhone.setAccountType(AccountEditText.AccountType.PHONE_11.ordinal)
                binding.eTxtPhone.setStartIcon(R.drawable.ic_phone_green)
                binding.eTxtPhone.setLabel(getString(R.string.contacts_detail_11_label))
                changeIcon()
                binding.eTxtPhone.setContactName(contact.name)
            }
            16 -> {
                binding.eTxtPhone.setAccountType(AccountEditText.AccountType.CLARO_PAY.ordinal)
                binding.eTxtPhone.setStartIcon(R.drawable.ic_card_green)
                binding.eTxtPhone.setLabel(getString(R.string.contacts_detail_claro_pay_label))
                changeIcon()
                binding.eTxtPhone.setContactName(contact.name)
            }
            18 -> {
                binding.eTxtPhone.setAccountType(AccountEditText.AccountType.CLABE.ordinal)
                binding.eTxtPhone.setStartIcon(R.drawable.ic_clabe_green)
                binding.eTxtPhone.setLabel(getString(R.string.contacts_detail_clabe_label))
                changeIcon()
                binding.eTxtPhone.setContactName(contact.name)
            }
        }
        // The text is set after the account type so that the field uses the type chosen above.
        binding.eTxtPhone.setText(contact.recentAccount)
        binding.txtName.text = contact.name

        // For example, an 18-character clabeAccount gives "CLABE", 10 gives "Celular", and 12
        // gives "".
        typeAccount = when {
            contact.clabeAccount.length == 18 -> {
                "CLABE"
            }
            contact.clabeAccount.length == 16 -> {
                "Número tarjeta"
            }
            contact.clabeAccount.length == 10 -> {
                "Celular"
            }
            else -> ""
        }

        // The mdn goes through transferEncrypt before it enters the bundle. The user id is sent
        // unchanged.
        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_CONTACT,
                ACTION_PARAMETER_EVENT to ACTION_VIEW,
                CONTACT_NAME to contact.name,
                ACCOUNT_TYPE to typeAccount
            )
        )

        // A favorite exists when favoriteAccount is non-blank, which gives the yellow icon. A
        // null, empty or blank value gives the gray one.
        if(!contact.favoriteAccount.isNullOrBlank()){
            binding.imgFavorite.setImageResource(R.drawable.ic_favorite_circle_yellow)
        }else{
            binding.imgFavorite.setImageResource(R.drawable.ic_favorite_circle_gray)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the menu so that only the contacts menu is shown.
        menu.clear()
        inflater.inflate(R.menu.contacts_menu, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Destroys the view model's P2P event log before navigating to the home destination.
            R.id.actionClose -> {
                contactsViewModel.getEventLogP2P().destroy()
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Reads the arguments and leaves all three fields unchanged when there are none.
     */
    private fun getExtras() {
        arguments?.let {
            contactId = it.getParcelable("CONTACT_ID")
            fragmentReturn = it.getInt("FRAGMENT_RETURN")
            if(it.containsKey("CONTACT_SELECTED")) {
                // Read only when the key is present, so remoteContactSelected otherwise keeps its
                // earlier value, null on first creation.
                remoteContactSelected = it.getSerializable("CONTACT_SELECTED") as ContactEntity?
            }
        }
    }

    private fun setRepository() {
        val contactsDao = ContactsCoreRepository.getInstance(requireContext()).contactsDao
        // Built from the core contacts DAO, a contacts manager, the application context and the
        // configuration provider.
        contactsRepository = ContactsRepositoryImpl(contactsDao, ContactsManagerImpl(requireContext()), requireActivity().applicationContext, AppConfigurationProvider.getInstance(requireContext()))
    }

    private fun setViewModel() {
        // The factory is used only when no ContactsViewModel exists yet for this fragment. A view
        // model kept across view recreation therefore keeps the repository and listener it was
        // first given.
        val factory = ContactsViewModelFactory(requireContext(), contactsRepository,this)
        contactsViewModel = ViewModelProvider(
            this, (factory as ViewModelProvider.Factory)
        ).get(ContactsViewModel::class.java)
    }

    private fun setContactsObserver() {
        // Handler() binds to the looper of the current thread, which is the main thread during
        // onViewCreated.
        contactsObserver = ContactsObserver(contactsRepository, Handler())
    }

    private fun setObservers() {

        // Observed with the fragment, not the view lifecycle. A null wrapper or a null contact is
        // ignored. The phones are copied onto the contact before loadContactInfo reads them.
        contactsViewModel.contact.observe(this, {
            it?.contact?.let { contact ->
                this.contact = contact
                this.contact.phones = it.phones
                loadContactInfo()
            }
        })

        // Forwards each navigation event's destination and bundle to the host, passing true as the
        // third argument.
        contactsViewModel.getNavEvent().observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(
                it.destId,
                it.bundle,
                true
            )
        })

        // Starts the sign-in activity on top of the current one.
        contactsViewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })

        // A successful remote delete ends in the same local delete, snackbar and back-pop as the
        // dialog's direct path.
        contactsViewModel.isSuccessDeleteContact.observe(viewLifecycleOwner, EventObserver {
            if(it) {
                deleteRemoteContact(contact)
            }
        })

        // Plain observer: every true value it receives, including the latest value replayed after
        // the view is recreated, writes the contact to the repository.
        contactsViewModel.isSuccessEditContact.observe(viewLifecycleOwner, {
            if(it) {
                editRemoteContact(contact)
            }
        })

    }

    private fun setListeners() {

        // Logs the favorite click, then toggles the typed account as favorite.
        binding.favoritesWrapper.setOnClickListener {

            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                    MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    ACTION_PARAMETER_EVENT to ACTION_FAVORITE,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to typeAccount
                )
            )
            // Passes the text currently in the field, so an unsaved edit is what gets marked as
            // favorite.
            onFavoriteClick(binding.eTxtPhone.getText().toString())
            // Clearing focus leaves the field's focused state before the click's result is shown.
            binding.eTxtPhone.clearFocus()
        }

        binding.sendMoneyWrapper.setOnClickListener {
            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                    MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_CONTACT,
                    ACTION_PARAMETER_EVENT to ACTION_SEND,
                    CONTACT_NAME to contact.name,
                    ACCOUNT_TYPE to typeAccount
                )
            )
            // When the contact has phones, the first phone number becomes the selected account for
            // the send flow.
            if (contact.phones != null && contact.phones?.isNotEmpty()!!) {
                contact.selectedAccount = contact.phones!![0].number
            }

            // The callback runs synchronously with the amount, concept and reference passed to
            // this fragment, each of which may be null.
            getSendMoneyParams { amount, concept, reference ->
                val bundle = Bundle().apply {
                    putParcelable("CONTACT", contact)
                    putString("AMOUNT_KEY", amount)
                    putString("CONCEPT", concept)
                    putString("REFERENCE", reference)
                }
                // Navigation goes through the view model's nav event, which the observer above
                // forwards to the host.
                contactsViewModel.showFragmentReturn(R.id.actionMainSendMoney, bundle)
            }
        }

        // The same button deletes when changeIcon has run and invites otherwise.
        binding.inviteWrapper.setOnClickListener {
            if (delete) {
                sendAnalitycsEvent(
                    SEND_MONEY_NAME_EVENT,
                    bundleOf(
                        CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                        MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                        STEP_PARAMETER_EVENT to STEP_CONTACT,
                        ACTION_PARAMETER_EVENT to ACTION_DELETE,
                        CONTACT_NAME to contact.name,
                        ACCOUNT_TYPE to typeAccount
                    )
                )
                // Builds the confirmation dialog and sets its accept action before showing it.
                deleteConatct(requireContext()).apply {
                    setDialogListener(
                        null, "",
                        {
                            // apply returns its receiver, so the elvis branch runs only when
                            // remoteContactSelected is null. In that case the contact is deleted
                            // locally at once. Otherwise the topic delete runs and its success
                            // triggers deleteRemoteContact through isSuccessDeleteContact.
                            remoteContactSelected?.apply {
                              contactsViewModel.deleteContactTopic(this, preferences.claroID, preferences.mdn)
                            }?: deleteRemoteContact(contact)
                        },
                        this@ContactDetailFragment.getString(R.string.contacts_delete_accept_alert),
                        null,
                        this@ContactDetailFragment.getString(R.string.contacts_delete_no_alert),
                        null,
                        null,
                        "",
                        null,
                        ""
                    )
                    // Shown on the child fragment manager, so the dialog is tied to this fragment.
                    show(this@ContactDetailFragment.childFragmentManager, "BASIC_CANCEL_ACCEPT")
                }

            } else {
                sendAnalitycsEvent(
                    SEND_MONEY_NAME_EVENT,
                    bundleOf(
                        CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                        MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                        STEP_PARAMETER_EVENT to STEP_CONTACT,
                        ACTION_PARAMETER_EVENT to ACTION_INVITE,
                        CONTACT_NAME to contact.name,
                        ACCOUNT_TYPE to typeAccount
                    )
                )
                // Opens the invite share chooser.
                showShareDialog()
            }

        }
    }

    /**
     * Deletes the local contact, shows the confirmation snackbar, and pops the activity's back
     * stack to leave this screen. The dialog path and the delete-success observer both call it.
     */
    internal fun deleteRemoteContact(contact: Contact) {
        contactsRepository.deleteContact(contact)
        showSnackBarContact()
        // The pop runs after the snackbar is created, and the snackbar is anchored to the
        // activity's content view rather than to this fragment's view.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun editRemoteContact(contact: Contact) {
        // Writes the contact with its current fields, including any name already changed by
        // sendAlias.
        contactsRepository.updateContact(contact)
    }

    /**
     * Draws a contact on the lookup-key path. It sets up the phone field so that both of its
     * options open the system contact editor.
     */
    private fun loadContactInfo() {
        // loadPhoto returns false when there is no photo. In that case the initials are shown on a
        // background picked from contact.color. When a photo loads, the text is cleared so the
        // initials do not cover it.
        if (!(ContactHelper.loadPhoto(binding.txtPhoto, contact.id, contact.lookupKey))) {
            binding.txtPhoto.text = ContactHelper.getContactInitials(contact.name)
            binding.txtPhoto.background = ContextCompat.getDrawable(
                requireContext(),
                ContactHelper.getDrawableByColor(contact.color)
            )
        } else {
            binding.txtPhoto.text = ""
        }

        binding.txtName.text = contact.name

        // A local value sent only with this view event. The typeAccount field is not updated here.
        val accountType = when {
            contact.clabeAccount.length == 18 -> {
                "CLABE"
            }
            contact.clabeAccount.length == 16 -> {
                "Número tarjeta"
            }
            contact.clabeAccount.length == 10 -> {
                "Celular"
            }
            else -> ""
        }

        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_CONTACT,
                ACTION_PARAMETER_EVENT to ACTION_VIEW,
                CONTACT_NAME to contact.name,
                ACCOUNT_TYPE to accountType
            )
        )

        if(!contact.favoriteAccount.isNullOrBlank()){
            binding.imgFavorite.setImageResource(R.drawable.ic_favorite_circle_yellow)
        }else{
            binding.imgFavorite.setImageResource(R.drawable.ic_favorite_circle_gray)
        }

        // When phones is null, the field is left as it was. When it is empty, number is "" and
        // matches no branch, so only the empty text is set.
        contact.phones?.also {
            val number = if (it.isNotEmpty()) it[0].number else ""
            // The length of the first phone number picks the account type and label. For example,
            // "55123456789" has 11 characters and selects PHONE_11. Any other length keeps the
            // field's current type.
            when (number.length) {
                11 -> {
                    binding.eTxtPhone.setAccountType(AccountEditText.AccountType.PHONE_11.ordinal)
                    binding.eTxtPhone.setStartIcon(R.drawable.ic_clabe_green)
                    binding.eTxtPhone.setLabel(getString(R.string.contacts_detail_11_label))
                }
                16 -> {
                    binding.eTxtPhone.setAccountType(AccountEditText.AccountType.CLARO_PAY.ordinal)
                    binding.eTxtPhone.setStartIcon(R.drawable.ic_clabe_green)
                    binding.eTxtPhone.setLabel(getString(R.string.contacts_detail_claro_pay_label))

                }
                18 -> {
                    binding.eTxtPhone.setAccountType(AccountEditText.AccountType.CLABE.ordinal)
                    binding.eTxtPhone.setStartIcon(R.drawable.ic_clabe_green)
                    binding.eTxtPhone.setLabel(getString(R.string.contacts_detail_clabe_label))
                }
                else -> {
                }
            }
            binding.eTxtPhone.setText(number)
        }

        // Selecting the account starts the send flow, while both options open the system editor.
        setAccountListener()
        binding.eTxtPhone.setOptionsListener(
            { showEditContact() },
            { showEditContact() }
        )

    }

    /**
     * Logs the share event and opens the invite chooser.
     */
    private fun showShareDialog() {
        // The event is logged only inside the permission callback, with its coordinates. The
        // chooser below starts without waiting for it.
        askLocationPermission { latitude, longitude ->
            contactsViewModel.getEventLogP2P().setEvent(
                "E-SHARE-CONTACT-TFR-P2P", null, null, null, null, null, null, null, null, null,
                latitude, longitude,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true
            )
        }

        // A plain-text ACTION_SEND carrying the invite message, wrapped in a chooser with the
        // invite title.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.contacts_detail_invite_message)
        )
        startActivity(
            Intent.createChooser(
                sendIntent,
                getString(R.string.contacts_detail_invite_title)
            )
        )
    }

    /**
     * Opens the platform contact editor for this contact. The log event is recorded in the same
     * way as in showShareDialog.
     */
    private fun showEditContact() {
        askLocationPermission { latitude, longitude ->
            contactsViewModel.getEventLogP2P().setEvent(
                "E-EDIT-CONTACT-TFR-P2P", null, null, null, null, null, null, null, null, null,
                latitude, longitude,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true
            )
        }
        // ACTION_EDIT on the contact URI built from id and lookupKey, typed as a single contact
        // item, targets the system contacts editor.
        val intent = Intent(Intent.ACTION_EDIT)
        val uri = ContactHelper.getContactUri(contact.id, contact.lookupKey)
        intent.setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
        startActivity(intent)
    }

    /**
     * Starts the send flow for the account in the field. Blank or whitespace-only text is ignored.
     */
    private fun setAccountListener() {
        binding.eTxtPhone.setAccountListener {
            if (binding.eTxtPhone.getText().toString().isNotBlank()) {
                onAccountSelected(binding.eTxtPhone.getText().toString())
            }
        }
    }

    /**
     * Clears the field's focus before the fragment is paused.
     */
    override fun onPause() {
        binding.eTxtPhone.clearFocus()
        super.onPause()
    }

    /**
     * Logs the favorite event and then asks the view model to toggle the favorite.
     */
    private fun onFavoriteClick(account: String) {
        askLocationPermission { latitude, longitude ->
            contactsViewModel.getEventLogP2P().setEvent(
                "E-FAVORITE-CONTACT-TFR-P2P", null, null, null, null, null, null, null, null, null,
                latitude, longitude,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true
            )
        }
        // The third argument is true when the account is already the favorite. For example,
        // favoriteAccount "5512345678" with account "5512345678" passes true.
        contactsViewModel.setFavoriteAccount(contact, account, account == contact.favoriteAccount)
        remoteContactSelected?.apply {
            // Sends the opposite of the remote entity's current favorite flag, keeping the remote
            // copy in step with the toggle.
            contactsViewModel.setFavoriteContactTopic(this, preferences.claroID, preferences.mdn, favorite.not())
        }

    }

    /**
     * Prepares the send bundle for the chosen account and navigates to actionSendMoney.
     */
    private fun onAccountSelected(account: String) {
        getSendMoneyParams { amount, concept, reference ->
            val bundle = Bundle().apply {
                // Sets the account on the shared contact before parceling it, so the send screen
                // receives it.
                contact.selectedAccount = account
                putParcelable("CONTACT", contact)
                putString("AMOUNT_KEY", amount)
                // The concept is the contact's name only when recentAccount is non-blank and the
                // account is not 10 characters long. For example, a 16-character account gives the
                // name and "5512345678" gives "". Any concept passed in the arguments is not used
                // here.
                if (contact.recentAccount.isNotBlank()) {
                    if (account.length != 10) {
                        putString("CONCEPT", contact.name)
                    } else {
                        putString("CONCEPT", "")
                    }
                } else {
                    putString("CONCEPT", "")
                }
                putString("REFERENCE", reference)
            }
            contactsViewModel.showFragmentReturn(R.id.actionSendMoney, bundle)
        }


    }

    /**
     * Logs the send event. It then reads amount, concept and reference from this fragment's
     * arguments, each null when absent, and calls cb at once on the caller's thread.
     */
    private fun getSendMoneyParams(cb: (amount: String?, concept: String?, reference: String?) -> Unit) {
        askLocationPermission { latitude, longitude ->
            contactsViewModel.getEventLogP2P().setEvent(
                "E-SEND-MONEY-CONTACT-TFR-P2P", null, null, null, null, null, null, null, null, null,
                latitude, longitude,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true
            )
        }

        val amount: String? = arguments?.getString("AMOUNT_KEY")
        val concept: String? = arguments?.getString("CONCEPT")
        val reference: String? = arguments?.getString("REFERENCE")

        cb.invoke(amount, concept, reference)
    }

    /**
     * Records the detail-view event on every resume, not just the first, whenever the permission
     * callback fires.
     */
    override fun onResume() {
        super.onResume()
        askLocationPermission { latitude, longitude ->
            contactsViewModel.getEventLogP2P().setEvent(
                "V1-CONTACTS-DETAIL-TFR-P2P", null, null, null, null, null, null, null, null, null,
                latitude, longitude,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true
            )
        }
    }

    /**
     * A dialog that cannot be cancelled, with the delete title, the message and a warning icon.
     * The caller sets its buttons.
     */
    internal fun deleteConatct(ctx: Context): CustomDialogAlert {

        val title = ctx.getString(R.string.contacts_delete_title_alert)
        val message = ctx.getString(R.string.contacts_delete_message_alert)
        return CustomDialogAlert.newInstance(
            title = title, message = message, resourceId = R.drawable.ic_svg_message_warning,
            isCancelable = false, false, "BASIC_CANCEL_ACCEPT"
        )

    }

    /**
     * Logs the edit click, then opens the alias dialog labelled by the account type.
     */
    private fun showAlertEditContact() {

        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_CONTACT,
                ACTION_PARAMETER_EVENT to ACTION_EDIT_ACCOUNT,
                CONTACT_NAME to contact.name,
                ACCOUNT_TYPE to typeAccount
            )
        )
        // This local shadows the field. The event above was sent with the field's value, and this
        // label only feeds the dialog: 16 gives the 16-digit label, 18 the 18-digit label,
        // anything else "".
        var typeAccount = ""
        when(contact.clabeAccount.length){
            16 -> {
                typeAccount = getString(R.string.contacts_detail_claro_pay_label)
            }
            18 -> {
                typeAccount = getString(R.string.contacts_detail_clabe_label)
            }
        }
        // The fragment is passed as the SaveContactInterface, so the dialog reports the new alias
        // back through sendAlias.
        val dialog = SaveContactDialog.newInstance(typeAccount, contact.clabeAccount, contact.name, true, false, "ANOTHER_ALERT", this)
        dialog.show(childFragmentManager, "ANOTHER_ALERT")
    }

    /**
     * Renames the contact locally and in the repository first. The remote topic edit follows if a
     * remote contact exists, otherwise editRemoteContact.
     */
    override fun sendAlias(alias: String) {
        contact.name = alias
        contactsRepository.updateContact(contact)
        remoteContactSelected?.apply {
            // The alias is set on the remote entity before it is sent, so the entity and the topic
            // call carry the same value.
            this.alias = alias
            contactsViewModel.editAliasContactTopic(this, preferences.claroID, preferences.mdn, alias)
        }?: editRemoteContact(contact)

    }

    /**
     * Creates the deleted-contact snackbar at the top of the activity's content view, logs its
     * analytics event, then shows it.
     */
    private fun showSnackBarContact() {
        snackBarContact = CustomSnackBarContacts.make(
            requireActivity().findViewById(
                android.R.id.content
            ),
            getString(R.string.contact_complete),
            getString(R.string.contact_snackbar_message),
            5000, Gravity.TOP
        )

        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_CONTACT,
                ACTION_PARAMETER_EVENT to ACTION_DELETE_SNACK,
                CONTACT_NAME to contact.name,
                ACCOUNT_TYPE to typeAccount
            )
        )

        snackBarContact?.show()

    }

    /**
     * Turns the invite button into a delete button. Only loadDataNoAdded calls it, and nothing
     * here sets delete back to false.
     */
    private fun changeIcon() {
        delete = true
        binding.imageButton.setImageResource(R.drawable.ic_eliminar)
        binding.txtButton.text = getString(R.string.contacts_detail_menu_delete)
    }

    /** Analytics **/

    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        // setPackage limits the broadcast to receivers in this app's own package. The event name
        // and bundle travel as extras.
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
            this.setPackage(requireContext().packageName)
            this.putExtra("ANALYTICS_EVENT_NAME", name)
            this.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        })
    }

    /**
     * Analytics event name, parameter keys and action values shared by every sendAnalitycsEvent
     * call.
     */
    companion object {
        private const val ACCOUNT_TYPE = "account_type"
        private const val SEND_MONEY_NAME_EVENT = "send_money"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val STEP_CONTACT = "Contacto"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val ACTION_VIEW = "View"
        private const val ACTION_DELETE_SNACK = "View snackbar Contacto eliminado éxito"
        private const val ACTION_FAVORITE = "Click Añadir a Favoritos"
        private const val ACTION_INVITE = "Click Invitar a CP"
        private const val ACTION_SEND = "Click Enviar Dinero"
        private const val ACTION_DELETE = "Click Eliminar contacto"
        private const val ACTION_EDIT_ACCOUNT = "Click Editar cuenta"
        private const val CONTACT_NAME = "contact_name"
    }

}
