/*
 * Shows the confirmation step of a credit payment and drives it from the continue tap through
 * location, pin entry, the pay request and an optional 3DS challenge to the success ticket. Screen
 * values come from the fragment arguments, parsed once in setupFromBundle into the activity-scoped
 * ConfirmCreditViewModel. The fragment-scoped PayServicesViewModel runs the payment and reports
 * back through LiveData events handled in setupObservers. Dialogs opened with a request code come
 * back through onActivityResult, which then continues the payment, goes home or goes back. The 3DS
 * result arrives as a PARAMS_3DS broadcast whose status is read from preferences, and the
 * WAIT_PUSH_3DS, STATUS_3DS and INFO_PENDING_PAY preferences are shared state between that
 * receiver and the observers.
 */
package com.zensavan.claro.pay.credit.ui.confirm

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto
import com.zensavan.claro.pay.claro_core.common.utils.getIpAddress
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.credit.databinding.FragmentConfirmCreditTicketBinding
import com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel
import com.zensavan.claro.pay.credit.viewmodel.TicketResponse
import com.zensavan.claro.pay.credit.viewmodel.ViewModelEvent
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataCreditFragment
import com.zensavan.claro.pay.servicespay.ui.Payment
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel
import com.zensavan.claro.pay.utilsclaro.filterNotNull
import com.zensavan.claro.pay.utilsclaro.formatDecimals
import com.zensavan.claro.pay.utilsclaro.image
import com.zensavan.claro.pay.utilsclaro.visible
import com.zensavan.claro.pay.utilsclaro.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.model.Image
import com.zensavan.claro.pay.utilsclaro.ui.views.CustomSnackbarPartner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import com.obderia.sdk.utils.ui.showThreeOptionsMessageDialogFragmen

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmCreditTicketFragment: Hilt_ConfirmCreditTicketFragment() {
    /**
     * Opened lazily on first use, after the fragment is attached; in the code shown it only holds
     * the IS_DONT_SHOW_AGAIN_PRESSED flag that openAlert reads and writes.
     */
    private val prefs: SharedPreferences by lazy {
        requireActivity().getSharedPreferences("", Context.MODE_PRIVATE)
    }
    /**
     * Assigned in onCreateView, so the third-button handler in openAlert depends on the view
     * having been created; apply writes the flag asynchronously.
     */
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Route code sent with each pay request. It stays "-1" until setupPayProcessor maps the
     * processor name to "1" or "2", or until the paymentRoute LiveData replaces it.
     */
    private var paymentRoute = "-1"
    /**
     * Card mark from the paymentMethodCard observer, empty until it arrives; in
     * attemptPayServicesAccount a value of "0" for a user with N2 leads to the pin request instead
     * of paying directly.
     */
    private var mark = ""
    /**
     * Method type from the paymentMethodType observer; getPaymentMethodTypeUseCase maps it for
     * analytics, and it is stored as tipo in the pending-pay record.
     */
    private var cardType = ""
    @Inject
    lateinit var appConfiguration: AppConfiguration
    private var rules: List<Rule> = emptyList()
    private var pinPartnerDialog: PinPartnerDialog? = null
    private var paymentData: Payment? = null
    /**
     * Time in milliseconds of the last accepted continue tap, used to drop taps that come less
     * than a second later.
     */
    var lastClick: Long = 0
    /**
     * Set in onAttach only when the host activity implements NavInteraction; without it every home
     * navigation below is skipped by the ?. call.
     */
    var mNavInteraction: NavInteraction? = null
    /**
     * Raised by one for each OK result with request code 300 while it is below 3, so starting at 1
     * it becomes 2, then 3, and stays there.
     */
    var counterRequest = 1
    private var requestService: ServicesPayBody = ServicesPayBody()
    private var requestTransferService: TransferServicesPayBody = TransferServicesPayBody()
    /**
     * False while the pay request only checks the payment. It becomes true when the duplicate
     * dialog's positive button is tapped, and from then on buildRequestPayService sends
     * makePayment instead of checkPayment.
     */
    private var isConfirmed = false
    private var snackBarCommission: CustomSnackbarPartner? = null
    /**
     * Coordinates sent in the pay body as strings; they keep "0.0" until askLocationPermission or
     * the permission result callback fills them.
     */
    var latitudeValue = "0.0"
    var longitudeValue = "0.0"
    private var mDiscount = 0f
    private var mAmountWithOutCommissions = 0f
    /**
     * Commission read from the totalCommission argument in onAttach, 0 when absent; it is added to
     * both the credit total and the pay total.
     */
    private var mTotalCommission = 0f
    private var paymentType: String = ""
    private var creditPay: CreditPayBody? = null
    /**
     * Tracks whether params3DS is currently registered, so onResume registers it once and onPause
     * and onDestroy never unregister it twice.
     */
    private var params3DSRegistered = false

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase

    @Inject
    lateinit var getPaymentMethodTypeUseCase: GetPaymentMethodTypeUseCase

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase
    /**
     * Preference store that carries the 3DS handshake flags between the receiver and the
     * observers, and supplies the claroID put in each pay body.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }
    private lateinit var binding: FragmentConfirmCreditTicketBinding

    /**
     * Moshi adapter built on first use by setupPayProcessor to parse the payProcessor argument.
     */
    private val adapter: JsonAdapter<PayProcessDto> by lazy {
        Moshi.Builder().build().adapter(PayProcessDto::class.java)
    }

    /**
     * Scoped to this fragment, unlike confirmCreditViewModel, which setupViewModel takes from the
     * activity.
     */
    internal val viewModel: PayServicesViewModel by viewModels()

    /**
     * A lazy argument read is fixed at first access; a missing key gives false here and an empty
     * text for SERVICES_ID below.
     */
    private val isCompletePayment: Boolean by lazy {
        arguments?.getBoolean("isCompletePayment") ?: false
    }

    private val SERVICES_ID: String by lazy {
        arguments?.getString("serviceId") ?: ""
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent numPeriods becomes "0".
     */
    private val numPeriods: String by lazy {
        (arguments?.getInt("numPeriods") ?: 0).toString()
    }

    /**
     * Evaluated once from creditPay. setupCreditPay must assign creditPay before anything reads
     * this, or the empty fallback is cached for the life of the fragment.
     */
    private val fortnightlyPay: String by lazy {
        creditPay?.fortnightlyPay ?: ""
    }

    /**
     * Activity-scoped and assigned in setupViewModel during onCreateView; every setup method and
     * observer after that relies on it being initialized.
     */
    lateinit private var confirmCreditViewModel: ConfirmCreditViewModel

    /**
     * onAttach has already run, so mTotalCommission is set by the time sendLocation reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initializeDataServices()
        sendLocation()
    }

    /**
     * Logs the confirm event only when the arguments carry a non-empty transactionId. The log is
     * written from the location callback, so it waits for coordinates.
     */
    private fun sendLocation() {
        requireActivity().getLocation { latitude, longitude ->
            val serviceIdValue = arguments?.getString("serviceId") ?: ""
            val amountValue = arguments?.getString("amount")?.replace("$", "")?.replace(",", "")?.toDouble() ?: 0.0
            val descripcionValue = arguments?.getString("descripcion") ?: ""
            val transactionId = arguments?.getString("transactionId")
            val serviceName = arguments?.getString("serviceName")

            if (!transactionId.isNullOrEmpty()) {
                viewModel.eventLog.setTransactionId(transactionId)
                viewModel.eventLog.setServiceName(serviceName)
                viewModel.setLatLog(latitude, longitude)
                viewModel.eventLog.setEvent(
                    event = "V1-CONFIRM-PMT-SER",
                    amountTransfer = amountValue,
                    totalCommission = mTotalCommission.toDouble(),
                    paymentMethod = viewModel.paymentMethod.value,
                    latitude = latitude,
                    longitude = longitude,
                    serviceId = serviceIdValue,
                    isTransactionSystem = true,
                    productDescription = descripcionValue,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        editor = prefs.edit()
        binding = FragmentConfirmCreditTicketBinding.inflate(inflater, container, false)

        // Must run before binding.root is returned and before onViewCreated, because the binding
        // and every setup call need confirmCreditViewModel.
        setupViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupFromBundle fills creditPay and the view model before the observers
        // start reacting and before the listeners can trigger a payment. The View event below also
        // reads creditPay's folio.
        setupFromBundle()
        setupObservers()
        setupListeners()

        sendCreditSeccionEvent(
            step = "Confirma la información",
            action = "View",
            creditNumber = creditPay?.folioCredito,
        )
    }

    override fun onResume() {
        super.onResume()
        // Saves the card method from the arguments on every resume. The payment method is then
        // loaded with whatever commission rules the rules observer has delivered, which is an
        // empty list on the first resume.
        arguments?.let { checkPayment(it) }
        val serviceAmount = arguments?.getString("amount") ?: "0.0"
        viewModel.loadPaymentMethod(serviceAmount, rules)
        // The 3DS receiver is registered on a resume when not still registered, and is not
        // exported, so only this app's broadcasts reach it.
        if (!params3DSRegistered) {
            ContextCompat.registerReceiver(
                requireContext(),
                params3DS,
                IntentFilter().apply {
                    addAction("PARAMS_3DS")
                },
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            params3DSRegistered = true
        }
    }

    /**
     * The receiver stays registered while alert3DS is true or unset, so a 3DS result broadcast
     * sent while the fragment is paused for the challenge still reaches it; only an explicit false
     * unregisters it here.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.alert3DS.value == false) {
            requireContext().unregisterReceiver(params3DS)
            params3DSRegistered = false
        }
    }

    /**
     * Releases a registration that onPause left in place before the fragment is destroyed.
     */
    override fun onDestroy() {
        if (params3DSRegistered) {
            context?.unregisterReceiver(params3DS)
            params3DSRegistered = false
        }
        super.onDestroy()
    }

    /**
     * Every call reports a credit_section event. The optional fields default to null, and the
     * bundle passes through filterNotNull before it is sent.
     */
    fun sendCreditSeccionEvent(
        step: String,
        action: String,
        creditNumber: String? = null,
        paymentMethod: String? = null,
        quincena: String? = null,
        errorId: String? = null,
        transactionId: String? = null
    ) {
        AnalyticsEvent(
            "credit_section",
            defaultAnalyticsBundleUseCase(
                AnalyticsParams.step to step,
                AnalyticsParams.action to action,
                AnalyticsParams.creditNumber to creditNumber,
                AnalyticsParams.paymentMethod to paymentMethod,
                AnalyticsParams.quincena to quincena,
                AnalyticsParams.errorId to errorId,
                AnalyticsParams.transactionId to transactionId
            ).filterNotNull()
        ).let { sendAnalyticsEventUseCase(it) }
    }

    /**
     * Only the location request is handled here: once coordinates are granted they are stored and
     * the pin request starts. Any other request code goes to the default handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            987 -> {
                onRequestLocationResult(grantResults) { latitude, longitude ->
                    latitudeValue = latitude
                    longitudeValue = longitude
                    viewModel.attemptGetPin()
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Runs before onCreate, which is why mTotalCommission is ready for sendLocation and
     * setupCreditPay.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // getDouble yields 0.0 for a missing key, so a missing commission becomes 0f.
        val amount = arguments?.getDouble("totalCommission")?.toFloat() ?: 0f
        mTotalCommission = amount
        // Tied to this fragment's lifecycle, the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callBackOnBackPress)
    }

    /**
     * The branch is chosen on resultCode first and only then, for RESULT_OK, on requestCode.
     * Dialogs opened by createError3DS return here with the request code they were given.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Goes through the back dispatcher, where callBackOnBackPress finishes the activity
            // unless a callback added later takes the event.
            9000 -> requireActivity().onBackPressed()
            Activity.RESULT_OK -> when (requestCode) {
                // Answer to the notifications dialog from createError3DS("CP0001"). The payment
                // continues with an empty pin and request code 112, the same call made when
                // notifications are enabled.
                130 -> {
                    showLoading(false)
                    buildRequestPayService("", 112)
                }
                // Answer to the in-process dialog from createError3DS("CP0002"), which leaves the
                // flow for home.
                120 -> {
                    showLoading(false)
                    mNavInteraction?.onNavigationEvent(
                        com.zensavan.claro.pay.servicespay.R.id.actionHome
                    )
                }
                300 -> {
                    if (counterRequest < 3)
                        counterRequest++
                }
                // Rechecks whether pin restore is available, then closes the pin dialog through
                // its dismiss broadcast.
                600 -> {
                    viewModel.checkRestorePinAvailability()
                    requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }

                else -> {
                    // Any other OK result is treated as a pin entry. It goes ahead only when the
                    // result intent and the arguments both exist and the intent carries the pin
                    // extra, and the pin is sent with the request code the dialog was opened with.
                    val arguments = arguments
                    if (data != null && arguments != null) {
                        data.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")?.let { pin ->
                            val folioCredito = creditPay?.folioCredito
                            sendCreditSeccionEvent(
                                step = "Ingresa tu NIP",
                                action = "Click Confirmar",
                                creditNumber = folioCredito,
                                paymentMethod = "Cuenta N2",
                                quincena =
                                if (isCompletePayment)
                                    "Liquidación"
                                else
                                    "$fortnightlyPay de $numPeriods",
                            )
                            buildRequestPayService(pin, requestCode)
                        }
                    }
                }
            }

            // A cancelled result for request code 600 tells the pin dialog, by broadcast, that the
            // user is blocked.
            Activity.RESULT_CANCELED -> {
                if (requestCode == 600)
                    requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
            }

            // This branch matches a navigation id arriving as the result code; it logs the
            // forgotten-pin tap and checks pin restore.
            com.zensavan.claro.pay.servicespay.R.id.actionCallCenter -> {
                val folioCredito = creditPay?.folioCredito
                sendCreditSeccionEvent(
                    step = "Ingresa tu NIP",
                    action = "Click Olvidé mi NIP",
                    creditNumber = folioCredito,
                    paymentMethod = "Cuenta N2",
                    quincena =
                    if (isCompletePayment)
                        "Liquidación"
                    else
                        "$fortnightlyPay de $numPeriods",
                )
                viewModel.checkRestorePinAvailability()
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Passes the whole argument bundle to saveCardMethod.
     */
    private fun checkPayment(bundle: Bundle) {
        viewModel.saveCardMethod(bundle)
    }

    /**
     * Reached from the askLocation observer once coordinates exist. A user with N2 whose mark is
     * "0" gets the pin dialog. In every other case the payment goes out at once with an empty pin
     * when notifications are on; when they are off, the CP0001 notifications dialog comes first,
     * and its OK answer (request code 130) pays the same way.
     */
    internal fun attemptPayServicesAccount() {
        if (viewModel.staticUserHasN2) {
            if (mark == "0") {
                viewModel.attemptGetPin()
            } else {
                val notificationsEnabled =
                    NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                if (notificationsEnabled) {
                    buildRequestPayService("", 112)
                } else {
                    createError3DS("CP0001")
                }
            }
        } else {
            val notificationsEnabled =
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            if (notificationsEnabled) {
                buildRequestPayService("", 112)
            } else {
                createError3DS("CP0001")
            }
        }
    }

    /**
     * Parent job of scope. The receiver cancels it when a final 3DS status arrives, which also
     * stops a pending 120-second timeout; a cancelled parent stays cancelled, so coroutines
     * launched on this scope afterwards are cancelled before they start.
     */
    val jobWaitingForTicket: CompletableJob = Job()
    val scope =
        CoroutineScope(Dispatchers.IO + this.jobWaitingForTicket)
    /**
     * Handles only the PARAMS_3DS action and branches on the STATUS_3DS preference, not on intent
     * extras. Every status except approved clears WAIT_PUSH_3DS, cancels the timeout job and sets
     * the second loader to 0 before posting its event.
     */
    private val params3DS = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "PARAMS_3DS" -> when (preferences.getStringPreferences("STATUS_3DS")) {
                    "success" -> {
                        // WAIT_PUSH_3DS is cleared before success3DS is posted because the
                        // success3DS observer only navigates when the flag is false. The reference
                        // id falls back to "000" when the extra is missing.
                        preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                        if (jobWaitingForTicket.isActive) jobWaitingForTicket.cancel()
                        viewModel.showLoader_2.value = 0
                        viewModel.setReferenceId(intent?.getStringExtra("transId") ?: "000")
                        viewModel.success3DS.postValue(Event(true))
                    }

                    "rejected" -> {
                        // Rejected maps to CP0003, which createError3DS shows as a
                        // rejected-payment dialog with request code 9000.
                        preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                        if (jobWaitingForTicket.isActive) jobWaitingForTicket.cancel()
                        viewModel.showLoader_2.value = 0
                        viewModel.errorMessage3DS.postValue(Event("CP0003"))
                    }

                    "approved" -> {
                        // Approved sets loader state 2 and waits for a later push instead of
                        // finishing here.
                        viewModel.showLoader_2.value = 2
                        // Waits for the 3DS push; if it never arrives the payment is reported as in process
                        scope.launch {
                            // 120000 ms is two minutes. If WAIT_PUSH_3DS is still true or unset by
                            // then, CP0002 is posted, createError3DS shows the in-process dialog
                            // with request code 120, and its OK result sends the user home.
                            delay(120000)
                            if (preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)) {
                                viewModel.errorMessage3DS.postValue(Event("CP0002"))
                            }
                        }
                    }

                    else -> {
                        // Any other status posts the codeError extra, or CP0106 when it is
                        // missing. The flag is cleared first because the status3DS observer
                        // ignores the event while WAIT_PUSH_3DS is true or unset.
                        preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                        if (jobWaitingForTicket.isActive) jobWaitingForTicket.cancel()
                        viewModel.showLoader_2.value = 0
                        viewModel.status3DS.postValue(
                            Event(intent?.getStringExtra("codeError") ?: "CP0106")
                        )
                    }
                }
            }
        }
    }
    /**
     * Back on this screen closes the whole activity instead of popping the navigation stack;
     * navigateTo and the 9000 result reach it through onBackPressed.
     */
    private val callBackOnBackPress = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    /**
     * Builds both request bodies from the arguments on every call and hands them, with the name,
     * cvv and route, to attemptPayService. Nothing happens when arguments are null.
     */
    private fun buildRequestPayService(pinTransfer: String, requestCode: Int) {
        arguments?.let {
            // Adds the commission to the argument amount, e.g. "100.00" and 5.5 give 105.5 before
            // formatDecimals. Any commas in the formatted text are removed, so the body carries a
            // plain number.
            val totalAmount = ((it.getString("amount") ?: "0.0").parseFloat() + mTotalCommission).formatDecimals().replace(",", "")
            viewModel.attemptPayService(
                pinTransfer,
                ServicesPayBody().apply {
                    this.totalAmount = totalAmount
                    this.totalCommission = this@ConfirmCreditTicketFragment.mTotalCommission.toString()
                    // description, destAccountId, operationId and serviceId are required here,
                    // because a missing one throws NullPointerException; the transfer body below
                    // falls back to empty strings for them.
                    paymentDescription = it.getString("description")!!
                    destinationAccountId = it.getString("destAccountId")!!
                    latitude = latitudeValue
                    longitude = longitudeValue
                    externalId = it.getString("operationId")!!
                    serviceId = it.getString("serviceId")!!
                    productId = it.getString("productId", "")
                    claroId = preferences.claroID
                    ipAddress = getIpAddress()
                    // Exactly one of checkPayment and makePayment is true, and isConfirmed picks
                    // which.
                    checkPayment = !isConfirmed
                    makePayment = isConfirmed
                    creditPayBody = this@ConfirmCreditTicketFragment.creditPay
                },
                TransferServicesPayBody(
                    amountOtp = totalAmount,
                    commission = this@ConfirmCreditTicketFragment.mTotalCommission.toString(),
                    appVersion = requireContext().getAppVersion(),
                    externalId = it.getString("operationId") ?: "",
                    latitude = latitudeValue,
                    longitude = longitudeValue,
                    paymentDescription = it.getString("description") ?: "",
                    paymentReference = it.getString("destAccountId") ?: "",
                    productId = it.getString("productId", ""),
                    serviceId = it.getString("serviceId") ?: "",
                    checkPayment = !isConfirmed,
                    makePayment = isConfirmed,
                    creditPayBody = this@ConfirmCreditTicketFragment.creditPay,
                    claroId = preferences.claroID
                ),
                requestCode,
                it.getString("name") ?: "",
                (if (it.containsKey("cvv")) {
                    // The cvv is sent only when the key exists and its value is non-empty;
                    // otherwise an empty string goes out.
                    if (!it.getString("cvv").isNullOrEmpty()) {
                        it.getString("cvv") ?: ""
                    } else ""
                } else ""),
                paymentRoute,
            )
        }
    }

    /**
     * Parses the CREDIT_PAY JSON argument, defaulting to "{}" and to a default CreditPayBody when
     * parsing yields null. It stores a copy whose totalAmount already includes the commission, and
     * the setup calls after it depend on creditPay being set.
     */
    private fun setupCreditPay() {
        creditPay =
            (arguments?.getString("CREDIT_PAY", "{}") ?: "{}").let {
                Moshi.Builder().build().adapter(CreditPayBody::class.java).fromJson(it)
                    ?: CreditPayBody()
            }.let {
                // For example, a totalAmount of "250.00" with a commission of 12.5 becomes 262.5
                // before formatting, with any commas removed; a totalAmount that is not numeric
                // makes toFloat throw.
                it.copy(
                    totalAmount = (it.totalAmount.toFloat() + mTotalCommission).formatDecimals().replace(",", "")
                )
            }

        setupPaymentType()
        setupAmountToPay()
        // The amount to pay and the total both show the commission-inclusive total. The commission
        // line shows mTotalCommission as a Float string, e.g. 12.5 shows "12.5".
        setupTotalCommission(mTotalCommission)
        setupTotalAmount()
    }

    private fun setupPaymentMethod() {
        // A missing mark defaults to "0" and a missing bin to empty text before both go to the
        // view model.
        val mMark = arguments?.getString("mark", "0") ?: "0"
        val mBin = arguments?.getString("bin", "") ?: ""
        confirmCreditViewModel.setPaymentMethod(mMark, mBin)
    }

    private fun setupPaymentType() {
        // Service id "253" picks the advancement titles and any other id the payment labels. In
        // both, a full payment gets the liquidation title and a partial one a title formatted with
        // fortnightlyPay and numPeriods.
        paymentType =
            if(SERVICES_ID == "253"){
                if (isCompletePayment)
                    getString(com.zensavan.claro.pay.credit.R.string.advancement_title_confirm_liquidate)
                else
                    getString(com.zensavan.claro.pay.credit.R.string.advancement_title_confirm_pay, fortnightlyPay, numPeriods)
            }else{
                if (isCompletePayment)
                    getString(com.zensavan.claro.pay.credit.R.string.complete_payment_label)
                else
                    getString(com.zensavan.claro.pay.credit.R.string.partial_payment_label, fortnightlyPay, numPeriods)
            }

        confirmCreditViewModel.setPaymentType(paymentType)
        confirmCreditViewModel.setIsCompletePayment(isCompletePayment)
        confirmCreditViewModel.setServiceId(SERVICES_ID)
    }

    private fun setupAmountToPay() {
        confirmCreditViewModel.setAmountToPay(
            creditPay?.totalAmount ?: ""
        )
    }

    private fun setupTotalCommission(mTotalCommission: Float) {
        confirmCreditViewModel.setTotalCommission(
            mTotalCommission.toString()
        )
    }

    private fun setupTotalAmount() {
        confirmCreditViewModel.setTotalAmount(
            creditPay?.totalAmount ?: ""
        )
    }

    private fun setupListeners() {
        // Logs the edit tap, then lets openAlert decide whether to confirm before going back.
        binding.tvChangeOrEditInformation.setOnClickListener {
            val folioCredito = creditPay?.folioCredito
            sendCreditSeccionEvent(
                step = "Confirma la información",
                action = "Click Cambiar o Editar información",
                creditNumber = folioCredito,
            )
            openAlert()
        }
        binding.continueBtn.setOnClickListener {
            // Taps less than 1000 ms after the last accepted one are ignored. Taps at 5000 and
            // 5600 ms send one request; lastClick stays 5000, so a tap at 6100 is accepted.
            if (System.currentTimeMillis() - lastClick < 1000) {
                return@setOnClickListener
            }
            lastClick = System.currentTimeMillis()
            val folioCredito = creditPay?.folioCredito
            sendCreditSeccionEvent(
                step = "Confirma la información",
                action = "Click Confirmar",
                creditNumber = folioCredito,
                paymentMethod = getPaymentMethodTypeUseCase(cardType),
                quincena =
                if (isCompletePayment)
                    "Liquidación"
                else
                    "$fortnightlyPay de $numPeriods",
            )
            // Hands the button, route and mark to locationRequest; the payment then continues from
            // the askLocation observer.
            viewModel.locationRequest(binding.continueBtn, paymentRoute, mark)
        }
    }

    private fun setupViewModel(): Unit {
        // Taken from the activity's ViewModelStore with a factory that builds
        // ConfirmCreditViewModel, so fragments of the same activity share one instance and its
        // values outlive this fragment's view.
        confirmCreditViewModel =
            ViewModelProviders.of(requireActivity(), BaseViewModelFactory { ConfirmCreditViewModel() })[ConfirmCreditViewModel::class.java]

        // LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.confirmCreditViewModel = confirmCreditViewModel
    }

    private fun setupFromBundle() {
        // creditPay comes first, because setupPaymentType inside setupCreditPay and the later
        // calls read it.
        setupCreditPay()
        setupPaymentMethod()
        setupPayProcessor()
    }

    /**
     * The return inside the apply block leaves setupPayProcessor itself. Without a payProcessor
     * argument the route stays as it was, and no location or session check is started.
     */
    private fun setupPayProcessor() {
        arguments?.apply {
            val payProcessorString = this.getString("payProcessor")

            val payProcessor: PayProcessDto? =
                if (payProcessorString != null) {
                    // fromJson can yield null; routeName is then null and the route becomes "-1".
                    adapter.fromJson(payProcessorString)
                } else {
                    return
                }

            val routeName = payProcessor?.name?.lowercase(Locale.getDefault())
            // The name, lowercased with the default locale, is compared to two fixed names: one
            // maps to "2", the other to "1", and anything else, null included, to "-1".
            paymentRoute = if (routeName == "vesta") "2" else if (
                routeName == "t1 pagos"
            ) "1" else "-1"
            viewModel.setPaymentRoute(paymentRoute)
            // The session key is verified only after coordinates arrive.
            requireActivity().getLocation { latitude, longitude ->
                viewModel.setLatLog(latitude, longitude)
                viewModel.verifySessionKey()
            }
        }
    }

    private fun setupPaymentMethodImage(mImgPaymentMethod: String?) {
        // A null image key is passed to getPaymentMethodIcon as empty text.
        val imageRes = confirmCreditViewModel.getPaymentMethodIcon(mImgPaymentMethod ?: "")
        binding.imgPaymentMethod.setImageResource(imageRes)
    }

    private fun setupCardInfo(mCardInfo: String) {
        // Masks all but the last four characters, e.g. "4111222233334444" becomes "******4444"; a
        // blank value gives an empty label.
        val cardInfo = if (mCardInfo.isNotBlank()) {
            "******" + mCardInfo.takeLast(4)
        } else ""
        binding.tvCardInfo.text = cardInfo

        // With no card text the default pay-method logo is shown: the URL from
        // GetCalriFenLogoImageUseCase when it is not empty, otherwise the bundled drawable.
        if (binding.tvCardInfo.text.isBlank()) {
            binding.imgPayMethodLogo.visible()
            val logoUrl = GetCalriFenLogoImageUseCase(preferences).invoke()
            val image = if (logoUrl.isNotEmpty()) Image.URL(logoUrl)
            else Image.DrawableRes(com.zensavan.claro.pay.credit.R.drawable.ic_claro_pay_method)
            binding.imgPayMethodLogo.image(image)
        }
    }

    fun setupObservers() {
        // Loader states: 1 logs spinner_redirection and shows the modal with a redirection text, 2
        // shows it without text, and 0 hides it. Other values change nothing.
        viewModel.loader.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    viewModel.sendAnalitycsEvent(
                        "spinner_redirection",
                        arguments?.getString("tagServiceId") ?: ""
                    )
                    showLoading(true, "Vamos a redirigirte al portal de tu banco para confirmar tu identidad")

                }
                2 -> {
                    showLoading(true)
                }
                0 -> {
                    showLoading(false)
                }
            }
        }

        // Navigates only when WAIT_PUSH_3DS is false or unset and a reference id exists. The three
        // 3DS preferences are then reset, so a later screen does not see a stale status or pending
        // pay.
        viewModel.success3DS.observe(viewLifecycleOwner, EventObserver<Boolean> { result ->
            if (result && !preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", false)) {
                viewModel.referenceId.value?.let { referenceId ->
                    navigateToSuccessTicket(
                        transactionId = referenceId
                    )
                }
                preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                preferences.setOrDeletePreference("", "STATUS_3DS")
                preferences.setOrDeletePreference("[]","INFO_PENDING_PAY")
            }
        })

        // Every 3DS error message is shown, and the three 3DS preferences are reset whatever the
        // flag state.
        viewModel.errorMessage3DS.observe(viewLifecycleOwner, EventObserver<String> { result ->
            createError3DS(result)
            preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
            preferences.setOrDeletePreference("", "STATUS_3DS")
            preferences.setOrDeletePreference("[]","INFO_PENDING_PAY")
        })
        // Acts only when WAIT_PUSH_3DS is explicitly false: it clears the flag and the status,
        // resets the pending list to "[]" and hides the loader through loader state 0.
        viewModel.status3DS.observe(viewLifecycleOwner, EventObserver<String> { result ->
            if (!preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)) {
                preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                createError3DS(result)
                preferences.setOrDeletePreference("","STATUS_3DS")
                preferences.setOrDeletePreference("[]","INFO_PENDING_PAY")
                viewModel.loader.postValue(0)
            }
        })

        viewModel.duplicateAlert.observe(viewLifecycleOwner) {
            // Only a true value opens the dialog; false and null are ignored.
            if (it == true) showDuplicateAlert()
        }

        viewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            showLoading(showLoader)
        }

        viewModel.paymentMethodCard.observe(viewLifecycleOwner) {
            // Null values are skipped, so mark keeps its last known value; the paymentRoute
            // observer below does the same for the route.
            if (it != null) {
                mark = it
            }
        }
        viewModel.paymentMethodType.observe(viewLifecycleOwner) {
            cardType = it ?: ""
        }

        viewModel.askLocation.observe(viewLifecycleOwner) { _ ->
            askLocationPermission { latitude, longitude ->
                latitudeValue = latitude
                longitudeValue = longitude
                // The pay attempt starts only after askLocationPermission supplies coordinates.
                attemptPayServicesAccount()
            }
        }

        viewModel.rules.observe(viewLifecycleOwner) {
            // Keeps the latest non-null rules for the next loadPaymentMethod call in onResume.
            if (it != null) {
                rules = it
            }
        }

        viewModel.bankData.observe(viewLifecycleOwner) { data ->
            if (data.properties.urlComisionesCS != "") {
                // Opens the commissions page with the bank data URL when one is set, otherwise
                // with appConfiguration's commissionsPartnerUrl.baseUrl.
                SDKClaroApiDelegate.showCommissionsPartnerCS(
                    requireActivity(),
                    data.properties.urlComisionesCS.toString()
                )
            } else {
                SDKClaroApiDelegate.showCommissionsPartnerCS(
                    requireActivity(),
                    appConfiguration.commissionsPartnerUrl.baseUrl
                )
            }

        }

        viewModel.paymentRoute.observe(viewLifecycleOwner) {
            if (it != null) {
                paymentRoute = it
            }
        }

        // Each pin request logs the NIP view, closes the keyboard and opens the pin dialog with
        // the posted request code. The entered pin comes back through onActivityResult under that
        // code.
        viewModel.askPin.observe(viewLifecycleOwner, EventObserver<Int> { requestCode ->
            val folioCredito = creditPay?.folioCredito
            sendCreditSeccionEvent(
                step = "Ingresa tu NIP",
                action = "View",
                creditNumber = folioCredito,
            )
            requireActivity().hideKeyboard(requireView())
            showPinDialogFragment(requestCode)
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<AppError> {
            // Any error first dismisses the pin dialog and hides the loader; the error type then
            // picks the dialog.
            hidePinDialog()
            viewModel.hideLoader()
            when (it.type) {
                in PinModalFragment.PIN_MATCH_ERRORS -> {
                    showAlert(
                        it.title, it.message,
                        getString(com.zensavan.claro.pay.servicespay.R.string.done_label)
                    )
                }
                // These three types all open the blocked-user dialog.
                4157,
                2530531,
                101 -> {
                    showUserPartnerBlockedDialog()
                }
                0 -> {
                    // Type 0 is not a failure. Its DATA_RESPONSE value goes to openSuccessTicket,
                    // whose SuccessTicketResult event reaches setTicketValues below.
                    val folio = it.bundle?.get("DATA_RESPONSE")
                    confirmCreditViewModel.openSuccessTicket(folio)
                }

                9000 -> {
                    showMessageDialogFragment(
                        type = it.type,
                        title = it.title ?: "",
                        message = it.message,
                        buttonText = getString(com.zensavan.claro.pay.servicespay.R.string.done_label),
                        requestCode = 9000,
                    )
                }

                1,
                -1 -> {
                    // For types 1 and -1, a PAY_SERVICE_COMMERCE_ERROR flag shows a plain alert,
                    // and IS_ERROR_COMMISSION equal to 101 shows an alert whose button or close
                    // goes back. Anything else logs a Pago no aplicado error and shows the CP0002
                    // message from messaging, or the local credit strings when there is none.
                    val bundle = it.bundle
                    if (bundle != null && bundle.getBoolean("PAY_SERVICE_COMMERCE_ERROR")) {
                        showAlert(it.title, it.message, getString(com.zensavan.claro.pay.servicespay.R.string.done_label))
                    } else {
                        val isErrorCommission = it.bundle?.getInt("IS_ERROR_COMMISSION")
                        if (isErrorCommission != null && isErrorCommission == 101) {
                            showAlert(
                                title = it.title,
                                message = it.message,
                                actionButton = {
                                    navigateTo()
                                },
                            )
                        } else {
                            val folioCredito = creditPay?.folioCredito
                            sendCreditSeccionEvent(
                                step = "Ingresa tu NIP",
                                action = "View error",
                                creditNumber = folioCredito,
                                errorId = "Pago no aplicado"
                            )
                            val defaultMessage = getAppMessagingUseCase.invoke(
                                "PagoServicios",
                                "CP0002"
                            ) ?: AppError(1).apply {
                                title = getString(com.zensavan.claro.pay.credit.R.string.confirm_credit_ticket_alert_error_title)
                                message = getString(com.zensavan.claro.pay.credit.R.string.confirm_credit_ticket_alert_error_message)
                                btnCancelTitle = getString(com.zensavan.claro.pay.credit.R.string.confirm_credit_ticket_alert_error_button)
                            }
                            showAlertOptions(
                                acceptButtonText = defaultMessage.btnCancelTitle ?: "",
                                iconUrl = defaultMessage.icon,
                                title = defaultMessage.title,
                                message = defaultMessage.message,
                            )
                        }
                    }
                }
                999511 -> {
                    // Takes the first amount-like text from the message, e.g. "1,234.56", and
                    // fills the balance slot with it; with no match the balance is empty. The
                    // add-money button opens the add-subscription flow and the other button
                    // finishes the activity.
                    val inputStr = "([0-9]+,)*\\d+.\\d+"
                    val matches = inputStr.toRegex().find(it.message)?.value ?: ""
                    val defaultMessage = getAppMessagingUseCase.invoke(
                        "PagoServicios",
                        "CP0001", "balance" to matches
                    ) ?: AppError(1).apply {
                        type = 1
                        title = "¡No tienes saldo suficiente!"
                        message = "Tu saldo actual es de $$matches pesos\nPara poder realizar esta operación, agrega dinero a tu cuenta."
                        btnOkTitle = "Agregar Dinero"
                        btnCancelTitle = "Salir"
                    }
                    showAlertOptions(
                        acceptButtonText = defaultMessage.btnOkTitle ?: "",
                        cancelButtonText = defaultMessage.btnCancelTitle ?: "",
                        iconUrl = defaultMessage.icon,
                        title = defaultMessage.title,
                        message = defaultMessage.message,
                        positiveAction = {
                            viewModel.gotoCalriFenAddSuscription()
                        },
                        negativeAction = {
                            requireActivity().finish()
                        }
                    )
                }
                1000 -> {
                    // Falls back to the generic error title and an Aceptar button, and the dialog
                    // is opened with request code 801.
                    val title = it.title
                        ?: getString(com.zensavan.claro.pay.servicespay.R.string.dialog_error_title)
                    showMessageDialogFragment(
                        type = it.type,
                        title = title,
                        message = it.message,
                        buttonText = it.btnOkTitle ?: "Aceptar",
                        icon = it.icon,
                        requestCode = 801
                    )
                }
                else -> {
                    showAlert(it.title, it.message, getString(com.zensavan.claro.pay.servicespay.R.string.done_label))
                }
            }
        })

        // Only SuccessTicketResult is handled; other events are ignored.
        confirmCreditViewModel.getEvent().observe(viewLifecycleOwner, EventObserver<ViewModelEvent> { it ->
            when (it) {
                is ViewModelEvent.SuccessTicketResult -> {
                    setTicketValues(it.ticketResult)
                }
            }
        })

        confirmCreditViewModel.paymentMethod.observe(viewLifecycleOwner) {
            // The pair's first value is the icon key and the second the card text.
            setupPaymentMethodImage(it.first)
            setupCardInfo(it.second)
        }
    }

    private fun showDuplicateAlert() {
        // Asks whether to go on with a possibly duplicate payment, using the CP0003 message or
        // local strings.
        val defaultMessage =
            getAppMessagingUseCase.invoke("PagoServicios", "CP0003") ?: AppError(2).apply {
                title = getString(com.zensavan.claro.pay.servicespay.R.string.duplicate_title_alert)
                message = getString(com.zensavan.claro.pay.servicespay.R.string.duplicate_body_alert)
                btnOkTitle = getString(com.zensavan.claro.pay.servicespay.R.string.button_yes)
                btnCancelTitle = getString(com.zensavan.claro.pay.servicespay.R.string.button_no)
            }
        showOptionsMessageDialogFragmentInterface(
            type = defaultMessage.type,
            title = defaultMessage.title,
            message = defaultMessage.message,
            btncancel = defaultMessage.btnCancelTitle,
            btnaccept = defaultMessage.btnOkTitle,
            icon = defaultMessage.icon,
            interfaceButton = object : InterfaceButtonClicMessage {
                // Clears the pin dialog by broadcast and marks the payment confirmed, so the next
                // buildRequestPayService sends makePayment; then it hides the loader.
                override fun onClicPositiveButton() {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_CLEAR"))
                    isConfirmed = true
                    viewModel.hideLoader()
                }

                // Dismisses the pin dialog and goes home.
                override fun onClicNegativeButton() {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    mNavInteraction?.onNavigationEvent(
                        com.zensavan.claro.pay.servicespay.R.id.actionHome
                    )
                }
            },
        )
    }

    /**
     * text defaults to empty, so callers without a message get the plain modal.
     */
    fun showLoading(show: Boolean, text: String = "") {
        if (show) {
            showLoaderModal(text, com.zensavan.claro.pay.servicespay.R.color.bg_progress_dialog_transparent)
        } else {
            hideLoaderModal()
        }
    }

    /**
     * Opens the pin dialog with ConfirmDataCreditFragment's request code; the result arrives
     * through onActivityResult.
     */
    fun requestPin() {
        requireActivity().hideKeyboard(requireView())
        showPinDialogFragment(ConfirmDataCreditFragment.PIN_REQUEST_CODE)
    }

    /**
     * A null title or message falls back to the general error strings.
     */
    fun openMessageDialog(
        type: Int = 2,
        title: String?,
        message: String?
    ) {
        showMessageDialogFragment(
            type = type,
            title = title ?: getString(com.zensavan.claro.pay.servicespay.R.string.dialog_general_error_title),
            message = message ?: getString(com.zensavan.claro.pay.servicespay.R.string.dialog_general_error_message)
        )
    }

    /**
     * Uses the same fallbacks as openMessageDialog; each lambda runs on its matching button.
     */
    fun openConfirmationDialog(
        type: Int = 2,
        title: String?,
        message: String?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        showOptionsMessageDialogFragmentInterface(
            type = type,
            title = title ?: getString(com.zensavan.claro.pay.servicespay.R.string.dialog_general_error_title),
            message = message ?: getString(com.zensavan.claro.pay.servicespay.R.string.dialog_general_error_message),
            interfaceButton = object : InterfaceButtonClicMessage {
                override fun onClicPositiveButton() {
                    positiveAction()
                }

                override fun onClicNegativeButton() {
                    negativeAction()
                }

            }
        )
    }

    private fun buildRequest(pin: String) {
        snackBarCommission?.dismiss()
        requestService.apply {
            latitude = latitudeValue
            longitude = longitudeValue
            discount = mDiscount.toString()
            isClaroSocio = true
            paymentChannel = 2
        }
        requestTransferService.apply {
            latitude = latitudeValue
            longitude = longitudeValue
            discount = mDiscount.toString()
            amountOtp = (mAmountWithOutCommissions + mTotalCommission).toString()
            isClaroSocio = true
            paymentChannel = 2
        }

        viewModel.attemptPayService(
            pin,
            requestService,
            requestTransferService,
            110,
            arguments?.getString("name") ?: "",
            arguments?.getString("cvv") ?: "", paymentRoute
        )
    }

    private fun showAlert(
        title: String?,
        message: String?,
        buttonText: String = "",
        actionButton: () -> Unit = {},
    ) {
        val customDialogAlert = CustomDialogAlert.newInstance(
            title = title ?: "",
            message = message ?: "",
            resourceId = 1,
            tag = "BASIC_ALERT"
        )
        // The OK button and the close button run the same actionButton, which does nothing by
        // default.
        customDialogAlert.setDialogListener(
            onOk = {
                actionButton.invoke()
            },
            okText = buttonText,
            onCloseBtn = {
                actionButton.invoke()
            }
        )
        customDialogAlert.show(childFragmentManager, "ALERT_DIALOG_PAY_SERVICES")
    }

    /**
     * A null title or message falls back to the general error strings; absent button texts are
     * passed on as null.
     */
    private fun showAlertOptions(
        typeEvent: Int = 2,
        title: String? = null,
        message: String? = null,
        iconUrl: String? = null,
        acceptButtonText: String? = null,
        cancelButtonText: String? = null,
        positiveAction: () -> Unit = {},
        negativeAction: () -> Unit = {}
    ) {
        val mTitle = title ?: getString(com.zensavan.claro.pay.servicespay.R.string.dialog_general_error_title)
        val mMessage = message ?: getString(com.zensavan.claro.pay.servicespay.R.string.dialog_general_error_message)
        val mOnActionConfirmation = object : InterfaceButtonClicMessage {
            override fun onClicPositiveButton() {
                positiveAction()
            }

            override fun onClicNegativeButton() {
                negativeAction()
            }
        }

        showOptionsMessageDialogFragmentInterface(
            type = typeEvent,
            title = mTitle,
            message = mMessage,
            btncancel = cancelButtonText,
            btnaccept = acceptButtonText,
            icon = iconUrl,
            interfaceButton = mOnActionConfirmation,
        )
    }

    /**
     * Closes the pin dialog by broadcast rather than through the fragment manager.
     */
    private fun hidePinDialog() {
        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
    }

    /**
     * Copies the ticket fields into the shared view model. With no 3DS challenge URL it goes
     * straight to the success screen; otherwise it records the payment as pending and opens the
     * challenge, whose result later arrives through the PARAMS_3DS receiver.
     */
    private fun setTicketValues(ticketResponse: TicketResponse) {
        confirmCreditViewModel.setAuthNumber(ticketResponse.authNumber)
        confirmCreditViewModel.setPaymentDate(ticketResponse.paymentDate)
        confirmCreditViewModel.setFileNumber(ticketResponse.fileNumber)
        confirmCreditViewModel.setTransactionId(ticketResponse.transactionId)

        if (ticketResponse.url3DSChallenge.isNullOrBlank()) {
            navigateToSuccessTicket(
                transactionId = ticketResponse.transactionId
            )
        } else {
            // The pending record is built from the values just stored in confirmCreditViewModel
            // together with this screen's credit data.
            viewModel.setLists(
                PendingPayModel(
                    monitorTransactionId = ticketResponse.transactionId,
                    chargeDate = confirmCreditViewModel.paymentDate.value,
                    fileNumber = confirmCreditViewModel.fileNumber.value,
                    authorization = confirmCreditViewModel.authNumber.value,
                    tipo = cardType,
                    folioCredit = creditPay?.folioCredito,
                    isCompletePayment = isCompletePayment,
                    fortnightlyPay = fortnightlyPay,
                    numPeriods = numPeriods,
                )
            )
            preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)
            // The challenge is opened over the activity, and onPause keeps the receiver registered
            // while alert3DS is not false.
            SDKClaroApiDelegate.show3DChallenge(
                requireActivity(),
                ticketResponse.url3DSChallenge
            )
        }
    }

    /**
     * Passes the four success-screen analytics events in the navigation bundle.
     */
    private fun navigateToSuccessTicket(
        transactionId: String,
    ) {
        val bundle = getCreditSectionTicketAnalytics(transactionId = transactionId)
        findNavController().navigate(
            com.zensavan.claro.pay.credit.R.id.successConfirmCreditTicketFragment,
            bundle,
        )
    }

    private fun getCreditSectionTicketAnalytics(
        transactionId: String
    ): Bundle{
        val paymentMethodType = getPaymentMethodTypeUseCase(cardType)
        // All four events share the success step, credit number, method type, period text and
        // transaction id, and differ only in action.
        fun successPaymentBundle(action: String): AnalyticsEvent{
             val bundle =
                defaultAnalyticsBundleUseCase(
                    AnalyticsParams.action to action,
                    AnalyticsParams.step to "Pago exitoso",
                    AnalyticsParams.creditNumber to creditPay?.folioCredito,
                    AnalyticsParams.paymentMethod to paymentMethodType,
                    AnalyticsParams.quincena to
                            if (isCompletePayment) "Liquidación"
                            else "$fortnightlyPay de $numPeriods",
                    AnalyticsParams.transactionId to transactionId
                )
               return AnalyticsEvent(
                   "credit_section",
                   bundle
               )
        }

        // The success screen gets one event per key: show, download, share and confirm.
        return bundleOf(
            "ON_SHOW_ANALYTICS_EVENT" to successPaymentBundle("View"),
            "ON_DOWNLOAD_ANALYTICS_EVENT" to successPaymentBundle("Click Descargar"),
            "ON_SHARE_ANALYTICS_EVENT" to successPaymentBundle("Click Compartir"),
            "ON_CONFIRM_ANALYTICS_EVENT" to successPaymentBundle("Click Terminar")
        )
    }

    /**
     * The back arrow does nothing, and closing goes home.
     */
    private fun showUserPartnerBlockedDialog() {
        UserBlockedDialogFragment.newInstance()
            .apply {
                setupToolbarListeners(
                    arrowBackAction = {},
                    closeAction = {
                        mNavInteraction?.onNavigationEvent(
                            com.zensavan.claro.pay.servicespay.R.id.actionHome
                        )
                    },
                )
            }
            .show(childFragmentManager, "USER_BLOCKED_DIALOG")
    }

    /**
     * Asks for commission rules for the argument amount, "0.00" when missing; they arrive through
     * the rules observer.
     */
    internal fun setupRequest() {
        val serviceAmount = arguments?.getString("amount") ?: "0.00"
        val serviceId = arguments?.getString("serviceId") ?: ""
        viewModel.requestRulesCommission(serviceAmount, serviceId)
    }
    private fun getReference(): String {
        return getString(com.zensavan.claro.pay.servicespay.R.string.lbl_value_reference_default)
    }

    private fun validateTelmexResponse(serviceId: String): String? {
        val responseCode = arguments?.getInt("responseCode") ?: 0
        val responseCodeMessage = arguments?.getString("responseCodeMessage") ?: ""
        return if (responseCode == 15 && serviceId == "116") {
            if (responseCodeMessage.isEmpty()) {
                getString(com.zensavan.claro.pay.servicespay.R.string.additional_information_label)
            } else {
                responseCodeMessage
            }
        } else null
    }

    private fun openAlert() {
        // Once the third button has stored the flag, later taps skip the dialog and go straight
        // back.
        val isDontShowAgainPressed = prefs.getBoolean("IS_DONT_SHOW_AGAIN_PRESSED", false)
        if (isDontShowAgainPressed) {
            navigateTo()
        } else {
            val title = getString(com.zensavan.claro.pay.credit.R.string.confirm_credit_ticket_alert_title)
            val acceptButtonText = getString(com.zensavan.claro.pay.credit.R.string.yes_lbl)
            val cancelButtonText = getString(com.zensavan.claro.pay.credit.R.string.no_lbl)
            val thirdButtonText = getString(com.zensavan.claro.pay.credit.R.string.dont_show_again_lbl)
            val mOnAction = object : InterfaceButtonClicMessage {
                // Yes goes back, No only closes the dialog, and the third button stores the flag
                // without leaving.
                override fun onClicPositiveButton() {
                    navigateTo()
                }

                override fun onClicNegativeButton() {
                }

                override fun onClicThirdButton() {
                    editor.putBoolean("IS_DONT_SHOW_AGAIN_PRESSED", true)
                    editor.apply()
                }
            }
            showThreeOptionsMessageDialogFragmen(
                type = -1,
                title = title,
                message = "",
                btncancel = cancelButtonText,
                btnaccept = acceptButtonText,
                interfaceButton = mOnAction,
                displayCloseButton = true,
                btnthird = thirdButtonText
            )
        }
    }

    /**
     * While this fragment is started, callBackOnBackPress receives this back event and finishes
     * the activity, unless a callback added later takes it.
     */
    private fun navigateTo() {
        requireActivity().onBackPressed()
    }


    /**
     * Maps a 3DS or card error code to a dialog. Each case logs an analytics event, asks messaging
     * for the text and falls back to local text. The request code decides what onActivityResult
     * does after the dialog closes.
     */
    private fun createError3DS(codeError: String) {
        when (codeError) {
            "CP0003" -> {
                // Rejected payment: the dialog uses request code 9000.
                viewModel.sendAnalitycsEvent(
                    "form_pay_rejected",
                    arguments?.getString("tagServiceId") ?: ""
                )
                var error = getAppMessagingUseCase.invoke("3DS", codeError)
                if (error == null) {
                    error = AppError(1).apply {
                        title = "Pago Rechazado"
                        message = "Elige otro método de pago"
                        btnOkTitle = "Entendido"
                        icon = "https://assets.example/mensajeria/icono_alerta.png"
                    }
                }
                showMessageDialogFragment(
                    type = error.type,
                    title = error.title!!,
                    message = error.message,
                    buttonText = error.btnOkTitle ?: "Entendido",
                    requestCode = 9000,
                    icon = error.icon
                )
            }

            "CP0002" -> {
                // In-process payment: request code 120, whose OK result returns home.
                viewModel.sendAnalitycsEvent(
                    "form_pay_process",
                    arguments?.getString("tagServiceId") ?: ""
                )
                var error = getAppMessagingUseCase.invoke("3DS", codeError)
                if (error == null) {
                    error = AppError(2).apply {
                        title = "En proceso"
                        message = "Consulta el detalle de tu pago en la sección de Actividad"
                        btnOkTitle = "Entendido"
                        icon = "https://assets.example/mensajeria/icono_alerta.png"
                    }
                }
                showMessageDialogFragment(
                    type = error.type,
                    title = error.title!!,
                    message = error.message,
                    buttonText = error.btnOkTitle ?: "Entendido",
                    requestCode = 120,
                    icon = error.icon,
                )
            }

            "CP0001" -> {
                // Notifications are off: request code 130, whose OK result still pays with an
                // empty pin.
                viewModel.sendAnalitycsEvent(
                    "confirm_information",
                    arguments?.getString("tagServiceId") ?: ""
                )
                var error = getAppMessagingUseCase.invoke("3DS", codeError)
                if (error == null) {
                    error = AppError(1).apply {
                        title = ""
                        message = "Te recomendamos que actives las notificaciones de la app para que puedas recibir actualizaciones sobre el resultado de tus operaciones."
                        btnOkTitle = "Entendido"
                        icon = "https://assets.example/mensajeria/icono_alerta.png"
                    }
                }
                showMessageDialogFragment(
                    type = error.type,
                    title = error.title!!,
                    message = error.message,
                    buttonText = error.btnOkTitle ?: "Entendido",
                    requestCode = 130,
                    icon = error.icon,
                )
            }

            "CP0108" -> {
                // CP0108 and the CP0113 case below each have their own fallback text, and both use
                // request code 9000.
                viewModel.sendAnalitycsEvent(
                    "form_pay_error",
                    arguments?.getString("tagServiceId") ?: ""
                )
                var error = getAppMessagingUseCase.invoke("", codeError)
                if (error == null) {
                    error = AppError(1).apply {
                        title = "¡Uy, algo pasó!"
                        message = "La tarjeta que utilizaste no cuenta con fondos suficientes."
                        btnOkTitle = "Ok"
                        icon = "https://assets.example/mensajeria/icono_error.png"
                    }
                }

                showMessageDialogFragment(
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    buttonText = error.btnOkTitle ?: "Ok",
                    requestCode = 9000,
                    icon = error.icon,
                )
            }

            "CP0113" -> {
                viewModel.sendAnalitycsEvent(
                    "form_pay_error",
                    arguments?.getString("tagServiceId") ?: ""
                )
                var error = getAppMessagingUseCase.invoke("", codeError)
                if (error == null) {
                    error = AppError(1).apply {
                        title = "¡Uy, algo pasó!"
                        message = "Al parecer tu tarjeta ha expirado. Intenta con otro método de pago."
                        btnOkTitle = "Ok"
                        icon = "https://assets.example/mensajeria/icono_error.png"
                    }
                }

                showMessageDialogFragment(
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    buttonText = error.btnOkTitle ?: "Ok",
                    requestCode = 9000,
                    icon = error.icon,
                )
            }

            else -> {
                viewModel.sendAnalitycsEvent(
                    "form_pay_error",
                    arguments?.getString("tagServiceId") ?: ""
                )
                // Every other code, CP0106 included, shows the CP0106 message.
                var error = getAppMessagingUseCase.invoke("", "CP0106")
                if (error == null) {
                    error = AppError(1).apply {
                        title = "¡Uy, algo pasó!"
                        message = "Al parecer tu tarjeta no permite realizar pagos en línea. Chécalo con tu banco e inténtalo nuevamente."
                        btnOkTitle = "Ok"
                        icon = "https://assets.example/mensajeria/icono_error.png"
                    }
                }

                showMessageDialogFragment(
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    buttonText = error.btnOkTitle ?: "Ok",
                    requestCode = 9000,
                    icon = error.icon,
                )
            }
        }
    }

}
