/*
 * Runs a screen where part of a payment is covered by credit. The user picks a credit amount and a
 * number of payments, then a method and CVV for the remainder, and continues through PIN, location
 * and possibly a 3DS challenge. ConfirmDataCreditViewModel drives everything. Its viewState feeds
 * the setter methods, and one-shot events open dialogs, tickets, the 3DS challenge or navigation.
 * Results return through onActivityResult request codes, permission results and three receivers
 * registered in onResume; the 3DS receiver reads STATUS_3DS from preferences and hands ids to the
 * view model, whose observers then show a success ticket or an error dialog and reset the 3DS
 * preference keys. A Bundle extension at the end turns push or deep-link extras into a Payment.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.funding.utils.tutorial.CardTutorialDialog
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.databinding.ConfirmDataCreditFragmentBinding
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.servicespay.viewmodels.ConfirmDataCreditViewModel
import com.zensavan.claro.pay.servicespay.viewmodels.CreditViewState
import com.zensavan.claro.pay.servicespay.viewmodels.ViewModelEvent
import com.zensavan.claro.pay.ticket.common_components.dto.Background
import com.zensavan.claro.pay.ticket.common_components.dto.Divider
import com.zensavan.claro.pay.ticket.common_components.dto.HeaderComplete
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.ticket.common_components.dto.Margin
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethodComplete
import com.zensavan.claro.pay.ticket.common_components.dto.Promotion
import com.zensavan.claro.pay.ticket.common_components.dto.SimpleText
import com.zensavan.claro.pay.ticket.common_components.dto.TextCustomHtml
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.zensavan.claro.pay.ticket.extensions.getDp
import com.zensavan.claro.pay.utilsclaro.TextViewDetailHelper
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.getDp
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showLoaderModal

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataCreditFragment : Hilt_ConfirmDataCreditFragment() {

    /**
     * Constants and the factory shared by every instance of this screen.
     */
    companion object {

        /**
         * Argument key under which newInstance stores the Payment.
         */
        val PAYMENT_DATA = "PAYMENT_DATA"

        /**
         * Request code passed to showPinDialogFragment; onActivityResult routes it to the PIN
         * handling branch.
         */
        val PIN_REQUEST_CODE = 111
        /**
         * Request code for dialogs opened by openMessageDialog; when it comes back,
         * onActivityResult runs the stored event's positiveAction.
         */
        val DIALOG_REQUEST_CODE = 999

        /**
         * Payable name from the most recent newInstance call. Being in the companion, it is shared
         * by all instances and outlives the fragment; every offline analytics bundle reads it as
         * "service".
         */
        var nameServicenew: String? = null

        /**
         * bundleOf only accepts types a Bundle can hold, such as Parcelable or Serializable, so
         * Payment must be one of them or bundleOf throws IllegalArgumentException.
         */
        fun newInstance(payment: Payment) = ConfirmDataCreditFragment().apply {
            arguments = bundleOf(PAYMENT_DATA to payment)

            nameServicenew = payment.payableName
        }
    }

    //region VM
    /** Main view model */
    val vmodel: ConfirmDataCreditViewModel by viewModels()
    /**
     * Parent job of scope. The params3DS receiver cancels it on the success, rejected and
     * unknown-status paths.
     */
    val jobWaitingForTicket = Job()
    /**
     * Runs on the IO dispatcher and is not tied to the view lifecycle, so only cancelling
     * jobWaitingForTicket stops work launched here.
     */
    val scope = CoroutineScope(Dispatchers.IO + jobWaitingForTicket)

    /**
     * Lazy because it needs requireContext(); first use has to come after onAttach.
     */
    internal val preferences : AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }
    //endregion

    //region State
    private var mBinding: ConfirmDataCreditFragmentBinding? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, so
     * observers use viewLifecycleOwner to stay inside it.
     */
    private val binding get() = mBinding!!
    /**
     * Set in onAttach only when the host implements NavInteraction; otherwise every
     * mNavInteraction?.onNavigationEvent call does nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    private var mNumberPaymentsAdapter: NumberPaymentsAdapter? = null
    /**
     * Throws until setupViews has created the adapter, which is why onViewCreated calls setupViews
     * before setupObservers.
     */
    private val numberPaymentsAdapter get() = mNumberPaymentsAdapter!!

    /**
     * createError3DS asks this use case for a dialog's text by code and falls back to built-in
     * text when it returns null.
     */
    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    /**
     * One of the two sinks in sendAnalitycsEvent, always called with isCredit = true.
     */
    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase

    /**
     * Second sink in sendAnalitycsEvent; it receives the same name and bundle as the Singular use
     * case.
     */
    @Inject
    lateinit var sendCreditAnalyticsEvent: SendAnalyticsEventUseCase

    /**
     * Builds the analytics bundles attached to the success ticket's OK, save and share buttons.
     */
    @Inject
    lateinit var buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase

    //endregion

    private var serviceName: String? = null
    /**
     * Keeps the last OpenMessageDialog so onActivityResult can still invoke its positiveAction
     * after the dialog returns.
     */
    private var messageDialogEvent: ViewModelEvent.OpenMessageDialog? = null
    /**
     * Tracks whether params3DS is registered. Unregistering a receiver that is not registered
     * throws IllegalArgumentException, and registering it twice would deliver each broadcast
     * twice, so onResume, onPause and onDestroy all consult this flag.
     */
    private var params3DSRegistered = false

    /**
     * Handles the PAYMENT_ONLINNE broadcast. It takes the service name out of the push text, hides
     * both loaders and passes the whole text to the view model to show the success ticket.
     */
    private val paymentOffline = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // equals with ignoreCase = false requires an exact match, repeating what the
                // IntentFilter in onResume already allows.
                if (it.action.equals("PAYMENT_ONLINNE", ignoreCase = false)) {
                    // A missing extra becomes an empty string; the regex then finds nothing and
                    // serviceName is set to null.
                    val dataPush = it.getStringExtra("dataPush") ?: ""
                    // Captures everything after the colon up to the first comma, trailing spaces
                    // included. For example, "<serviceName> : Luz ,monto:10" gives "Luz ".
                    val regex = Regex("""<serviceName>\s*:\s*([^,]+)""")
                    serviceName = regex.find(dataPush)?.groupValues?.get(1)
                    // Both the modal loader and the view model's internal loader are cleared,
                    // because either one may be on screen at this point.
                    hideLoaderModal()
                    vmodel.hideLoaderInternal()
                    showTicketSuccess(dataPush)
                }
            }
        }
    }

    /**
     * Same parsing as paymentOffline, but for the PAYMENT_ONLINNE_HIDE action it opens the
     * offline-retry dialog instead of a ticket.
     */
    private val paymentOfflineHide = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action.equals("PAYMENT_ONLINNE_HIDE", ignoreCase = false)) {
                    val dataPush = it.getStringExtra("dataPush") ?: ""
                    val regex = Regex("""<serviceName>\s*:\s*([^,]+)""")
                    serviceName = regex.find(dataPush)?.groupValues?.get(1)
                    hideLoaderModal()
                    vmodel.hideLoaderInternal()
                    showDialogWarrantyPaymentOffLine()
                }
            }
        }
    }

    /**
     * Handles PARAMS_3DS. The outcome comes from the STATUS_3DS preference, not from the intent;
     * the intent only carries the ids used afterwards.
     */
    private var params3DS = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "PARAMS_3DS" -> {
                    // A null or unrecognised preference value falls through to the else branch.
                    when(preferences.getStringPreferences("STATUS_3DS")) {
                        "success"  -> {
                            // Stops any work still waiting in scope before the success path
                            // continues.
                            if (jobWaitingForTicket.isActive) jobWaitingForTicket.cancel()
                            vmodel.loader.postValue(0)
                            // getStringExtra returns a nullable String, and toString() on null
                            // gives the four-letter text "null". A missing extra is therefore
                            // stored as that text, not as null.
                            vmodel.transactionId = intent?.getStringExtra("transId").toString()
                            vmodel.referenceId = intent?.getStringExtra("referenceId").toString()
                            vmodel.folioprovisioningId = intent?.getStringExtra("folioProvisioningId").toString()
                            vmodel.authorizationId = intent?.getStringExtra("authNumberToShow").toString()
                            // The success3DS observer opens the ticket only when WAIT_PUSH_3DS
                            // reads false and dataPayResponse holds SuccessTicketData.
                            vmodel.success3DS.postValue(Event(true))
                        }
                        "approved"  -> {
                            // Loader state 2 shows the loader while the ticket is built from the
                            // pending-payment data saved in preferences.
                            vmodel.loader.postValue(2)
                            // Uses referenceId, folioprovisioningId and authorizationId already
                            // stored on the view model by an earlier success broadcast, and
                            // switches to Main because openTicket navigates. transactionId is not
                            // passed, so it takes its default.
                            scope.launch {
                                withContext(Dispatchers.Main) {
                                    servicePaymentWithCredit(
                                        requireContext(),
                                        vmodel.referenceId,
                                        vmodel.folioprovisioningId,
                                        vmodel.authorizationId
                                    )
                                }
                            }
                        }
                        "rejected"  -> {
                            // Hides the loader and posts code CP0003. The errorMessage3DS observer
                            // shows the matching dialog and resets the 3DS preference keys.
                            if (jobWaitingForTicket.isActive) jobWaitingForTicket.cancel()
                            vmodel.loader.postValue(0)
                            vmodel.errorMessage3DS.postValue(Event("CP0003"))
                        }
                        else -> {
                            // Writes false to WAIT_PUSH_3DS before posting, because the status3DS
                            // observer acts only when that key reads false.
                            preferences.setOrDeletePreference(false,"WAIT_PUSH_3DS")

                            if (jobWaitingForTicket.isActive) jobWaitingForTicket.cancel()
                            vmodel.loader.postValue(0)
                            // Uses the intent's codeError, or CP0003 when it is absent;
                            // createError3DS maps codes it does not list to the CP0106 text.
                            vmodel.status3DS.postValue(Event(intent?.getStringExtra("codeError") ?: "CP0003"))
                        }

                    }

                }
            }
        }
    }

    /**
     * The host activity is kept only if it implements NavInteraction, which every navigation call
     * in this class goes through.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //region Navigation interaction
        if (context is NavInteraction) mNavInteraction = context
        //endregion
    }

    /**
     * Runs once per fragment instance, not per view, so the ticket listener and
     * onShowConfirmDataCredit are not repeated when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results sent under the key "TicketFragment" go straight to the view model; requestKey is
        // not inspected.
        setFragmentResultListener("TicketFragment") { requestKey, result ->
            vmodel.onTicketResult(result)
        }
        //region Menu
        setHasOptionsMenu(true)
        //endregion

        //region Refresh
        vmodel.onShowConfirmDataCredit()
        //endregion
    }

    /**
     * Inflates the layout, binds mBinding to the root view and enables the action bar's up button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.confirm_data_credit_fragment, container, false)
        .also { rootView ->
            mBinding = ConfirmDataCreditFragmentBinding.bind(rootView)

            //region Action bar
            getSupportActionBar()?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
            //endregion
        }

    /**
     * Clears items added by the host or other fragments so that only the close action from
     * menu_close_white remains.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_close_white, menu)
    }

    /**
     * actionClose navigates home and returns true to consume the click; every other item goes to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.actionClose -> {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Drops the binding before super so no view reference outlives the view; binding throws until
     * the next onCreateView.
     */
    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    /**
     * The view model parses the push text and decides which ticket to show.
     */
    private fun showTicketSuccess(data : String) {
        vmodel.showTicketSuccess(data)
    }

    /**
     * getIdentifier looks up a resource by name at runtime, which lint flags as discouraged, hence
     * the suppression.
     */
    @SuppressLint("DiscouragedApi")
    private fun showDialogWarrantyPaymentOffLine() {
        val iconReDrawableId = resources.getIdentifier("ic_outline_info", "drawable", requireContext().packageName)

        // Two-button dialog. actionExit logs "Click No" and sends the offline flag as false;
        // actionClose logs "Click Aceptar" and sends it as true. Both then navigate home.
        val customDialog = CustomAlertDialogSheetFragment.newInstance(
            "¡Algo pasó!",
            "No se pudo hacer tu pago. Podemos \nvolver a intentarlo por ti y te avisaremos \ncuando tu pago se haya hecho",
            "",
            "Aceptar",
            "No, gracias",
            "ic_outline_info",
            R.drawable.ic_status_warning, //iconWarningDrawableId
            true
        )

        // Added to the child fragment manager, so it is removed together with this fragment.
        customDialog.show(childFragmentManager, "ConfirmDataCredit")

        // Logs the "View alert" event once, when the dialog is shown.
        showBottomSheetMetrics()

        customDialog.setListenerDialog(actionExit = {
            clickNoMetrics()
            sendPayOffline(false)
            mNavInteraction?.onNavigationEvent(R.id.actionHome)

        }, actionClose = {
            clickAcceptMetrics()
            sendPayOffline(true)
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
        })
    }

    /**
     * Sends the user's answer to the offline retry only after askLocationPermission supplies
     * coordinates. transactionId prefers the view model's value, then the "transactionId"
     * argument, then an empty string.
     */
    private fun sendPayOffline(isOffline : Boolean) {
        askLocationPermission { latitude, longitude ->
            val payOffLine = PayOffline(
                appVersion = context?.getAppVersion() ?: "",
                serviceId = arguments?.getString("serviceId") ?: "",
                externalID = ServiceUtils.getExternalId(),
                latitude = latitude,
                longitude = longitude,
                msisdn = preferences.mdn,
                transactionID = vmodel.transactionId ?: arguments?.getString("transactionId") ?: "",
                offline = isOffline
            )
            // The view model performs the request; this fragment does not wait for its result,
            // because both dialog actions navigate home right away.
            vmodel.sendPayOffline(payOffLine)
        }
    }

    /**
     * Builds the analytics bundle for the retry dialog being shown. The msisdn is passed through
     * transferEncrypt before it goes into the bundle.
     */
    private fun showBottomSheetMetrics() {
        val claroId = preferences.claroID
        val msisdn = preferences.mdn

        // Goes out as a broadcast through sendAnalitycsEventByOffline, not through the injected
        // analytics use cases.
        sendAnalitycsEventByOffline(
            "pay_service_or_tae", bundleOf(
                "claro_id" to claroId,
                "msisdn" to msisdn.transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "View alert",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to nameServicenew
            )
        )
    }

    /**
     * Same bundle as showBottomSheetMetrics except that the action is "Click Aceptar".
     */
    private fun clickAcceptMetrics() {
        val claroId = preferences.claroID
        val msisdn = preferences.mdn

        sendAnalitycsEventByOffline(
            "pay_service_or_tae", bundleOf(
                "claro_id" to claroId,
                "msisdn" to msisdn.transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "Click Aceptar",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to nameServicenew
            )
        )
    }

    /**
     * Same bundle as showBottomSheetMetrics except that the action is "Click No".
     */
    private fun clickNoMetrics() {
        val claroId = preferences.claroID
        val msisdn = preferences.mdn

        sendAnalitycsEventByOffline(
            "pay_service_or_tae", bundleOf(
                "claro_id" to claroId,
                "msisdn" to msisdn.transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "Click No",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to nameServicenew
            )
        )
    }

    /**
     * The two payment receivers are registered on every onResume and unregistered on every
     * onPause, so the calls always come in pairs.
     */
    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(paymentOffline)
        requireContext().unregisterReceiver(paymentOfflineHide)

        // Only an explicit false unregisters params3DS. With null or true it stays registered
        // while paused, so a 3DS result that arrives while another screen is in front still
        // reaches this fragment; onDestroy then removes it.
        if (vmodel.alert3DS.value == false) {
            requireContext().unregisterReceiver(params3DS)
            params3DSRegistered = false
        }
    }

    /**
     * Removes params3DS if onPause left it registered, so the receiver does not outlive the
     * fragment.
     */
    override fun onDestroy() {
        if (params3DSRegistered) {
            context?.unregisterReceiver(params3DS)
            params3DSRegistered = false
        }
        super.onDestroy()
    }

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app, which is where this
     * class's own sendBroadcast calls come from.
     */
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(requireContext(), paymentOffline, IntentFilter().apply {
            addAction("PAYMENT_ONLINNE")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), paymentOfflineHide, IntentFilter().apply {
            addAction("PAYMENT_ONLINNE_HIDE")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Skipped when onPause kept params3DS registered, which avoids a second registration of
        // the same receiver.
        if (!params3DSRegistered) {
            ContextCompat.registerReceiver(requireContext(), params3DS, IntentFilter().apply {
                addAction("PARAMS_3DS")
            }, ContextCompat.RECEIVER_NOT_EXPORTED)
            params3DSRegistered = true
        }
    }

    /**
     * setupViews must run first because the observers call numberPaymentsAdapter, which setupViews
     * creates; in the other order the first emission would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupObservers()
    }

    /**
     * Fades to 0.3 alpha and disables every view in the remainder section, including btnContinue.
     * Because continueButtonEnabled also sets btnContinue, whichever of the two runs last decides
     * the button's state.
     */
    fun isEnabledPayRemainingSection(enabled: Boolean) {
        val payRemainingViews = listOf(
            binding.tvBulletThree,
            binding.tvPayRemaining,
            binding.pmPayRemaining,
            binding.tvCvvInput,
            binding.etCvvInput,
            binding.viewPaymentMethodSeparator,
            binding.tvCommissionsDetails,
            binding.tvCommissionsDetailsTitle,
            binding.ivCommissionsDetailsDropdown,
            binding.btnContinue
        )
        val value = if (enabled) 1.0f else 0.3f
        payRemainingViews.forEach { view ->
            view.alpha = value
            view.isEnabled = enabled
        }
    }

    fun setPayRemaininMethod(cardItem: CardItem) {
        binding.pmPayRemaining.setCard(cardItem.card)
    }

    /**
     * Wires every user input to the view model. Nothing here changes on-screen state directly; the
     * observers render whatever the view model emits back.
     */
    fun setupViews() {
        //region Credit details
        val creditDetailsHelper = TextViewDetailHelper(
            binding.ivDropdown,
            binding.tvCreditDetails,
            binding.layout_2
        )

        // Toggles the commissions detail text from its dropdown icon; unlike the credit helper, it
        // gets no extra layout and has no view model callback.
        val commissionsDetailsHelper = TextViewDetailHelper(
            binding.ivCommissionsDetailsDropdown,
            binding.tvCommissionsDetails
        )

        // onShowCreditDetails runs only when the toggle has just opened the section, not when it
        // closes it.
        binding.ivDropdown.setOnClickListener {
            creditDetailsHelper.onClick(it)
            if (creditDetailsHelper.isOpen) vmodel.onShowCreditDetails()
        }
        //endregion

        //region Number of payments
        val numberPaymentsAdapter = NumberPaymentsAdapter { data, position, view ->
            vmodel.selectPeriodPayment(position)
        }
        // The adapter is kept both as a local and in mNumberPaymentsAdapter, so observers reach it
        // through numberPaymentsAdapter.
        binding.rvNumberPayments.adapter = numberPaymentsAdapter
        mNumberPaymentsAdapter = numberPaymentsAdapter
        //endregion

        //region Credit amount
        binding.seekBarCreditAmount.setOnSeekBarChangeListener { amount ->
            vmodel.selectAmountOfCredit(amount)
        }
        //endregion

        //region Payment methods
        binding.pmPayRemaining.setOnClickListener { vmodel.paymentMethodClicked() }
        //endregion

        //region CVV info
        binding.etCvvInput.setTransformationMethod(null)
        // Every keystroke sends the full text to the view model; setCvv below checks for equality
        // so that updates coming back from the view model do not start a loop.
        binding.etCvvInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vmodel.setCvv(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // The end icon of the CVV field opens the tutorial dialog, reusing it if one already
        // exists.
        binding.tilCvvInput.setEndIconOnClickListener { openHelpCvv() }
        //endregion

        //region Continue button
        binding.btnContinue.setOnClickListener { vmodel.onContinueBtnClick() }
        //endregion
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop when the view is destroyed
     * and binding is no longer valid.
     */
    fun setupObservers() {
        //region General observers
        vmodel.viewState.observe(viewLifecycleOwner) { viewState ->
            setPayableLogoService(viewState.payableServiceLogo)
            setAmountToPay(viewState.totalAmounToPay)
            setCreditLimit(viewState.creditPaymentLimit)
            setCreditAmount(viewState.creditAmount)
            setNumberPayments(viewState.periodConditions)
            setCreditDetails(viewState.creditDetails)
            setSelectedPeriod(viewState.selectedPeriod)

            // The enabled state is applied before the method, amount and commission values of the
            // same viewState are written.
            isEnabledPayRemainingSection(viewState.enablePayRemaining)
            setPayRemaininMethod(viewState.payRemainingMethod)
            setRemainingAmount(viewState.remainingAmountPlusCommissions)
            setRemainingCommissionsDetials(viewState.remainingCommissions)
            showCvv(viewState.payProcessor.showCVV)
            setCvv(viewState.cvv)
        }

        vmodel.continueButtonEnabled.observe(viewLifecycleOwner) { enableContinueButton(it) }

        // Feeds the same adapter as setNumberPayments in the viewState observer, so whichever
        // emission arrives last sets the list.
        vmodel.numberPayments.observe(viewLifecycleOwner) { numberPaymentsAdapter.submitList(it) }

        vmodel.loadingState.observe(viewLifecycleOwner) { enabled ->
            showLoading(enabled)
        }
        //endregion

        //region Events observers
        vmodel.event.observe(viewLifecycleOwner, EventObserver { event -> when (event) {
            is ViewModelEvent.OpenPaymentMethodsDialog -> {
                // The bottom sheet reports the chosen card back to the view model and closes
                // itself.
                showPaymentMethodsDialog(event.paymentMethods, event.selected)
            }

            is ViewModelEvent.OpenTicket -> openTicket(event.ticket, event.tag)

            is ViewModelEvent.Open3DSChallenge -> open3DSChallenge(event.url)

            is ViewModelEvent.CloseTicket -> closeTicket(event.tag)

            is ViewModelEvent.SendTagMetrics -> {

                //region Send tag metrics
                sendAnalitycsEvent(event.name, event.bundle)
                //endregion
            }

            is ViewModelEvent.AskLocationPermission -> {
                // Coordinates go back to the view model. A denied permission or a
                // location-settings prompt returns through onRequestPermissionsResult (987) or
                // onActivityResult (516), which forward them the same way.
                askLocationPermission { latitude, longitude ->
                    vmodel.onLocationResult(latitude, longitude)
                }
            }

            is ViewModelEvent.RequestPin -> requestPin()

            is ViewModelEvent.OpenMessageDialog -> openMessageDialog(event)

            is ViewModelEvent.OpenConfirmationDialog -> {
                // Named arguments forward each field of the event unchanged; the dialog's buttons
                // call the event's actions through ConfirmDataCreditFragmentConfirmationListener.
                openConfirmationDialog(
                    positiveAction = event.positiveAction,
                    negativeAction = event.negativeAction,
                    type = event.type,
                    iconUrl = event.iconUrl,
                    title = event.title,
                    message = event.message,
                    acceptButtonText = event.acceptButtonText,
                    cancelButtonText = event.cancelButtonText,
                )
            }

            is ViewModelEvent.Navigate ->
                mNavInteraction?.onNavigationEvent(event.destId, event.bundle)

            is ViewModelEvent.OpenWalletActivity -> openWalletActivity()

            is ViewModelEvent.NavigateUp -> onBackPressed()

            is ViewModelEvent.Broadcast -> sendBroadcast(event.action, event.extras)

            else -> {}
        } })
        // Any emission, whatever its value, clears the cached user info through
        // deleteGetUserInfoLite.
        vmodel.deteleUserInfoLite.observe(viewLifecycleOwner) {
            deleteGetUserInfoLite()
        }

        // 0 hides the loader, 1 shows the bank redirection message, 2 shows the loader
        vmodel.loader.observe(viewLifecycleOwner) {
            when (it) {
                2 -> {
                    showLoading(true)
                }
                0 -> {
                    showLoading(false)
                }
                // Besides showing the redirection text, state 1 logs spinner_redirection with the
                // tagServiceId argument, or an empty tag when it is absent.
                1 -> {
                    val tagName = arguments?.getString("tagServiceId") ?: ""
                    vmodel.sendAnalitycsEvent("spinner_redirection", tagName)
                    showLoading(true, "Vamos a redirigirte al portal de tu banco para confirmar tu identidad")
                }
            }
        }
        // Pays only when notifications are enabled. Otherwise createError3DS("CP0001") shows a
        // dialog with request code 130, and closing it calls vmodel.makePayment from
        // onActivityResult, so the payment still proceeds after the prompt.
        vmodel.makePayment.observe(viewLifecycleOwner, EventObserver { makePayment ->
            if (makePayment) {
                if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) vmodel.makePayment()
                else createError3DS("CP0001")
            }
        })

        // true shows the processing loader and logs the offline "View" event; false hides the
        // loader.
        vmodel.showLoaderInternal.observe(viewLifecycleOwner) {
            if (it) {
                showLoaderModal("Tu solicitud está en proceso. Esta operación \n puede tardar algunos minutos", R.color.bg_progress_dialog_transparent)
                val claroId = preferences.claroID
                val msisdn = preferences.mdn
                sendAnalitycsEventByOffline(
                    "pay_service_or_tae", bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to msisdn.transferEncrypt(),
                        "step" to "Reintento de pago",
                        "action" to "View",
                        "service" to nameServicenew
                    )
                )
            } else
                hideLoaderModal()

            // Sent on every emission, true or false, so any open PIN modal is dismissed either
            // way.
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        }

        // Handles a rejected or failed 3DS. It clears WAIT_PUSH_3DS, shows the dialog for the
        // code, and resets STATUS_3DS to empty and INFO_PENDING_PAY to "[]", which
        // servicePaymentWithCredit reads as no pending payments.
        vmodel.errorMessage3DS.observe(viewLifecycleOwner,EventObserver {
            preferences.setOrDeletePreference(false,"WAIT_PUSH_3DS")

            createError3DS(it)
            preferences.setOrDeletePreference("", "STATUS_3DS")
            preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
        })

        // getBoolean defaults to true, so a missing WAIT_PUSH_3DS key skips this block just as
        // true does. The ticket uses transactionId, or "0000" when it is null.
        vmodel.success3DS.observe(viewLifecycleOwner, EventObserver {
            if (it && !preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)){
                preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")

                (vmodel.dataPayResponse.value as? ConfirmDataCreditViewModel.SuccessTicketData)?.let { successData ->
                    vmodel.openSuccessTicket(successData, vmodel.transactionId ?: "0000")
                }
                preferences.setOrDeletePreference("", "STATUS_3DS")
            }
        })

        // Uses the same WAIT_PUSH_3DS check as success3DS, then shows the error for the code,
        // resets the 3DS keys and hides the loader.
        vmodel.status3DS.observe(viewLifecycleOwner, EventObserver {
            if (!preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)){
                preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                createError3DS(it)
                preferences.setOrDeletePreference("", "STATUS_3DS")
                preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")

                vmodel.loader.postValue(0)
            }
        })

        //endregion
    }

    /**
     * With nothing on the parent back stack, the whole activity is finished instead of popping.
     */
    fun onBackPressed() {
        if (parentFragmentManager.backStackEntryCount <= 0) activity?.finish()
        else parentFragmentManager.popBackStack()
    }

    /**
     * Null extras send a bare intent with only the action set.
     */
    fun sendBroadcast(action: String, extras: Bundle?) {
        requireContext().sendBroadcast(Intent(action).apply {
            if (extras != null) putExtras(extras)
        })
    }

    /**
     * The activity class is looked up by name at runtime; Class.forName throws
     * ClassNotFoundException if no class with that name is present.
     */
    fun openWalletActivity() {
        val activity = Intent(activity, Class.forName("com.zensavan.claro.pay.WalletActivity"))

        activity.putExtra("cardid", "openWallet")
        // Request code 100 comes back as vmodel.onWalletActivityResult in onActivityResult.
        startActivityForResult(activity, 100)
    }

    fun openMessageDialog(event: ViewModelEvent.OpenMessageDialog) {
        // The dialog answers under DIALOG_REQUEST_CODE; onActivityResult then runs the event's action.
        messageDialogEvent = event
        // A missing title or message falls back to the generic error strings, and a missing button
        // text becomes an empty string.
        showMessageDialogFragment(
            type = event.type,
            title = event.title ?: getString(R.string.dialog_general_error_title),
            message = event.message ?: getString(R.string.dialog_general_error_message),
            requestCode = DIALOG_REQUEST_CODE,
            buttonText = event.acceptButtonText ?: "",
            icon = event.iconUrl,
        )
    }

    /**
     * type defaults to 2, and both button texts default to null, which is passed on unchanged.
     */
    fun openConfirmationDialog(
        type: Int = 2,
        iconUrl: String?,
        title: String?,
        message: String?,
        acceptButtonText: String? = null,
        cancelButtonText: String? = null,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        showOptionsMessageDialogFragmentInterface(
            type = type,
            title = title ?: getString(R.string.dialog_general_error_title),
            message = message ?: getString(R.string.dialog_general_error_message),
            btncancel = cancelButtonText,
            btnaccept = acceptButtonText,
            icon = iconUrl,
            interfaceButton = ConfirmDataCreditFragmentConfirmationListener(positiveAction, negativeAction)
        )
    }

    /**
     * Hides the keyboard opened by the CVV field, then opens the PIN dialog, whose answer comes
     * back under PIN_REQUEST_CODE.
     */
    fun requestPin() {
        requireActivity().hideKeyboard(binding.etCvvInput)
        showPinDialogFragment(this, PIN_REQUEST_CODE)

    }

    /** Show/Hide the loading modal
     *  @param show Show loader modal
     */
    fun showLoading(show: Boolean, text: String = "") {
        // The text is shown only when the loader is shown; hiding ignores it.
        when (show) {
            true -> showLoaderModal(text, R.color.bg_progress_dialog_transparent)
            else -> hideLoaderModal()
        }
    }

    /** Set selected number of payments
     *  @param period period selected
     */
    fun setSelectedPeriod(period: Int) {
        numberPaymentsAdapter.selectItem(period)
    }

    /** Set credit details
     *  @param creditDetails credit details
     */
    fun setCreditDetails(creditDetails: CreditViewState.CreditDetails) {
        // The string resource receives four values in this order: total amount, disposal fee,
        // commission VAT and total to pay.
        val text = getString(R.string.credit_details,
            creditDetails.totalAmount, creditDetails.disposalFee,
            creditDetails.commissionVat, creditDetails.totalToPay)
        binding.tvCreditDetails.text = text
    }

    /** Set number of payments
     *  @param periodConditions period conditions list
     */
    fun setNumberPayments(periodConditions: List<PeriodConditions>) {
        numberPaymentsAdapter.submitList(periodConditions)
    }

    /** Set total amount will be charged
     *  @param remainingAmount total amount will be charged
     */
    fun setRemainingAmount(remainingAmount: Double) {
        // DecimalFormat uses the device locale's separators and keeps no leading zero. For
        // example, 1234.5 gives "1,234.50" in an English locale and 0.5 gives ".50".
        val commission = formatCurrency(remainingAmount)
        val text = resources.getString(R.string.select_payment_method_to_pay_remaining, commission)
        val html = SpannableString(text)

        // In Kotlin "$$commission" is a literal dollar sign followed by the value, e.g.
        // "$1,234.50". Bold and 16sp are applied only if the resource text contains exactly that
        // substring.
        styleText(
            html,
            target = "$$commission",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(16, true)
        )

        binding.tvPayRemaining.text = html
    }

    /** Set remaining commission details
     *  @param remainingCommissions remaining commissions details
     */
    fun setRemainingCommissionsDetials(remainingCommissions: CreditViewState.RemainingDetails) {
        // The commissions total is passed to the format string as given; it is not run through
        // formatCurrency.
        binding.tvCommissionsDetailsTitle.text = resources.getString(R.string.total_commissions_remaining, remainingCommissions.totalAmount)
        binding.tvCommissionsDetails.text = remainingCommissions.summaryLabel
    }

    /** Show or hide security code section
     *  @param mustShow must show cvv section?
     */
    fun showCvv(mustShow: Boolean) {
        binding.tvCvvInput.isVisible = mustShow
        binding.tilCvvInput.isVisible = mustShow
    }

    /** Set CVV value
     * @param newCvv new CVV value
     */
    fun setCvv(newCvv: String) {
        // Both sides are trimmed before comparing. Skipping an equal value prevents setText from
        // firing the TextWatcher and pushing the same CVV back to the view model; for example, a
        // field holding " 123" and a new value "123" is left untouched.
        val currentCvv = binding.etCvvInput.text.toString().trim()
        // Writes the given value, trimmed, only when the field's trimmed text differs from it.
        if (currentCvv != newCvv) binding.etCvvInput.setText(newCvv.trim())
    }

    /** Enable/Disable continue button
     *  @param enabled button enabled?
     */
    fun enableContinueButton(enabled: Boolean) {
        // The same alpha and enabled pair as isEnabledPayRemainingSection, applied to the button
        // alone.
        val value = if (enabled) 1.0f else 0.3f
        binding.btnContinue.isEnabled = enabled
        binding.btnContinue.alpha = value
    }

    /** Set the logo of payable service
     *  @param base64 base64 string representing the logo
     */
    fun setPayableLogoService(base64: String?) {
        // A null or blank value leaves the current image untouched.
        if (!base64.isNullOrBlank()) {
            var bitmap: Bitmap? = null

            try {
                // Decodes only the text after the last comma, so "data:image/png;base64,AAAA"
                // yields "AAAA", and plain base64 with no comma is used whole.
                val data = Base64.decode(base64.split(",").last(), Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            } catch (e: Exception) {
            }

            // Bad base64 or undecodable bytes leave bitmap null, which clears the image instead of
            // keeping the old one.
            binding.imgService.setImageBitmap(bitmap)
        }
    }

    /** Set amount to pay
     *  @param amount total amount to pay
     */
    fun setAmountToPay(amount: Double) {
        // "$" has no special meaning in a DecimalFormat pattern, so it is printed literally;
        // 1500.0 gives "$1,500.00" in an English locale.
        val format = DecimalFormat("$#,###.00")
        binding.tvAmountValue.text = format.format(amount)
    }

    /** Set credit limit to pay
     *  @param amount total credit to pay
     */
    fun setCreditLimit(amount: Int) {
        // Unlike setRemainingAmount, only the number without the dollar sign is bolded, at its
        // first occurrence in the text.
        val commission = formatCurrency(amount.toDouble())
        val text = resources.getString(R.string.use_up_to_amount_of_credit, commission)
        val html = SpannableString(text)

        styleText(
            html,
            target = commission,
            StyleSpan(Typeface.BOLD)
        )

        binding.tvSubtitleOne.text = html
    }

    /** Set credit amount
     *  @param amount credit amount to pay
     */
    fun setCreditAmount(amount: CreditViewState.CreditAmount) {
        // The label gets a leading "$" here because formatCurrency adds none. The range is set
        // before the selected value.
        binding.tvCreditAmount.text = "$" + formatCurrency(amount.selected.toDouble())
        binding.seekBarCreditAmount.setRange(amount.min, amount.max, amount.step)
        binding.seekBarCreditAmount.value = amount.selected
    }

    /** Show payment methods dialog
     *  @param paymentMethods list of payment methods
     *  @param selected position of selected method
     */
    fun showPaymentMethodsDialog(paymentMethods: List<CardItem>, selected: Int) {
        // Tagged "PAYMENT_METHODS" so dismissPamentMethodsDialog can find it later.
        val dialog = PaymentMethodsBottomSheetFragment.newInstance(paymentMethods, selected)
        dialog.show(childFragmentManager, "PAYMENT_METHODS")
        dialog.setOnSelectListener {
            vmodel.selectPayRemainingMethod(it)
            dialog.dismiss()
        }
    }

    /** Show single ticket details
     *  @param ticket ticket view data
     *  @param tag single ticket tag
     */
    fun openTicket(ticket: Ticket, tag: String) {
        // The ticket travels as a Parcelable under FIELD_TICKET, and its tag under FRAGMENT_TAG so
        // closeTicket can find it again.
        mNavInteraction?.onNavigationEvent(R.id.actionGoTicket, Bundle().apply {
            putParcelable("FIELD_TICKET", ticket)
            putString("FRAGMENT_TAG", tag)
        })
    }

    /** Open 3DS challenge
     *  @param url 3DS challenge url
     */
    fun open3DSChallenge(url: String) {
        // Hides the loader first so it is not left showing behind the challenge screen.
        showLoading(false)
        SDKClaroApiDelegate.show3DChallenge(requireActivity(), url)
    }

    /** Close ticket with a specific tag
     *  @param tag tag name to find
     */
    fun closeTicket(tag: String) {
        // Looks in the manager that holds this fragment, not in the child manager; commit()
        // applies the removal asynchronously.
        val fragment = fragmentManager?.findFragmentByTag(tag)
        if (fragment != null) fragmentManager?.beginTransaction()?.remove(fragment)?.commit()
    }

    /** Send tag metrics
     *  @param name Event name
     *  @param bundle event arguments
     */
    private fun sendAnalitycsEvent(
            name: String,
            bundle: Bundle?,
    ) {
        // Sends the same event to both sinks; a null bundle is replaced with an empty Bundle for
        // each of them.
        singularAnalitycsEventUseCase.invoke(
                event = AnalyticsEvent(
                        name,
                        bundle ?: Bundle()
                ),
                isCredit = true
        )
        sendCreditAnalyticsEvent.invoke(
                AnalyticsEvent (
                        name,
                        bundle ?: Bundle()
                )
        )
    }

    private fun sendAnalitycsEventByOffline(
        name: String,
        bundle: Bundle?,
    ) {
        // Goes out as an app broadcast rather than through the injected use cases; the bundle may
        // be null, in which case the extra is null.
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
            putExtra("ANALYTICS_EVENT_NAME", name)
            putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        })

    }

    /**
     * Does nothing if the sheet is not found or has another type.
     */
    fun dismissPamentMethodsDialog() {
        val fragment = childFragmentManager.findFragmentByTag("PAYMENT_METHODS")
        (fragment as? PaymentMethodsBottomSheetFragment)?.dismiss()
    }

    /**
     * Reuses the fragment tagged "CVV_TUTORIAL" if it is a BottomSheetDialogFragment and shows it
     * only when it is not visible. also returns the fragment even when it is visible, so the elvis
     * branch creates a new CardTutorialDialog only when none exists or the tag holds another type.
     */
    fun openHelpCvv() {
        childFragmentManager.findFragmentByTag("CVV_TUTORIAL")
                .run { this as? BottomSheetDialogFragment }
                ?.also { if (!it.isVisible) it.show(childFragmentManager, "CVV_TUTORIAL") }
                ?: CardTutorialDialog
                        .newInstance(2, false)
                        .also { it.show(childFragmentManager, "CVV_TUTORIAL") }
    }

    /**
     * Uses the device locale's grouping and decimal symbols and adds no currency sign.
     */
    fun formatCurrency(amount: Double) = DecimalFormat("#,###.00").format(amount)

    /**
     * Styles only the first occurrence of target, with every span over the same range; if target
     * is absent, nothing is applied. SPAN_INCLUSIVE_INCLUSIVE extends the spans over text later
     * inserted at either end.
     */
    fun styleText(spantastic: SpannableString, target: String, vararg span: CharacterStyle) {
        val start = spantastic.indexOf(target)
        if (start != -1) span.forEach {
            spantastic.setSpan(it, start, start + target.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Each code logs an analytics event with the tagServiceId argument, then shows the text from
     * getAppMessagingUseCase or a built-in fallback. Request code 130 resumes the payment, 120
     * goes home, and 9000 has no branch in onActivityResult, so closing that dialog only dismisses
     * it.
     */
    private fun createError3DS(status: String) {
        when (status) {
            "CP0001" -> {
                // Logged as confirm_information; this code is the notifications prompt raised from
                // the makePayment observer.
                val tagName = arguments?.getString("tagServiceId") ?: ""
                vmodel.sendAnalitycsEvent("confirm_information", tagName)

                // For CP0001, CP0002 and CP0003 the title from the messaging use case is
                // force-unwrapped, so a null title throws; the later codes fall back to an empty
                // title instead.
                getAppMessagingUseCase.invoke("3DS", "CP0001")?.let { error ->
                    showMessageDialogFragment(
                        type = error.type,
                        title = error.title!!,
                        message = error.message,
                        requestCode = 130,
                        buttonText = error.btnOkTitle ?: "Entendido",
                        icon = error.icon,
                    )
                } ?: showMessageDialogFragment(
                        type = 1,
                        title = "",
                        message = "Te recomendamos que actives las notificaciones de la app para que puedas recibir actualizaciones sobre el resultado de tus operaciones.",
                        requestCode = 130,
                        buttonText = "Entendido",
                        icon = "https://assets.example/mensajeria/icono_alerta.png"
                )
            }
            "CP0002" -> {
                // CP0002 closes with request code 120, which hides the loader and navigates home.
                val tagName = arguments?.getString("tagServiceId") ?: ""
                vmodel.sendAnalitycsEvent("form_pay_process", tagName)

                getAppMessagingUseCase.invoke("3DS", "CP0002")?.let { error ->
                    showMessageDialogFragment(
                        type = error.type,
                        title = error.title!!,
                        message = error.message,
                        requestCode = 120,
                        buttonText = error.btnOkTitle ?: "Entendido",
                        icon = error.icon,
                    )
                } ?: showMessageDialogFragment(
                        type = 2,
                        title = "En proceso",
                        message = "Consulta el detalle de tu pago en la sección de Actividad",
                        requestCode = 120,
                        buttonText = "Entendido",
                        icon = "https://assets.example/mensajeria/icono_alerta.png"
                )

                // Resets the pending-payment list so a later servicePaymentWithCredit call finds
                // no entry.
                preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
            }
            "CP0003" -> {
                val tagName = arguments?.getString("tagServiceId") ?: ""
                vmodel.sendAnalitycsEvent("form_pay_rejected", tagName)

                // A rejected payment uses request code 9000, so closing the dialog leaves the user
                // on this screen.
                getAppMessagingUseCase.invoke("3DS", "CP0003")?.let { error ->
                    showMessageDialogFragment(
                        type = error.type,
                        title = error.title!!,
                        message = error.message,
                        requestCode = 9000,
                        buttonText = error.btnOkTitle ?: "Entendido",
                        icon = error.icon,
                    )
                } ?: showMessageDialogFragment(
                        type = 1,
                        title = "Pago Rechazado",
                        message = "Elige otro método de pago",
                        requestCode = 9000,
                        buttonText = "Entendido",
                        icon = "https://assets.example/mensajeria/icono_alerta.png"
                )
                // Resets the pending payments, just as CP0002 and CP0106 do.
                preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
            }

            "CP0106" -> {
                val tagName = arguments?.getString("tagServiceId") ?: ""
                vmodel.sendAnalitycsEvent("form_pay_error", tagName)

                // Non-3DS codes are looked up with an empty first argument instead of "3DS".
                getAppMessagingUseCase.invoke("", "CP0106")?.let { error ->
                    showMessageDialogFragment(
                        type = error.type,
                        title = error.title?: "",
                        message = error.message,
                        requestCode = 9000,
                        buttonText = error.btnOkTitle ?: "Ok",
                        icon = error.icon,
                    )
                } ?:
                    showMessageDialogFragment(
                        type = 1,
                        title = "¡Uy, algo pasó!",
                        message = "Al parecer tu tarjeta no permite realizar pagos en línea. Chécalo con tu banco e inténtalo nuevamente.",
                        requestCode = 9000,
                        buttonText = "Ok",
                        icon = "https://assets.example/mensajeria/icono_error.png"
                )

                // Among the non-3DS codes, only CP0106 and the else branch reset INFO_PENDING_PAY;
                // CP0108 and CP0113 leave it in place.
                preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
            }
            "CP0108" -> {
                val tagName = arguments?.getString("tagServiceId") ?: ""
                vmodel.sendAnalitycsEvent("form_pay_error", tagName)

                // CP0108 logs form_pay_error, like CP0106 and CP0113, but keeps the
                // pending-payment list.
                getAppMessagingUseCase.invoke("", "CP0108")?.let { error ->
                    showMessageDialogFragment(
                        type = error.type,
                        title = error.title?: "",
                        message = error.message,
                        requestCode = 9000,
                        buttonText = error.btnOkTitle ?: "Ok",
                        icon = error.icon,
                    )
                } ?:
                showMessageDialogFragment(
                        type = 1,
                        title = "¡Uy, algo pasó!",
                        message = "La tarjeta que utilizaste no cuenta con fondos suficientes.",
                        requestCode = 9000,
                        buttonText = "Ok",
                        icon = "https://assets.example/mensajeria/icono_error.png"
                )
            }

            "CP0113" -> {
                val tagName = arguments?.getString("tagServiceId") ?: ""
                vmodel.sendAnalitycsEvent("form_pay_error", tagName)

                // CP0113 follows the same shape as CP0108, with its own code and fallback message.
                getAppMessagingUseCase.invoke("", "CP0113")?.let { error ->
                    showMessageDialogFragment(
                        type = error.type,
                        title = error.title?: "",
                        message = error.message,
                        requestCode = 9000,
                        buttonText = error.btnOkTitle ?: "Ok",
                        icon = error.icon,
                    )
                } ?:
                showMessageDialogFragment(
                        type = 1,
                        title = "¡Uy, algo pasó!",
                        message = "Al parecer tu tarjeta ha expirado. Intenta con otro método de pago.",
                        requestCode = 9000,
                        buttonText = "Ok",
                        icon = "https://assets.example/mensajeria/icono_error.png"
                )
            }

            else -> {
                // Any other code logs form_pay_error and reuses the CP0106 lookup and fallback
                // text.
                val tagName = arguments?.getString("tagServiceId") ?: ""
                vmodel.sendAnalitycsEvent("form_pay_error", tagName)

                getAppMessagingUseCase.invoke("", "CP0106")?.let { error ->
                    showMessageDialogFragment(
                        type = error.type,
                        title = error.title?: "",
                        message = error.message,
                        requestCode = 9000,
                        buttonText = error.btnOkTitle ?: "Ok",
                        icon = error.icon,
                    )
                } ?: showMessageDialogFragment(
                    type = 1,
                    title = "¡Uy, algo pasó!",
                    message = "Al parecer tu tarjeta no permite realizar pagos en línea. Chécalo con tu banco e inténtalo nuevamente.",
                    requestCode = 9000,
                    buttonText = "Ok",
                    icon = "https://assets.example/mensajeria/icono_error.png"
                )

                // Resets pending payments, just as CP0106 does.
                preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
            }
        }
    }

    /**
     * Reads INFO_PENDING_PAY as a JSON array of PendingPayModel and builds a success ticket from
     * the first entry whose referenceId matches. For example, a stored entry "R1" with referenceId
     * "R1" opens a ticket, while "R2" opens nothing. In both cases the list is then reset to "[]".
     */
    private fun servicePaymentWithCredit(
        context: Context,
        referenceId : String? = "",
        folioProvisioningId : String? = "",
        authorizationId: String? = "",
        transactionId: String? = ""
    ) {
        var promo : Promotion? = null
        // The promotion image is added only when promoClaro is non-blank; otherwise promo stays
        // null and listOfNotNull drops it from the ticket.
        val promoTicket = PromoTicketManager.getInstance(context).getPromoTicket()
        promoTicket?.let {
            if (!it.promoClaro.isNullOrBlank()) promo = Promotion(Image.URL(it.promoClaro ?: ""))
        }

        val gson = Gson()
        // Any exception, from parsing or from building the ticket, is printed and skips the reset
        // on the following lines.
        try {
            gson.fromJson(
                preferences.dataPreferences
                    .getString("INFO_PENDING_PAY", "[]"),
                Array<PendingPayModel>::class.java
            ).toMutableList().firstOrNull { it.referenceId == referenceId }?.let { pendingData ->

                val ticket = Ticket(
                    header = HeaderComplete(
                        "¡Pago exitoso!",
                        Image.Base64(pendingData.logo ?: ""),
                        Image.DrawableRes(R.drawable.ic_successful),
                        pendingData.headerAmount ?: "",
                        pendingData.chargeDate ?: ""
                    ),
                    detail = listOfNotNull(
                        Divider(
                            background = Background.ColorRes(R.color.transparent)
                        ),
                        SimpleText(TextCustomHtml("", "Línea de captura:"), TextCustomHtml("", pendingData.captureLine ?: "")
                        ),
                        Divider(background = Background.DrawableRes(R.drawable.ic_dash_line)),
                        SimpleText(TextCustomHtml("", "Referencia:"), TextCustomHtml("", pendingData.description ?: referenceId ?: "")
                        ),
                        Divider(background = Background.DrawableRes(R.drawable.ic_dash_line)),
                        SimpleText(TextCustomHtml("", "Folio del servicio:"), TextCustomHtml("", folioProvisioningId ?: "0000")
                        ),
                        Divider(background = Background.DrawableRes(R.drawable.ic_dash_line)),
                        PaymentMethodComplete(
                            number = 1,
                            isCredit = true,
                            textHelp = null,
                            imageRight = Image.DrawableRes(R.drawable.ic_claro_pay, Margin.Bottom(getDp(3).toInt())),
                            textPayment = "Crédito",
                            imageLeft = Image.DrawableRes(R.drawable.ic_credit_calrifen, Margin.Rigth(getDp(15).toInt())),
                            amount = pendingData.creditAmount.toString(),
                            description = null,
                            folioTitle = TextCustomHtml("", "Número de crédito:"),
                            folio = TextCustomHtml("", "${pendingData.folioCredit?.takeIf { it.isNotBlank() } ?: "0000000000000000"}"),
                            authorizationTitle = TextCustomHtml("", "Autorización del crédito:"),
                            authorization = TextCustomHtml("", "${authorizationId ?: "000"}")
                        ),
                        Divider(),
                        PaymentMethodComplete(
                            number = 2,
                            isCredit = false,
                            textHelp = null,
                            imageRight = vmodel.getLogoImage(pendingData.rightIconURL),
                            imageLeft = Image.DrawableRes(pendingData.leftIcon ?: 0),
                            textPayment = pendingData.textPayment ?: "",
                            amount = "${pendingData.remainingAmount ?: ""}",
                            description = pendingData.remainingCommission,
                            folioTitle = if (pendingData.remainingFolio != null) TextCustomHtml("", "Folio del pago restante:") else null,
                            folio = pendingData.remainingFolio?.let { TextCustomHtml("", it) },
                            authorizationTitle = TextCustomHtml("", "Autorización del pago restante:"),
                            authorization = TextCustomHtml("","${authorizationId ?: ""}")
                        ),
                        Divider(),
                        promo
                    ),
                    okButtonAnalytics = AnalyticsEvent("credit_transaccional", buildDefaultAnalyticsBundle.invoke(
                        AnalyticsParams.step to "Pago exitoso",
                        AnalyticsParams.action to "Click Ok",
                        AnalyticsParams.service to pendingData.serviceName,
                        AnalyticsParams.transactionId to pendingData.monitorTransactionId
                    )),
                    onSaveAnalytics = AnalyticsEvent("credit_transaccional", buildDefaultAnalyticsBundle.invoke(
                        AnalyticsParams.step to "Pago exitoso",
                        AnalyticsParams.action to "Click Descargar",
                        AnalyticsParams.service to pendingData.serviceName,
                        AnalyticsParams.transactionId to pendingData.monitorTransactionId
                    )),
                    onShareAnalytics = AnalyticsEvent("credit_transaccional", buildDefaultAnalyticsBundle.invoke(
                        AnalyticsParams.step to "Pago exitoso",
                        AnalyticsParams.action to "Click Compartir",
                        AnalyticsParams.service to pendingData.serviceName,
                        AnalyticsParams.transactionId to pendingData.monitorTransactionId
                    ))
                )
                // Opened under the tag "SUCCESSFUL", which closeTicket can later use to remove it.
                openTicket(ticket, "SUCCESSFUL")
            }
            // Runs whether or not a matching entry was found, so one approval consumes all stored
            // pending payments.
            preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")

        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Routes results by request code. The codes used here are 516 (location settings), 120 and 130
     * (error dialogs), PIN_REQUEST_CODE, 100 (wallet) and DIALOG_REQUEST_CODE.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Coordinates from the location-settings screen go to the same view model callback as
            // the permission path.
            516 ->
                onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                    vmodel.onLocationResult(latitude, longitude)
                }
            // Request code 120 comes from the CP0002 dialog: hide the loader and go home.
            120 -> {
                showLoading(false)
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }

            // Request code 130 comes from the CP0001 notifications prompt; the payment proceeds
            // once it is closed.
            130 -> {
                showLoading(false)
                vmodel.makePayment()
            }

            // The result checks are independent ifs. RESULT_OK passes the PIN (empty if the extra
            // is missing), actionCallCenter passes "" and then onForgotPin, and RESULT_CANCELED
            // passes null; any other code does nothing.
            PIN_REQUEST_CODE -> {
                // Closes any PIN modal still on screen before the result is handled.
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                if(resultCode == Activity.RESULT_OK) {
                    val result = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN").orEmpty()
                    vmodel.onPinResult(result)
                }
                if(resultCode == R.id.actionCallCenter) {
                    vmodel.onPinResult("")
                    vmodel.onForgotPin()
                }

                if(resultCode == Activity.RESULT_CANCELED) {
                    vmodel.onPinResult(null)
                }
            }
            // Request code 100 is the wallet activity started by openWalletActivity.
            100 ->{
                vmodel.onWalletActivityResult()
            }
            // Runs the positiveAction of the last dialog opened by openMessageDialog; it does
            // nothing if none was stored or the event has no action.
            DIALOG_REQUEST_CODE -> messageDialogEvent?.positiveAction?.invoke()
            else -> {}
        }
        // super runs after the routing, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 987 is treated as a location permission answer; all other codes go
        // straight to super.
        if(requestCode == 987) {
            onRequestLocationResult(grantResults) { latitude, longitude ->
                vmodel.onLocationResult(latitude, longitude)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Clears the cached user info and sets its timestamp to 0.
     */
    private fun deleteGetUserInfoLite() {
        val sharedPref = AppPreferenceRepository.getInstance(requireContext())
        sharedPref.setUserInfoLite("")
        sharedPref.setUserInfoLiteCurrentTime(0L)
    }
}

/**
 * Chooses the Payment type from the "category" extra: "MF" gives a ServicePayment, "MA" gives a
 * CommercePayment, and anything else, including a missing category, gives null.
 */
fun Bundle.toPaymentData(): Payment? {

    return when (getString("category")) {
        "MF" -> {
            // If "amount" is missing or does not parse as a Double, return null exits the whole
            // function. For example, "12.5" gives 12.5, while "12,5" makes the result null; other
            // missing fields become empty strings.
            Payment.ServicePayment(
                totalAmountToPay = getString("amount")?.toDoubleOrNull() ?: return null,
                payableServiceLogo = getString("logo") ?: "",
                description = getString("description") ?: "",
                externalId = getString("operationId") ?: "",
                serviceId = getString("serviceId") ?: "",
                productId = getString("productId") ?: "",
                destAccountId = getString("destAccountId") ?: "",
                inquiryTelmexId = getString("inquiryTelmexId") ?: "",
                serviceName = getString("serviceName") ?: "",
                tagServiceId = getString("tagServiceId") ?: "",
                transactionId = getString("transactionId") ?: ""
            )
        }

        "MA" -> {
            // Same amount rule as the service branch; a commerce payment uses merchantId and
            // reference instead of the service ids.
            Payment.CommercePayment(
                totalAmountToPay = getString("amount")?.toDoubleOrNull() ?: return null,
                payableServiceLogo = getString("logo") ?: "",
                description = getString("description") ?: "",
                externalId = getString("operationId") ?: "",
                merchantId = getString("merchantId") ?: "",
                reference = getString("reference") ?: ""
            )
        }


        else -> null
    }

}
