/*
 * Shows the confirmation screen for adding funds from a card and drives the PIN step that submits
 * the request. Navigation arguments supply the amount, concept, commission, platform and selected
 * card; these are rendered once the view exists. Pressing continue asks for location, stores the
 * coordinates in the fragment's fields and then opens a PIN dialog: the in-fragment partner dialog
 * when the host is the partner main activity, otherwise the SDK dialog, whose PIN comes back
 * through onActivityResult. Both paths end in attemptPin, and the view model's LiveData (observed
 * from onCreate) reports loading, errors and success back to dialogs and navigation.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FragmentConfirmFundsBinding
import com.zensavan.claro.pay.funding.extensions.maskAccountNumber
import com.zensavan.claro.pay.funding.ui.items.CardResources
import com.zensavan.claro.pay.funding.viewModel.ConfirmFundsViewModel
import com.zensavan.claro.pay.utilsclaro.isClaroPartnerActivity
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.addCurrency
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.galnenex.sdk.ButtonTrackingAction

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ConfirmFundsFragment as the superclass for this explicit-annotation form, so
 * the class extends it rather than Fragment directly; the viewModels() delegate below relies on
 * that injection.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmFundsFragment : Hilt_ConfirmFundsFragment() {

    companion object {
        /**
         * Request code handed to showUserBlockedDialog; onActivityResult matches it to restore-PIN
         * checks on OK and to dismissing the PIN dialog on cancel.
         */
        const val PIN_BLOCKED = 600
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so callbacks that can fire after the view is gone must not touch it.
     */
    private var mBinding: FragmentConfirmFundsBinding? = null
    private val binding get() = mBinding!!

    /**
     * Only assigned in showPinPartner; the error observer calls setError on it for PIN-match
     * errors, and that call does nothing while it is still null.
     */
    var pinPartnerDialog: PinPartnerDialog? = null
    /**
     * Set in onAttach only when the host activity implements NavInteraction and cleared in
     * onDetach, so every use goes through a safe call.
     */
    var mNavInteraction: NavInteraction? = null

    private val confirmViewModel: ConfirmFundsViewModel by viewModels()

    /**
     * Placeholder values used until setupExtras overwrites them from the arguments.
     */
    private var commission: String = "0.00"
    private var amount: String = "$0"
    private var concept: String = ""
    private var cardSelected: CardItem? = null

    /**
     * Written by the continue-button, permission-result and activity-result callbacks just before
     * the PIN dialog opens, and read by attemptPin when the PIN is submitted.
     */
    var latitude: String = "0.0"
    var longitude: String = "0.0"

    var platform: String = "-1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment itself as lifecycle owner, so the observers outlive view
        // recreation and are not added twice when the view is rebuilt.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_confirm_funds, container, false)
        mBinding = FragmentConfirmFundsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupView()
        setupListeners()
        setupExtras()

        confirmViewModel.getAccountInfo()
        // The lambda parameters shadow the fields, so this location is passed straight to
        // varifyVesta and never stored in latitude or longitude.
        requireActivity().getLocation { latitude, longitude ->
            confirmViewModel.varifyVesta(latitude, longitude)
        }

        val actClass = activity?.componentName?.className
        // Partner fonts are applied only for this exact activity class name; any other host keeps
        // the layout's default typefaces.
        if (actClass == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
            val amxBoldRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val amxRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)

            binding.confirmFunds.setTypeface(amxBoldRegular)
            binding.tvTitle0.setTypeface(amxBoldRegular)
            binding.amountTxt.setTypeface(amxRegular)
            binding.totalTaxTxt.setTypeface(amxRegular)
            binding.totalAmountTitle.setTypeface(amxBoldRegular)
            binding.totalAmountValue.setTypeface(amxBoldRegular)
            binding.ivaText.setTypeface(amxRegular)
            binding.methodTitle.setTypeface(amxBoldRegular)
            binding.methodCardNumber.setTypeface(amxRegular)
            binding.conceptTitle.setTypeface(amxBoldRegular)
            binding.conceptValue.setTypeface(amxRegular)
            binding.changeInfo.setTypeface(amxBoldRegular)
            binding.continueBtn.setTypeface(amxBoldRegular)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items contributed by the activity or other fragments, so only the close action
        // inflated below is shown.
        menu.clear()
        val actClass = activity?.componentName?.className
        val itemMenu = when(actClass) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black
            else -> com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white
        }
        inflater.inflate(itemMenu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem ): Boolean {
        return when(item.itemId) {
            // The two inflated menus use different close ids, so both are matched here and lead to
            // the same home navigation.
            R.id.actionClose, com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupExtras() {
        concept = requireContext().getString(R.string.funding_default_concept)

        // A missing card leaves cardSelected null; then the payment-method row is not filled and
        // attemptPin sends nothing.
        cardSelected = arguments?.getParcelable("FUND_CARD_SELECTED")
        // Empty strings are ignored for amount and concept, so their defaults survive.
        arguments?.getString("FUND_AMOUNT")?.let {
            if (it.isNotEmpty()) {
                amount = it

            }
        }

        arguments?.getString("FUND_CONCEPT")?.let {
            if (it.isNotEmpty()) {
                concept = it

            }
        }
        // Unlike amount and concept, only a missing key falls back here; an empty commission or
        // platform string is kept as given.
        commission = arguments?.getString("FUND_COMMISSION") ?: "0.00"
        platform = arguments?.getString("FUND_PLATFORM") ?: "-1"

        setContentView(amount, commission)
    }

    private fun setupView() {
        hideKeyboard(requireActivity())
    }

    private fun setContentView(amount: String, commission: String) {
        val amountFormat = (amount.replaceCurrency().toDouble().decimalsNumber()).addCurrency()
        binding.amountTxt.text = amountFormat

        val totalAmountValue = ((amount.replaceCurrency().toDouble() + (commission.replaceCurrency().toDouble())).decimalsNumber()).addCurrency()
        binding.totalAmountValue.text = totalAmountValue

        // The commission is inserted as the raw argument string, not reformatted like the amounts.
        binding.totalTaxTxt.text = String.format(getString(R.string.funding_commission_lbl), commission)
        binding.conceptValue.text = concept

        cardSelected?.let { data ->
            val cardNumber = "\u002A\u002A\u002A\u002A\u002A\u002A${data.card.lastDigits}"
            binding.methodCardImg.apply {
                setImageDrawable(CardResources(requireContext()).getLogoBrand(data.card))
                background = CardResources(requireContext()).setBackgroundCard(data.card)
            }
            binding.methodCardNumber.text = cardNumber
        }
    }

    private fun setupObservers() {
        // Forwards the loading flag to the host; partner PIN submission uses showLoaderModal
        // instead, which the error and success observers hide.
        confirmViewModel.showLoader.observe(this) {
            mNavInteraction?.showLoader(it)
        }

        confirmViewModel.error.observe(this) { error ->
            error?.let {
                // Every error hides the modal loader first, whichever branch handles it below.
                hideLoaderModal()
                // Type 9000 gets a fixed message dialog and skips the remaining branches; 9000 is
                // also the request code onActivityResult answers with a back press.
                if (it.type == 9000) {
                    showMessageDialogFragment(
                        1,
                        "\u00a1Uy, algo pas\u00f3!",
                        "Tenemos un peque\u00f1o problema.\nPor favor, regresa m\u00e1s tarde.",
                        9000,
                        buttonText = getString(R.string.done_label)
                    )
                    return@observe
                }

                // A wrong PIN keeps the PIN dialog open: the partner dialog shows its own error,
                // while the SDK dialog is notified by broadcast.
                if (it.type in PinModalFragment.PIN_MATCH_ERRORS) {
                    activity?.let { a ->
                        a.isClaroPartnerActivity({
                            pinPartnerDialog?.setError()
                        }, {
                            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                        })
                    }
                } else if (it.type == 4157 || it.type == 2530531 || it.type == 101) { // Pin blocked
                    // These three codes are treated as a blocked PIN, and the blocked-user screen
                    // depends on the host activity.
                    activity?.let { a ->
                        a.isClaroPartnerActivity({
                            showUserBlockedPartnerDialog()
                        }, {
                            showUserBlockedDialog(PIN_BLOCKED)
                        })
                    }
                } else { // General Error
                    // Type 8 replaces whatever title and message the error carried with the
                    // connection texts.
                    if (it.type == 8) {
                        it.title = getString(R.string.dialog_error_internet)
                        it.message = getString(R.string.error_internet_message)
                    }

                    // Falls back to a generic title only when both title and message are empty.
                    if (it.title.isEmpty() && it.message.isEmpty()) {
                        it.title = getString(R.string.funding_something_wrong)
                    }
                    CustomDialogAlert.newInstance(it.title, it.message, it.type, tag = "BASIC_ALERT")
                        .apply {
                            setDialogListener(okText = "Ok")
                            show(this@ConfirmFundsFragment.childFragmentManager, "BASIC_ALERT")
                        }
                    // General errors also close the SDK PIN dialog through the dismiss broadcast.
                    hidePinDialog()
                }
            }
        }

        confirmViewModel.successFunding.observe(this) { fInfo ->
            fInfo?.let { item ->
                activity?.let { a ->
                    a.isClaroPartnerActivity({
                        // Only the partner branch is given, so the modal loader is hidden only on
                        // the partner host.
                        hideLoaderModal()
                    })
                }
                val bundle = Bundle()
                hidePinDialog()
                // The result object is overwritten with this screen's concept and commission plus
                // a masked origin and account number before it is handed to the success screen.
                item.concept = concept
                item.commission = commission
                item.origin = "********* ${item.cardNumberLastDigits}"
                item.accountNumber = item.accountNumber.maskAccountNumber()
                bundle.putParcelable("FUND_INFO", item)
                // Null when no card was selected; the bundle then carries a null mark.
                val mark = cardSelected?.card?.mark
                bundle.putString("FUND_MARK_CARD", mark)

                findNavController().navigate(R.id.actionSuccessFunds, bundle)
            }
        }

        confirmViewModel.callCenterNavigate.observe(this) { callCenter ->
            mNavInteraction?.onNavigationEvent(callCenter.destId, callCenter.bundle)
        }
    }

    private fun hidePinDialog() {
        // Closes the SDK PIN dialog by broadcast, so it works without a reference to that dialog.
        val intent = Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS")
        requireContext().sendBroadcast(intent)
    }

    fun showPinDialog() {
        val actClass = activity?.componentName?.className
        // Host selection mirrors the font and menu checks: the partner activity gets an
        // in-fragment dialog, any other host gets the SDK dialog, whose PIN returns to
        // onActivityResult with requestCode R.id.continueBtn.
        when (actClass) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                showPinPartner()
            } else ->
                showPinDialogFragment(this, R.id.continueBtn, UrlHeaderType.ADD_MONEY.type)
        }
    }

    private fun showPinPartner() {
        pinPartnerDialog = PinPartnerDialog.newInstance()
        pinPartnerDialog?.apply {
            // The first listener submits the PIN with the partner flag set and shows the modal
            // loader that the observers later hide; the second asks the view model about PIN
            // restoration.
            setListeners({ pin ->
                this@ConfirmFundsFragment.showLoaderModal()
                attemptPin(latitude, longitude, pin, true)
            }, {
                confirmViewModel.checkRestorePinAvailability()
            })
            // First toolbar action only closes the dialog; the second leaves the flow for home.
            setupToolbarListeners({
                pinPartnerDialog?.dismiss()
            }, {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            })
            show(this@ConfirmFundsFragment.childFragmentManager, "PIN_DIALOG")
        }
    }

    fun showUserBlockedPartnerDialog() {
        val dialog = UserBlockedDialogFragment.newInstance()
        // The first toolbar action is intentionally empty, so only the second one navigates.
        dialog.setupToolbarListeners({

        }, {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
        })
        dialog.show(childFragmentManager, "USER_BLOCKED_DIALOG")
    }

    private fun setupListeners() {
        binding.changeInfo.setOnClickListener {
            // Pops this destination inclusively, returning to whichever screen opened it; the back
            // callback in onAttach does the same.
            findNavController().popBackStack(R.id.fragmentConfirmFunds, true)
        }

        binding.continueBtn.setOnClickListener {
            // The callback fires once coordinates are available, storing them before the PIN
            // dialog so attemptPin sends the fresh values.
            askLocationPermission(
                "Activa el servicio de localizaci\u00f3n de tu tel\u00e9fono para poder seguir usando Claro Pay",
                "",
                "Activar localizaci\u00f3n / Salir"
            ) { latitude, longitude ->
                this@ConfirmFundsFragment.latitude = latitude
                this@ConfirmFundsFragment.longitude = longitude
                showPinDialog()
                // The tracking action is attached only when the platform argument is "2".
                if (platform == "2") {
                    binding.continueBtn.setButtonTrackingAction(
                        ButtonTrackingAction.ProceedToCheckout
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 987 carries the location-permission answer and continues to the PIN dialog
        // once coordinates arrive; other codes go to the default handling.
        if (requestCode == 987) {
            onRequestLocationResult(grantResults) { latitude, longitude ->
                this.latitude = latitude
                this.longitude = longitude
                showPinDialog()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request codes 516 and 9000 are handled whatever the result code, before the
            // result-code checks below.
            516 -> {
                onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                    this.latitude = latitude
                    this.longitude = longitude
                    showPinDialog()
                }
            }
            9000 -> {
                requireActivity().onBackPressed()
            }
        }

        // requestCode R.id.continueBtn pairs with the code passed to showPinDialogFragment; only
        // other OK results reach super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                R.id.continueBtn -> {
                    val pin = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                    attemptPin(latitude, longitude, pin)
                }
                PIN_BLOCKED -> {
                    confirmViewModel.checkRestorePinAvailability()
                    hidePinDialog()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == PIN_BLOCKED) hidePinDialog()
        } else if (resultCode == R.id.actionCallCenter) {
            // A result code equal to actionCallCenter triggers the restore-PIN check for any
            // request code.
            confirmViewModel.checkRestorePinAvailability()
        }
    }

    fun attemptPin(latitude: String?, longitude: String?, pin: String?, isClaroSocio: Boolean = false) {
        // Without a selected card nothing is sent and no error is raised; a null PIN is sent as an
        // empty string and null coordinates as empty strings.
        cardSelected?.let {
            val cvv = arguments?.getString("FUND_CVV_CARD") ?: ""
            // Reads the platform argument again rather than the platform field; both fall back to
            // "-1".
            val route = arguments?.getString("FUND_PLATFORM") ?: "-1"
            confirmViewModel.attemptPin(it, amount, concept, commission, cvv, latitude.orEmpty(), longitude.orEmpty(), route, pin ?: "", isClaroSocio)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
        // Bound to the fragment's lifecycle, so back presses pop this destination inclusively only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.fragmentConfirmFunds, true)
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }
}
