/*
 * Confirmation step of a deposit: it shows the amount, account, concept and reference passed in as
 * arguments, then on continue gets the device location and asks the activity-scoped
 * SendMoneyViewModel to start the send. The rest of the flow comes back as view-model events
 * observed in setupObserver. askPin opens a PIN dialog, and a typed PIN calls performSendMoney.
 * Success either broadcasts a notification intent or shows an in-progress alert. Errors mark the
 * PIN as wrong or open an error dialog. attempDeposit reads its values back from the views that
 * retrieveArguments filled, so those views must be populated before continue is pressed.
 */
package com.zensavan.claro.pay.deposit.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.deposit.R
import com.zensavan.claro.pay.deposit.databinding.FragmentConfirmTicketDepositBinding
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.obderia.sdk.utils.addCurrency
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.parseDouble
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.NavInteraction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmationDepositFragment : Hilt_ConfirmationDepositFragment() {

    /**
     * Assigned in onCreateView and read by nearly every other method, so any use before the view
     * exists throws.
     */
    private lateinit var binding: FragmentConfirmTicketDepositBinding
    /**
     * Kept so the event observers can dismiss it or flag a wrong PIN; it stays null until the
     * first askPin event and is replaced on each later one.
     */
    private var pinPartnerDialog: PinPartnerDialog? = null
    /**
     * Scoped to the host activity, so its bank list and event streams are shared with the other
     * fragments of the flow rather than tied to this view.
     */
    private val viewModel by activityViewModels<SendMoneyViewModel>()
    /**
     * Set only when the host activity implements NavInteraction; otherwise every navigation call
     * made through it silently does nothing.
     */
    var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the two menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmTicketDepositBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout, which is how onBack and cancelTransaction can be
        // reached from the XML.
        binding.handler = this
        binding.numberStep = 3
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views filled by retrieveArguments are later read back by attempDeposit, so they must
        // hold their values before the continue button is used.
        setIconMethodPayDeposit()
        setupObserver()
        retrieveArguments()

        // The location request can finish here through the callback or later through
        // onRequestPermissionsResult or onActivityResult; all three paths end in the same
        // attempDeposit call.
        binding.btnContinue.setOnClickListener { askLocationPermission { latitude, longitude -> attempDeposit(latitude, longitude) } }

        // A missing TYPE_ACCOUNT argument inserts an empty string into the label.
        binding.typeAccount = getString(
            R.string.send_to_account_label,
            arguments?.getString("TYPE_ACCOUNT") ?: "",
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops items added by the activity or other fragments, so only the close action remains.
        menu.clear()
        inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                // Leaves for home without cancelling anything in the view model.
                mNavInteraction?.onNavigationEvent(resId = R.id.actionHome)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // Location permission request
            987 -> {
                onRequestLocationResult(grantResults) { latitude, longitude ->
                    attempDeposit(latitude, longitude)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Return from the location settings screen
            516 -> {
                onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                    attempDeposit(latitude, longitude)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun retrieveArguments() {
        // Null-safe chain: if the argument is missing or any step yields null, the amount is shown
        // as an empty string.
        val amount = (arguments?.getString("AMOUNT")
            ?.parseDouble()?.decimalsNumber()
            ?.addCurrency()) ?: ""

        binding.amount = amount
        binding.account = arguments?.getString("ACCOUNT") ?: ""
        binding.concept = getConcept()
        binding.numericalReference = arguments?.getString("NUMERICAL_REFERENCE") ?: ""

        // With arguments present but no TYPE_ACCOUNT_DEPOSIT key, getInt returns 0, so the
        // reference row is shown. With no arguments at all the fallback is 1 and it is hidden. A
        // stored value of 2 also shows it.
        binding.isNumericalReferenceVisible = (arguments?.getInt("TYPE_ACCOUNT_DEPOSIT") ?: 1) != 1
    }

    fun onBack() {
        activity?.onBackPressed()
    }

    /**
     * Sends the values as displayed, so the amount is the currency-formatted text, not the raw
     * AMOUNT argument; an empty concept is replaced with the same default text that getConcept
     * uses.
     */
    fun attempDeposit(
        latitude: String,
        longitude: String
    ) {

        // Picks the bank whose code is "684" from the view model's list, or a default-constructed
        // Bank when none matches.
        val bank = viewModel.banks().firstOrNull { it.code == "684" } ?: Bank()
        viewModel.onClickSendMoney(
            account = binding.tvSendTo.text.toString(),
            amount = binding.tvAmountToDeposit.text.toString(),
            bankSelected = bank,
            refNumber = binding.tvNumericalReference.text.toString(),
            reference = binding.tvConcept.text.toString()
                .ifEmpty { "Deposito Claro Socio" },
            latitude = latitude,
            longitude = longitude,
            isDeposit = true
        )
    }

    private fun setupObserver() {
        // The PIN dialog is dismissed first so it does not stay over the next destination.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { navEvent ->
            pinPartnerDialog?.dismiss()
            mNavInteraction?.onNavigationEvent(navEvent.destId, navEvent.bundle)
        })

        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver {
            // Hides the loader that the PIN entry callback showed.
            hideLoaderModal()
            pinPartnerDialog?.dismiss()
            if (it.type == R.id.sendMoneySyncSuccess) {
                // Synchronous result: hand it to the app's notification receiver
                requireContext().sendBroadcast(
                    Intent(requireContext().packageName + ".notification_filter").apply {
                        // Restricts delivery to receivers in this app's own package; the action is
                        // the package name followed by ".notification_filter".
                        setPackage(requireContext().packageName)
                        putExtra("MyBol", true)
                        putExtra("subject", it.title)
                        putExtra("type", "199")
                        putExtra("data1", it.message)
                        putExtra("NUMERICAL_REFERENCE", it.bundle?.getString("numericReference") ?: "")
                        // Carries the formatted amount text as shown on screen.
                        putExtra("AMOUNT", binding.tvAmountToDeposit.text.toString())
                        putExtra("SYNC_PUSH_SEND_MONEY", true)
                        putExtra("responseCode", it.bundle?.getString("responseCode"))
                        putExtra("concept", "${binding.concept}")
                    },
                )
            } else {
                showTransactionAlert()
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            hideLoaderModal()
            val type = it.type
            when {
                // A PIN mismatch keeps the PIN dialog open and only marks it as wrong, so the user
                // can retry without a new askPin event.
                type in PinModalFragment.PIN_MATCH_ERRORS -> {
                    pinPartnerDialog?.setError()
                }
                else -> run {
                    // For this error type the server title is replaced by the app's generic error
                    // title before the dialog is built.
                    if (type == 4127) {
                        it.title = getString(R.string.ups_title_error)
                    }
                    val dialog = CustomDialogPartner.newInstance(
                        title = it.title ?: "",
                        message = it.message ?: "",
                        alertId = 1,
                        type = "BASIC_CANCEL_ACCEPT"
                    )
                    // This error type gets two buttons: accept goes to the funding screen and
                    // cancel only closes the dialog, with "Cancel"/"OK" used when the event gives
                    // no labels.
                    if (it.type == 999511) {
                        val cancelTitle = it.btnCancelTitle ?: "Cancel"
                        val okTitle = it.btnOkTitle ?: "OK"
                        dialog.setDialogListener(
                            onAccept = {
                                mNavInteraction?.onNavigationEvent(resId = R.id.actionFunding)
                            },
                            acceptText = okTitle,
                            onCancel = { dialog.dismiss() },
                            cancelText = cancelTitle,
                        )
                    } else {
                        // Any other error offers only a try-again button that dismisses the dialog
                        // and leaves the user on this screen.
                        dialog.setDialogListener(
                            onCancel = { dialog.dismiss() },
                            cancelText = getString(R.string.try_again_button_label)
                        )
                    }
                    dialog.show(childFragmentManager, "ERROR_DIALOG")
                }
            }
        })

        viewModel.askPin.observe(viewLifecycleOwner, EventObserver {
            showPinPartner()
        })
    }

    private fun showPinPartner() {
        // A new dialog is built on every askPin event, and the field then points to it.
        pinPartnerDialog = PinPartnerDialog.newInstance()
        // The loader shown here is hidden only by the success or error observer, and the amount
        // passed is again the displayed text.
        pinPartnerDialog?.setListeners(actionWrittenPin = { pin ->
            showLoaderModal()
            viewModel.performSendMoney(
                pin = pin,
                amountNew = binding.tvAmountToDeposit.text.toString()
            )
        }, actionForgotPin = {
            viewModel.checkRestorePinAvailability()
        })
        // The back arrow closes just the PIN dialog, while close leaves the flow for home.
        pinPartnerDialog?.setupToolbarListeners(arrowBackAction = {
            pinPartnerDialog?.dismiss()
        }, closeAction = {
            mNavInteraction?.onNavigationEvent(resId = R.id.actionHome)
        })
        pinPartnerDialog?.show(childFragmentManager, "PIN_DIALOG")
    }

    private fun showTransactionAlert() {
        val alertDialog = CustomDialogPartner.newInstance(
            title = getString(R.string.processing_transaction_label),
            message = getString(R.string.transfer_in_progress_label),
            alertId = 1,
            type = "BASIC_ALERT"
        )
        // OK and the close icon both go home and then dismiss.
        alertDialog.setDialogListener(onOk = {
            mNavInteraction?.onNavigationEvent(resId = R.id.actionHome)
            alertDialog.dismiss()
        }, okText = getString(R.string.agreed_label))
        alertDialog.setCloseListener { mNavInteraction?.
                                            onNavigationEvent(resId = R.id.actionHome)
            alertDialog.dismiss() }
        alertDialog.show(childFragmentManager, "ALERT_DIALOG")
    }

    fun cancelTransaction() {
        // Navigates through the fragment's own NavController instead of mNavInteraction, so it
        // works even when the activity does not implement NavInteraction.
        findNavController().navigate(R.id.action_confirmationDepositFragment_to_homeDepositFragment)
    }

    /**
     * Null or empty CONCEPT both fall back to the default concept text.
     */
    private fun getConcept(): String =
        arguments?.getString("CONCEPT")?.let { it.ifEmpty { "Deposito Claro Socio" } } ?: "Deposito Claro Socio"

    private fun setIconMethodPayDeposit(){
        val conf = BankConfiguration(requireContext())
        // Uses the current bank's logo URL when one is configured; otherwise the bundled drawable
        // is shown.
        val navBarLogoPayMethod = conf.currentBank?.properties?.navBarLogoPayMethod
        val idLogoBank = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_logo_claro_partner)
        if(navBarLogoPayMethod != null){
            Picasso.get().load(navBarLogoPayMethod).into(binding.tvBinPaymentMethod)
        }else{
            binding.tvBinPaymentMethod.setImageDrawable(idLogoBank)
        }
    }
}
