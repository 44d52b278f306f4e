/*
 * Shows the confirmation step of a peer-to-peer transfer. It reads a TransferData and display
 * flags from the fragment arguments, fills the summary views, and on Continue gets a location and
 * then calls SendMoneyViewModel.onClickSendMoney. The activity-scoped view model drives the rest
 * of the flow through LiveData events: askPin opens the PIN dialog, whose result comes back
 * through onActivityResult into performSendMoney, and errorEvent and successEvent choose dialogs,
 * broadcasts to the PIN modal and navigation. Audit events go through getEventLogP2P, and screen
 * changes go through the host when it implements NavInteraction.
 */
package com.obderia.sdk.sendmoney.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.getCurrentLogoUrlCardSendMoney
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.sendmoney.databinding.FragmentSendMoneyConfirmBinding
import com.obderia.sdk.sendmoney.domain.TransferData
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.Constants
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addCurrency
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.getDp
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.loadImageWithUrlSdk
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.parseDouble
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Marked as a Hilt entry point so the fragment can receive Hilt-provided dependencies, including
 * the view model obtained below.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SendMoneyConfirmFragment : Hilt_SendMoneyConfirmFragment() {
    /**
     * Scoped to the host activity, so this instance is the same one the other fragments of that
     * activity see, and it outlives this fragment's view.
     */
    private val viewModel: SendMoneyViewModel by activityViewModels()

    /**
     * Uses a private preferences file named after the app package; the lazy block calls
     * requireActivity, so the first access must happen while the fragment is attached, and here
     * that is only the Continue click.
     */
    private val prefs: SharedPreferences by lazy {
        requireActivity().getSharedPreferences(
            requireContext().packageName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Holds only the dialog for error type 3, so onStop and onDestroy can dismiss it; other error
     * dialogs are not kept.
     */
    private var dialog: MessageDialogFragment? = null

    /**
     * Filled from arguments in getExtras; when it stays null, every send falls back to empty
     * strings and a default Bank().
     */
    var transferData: TransferData? = null
    /**
     * Set in onAttach only when the host implements NavInteraction; otherwise every navigation and
     * loader call is skipped through the safe call.
     */
    var mNavInteraction: NavInteraction? = null
    /**
     * Set in setTicket from the COME_FROM_PAY argument and sent back by showPreviousFragment, so
     * the edit screen reopens in the same mode.
     */
    private var comeFromPay: Boolean = false
    private lateinit var calriFenLogo: String

    /**
     * Filled asynchronously by the getLocation callback in onViewCreated and null until it runs;
     * read only when logging error events.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSendMoneyConfirmBinding

    companion object {
        private const val TAG = "SendMoneyConfirmFragment"
        /**
         * Request code for the error type 3 dialog; the second when in onActivityResult sends the
         * user home for it whatever the result code.
         */
        const val NAVIGATION_BACK = 999
        /**
         * Request code given to showUserBlockedDialog. RESULT_OK checks restore-PIN availability
         * and dismisses the PIN modal, and RESULT_CANCELED broadcasts ACTION_BLOCKED instead.
         */
        const val PIN_BLOCKED_SENDMONEY = 600
        /**
         * Compared with error.type to pick the dialog that falls back to the title "Error".
         */
        const val SAME_ACCOUNT = 4127
        /**
         * Compared with error.type to pick the dialog whose title is recased and whose button uses
         * done_label.
         */
        const val INTERNET_ERROR = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the PIN or blocked-user dialogs also closes any
        // open keyboard.
        this.requireActivity().hideKeyboard()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDestroy() {
        // The same dismissal runs in onStop and again in onDestroy because the reference is never
        // cleared; exceptions from dismissing an already gone dialog are swallowed.
        dialog?.let {
            try { it.dismissAllowingStateLoss() } catch (_: Exception) {}
        }
        super.onDestroy()
    }

    override fun onStop() {
        dialog?.let {
            try { it.dismissAllowingStateLoss() } catch (_: Exception) {}
        }
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSendMoneyConfirmBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while this view exists; the next line
        // exposes the view model to the layout expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setTicket reads transferData and the arguments, which getExtras loads
        // first, and the observers are attached only after the views are filled.
        getExtras()
        setTicket()
        setListeners()
        setupObservers()

        // Coordinates stored here are only for error logging; getExtras makes a separate
        // getLocation call for its own confirm event.
        requireActivity().getLocation { latitude, longitude ->
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the activity or other fragments, so only the send-money menu
        // shows.
        menu.clear()
        inflater.inflate(R.menu.send_money_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close ends the P2P event log before going home; any other item gets the default
        // handling.
        return if (item.itemId == R.id.action_menu_close) {
            viewModel.getEventLogP2P().destroy()
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun getExtras() {
        val extras = this.arguments
        if (extras != null) {
            // Reads the transfer chosen on the previous screen; when the key is missing,
            // transferData becomes null.
            transferData = extras.getParcelable("TRANSFER_DATA")
            // calriFenLogo is lateinit and is set only here, so it is assigned only when arguments
            // exist; setCalriFenLogo reading it earlier throws
            // UninitializedPropertyAccessException.
            calriFenLogo = extras.getString("CLARO_PAY_LOGO", "") ?: ""
            // Copies the transfer into the host activity's intent under the same key, so code
            // holding only the activity can read it.
            requireActivity().intent.putExtra("TRANSFER_DATA", transferData)
            requireActivity().getLocation { latitude, longitude ->
                try {
                    // An empty or null numeric reference is logged as null; a non-numeric one
                    // makes toLong throw, and the catch below then drops the whole confirm event
                    // without notice.
                    val numericReferenceType =
                        if (transferData?.numericReference.isNullOrEmpty()) {
                            null
                        } else transferData?.numericReference?.toLong()
                    // The amount is cleaned before parsing, for example "$1,250.50" becomes
                    // "1250.50" and then 1250.5; a null amount is logged as null.
                    viewModel.getEventLogP2P().setEvent(
                        operationTypeInstance = "TFR-P2P",
                        step = "V2-CONFIRM-TFR-P2P",
                        amount = transferData?.amount
                            ?.replace("$", "")?.replace(",", "")?.toDouble(),
                        latitude = latitude,
                        longitude = longitude,
                        numericReference = numericReferenceType,
                        businessRuleSuccess = true
                    )
                } catch (exception: Exception) {
                }
            }
        }
    }

    private fun setTicket() {
        // Does nothing when there is no current bank. When the bank validates as enabled, the card
        // logo URL is loaded if one exists; otherwise the bank's navbar logo is used.
        getCurrentBank()?.let { bank ->
            viewModel.validateBank(bank) { isBankEnabled ->
                binding.ivPayMethodIconConfirm.let { imageView ->
                    if (isBankEnabled) {
                        getCurrentLogoUrlCardSendMoney()?.let { imageUrl ->
                            imageView.loadImageWithUrlSdk(imageUrl)
                        }
                    } else {
                        // The elvis applies only when navBarLogoPayMethod is null and sets the
                        // default drawable; an empty URL leaves the image view as the layout
                        // defines it and keeps cardMethod hidden.
                        bank.properties.navBarLogoPayMethod?.let { logoUrl ->
                            if (logoUrl.isNotEmpty()) {
                                binding.cardMethod.visibility = View.VISIBLE

                                // Sizes are converted from dp to pixels, so the logo fills a fixed
                                // 140 by 18 dp box on any screen density.
                                Picasso.get()
                                    .load(logoUrl)
                                    .resize(140.getDp().toInt(), 18.getDp().toInt())
                                    .into(imageView)
                            }
                        } ?: imageView.setImageResource(R.drawable.ic_claro_pay_method)
                    }
                }
            }
        }

        // The amount is parsed, formatted with decimals and given a currency sign before display;
        // the same displayed text is later sent as amountNew with the PIN.
        transferData?.let { transferData ->
            binding.txtAmount.setText(
                transferData.amount.parseDouble().decimalsNumber()
                    .addCurrency()
            )
            binding.txtAccount.setText(transferData.account)
            // A blank concept such as "   " is shown as an empty field rather than as spaces.
            binding.eTxtConcept.setText(
                transferData.concept.orEmpty()
                    .ifBlank { "" })
            // The reference row is shown only for a non-blank reference; its visibility later
            // decides whether the send includes refNumber.
            if (transferData.numericReference.isNullOrBlank().not()) {
                binding.llNumericReference.visibility = View.VISIBLE
                binding.tvNumericReference.setText(transferData.numericReference)
            }
            // This must run before the check below: a contact name hides txtBank and shows the
            // name, and a blank name hides txtToLabelType so the bank name can be shown.
            setViewContact(transferData.contact?.name.orEmpty())
        }

        val extras = this.arguments

        if (binding.txtToLabelType.visibility == View.GONE) {
            // A blank NAME_BANK, or no arguments at all, hides the bank line through setView.
            binding.txtBank.let { addressee ->
                setView(addressee, extras?.getString("NAME_BANK").orEmpty())
            }
        }

        // In pay mode three labels switch to pay wording; otherwise only the amount label changes
        // and comeFromPay stays false.
        if (extras != null && extras.getBoolean("COME_FROM_PAY")) {
            comeFromPay = true
            binding.txtAmountLabel.text =
                context?.getString(R.string.send_money_confirm_amount_label_pay)
            binding.txtPayMethodLabel.text =
                context?.getString(R.string.send_money_pay_method)
            binding.txtAddresseeLabel.text =
                context?.getString(R.string.send_money_confirm_addressee_label)
        } else {
            binding.txtAmountLabel.text =
                context?.getString(R.string.send_money_confirm_amount_label)
        }

    }

    /**
     * An empty logo string shows the default pay-method drawable; any other value makes the card
     * visible and loads the string as a URL.
     */
    private fun setCalriFenLogo(logoImageView: AppCompatImageView) {
        if (calriFenLogo.isEmpty()) {
            logoImageView.setImageResource(R.drawable.ic_claro_pay_method)
        } else {
            binding.cardMethod.visibility = View.VISIBLE
            logoImageView.loadImageWithUrlSdk(calriFenLogo)
        }
    }

    private fun setListeners() {

        binding.tvEditData.setOnClickListener {
            // Goes back to the send-money screen and passes comeFromPay so it reopens in the same
            // mode.
            showPreviousFragment()
        }

        binding.eTxtConcept.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnContinue.setOnClickListener {
            // The label text is read whatever its visibility. A value longer than one character,
            // such as "Ana", is saved; a single character such as "A", or an empty value, is saved
            // as "N/A". apply writes asynchronously.
            prefs.edit().run {
                if (binding.txtToLabelType.text.toString().length > 1) {
                    this.putString("SAVE_ALIAS_CONFIRMATION", binding.txtToLabelType.text.toString())
                } else {
                    this.putString("SAVE_ALIAS_CONFIRMATION", "N/A")
                }
                apply()
            }
            // The location callback may not run now; when permission must be requested, the send
            // resumes from onRequestPermissionsResult (REQUEST_LOCATION_PERMISSION) or
            // onActivityResult (REQUEST_ENABLE_GPS) with the same arguments.
            askLocationPermission(listener = { latitude, longitude ->
                viewModel.onClickSendMoney(
                    account = transferData?.account ?: "",
                    amount = transferData?.amount ?: "",
                    bankSelected = transferData?.bank ?: Bank(),
                    refNumber = if (binding.tvNumericReference.visibility == View.VISIBLE) {
                        binding.tvNumericReference.text.toString()
                    } else "",
                    reference = binding.eTxtConcept.text.toString(),
                    latitude = latitude, longitude = longitude
                )
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // REQUEST_LOCATION_PERMISSION is the request code matched here for the location permission
        // prompt; any other code goes to the default handler.
        if (requestCode == Constants.REQUEST_LOCATION_PERMISSION) {
            // onRequestLocationResult interprets grantResults and calls back with coordinates only
            // on its own terms; when it calls back, the send is rebuilt exactly as on Continue.
            onRequestLocationResult(grantResults) { latitude, longitude ->
                viewModel.onClickSendMoney(
                    account = transferData?.account ?: "",
                    amount = transferData?.amount ?: "",
                    bankSelected = transferData?.bank ?: Bank(),
                    refNumber = if (binding.tvNumericReference.visibility == View.VISIBLE) {
                        binding.tvNumericReference.text.toString()
                    } else "",
                    reference = binding.eTxtConcept.text.toString(),
                    latitude = latitude, longitude = longitude
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupObservers() {

        // Loader visibility is delegated to the host; with no NavInteraction host no loader is
        // shown.
        viewModel.showLoader.observe(this) { show ->
            mNavInteraction?.showLoader(show)
        }

        // Opens sign-in as a new activity on top of the host, leaving this fragment in the back
        // stack.
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startActivity(
                Intent(
                    requireActivity(), SignInActivity::class.java
                )
            )
        })

        // Passes the amount in cents and the SEND_MONEY header type to the PIN dialog; a PIN is
        // later read from the request code 1 result in onActivityResult.
        viewModel.askPin.observe(this, EventObserver { amountInCents ->
            showPinDialogFragment(
                this,
                amountInCents,
                UrlHeaderType.SEND_MONEY.type
            )
        })

        viewModel.errorEvent.observe(this, EventObserver { error ->
            val amount: Double? = transferData?.amount?.let {
                it.replace("$", "")
                    .replace(",", "")
                    .trim()
                    .toDouble()
            }
            // Errors whose bundle has isBusinessRule are logged with businessRuleSuccess false.
            // Other errors except type 3 are logged with their local error fields, and type 3
            // without that key is not logged.
            if (error.bundle?.containsKey("isBusinessRule") == true) {
                viewModel.getEventLogP2P().setEvent(
                    operationTypeInstance = "TFR-P2P",
                    step = "ERROR-POP-UP-TFR-P2P",
                    amount = amount,
                    latitude = latitude,
                    longitude = longitude,
                    businessRuleSuccess = false,
                    message = error.message,
                )
            } else if (error.type != 3) {
                viewModel.getEventLogP2P().setEvent(
                    operationTypeInstance = "TFR-P2P",
                    step = "ERROR-POP-UP-TFR-P2P",
                    amount = amount,
                    latitude = latitude,
                    longitude = longitude,
                    localErrorMessage = error.message,
                    localErrorCodeErrorCP = error.type.toString(),
                    target = error.message,
                    localErrorClassException = error.throwable?.javaClass?.name.toString(),
                    localErrorDescription = error.title,
                    businessRuleSuccess = true
                )
            }
            // PIN mismatch errors only tell the PIN modal to show the error and return early, so
            // the modal stays open and the ACTION_DISMISS at the end is skipped.
            if (error.type in PinModalFragment.PIN_MATCH_ERRORS) {
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                return@EventObserver
            } else if (error.type == Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_4157 || error.type == Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_2530531) {
                showUserBlockedDialog(requestCode = PIN_BLOCKED_SENDMONEY)
                return@EventObserver
            } else if (error.type == Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_101) {
                showUserBlockedDialog(requestCode = PIN_BLOCKED_SENDMONEY)
                return@EventObserver
            } else if (error.type == Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_TYPE) {
                // A blocked account uses its own request code, which leads to the change-PIN
                // screen on RESULT_OK, and it dismisses the PIN modal at once before returning.
                showUserBlockedDialog(
                    requestCode = Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_REQUEST,
                    isBlockedAccount = true
                )
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                return@EventObserver
            } else if (error.type == 999511) {
                // A two-button dialog: the positive button goes home and the negative one only
                // closes it.
                showOptionsMessageDialogFragmentInterface(
                    type = error.type,
                    title = error.title ?: getString(R.string.dialog_error_title),
                    message = error.message,
                    btncancel = error.btnCancelTitle,
                    btnaccept = error.btnOkTitle,
                    interfaceButton = object : InterfaceButtonClicMessage {
                        override fun onClicPositiveButton() {
                            mNavInteraction?.onNavigationEvent(R.id.actionHome)
                        }

                        override fun onClicNegativeButton() {}
                    }
                )
            } else if (error.type == 3) {
                // Kept in dialog so lifecycle callbacks can dismiss it; its OK button goes home,
                // and its NAVIGATION_BACK result also goes home through onActivityResult.
                dialog = showMessageDialogFragment(
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    requestCode = NAVIGATION_BACK
                ).also {
                    it?.setBtnOkListener {
                        mNavInteraction?.onNavigationEvent(R.id.actionHome)
                    }
                }
            } else if (error.type == INTERNET_ERROR) {
                // The title is lowercased and then capitalized in the default locale, so "ERROR DE
                // RED" shows as "Error de red".
                showMessageDialogFragment(
                    type = error.type,
                    title = error.title?.lowercase(Locale.getDefault())?.capitalize() ?: "",
                    message = error.message,
                    requestCode = 103,
                    buttonText = getString(R.string.done_label)
                )
            } else if (error.type == SAME_ACCOUNT) {
                showMessageDialogFragment(
                    type = error.type,
                    title = error.title ?: "Error",
                    message = error.message,
                    requestCode = 101
                )
            } else if (error.type == 1000) {
                // When the error has no button text, "Aceptar" is used.
                showMessageDialogFragment(
                    type = error.type,
                    title = error.title ?: getString(R.string.dialog_error_title),
                    message = error.message,
                    requestCode = 101,
                    buttonText = error.btnOkTitle ?: "Aceptar",
                    icon = error.icon
                )
            } else {
                showMessageDialogFragment(
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    requestCode = 101,
                    icon = error.icon
                )
            }
            // Every branch that does not return ends by dismissing the PIN modal, so the error
            // dialog shows without it.
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        })

        // Dismisses the PIN modal and records the recipient as a recent contact before branching
        // on the message type.
        viewModel.successEvent.observe(this, EventObserver { message ->
            TLog.i(TAG, "success observer for SendMoneyConfirm")
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
            viewModel.setContactRecent(transferData)
            if (message.type == R.id.sendMoneySyncSuccess) {
                // The action is scoped to the app package and setPackage limits delivery to
                // receivers in this app; transfer details come from the message bundle, and
                // destAccountId defaults to "".
                requireContext().sendBroadcast(Intent(requireContext().packageName + ".notification_filter").also {
                    it.setPackage(requireContext().packageName)
                    it.putExtra("MyBol", true)
                    it.putExtra("subject", message.title)
                    it.putExtra("data1", message.message)
                    it.putExtra("type", "199")
                    it.putExtra("amount", transferData?.amount)
                    it.putExtra("numericReference", message.bundle?.getString("numericReference"))
                    it.putExtra("numericAuthorization", message.bundle?.getString("numericAuthorization"))
                    it.putExtra("trackingKey", message.bundle?.getString("trackingKey"))
                    it.putExtra("responseCode", message.bundle?.getString("responseCode"))
                    it.putExtra("destAccountId", message.bundle?.getString("destAccountId", ""))
                    it.putExtra("SYNC_PUSH_SEND_MONEY", true)
                    it.putExtra("ACCOUNT_MSISDN", transferData?.account)

                    /**
                     * Attach image to transfer
                     */
                    val ticketData = PromoTicketManager.getInstance(requireContext()).getPromoTicket()
                    // enabled must be exactly true, so a null flag counts as disabled; the image
                    // extra is added only for a non-empty promo value.
                    if (ticketData != null && ticketData.enabled == true) {
                        if (!ticketData.promoClaro.isNullOrEmpty()) {
                            it.putExtra("SHOW_RECHARGE_IMAGE", ticketData.promoClaro)
                        }
                    }
                })
            } else {
                // Any other success type sets the transfer's authorization to "1000" and lets the
                // view model show its alert screen.
                transferData?.authorization = "1000"
                val bundle = Bundle().apply {
                    putParcelable("TRANSFER_DATA", transferData)
                }
                viewModel.showSendMoneyAlertFragment()
            }
        })

        // Forwards the destination and bundle from each navigation event to the host.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { navEvent ->
            mNavInteraction?.onNavigationEvent(navEvent.destId, navEvent.bundle)
        })
    }

    /**
     * Blank text such as "  " hides the view; any other text is set and the view is shown.
     */
    private fun setView(view: TextView, text: String) {
        if (text.isNotBlank()) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    private fun showPreviousFragment() {

        // Only the pay-mode flag is passed back; the previous screen must rebuild the rest of its
        // state itself.
        val bundle = bundleOf(Pair("COME_FROM_PAY", comeFromPay))

        mNavInteraction?.onNavigationEvent(R.id.actionSendMoney, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The first when dispatches on the result code. RESULT_OK with an unlisted request code
        // does nothing here and does not reach super.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1 -> {
                    // A missing PIN extra becomes "". The amount sent is the formatted text in
                    // txtAmount, not the raw transferData.amount.
                    viewModel.performSendMoney(
                        pin = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN") ?: "",
                        amountNew = binding.txtAmount.text.toString()
                    )
                }
                PIN_BLOCKED_SENDMONEY -> {//sending broadcast to PinModalFragment
                    (viewModel as AuthViewModel).checkRestorePinAvailability()
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
                Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_REQUEST -> {
                    // Opens the change-PIN flow in account-unlock mode; the flag is passed as the
                    // string "true", not as a Boolean.
                    mNavInteraction?.onNavigationEvent(
                        R.id.actionChangePinValidation,
                        bundleOf(
                            "TITLE_CURRENT_PIN" to "Desbloqueo de Cuenta",
                            "CHANGE_STATUS_ACCOUNT" to "true"
                        ))
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    PIN_BLOCKED_SENDMONEY -> {
                        // A cancelled blocked-PIN dialog tells the PIN modal it is blocked instead
                        // of dismissing it.
                        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
                    }
                }
            }
            // A result code equal to R.id.actionCallCenter checks restore-PIN availability
            // whatever the request code.
            R.id.actionCallCenter -> {
                (viewModel as AuthViewModel).checkRestorePinAvailability()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
        // This second check runs for every result code, so NAVIGATION_BACK always returns home and
        // REQUEST_ENABLE_GPS retries the send once location settings resolve.
        when (requestCode) {
            // Runs after the first when, so this navigation happens in addition to any handling
            // above.
            NAVIGATION_BACK -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
            Constants.REQUEST_ENABLE_GPS -> {
                // onActivityRequestLocationResult decides from resultCode whether coordinates are
                // delivered; when they are, the send is rebuilt with the same arguments as on
                // Continue.
                onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                    viewModel.onClickSendMoney(
                        account = transferData?.account ?: "",
                        amount = transferData?.amount ?: "",
                        bankSelected = transferData?.bank ?: Bank(),
                        refNumber = if (binding.tvNumericReference.visibility == View.VISIBLE) {
                            binding.tvNumericReference.text.toString()
                        } else "",
                        reference = binding.eTxtConcept.text.toString(),
                        latitude = latitude, longitude = longitude
                    )
                }
            }
        }
    }

    /**
     * A non-blank contact name replaces the bank line and switches the addressee label to contact
     * wording; a blank name only hides the name view, and setTicket then decides on the bank line.
     */
    private fun setViewContact(name: String) {
        if (name.isNotBlank()) {
            binding.txtToLabelType.text = name
            binding.txtToLabelType.visibility = View.VISIBLE
            binding.txtAddresseeLabel.text = getString(R.string.send_money_to_contact)
            binding.txtBank.visibility = View.GONE
        } else {
            binding.txtToLabelType.visibility = View.GONE
        }
    }
}
