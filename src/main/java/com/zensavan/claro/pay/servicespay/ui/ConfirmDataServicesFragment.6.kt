package com.zensavan.claro.pay.servicespay.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.funding.utils.tutorial.CardTutorialDialog
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.servicespay.model.BalanceAdvancement
import com.zensavan.claro.pay.utilsclaro.claro_pay.views.LoadWeb
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionResponseDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementContractResponseDto
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(), PushServicesDialog.InterfaceLogEvent,
    InterfaceAnalitycsEvent {

    private var isFirtsScreen = false

    private var rules: List<Rule>? = null

    private fun isAdvancementApprovedTap(isLowBalance: Boolean?) {
        // A missing serviceId is checked as an empty string, and the same check is repeated inside
        // the callback to gate the offer.
        viewModel.setIsTelcel(validateIsTelcel(arguments?.getString("serviceId") ?: ""))
        viewModel.setAmountReceived(amountReceived.toString())
        viewModel.getUserInfo { user: ClaroIdUser? ->
            val advancePayment = user?.advancePayment ?: return@getUserInfo
            setAdvancementPaymentInfo(
                advancePayment.productCode,
                advancePayment.cardId,
                advancePayment.serviceName,
                advancePayment.serviceId
            )
            // Only Telcel services with an approved, not yet accepted advancement that covers the amount
            if (advancePayment.score != null &&
                validateIsTelcel(arguments?.getString("serviceId") ?: "") &&
                !advancePayment.accepted && advancePayment.approved &&
                amountReceived <= (advancePayment.creditAmount ?: 0)
            ) {
                binding.setIsShowMiniBanner(false)
                // The card id falls back to "advancement-claro-pay" when the view model has none;
                // the mini-banner click reuses this value.
                CARD_ADVACEMENT = viewModel.cardId ?: "advancement-claro-pay"
                val bundle = Bundle()
                bundle.putString("AMOUNT", arguments?.getString("amount") ?: "0.0")
                viewModel.loadPaymentMethod(
                    arguments?.getString("amount") ?: "0.0",
                    rules,
                    bundle
                )
                viewModel.saveCardMethodAdvancement(bundleInfo, "advancement-claro-pay")
                isFirtsScreen = false
                // The product code defaults to "02" and the low-balance flag defaults to false
                // when it is null.
                viewModel.getCreditConditions(
                    amountReceived.toString(),
                    viewModel.productCode ?: "02",
                    isLowBalance ?: false
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationManager = ErrorNotificationManager(requireContext())
        isAdvancementApproved()

        viewModel.lowBalanceAdvancement.observe(
            viewLifecycleOwner,
            EventObserver<BalanceAdvancement> { lowBalance ->
                if (lowBalance.isLowBalance) showLowBalanceAdvancement(lowBalance.balance)
            }
        )
        // Conditions without any period entries, whether null or empty, are ignored and no dialog
        // is shown.
        viewModel.creditCondition.observe(
            viewLifecycleOwner,
            EventObserver<AdvacementConditionResponseDto> { credit ->
                credit.data.periodConditions?.let { periodConditions ->
                    if (periodConditions.isNotEmpty()) {
                        setInfoCredit(credit)
                        showDialogAdvancementCP(credit, false)
                    }
                }
            }
        )
        // Unlike the creditCondition observer, this path first broadcasts a dismiss for the PIN
        // dialog, and the offer dialog is then shown with the low-balance flag set to true.
        viewModel.creditConditionLow.observe(
            viewLifecycleOwner,
            EventObserver<AdvacementConditionResponseDto> { credit ->
                // Close the PIN dialog before showing the low-balance offer
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                credit.data.periodConditions?.let { periodConditions ->
                    if (periodConditions.isNotEmpty()) {
                        setInfoCredit(credit)
                        showDialogAdvancementCP(credit, true)
                    }
                }
            }
        )
        viewModel.creditContract.observe(
            viewLifecycleOwner,
            EventObserver<AdvacementContractResponseDto> { contract ->
                if (contract.data.html.isNotEmpty()) {
                    showLoading(false)
                    val web = LoadWeb.newInstance(contract.data.html)
                    // The instance is newly created, so this check only guards against showing a
                    // dialog that is already on screen.
                    if (!web.isVisible) {
                        web.show(childFragmentManager, "Advancement contract")
                    }
                }
            }
        )
        // Loader states: 0 hides the spinner, 1 logs an event and shows the bank-redirect message,
        // and 2 shows a plain spinner. Any other value is ignored.
        viewModel.loader.observe(viewLifecycleOwner) { state ->
            when (state) {
                0 -> showLoading(false)
                1 -> {
                    viewModel.sendAnalitycsEvent("spinner_redirection", arguments?.getString("tagServiceId") ?: "")
                    showLoading(true, "Vamos a redirigirte al portal de tu banco para confirmar tu identidad")
                }
                2 -> showLoading(true)
            }
        }
        // A 3DS error clears the pending state: the wait flag becomes false, the status becomes an
        // empty string and the pending payments become an empty JSON array.
        viewModel.errorMessage3DS.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                createError3DS(it)
                preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                preferences.setOrDeletePreference("", "STATUS_3DS")
                preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
            }
        )
        // The WAIT_PUSH_3DS check defaults to true, so a status event is dropped when the flag was
        // never written; it is handled only once the flag has been explicitly stored as false.
        viewModel.status3DS.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                // Ignored while the 3DS push is still awaited
                if (!preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)) {
                    // The flag is reset to false before the error is shown, so any later status
                    // event is also processed rather than ignored.
                    preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                    createError3DS(it)
                    preferences.setOrDeletePreference("", "STATUS_3DS")
                    viewModel.loader.postValue(0)
                    preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
                }
            }
        )

        viewModel.initializeInquiryTelmexId(arguments?.getString("inquiryTelmexId", "") ?: "")
        checkPayment()
        // getDouble returns a primitive, so the result is never null on a non-null Bundle; the
        // else branch runs only when arguments is null.
        if (arguments?.getDouble("totalCommission") != null) {
            fillData()

            // The session key is verified only after a location is delivered, so the coordinates
            // are set first.
            getLocation(requireActivity()) { latitude, longitude ->
                viewModel.setLatLog(latitude, longitude)
                viewModel.verifySessionKey()
            }
        } else {
            createAlertError()
        }

        binding.scroll.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Pressing Done disables the reference field, and the event is consumed only for that
        // action.
        binding.referenceValue.setOnEditorActionListener { _, actionId, _ ->

            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.referenceValue.isEnabled = false
                handled = true
            }
            handled
        }
        // The reference field is also disabled whenever it loses focus.
        binding.referenceValue.setOnFocusChangeListener { view2, hasFocus ->
            if (!hasFocus) {
                binding.referenceValue.isEnabled = false
            }
        }

        binding.montoCambiar.setOnClickListener { requireActivity().onBackPressed() }
        binding.clientCambiar.setOnClickListener { requireActivity().onBackPressed() }
        if (isPaymenMethodEditable()) {
            binding.chosePaymentMethod.isVisible = true
            binding.paymentMethod.isClickable = true
            binding.paymentMethod.isFocusable = true
            binding.paymentMethod.setOnClickListener {
                viewModel.showPaymentMethods()
            }
        }

        val cardTag = "CVV_TUTORIAL"

        // An existing dialog with the same tag is reused, so repeated taps do not stack help
        // sheets.
        binding.ccvHelp.setOnClickListener { view ->
            val existingFragment = childFragmentManager.findFragmentByTag(cardTag)

            val helpDialog = (existingFragment as? BottomSheetDialogFragment)
                ?: CardTutorialDialog.newInstance(2, false)

            if (!helpDialog.isVisible) {
                helpDialog.show(childFragmentManager, cardTag)
            }
        }

        // Payment methods are reloaded only once options hold a value, using the rules from the
        // activity intent.
        viewModel.showPaymentMethods.observe(viewLifecycleOwner) {
            viewModel.options.value?.let { it ->
                viewModel.loadPaymentMethod(
                    amountReceived.toString(),
                    (requireActivity().intent.extras?.getSerializable("rules") as? List<Rule>),
                    arguments
                )
            }
        }
        viewModel.options.observe(viewLifecycleOwner) {
            viewModel.options.value
        }

        binding.referenciaCambiar.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.editInformation.setOnClickListener {
            viewModel.showGoneCardInformationViews()
        }

        // A non-empty banner URL restarts the approval flow only while the contract observer is
        // active; otherwise the advancement card is saved directly.
        binding.ivMiniBanner.setOnClickListener {
            val url = viewModel.uriMiniBanner
            if (!url.isNullOrEmpty()) {
                if (viewModel.creditContract.hasActiveObservers()) {
                    isAdvancementApproved()
                    // This adds another observer on the same LiveData on each tap, which means
                    // earlier observers stay attached.
                    viewModel.lowBalanceAdvancement.observe(
                        viewLifecycleOwner,
                        EventObserver<BalanceAdvancement> { response ->
                            if (response.isLowBalance) showLowBalanceAdvancement(response.balance)
                        }
                    )
                }
            } else {
                val bundle = Bundle()
                // This bundle uses the key "amount", while the approval path uses "AMOUNT".
                bundle.putString("amount", arguments?.getString("amount") ?: "0.0")
                viewModel.loadPaymentMethod(
                    arguments?.getString("amount") ?: "0.0",
                    rules,
                    bundle
                )
                viewModel.saveCardMethodAdvancement(bundleInfo, CARD_ADVACEMENT)
            }
        }
    }

}
