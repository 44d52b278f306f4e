/*
 * Drives the screen where a user confirms a service payment or phone recharge, then shows the
 * resulting ticket, 3DS wait or error. newInstance puts the service id in the companion and every
 * other detail in the arguments bundle, which lazy properties and handlers read back by key. An
 * activity-scoped PayServicesViewModel holds the shared state: the fragment observes its LiveData
 * events (PIN request, result, loaders, commission, advancement offers) and answers by calling
 * back into it. buildRequestPayService assembles both payment bodies for
 * viewModel.attemptPayService. Receivers paired across onResume and onPause carry 3DS results,
 * offline-payment pushes, favorites and domiciliation updates.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PaymentSegment
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.servicespay.databinding.ConfirmDataServicesFragmentBinding
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.sectionTitleConfig.SectionTitlesConfig
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionResponseDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementContractResponseDto
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.EventLogRequest
import com.obderia.sdk.utils.LoaderModalFragment
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.domain.DataPush
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.parseDouble
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.utils.rootView
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.showKeyboard
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import com.obderia.sdk.utils.ui.showTwoOptionsMessageDialogFragmen
import com.obderia.sdk.utils.ui.showThreeOptionsMessageDialogFragmen
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.picasso.Picasso
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto
import com.zensavan.claro.pay.claro_core.common.utils.getIpAddress
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PaymentCard
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.funding.utils.tutorial.CardTutorialDialog
import com.zensavan.claro.pay.rateapp.RateUtilities
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.domain.PaymentsPlanInfo
import com.zensavan.claro.pay.servicespay.model.BalanceAdvancement
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel
import com.zensavan.claro.pay.snackbar.GeneralSnackbar
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.showMessageDialogFragmentFrag
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.claro_pay.views.LoadWeb
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.nullIfBlank
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment() , PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent{

    /**
     * Payment method label rebuilt from the "type" argument before most analytics events: "3"
     * gives "TDC", "2" gives "TDD", and any other value or a missing key gives "Cuenta N2". The
     * lazy tagServiceId and isMiniPaymentsService capture whatever tipo holds when they are first
     * read. Their value therefore depends on whether that first read happens before or after
     * onCreate assigns tipo.
     */
    internal var tipo: String? = null
    /**
     * Route code set by fillData from the processor name ("2", "1" or "-1") or by
     * onPaymentRouteChanged, and passed as the last argument of viewModel.attemptPayService. It
     * stays null when the arguments carry no processor.
     */
    private var paymentRoute: String? = null
    /**
     * Reacts to the 3DS outcome broadcast. onResume registers it for both PARAMS_3DS and
     * SUCCESS_TICKET, but only PARAMS_3DS is handled. The outcome is read from the STATUS_3DS
     * preference rather than from the intent, so the sender has to store that preference before
     * broadcasting. Only the "success" branch takes ticket data from the intent extras.
     */
    private var params3DS = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "PARAMS_3DS" -> {
                    // Every outcome other than "approved" cancels jobWaitingForTicket if it is
                    // still active, which stops a wait that approved3DS started on scope.
                    // "approved" starts that wait instead, with the loader in its state 2.
                    when (preferences.getStringPreferences("STATUS_3DS")) {
                        "approved" -> {
                            // A receiver registered on a context runs onReceive on the main
                            // thread, so value can be set directly here. The error paths use
                            // postValue for their events.
                            viewModel.showLoader_2.value = 2
                            scope.launch {
                                // scope runs on Dispatchers.IO with jobWaitingForTicket as its
                                // job, so this launch is exactly what the other branches cancel.
                                approved3DS(requireContext())
                            }
                        }

                        "rejected" -> {
                            if (jobWaitingForTicket.isActive) {
                                jobWaitingForTicket.cancel()
                            }
                            viewModel.showLoader_2.value = 0
                            // The errorMessage3DS observer in onViewCreated shows createError3DS
                            // for this code. It then clears WAIT_PUSH_3DS and STATUS_3DS and
                            // resets the INFO_PENDING_PAY list to an empty array. That observer is
                            // tied to the view lifecycle, so the event is delivered once a started
                            // view exists.
                            viewModel.errorMessage3DS.postValue(Event("CP0003"))
                        }

                        "success" -> {
                            if (jobWaitingForTicket.isActive) {
                                jobWaitingForTicket.cancel()
                            }
                            viewModel.showLoader_2.value = 0
                            intent?.let {
                                // Missing extras become empty strings. With isService set to true,
                                // showTicketSuccess finds the stored pending payment whose
                                // referenceId equals REFERENCE_ID and builds the full service
                                // ticket from it. When no stored entry matches, nothing is shown.
                                showTicketSuccess(
                                    requireContext(),
                                    it.getStringExtra("TICKET_TITLE").orEmpty(),
                                    it.getStringExtra("REFERENCE_ID").orEmpty(),
                                    it.getStringExtra("AUTH_NUMBER_TOSHOW").orEmpty(),
                                    it.getStringExtra("PROMO_IMAGE").orEmpty(),
                                    it.getStringExtra("AMOUNT_TOSHOW").orEmpty(),
                                    it.getStringExtra("DATE_TOSHOW").orEmpty(),
                                    it.getStringExtra("DESTINATION_TOSHOW").orEmpty(),
                                    it.getStringExtra("LAST4DIGITS_TOSHOW").orEmpty(),
                                    it.getStringExtra("FOLIO_PROVISING_ID").orEmpty(),
                                    true
                                )
                            }
                        }

                        else -> {
                            // WAIT_PUSH_3DS is cleared before posting because the status3DS
                            // observer ignores every event while that flag reads true. A flag that
                            // was never written also reads true there.
                            preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                            if (jobWaitingForTicket.isActive) {
                                jobWaitingForTicket.cancel()
                            }
                            viewModel.showLoader_2.value = 0
                            // A missing codeError extra becomes "CP0003". A code that
                            // createError3DS does not list falls into its else branch, which shows
                            // the message looked up under CP0106.
                            val codeError = intent?.getStringExtra("codeError") ?: "CP0003"
                            viewModel.status3DS.postValue(Event(codeError))
                        }
                    }
                }
            }
        }
    }
    /**
     * Counts RESULT_OK returns for request code 300 in onActivityResult and stops at 3.
     */
    private var counterRequest = 0
    /**
     * Filled by setPaymentSegment, which appends one PaymentSegment per call and keeps duplicates.
     */
    private var _paymentSegment: MutableList<PaymentSegment> = arrayListOf()
    /**
     * Rule list handed to viewModel.loadPaymentMethod from onResume and from the advancement
     * flows. The showPaymentMethods observer reads its rules from the activity intent's "rules"
     * extra instead.
     */
    private var rules: List<Rule>? = null

    /**
     * Gate for isAdvancementApproved: the advancement payment method is loaded there only while
     * this is true. Both advancement flows set it back to false once they run.
     */
    private var isFirtsScreen: Boolean = false
    /**
     * Set by handleReferenceEdit when the reference field is unlocked for editing.
     */
    private var comeFromEdit: Boolean = false
    /**
     * fillData copies these four amounts from the arguments with getDouble, which yields 0.0 for a
     * missing key. nTotalCommission also feeds viewModel.initializeTotalCommission and the sMSO
     * field of the confirmation log in sendLocation. sendLocation's callback reads it at whatever
     * time the location arrives, before or after fillData.
     */
    private var nAmountWithoutCommissions = 0.0
    private var nTotalCommission = 0.0
    private var nDiscountAmount = 0.0
    private var nAmountWithoutDiscount = 0.0
    /**
     * Text describing the chosen payment method on tickets, as the tertiaryDescription of row 2.
     * fillData sets it from the payment plan when isSears is true. The paymentMethodType observer
     * later overwrites it with "Saldo ", the method text or an empty string.
     */
    private var responsePaymentCardDescription: String? = null
    private var responsePaymentCardBalance: String? = null
    /**
     * Copied from the arguments in fillData. Ticket row 10 shows it when responseCode equals
     * responseCode24Hour and the service id is "116"; when it is empty, a string resource is shown
     * instead.
     */
    private var responseCodeMessage: String? = null
    /**
     * Set in onAttach only when the host context implements NavInteraction. While it is null,
     * every navigation and showLoader call made through it is skipped by the safe calls.
     */
    var mNavInteraction: NavInteraction? = null
    /**
     * Fixed value compared with responseCode when deciding whether ticket row 10 carries
     * responseCodeMessage. It is also copied into PendingPayModel, so the 3DS ticket can repeat
     * the same check later.
     */
    private val responseCode24Hour = 0
    /**
     * Parsed total set by onAmountTotalChanged; the tickets read viewModel.amountTotal rather than
     * this field.
     */
    var amountTotal: Double = 0.0
    /**
     * Commission parsed from viewModel.commission. buildRequestPayService adds it to the amount,
     * and each ticket subtracts it from the charged amount. For example, a chargeAmount of "105.0"
     * with commission 5.0 shows "100.0", since Double.toString keeps one decimal digit. It stays
     * 0.0 until the commission LiveData first emits.
     */
    var commission: Double = 0.0
    /**
     * CreditPayBody built by setInfoCredit from the last credit offer. buildRequestPayService
     * attaches it only when preferences.chosenOne is "advancement-claro-pay", and sends null
     * otherwise.
     */
    var creditInfo: CreditPayBody? = null

    /**
     * Any delivered intent runs updateAlert. The only action registered for this receiver in
     * onResume is "updateAlertDomiciliation", so no action check is made here.
     */
    private val updateAlertDomiciliation = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            updateAlert()
        }
    }
    /**
     * Saves a favorite when the broadcast asks for one. The alias comes from the intent and
     * defaults to an empty string, while the account is always this screen's destAccountId
     * argument.
     */
    private val saveFavorite = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (intent.action.equals("saveFavorite")) {
                val alias = intent.getStringExtra("aliasFavorite") ?: ""
                val mAccountService = arguments?.getString("destAccountId") ?: ""
                saveFavorite(alias, mAccountService)
            }
        }
    }
    /**
     * Handles the "PAYMENT_ONLINNE" push; the action spelling must match both the sender and the
     * filter in onResume. Its dataPush extra is raw text that showTicketSuccess(String) scans with
     * regular expressions. An empty or missing extra still produces a ticket, with rows falling
     * back to empty or computed values.
     */
    private val paymentOffline = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (intent.action.equals("PAYMENT_ONLINNE")) {
                val data = intent.getStringExtra("dataPush") ?: ""
                hideLoaderModal()
                showTicketSuccess(data)
            }
        }
    }
    /**
     * Handles the "PAYMENT_ONLINNE_HIDE" push by hiding the loader and offering the offline retry
     * sheet. The sheet's two buttons decide, through sendPayOffline, whether the retry is
     * requested.
     */
    private val paymentOfflineHide = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (intent.action.equals("PAYMENT_ONLINNE_HIDE")) {
                val data = intent.getStringExtra("dataPush") ?: ""
                hideLoaderModal()
                // Extraer el responseCode del JSON recibido
                val pattern = "\"<responseCode>\"\\s*:\\s*\"(\\d+)\""
                val regex = Regex(pattern)
                val matchResult = regex.find(data)
                if (matchResult != null) {
                    val extractedNumber = matchResult.groupValues[1]
                }
                showDialogWarrantyPaymentOffLine()
            }
        }
    }
    /**
     * Response code from the arguments, read in fillData with getInt, so it is 0 when absent.
     */
    private var responseCode = 0
    /**
     * Coordinates stored by the location callbacks (permission results, activity results and
     * locationPermissionCallback). buildRequestPayService copies them into both request bodies.
     * They stay empty strings until one of those callbacks runs.
     */
    private var latitudeValue = ""
    private var longitudeValue = ""
    private val cardv = ""

    /**
     * Evaluated once at construction by comparing the companion SERVICE_ID and NEW_SERVICE_ID with
     * the phone service ids, ignoring case. newInstance therefore has to assign SERVICE_ID before
     * building the instance, as it does. The isPhoneService LiveData observer and
     * onPhoneServiceChanged overwrite it later. It decides ticket headings, amount titles and
     * whether the reference row is filled; for example, SERVICE_ID "148" makes it true.
     */
    private var isPhoneService =
        SERVICE_ID.equals(MOVISTAR, true) || NEW_SERVICE_ID.equals(MOVISTAR, true) || SERVICE_ID.equals(ATT, true)
            || NEW_SERVICE_ID.equals(VIRGIN,true) || NEW_SERVICE_ID.equals(ATT,true) || NEW_SERVICE_ID.equals(
            TELCEL_OTHER,
            true
        ) || NEW_SERVICE_ID.equals(
            TELCEL_PLANS,
            true
        )

    /**
     * createError3DS asks it for a message by flow and code; a null answer falls back to the
     * hardcoded AppError in each branch.
     */
    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    /**
     * Called directly only from the 3DS ticket path in showTicketSuccess; every other event goes
     * through sendAnalitycsEvent.
     */
    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * Invoked by sendAnalitycsEvent when isSingular is true. Among the shown calls, that happens
     * only for the payment success event in the errorEvent observer, which also sets isRevenue.
     */
    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase
    /**
     * Looked up with the "schedulepayments" key in the transfer success branch.
     */
    @Inject
    lateinit var section: SectionTitlesConfig

    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig

    /**
     * Switches the request bodies between the check phase and the make phase: while false, both
     * bodies send checkPayment true and makePayment false. The Yes button of the duplicate alert
     * sets it to true, so the next buildRequestPayService asks for the actual payment.
     */
    private var isConfirmed = false

    /**
     * Set in onCreateView and nulled in onDestroyView. The binding getter throws outside that
     * window, so asynchronous callbacks that write into the binding, such as getUserInfo results,
     * have to arrive while the view exists.
     */
    private var mBinding: ConfirmDataServicesFragmentBinding? = null

    /**
     * Created in onViewCreated. showDialogAdvancementCP and showLowBalanceAdvancement read it, so
     * the events that trigger them must not fire before the view is created, or the lateinit
     * access throws.
     */
    lateinit var notificationManager: ErrorNotificationManager

    companion object {

        /**
         * Companion state shared by every instance and kept after this fragment is destroyed.
         * checkPayment stores the arguments here when a non-empty card id is present. The
         * advancement flows hand it to saveCardMethodAdvancement.
         */
        private var bundleInfo: Bundle = bundleOf()
        /**
         * Advancement card marker. onCreate and onDestroy reset it to an empty string.
         * isAdvancementApprovedTap sets it to the advancement card id before the method list is
         * reloaded, and the mini banner tap passes it to saveCardMethodAdvancement.
         */
        internal var CARD_ADVACEMENT: String = ""
        /**
         * Assigned by newInstance before the instance exists, and read by the isPhoneService
         * initializer and by the lazy isSears and isTelmex. Because it is companion state, the
         * latest newInstance call decides it for any instance that reads it afterwards.
         */
        internal var SERVICE_ID: String = ""
        internal var NEW_SERVICE_ID: String = ""
        /**
         * Service ids kept as strings and compared with equals, some calls ignoring case. TELMEX
         * is the id isTelmex matches, and SEARS is what isSears matches.
         */
        const val ATT = "148"
        const val SEARS = "SEARS"
        const val TELMEX = "116"
        const val TELMEX_NAME = "TELMEX"
        const val MOVISTAR = "147"
        const val TELCEL = "143"
        const val TELCEL_PLANS = "146"
        const val TELCEL_OTHER = "146"
        const val VIRGIN = "149"
        /**
         * Ticket and alert labels. The ticket builders in this class write the same texts as
         * string literals instead of using these constants, so editing a constant here does not
         * change those tickets.
         */
        const val ADVACEMENT_FOLIO = "Folio del adelanto"
        const val ADVACEMENT_METHOD_PAYMENT = "Método de pago:"
        const val ADVACEMENT_TOTAL_AMOUNT = "Total de tu Adelanto"
        const val ADVACEMENT_AUTH = "Autorización del adelanto"
        const val ADVANCEMENT_AVAILABLE_TELCEL = "Adelanto disponible Telcel"

        const val PHONE_NUMBER = "Número celular:"
        const val METHOD_PAYMENT = "Método de pago:"
        const val AUTH = "Autorización:"
        const val SUCCESS_TICKET = "SUCCESS_TICKET"
        const val FOLIO = "Folio:"
        const val COMISSION = "Comisión"
        const val IVA_COMISSION = "IVA de la comisión"
        const val TOTAL_AMOUNT = "Monto pagado por el servicio:"
        const val TOTAL_AMOUNT_TITLE = "Monto total pagado*:"
        const val TOTAL_AMOUNT_PHONE = "Monto recargado:"
        const val PACKAGE_AMOUNT = "Monto de la compra:"
        const val RECHARGE_AMOUNT = "Monto de la recarga"
        const val TOTAL_AMOUNT_MINI_PAYMENTS = "Monto pagado:"
        /**
         * Request code matched in onActivityResult, where 801 presses back. The dialogs in this
         * class pass the literal 801 rather than this constant.
         */
        const val GO_BACK = 801
        private const val ORIGIN_PARAMETER_EVENT = "origin_service"
        /**
         * Analytics event names and parameter keys. The events in this class are built with
         * literal strings, so a change here reaches only the code that actually uses the
         * constants.
         */
        const val CONFIRM_VIEW_NAME_EVENT = "pay_service_or_tae"
        const val TELMEX_VIEW_NAME_EVENT = CONFIRM_VIEW_NAME_EVENT
        const val ADVANCEMENT_NAME_EVENT = CONFIRM_VIEW_NAME_EVENT
        const val MINI_PAYMENT_SEVICE_ID = "247"

        const val CONFIRM_VIEW_ACTION_CLICK_EVENT = "View"
        const val CONFIRM_VIEW_STEP_CLICK_EVENT = "Confirma la información"
        const val CONFIRM_VIEW_ORIGIN_REMINDER_EVENT = "Recordatorio de pago"
        const val CONFIRM_VIEW_ORIGIN_DEFEARED_EVENT = "Mensaje vencimiento"

        const val CONFIRM_VIEW_ACTION_CLICK_EDIT_INFO_EVENT = "Click Cambiar o Editar información"

        const val VIEW_MESSAGE = "View message"

        const val CONFIRM_VIEW_SERVICE_PARAMETER_EVENT = "service"
        const val WARRANTY_PAYMENT_NAME_EVENT = CONFIRM_VIEW_NAME_EVENT
        const val WARRANTY_PAYMENT_STEP_EVENT = "Reintento de pago"
        const val WARRANTY_PAYMENT_ALERT_EVENT = "Pregunta reintento pago offline"
        const val WARRANTY_PAYMENT_ACTION_EVENT_ACCEPT = "Click Aceptar"
        const val WARRANTY_PAYMENT_ACTION_EVENT_CANCEL = "Click No"
        const val WARRANTY_PAYMENT_ACTION_VALUE = "View alert"


        const val ACTION_VIEW_ERROR_EVENT = "View error"
        const val ACTION_VIEW_EVENT = "View alert"
        private const val ALERT_TITLE_PARAMETER_EVENT = "alert_title"
        private  const val ALERT_BODY_PARAMETER_EVENT = "alert_body"
        const val ALERT_ID_PARAMETER_EVENT = "alert_id"
        const val ALERT_ACTION_CLICK_EXIT_EVENT = "Click alert Salir"
        const val ALERT_ACTION_CLICK_NEVER_EVENT = "Click message No volver a sugerir"
        const val ALERT_ACTION_CLICK_ACCEPT_EVENT = "Click message Aceptar"
        const val ALERT_ACTION_CLICK_CLOSE_EVENT = "Click message Tache"
        const val ALERT_ACTION_CLICK_ADD_EVENT = "Click alert Agregar dinero"
        const val ERROR_ACTION_CLICK_ADD_EVENT = "Click error Agregar dinero"
        const val ERROR_ACTION_CLICK_EXIT_EVENT = "Click error Salir"
        const val ID_MESSAGE_ASK_EVENT = "Pregunta notificar insuficiencia tercero"
        const val ID_MESSAGE_PARAMETER_EVENT = "id_message"
        private const val DUPLICATE_PAYMENT_NAME_EVENT = "duplicated_payment"
        const val ACTION_PARAMETER_EVENT = "action"

        const val CONFIRM_VIEW_ACTION_CLICK_EDIT_EVENT = "Click Editar información"
        const val CONFIRM_VIEW_ACTION_CLICK_BTN_CONFIRM_EVENT = "Click Confirmar"

        const val CONFIRM_VIEW_CREDIT_NAME_EVENT = "credit_transaccional"

        const val PAY_SUCCESS_AMOUNT_CREDIT = "amount_credit"
        const val PAY_SUCCESS_AMOUNT = "amount"
        const val PAY_SUCCESS_CREDIT_CP = "credit_CP"
        const val PAY_SUCCESS_CREDIT_CP_YES = "Yes"
        const val PAY_SUCCESS_CREDIT_CP_NO = "No"

        const val SUCCESS_PAY_STEP_EVENT = "Pago exitoso"
        const val PAY_SUCCESS_STEP_VIEW_EVENT = "Pago exitoso"
        const val PAY_SUCCESS_STEP_MINIAPP_VIEW_EVENT = "Pago exitoso miniapp"


        const val CONFIRM_VIEW_PACKAGE_PARAMETER_EVENT = "package"
        const val CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT = "service_reference"
        const val CONFIRM_VIEW_PAYMENT_METHOD_PARAMETER_EVENT = "payment_method"
        const val CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT = "origin"
        const val CONFIRM_VIEW_ORIGIN_METHOD_PARAMETER_EVENT = "payment_method"
        const val CONFIRM_VIEW_STEP_PARAMETER_EVENT = "step"

        const val CONFIRM_MINIAPP_VIEW_NAME_EVENT = "pay_miniapps"

        private const val ACTION_CLICK_YES_EVENT = "Click alert Si\u0301"
        private const val ACTION_CLICK_NO_EVENT = "Click alert No"

        const val ADVANCEMENT_ACTION = "action"
        const val ADVANCEMENT_STEP_BANNER_EVENT_VALUE = "Confirma tu información"
        const val ADVANCEMENT_ACTION_SHOW_BANNER_VALUE = "View minibanner"
        const val ADVANCEMENT_ACTION_VALUE = "View message"
        const val ADVANCEMENT_STEP_EVENT = "step"
        const val ADVANCEMENT_STEP_EVENT_VALUE = "Formulario de pago"
        const val ADVANCEMENT_ACTION_TAP_USE_VALUE = "Click alert Usar Adelanto"
        const val ADVANCEMENT_ACTION_TAP_CONTINUE_VALUE = "Click message Usar Adelanto"
        const val ADVANCEMENT_ACTION_TAP_ACCEPTCONTRACT_VALUE = "Click message Acepto contrato"
        const val ADVANCEMENT_ACTION_TAP_ERROR_VALUE = "Click alert Entendido"
        const val ADVANCEMENT_ACTION_TAP_OTHER_PAYMETHOD_VALUE =
            "Click message Otro método de pago"
        const val ADVANCEMENT_ACTION_TAP_MINIBANNER_VALUE = "Click minibanner"

        const val ADVANCEMENT_SERVICE = "service"
        const val ADVANCEMENT_PAYMENT = "payment"
        const val ADVANCEMENT_PAYMENT_NUMBER = "payments_number"
        const val ADVANCEMENT_ID_MESSAGE = "id_message"
        const val ADVANCEMENT_BORROWING = "borrowing"
        const val ADVANCEMENT_BANNER_ID = "banner_id"

        const val ADVANCEMENT_ID_MESSAGE_VALUE = "Oferta del adelanto"
        const val ADVANCEMENT_ID_MESSAGE_VALUE_ALERT_ERROR = "Oferta de adelanto no generada"
        const val ADVANCEMENT_ID_MESSAGE_TAP_CONTINUE_VALUE = "Recordatorio adelanto"

        const val ADVANCEMENT_SOME_ACTION_VALUE = "Click alert Entendido"
        const val ADVANCEMENT_SOME_ID_MESSAGE_VALUE_ALERT_ERROR =
            "Solicitud adelanto no completada"
        const val ADVANCEMENT_SOME_STEP_EVENT_VALUE = "Ingresa tu NIP"

        const val ADVANCEMENT_ALERT_ID_LOWBALANCE_VALUE = "Fondos insuficientes"

        const val TRANSACTION_ID_EVENT = "transaction_id"
        const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        const val MSISDN_PARAMETER_EVENT = "msisdn"

        const val CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT = "concept"

        const val PIN_STEP_EVENT = "Ingresa tu NIP"
        const val PIN_ACTION_CLICK_EVENT = "Click Confirmar"
        const val PIN_ACTION_FORGOT_CLICK_EVENT = "Click Olvidé mi NIP"

        const val ERROR_ID_PARAMETER_EVENT = "error_id"
        const val ALERT_ID_EVENT = "Fondos insuficientes"

        /**
         * Same action that params3DS handles and that onResume registers it for.
         */
        const val PARAMS_3DS_ACTION = "PARAMS_3DS"

        const val NUMBER_PHONE = "Número de teléfono:"
        const val REFERENCE_LABEL = "Línea de captura:"

        const val SNACKBAR_SUSCRIPTION = "View snackbar Vinculación exitosa"
    
        /**
         * Keys under which newInstance stores its parameters. Readers use these constants in some
         * places and matching string literals in others, so a renamed key has to be changed in
         * both.
         */
        const val BUNDLE_DESTACCOUNTEID = "destAccountId"
        const val BUNDLE_SERVICE_ID = "serviceId"
        const val BUNDLE_AMOUNT = "amount"
        const val BUNDLE_PRODUCT_ID = "productId"
        const val BUNDLE_FEE_AMOUNT = "feeAmount"
        const val BUNDLE_LOGO = "logo"
        const val BUNDLE_DESCRIPTION = "description"
        const val BUNDLE_CATEGORY = "category"
        const val BUNDLE_EXTERNAL_ID = "operationId"
        const val BUNDLE_NAME = "name"
        const val BUNDLE_MICROFRONT_URL = "MICROFRONT_URL"
        const val BUNDLE_CARD_ID_ = "cardId"
        const val BUNDLE_CVV = "cvv"
        const val BUNDLE_MARCA = "mark"
        const val BUNDLE_LAST_DIGITS = "lastDigits"
        const val BUNDLE_BIN = "bin"
        const val BUNDLE_EXPIRATION_DATE = "expirationDate"
        const val BUNDLE_TYPE_OF_CARD = "type"
        const val BUNDLE_TOKEN = "tokens"
        const val BUNDLE_CARD_NAME = "cardName"
        const val BUNDLE_RESPONSE_CODE = "responseCode"
        const val BUNDLE_RESPONSE_CODE_MESSAGE = "responseCodeMessage"
        const val BUNDLE_DISCRIPTION = "descripcion"
        const val BUNDLE_SALDO_ACTUAL = "saldoActual"
        const val BUNDLE_TOTAL_COMMISSION = "totalCommission"
        const val BUNDLE_DISCOUNT = "discountAmount"
        const val BUNDLE_AMOUNT_WITHOUT_COMMISSIONS = "amountWithoutCommissions"
        const val BUNDLE_AMOUNT_WITHOUT_DISCOUNT = "amountWithoutDiscount"
        const val BUNDLE_TRANSACTION_ID = "transactionId"
        const val BUNDLE_PAY_PROCESSOR = "payProcessor"
        const val BUNDLE_SERVICE_NAME = "serviceName"
        const val TAG_SERVICE_ID = "tagServiceId"
        const val BUNDLE_ORIGIN_OF_PAYMENT = "originOfPayment"
        const val BUNDLE_INQUIRY_TELMEX_ID = "inquiryTelmexId"
        const val BUNDLE_PAYMENT_PLAN_INFO = "paymentsPlanInfo"
        const val BUNDLE_PAYMENT_CARD = "paymentCard"
        const val BUNDLE_PAYMENT_METHOD_EDITABLE = "isPaymentMethodEditable"
        const val BUNDLE_ADVANCEMENT_SNACKBAR = "advancementSnackbar"
        const val BUNDLE_REFERENCE = "reference"
        const val BUNDLE_DOMICILIATION = "domiciliation"
        const val BUNDLE_SHOW_ALERT_DOM = "showAlertDom"
        const val BUNDLE_SHOW_FAVORITES = "showFavorites"
        const val BUNDLE_DESTINATION_APP_ID = "destinationAppId"
        /**
         * Aliases used by the lazy properties. MSI_ARGUMENT_KEY and MERCHANTID_ARG_KEY are not
         * written by newInstance, so a bundle it built reads them as false and null.
         */
        const val AMOUNT_ARGUMENT_KEY = BUNDLE_AMOUNT
        const val AMOUNT_SUCCESS_ARG_KEY = BUNDLE_AMOUNT
        const val PAYABLE_ARGUMENT_KEY = BUNDLE_PAYMENT_METHOD_EDITABLE
        const val MERCHANTID_ARG_KEY = "merchantId"
        const val MSI_ARGUMENT_KEY = "msi"

        /**
         * Builds the fragment and its arguments. SERVICE_ID is set first because constructing the
         * instance evaluates isPhoneService from it, and the lazy isTelmex and isSears read it
         * later. Values keep their types in the bundle: amount and the ids are strings,
         * responseCode is an Int, and the balance and commission figures are Doubles. Readers must
         * use matching getters, as fillData does with getDouble and getInt. Optional strings may
         * be stored as null.
         */
        fun newInstance(
            destAccountId: String,
            serviceId: String,
            amount: String,
            productId: String,
            feeAmount: String,
            logo: String,
            description: String,
            category: String,
            externalId: String,
            name: String,
            url: String,
            cardId: String,
            cvv: String,
            mark:String,
            lastDigits: String,
            bin: String,
            expirationDate: String,
            cardType: String,
            cardTokens: String,
            cardName: String,
            responseCode: Int,
            responseCodeMessage: String,
            paymentCardDescription: String,
            paymentCardBalance: Double,
            nTotalCommission: Double = 0.0,
            nDiscountAmount: Double = 0.0,
            nAmountWithoutCommissions: Double = 0.0,
            nAmountWithoutDiscount: Double = 0.0,
            transactionId: String = "",
            paymentProcess: String,
            serviceName: String = "",
            tagServiceId: String = "",
            origin: String = TelmexPaymentOrigin.Home.origin,
            inquiryTelmexId: String = "",
            paymentsPlanInfo: String? = null,
            paymentCard: String? = null,
            isPaymentMethodEditable: Boolean = false,
            showAdvancementSnackbar: String? = null,
            reference: String = "",
            domiciliation: Boolean = true,
            showAlertDom: Boolean = false,
            showFavorite: Boolean = false,
            destinationAppId: String? = "",
        ): ConfirmDataServicesFragment {
            SERVICE_ID = serviceId
            return ConfirmDataServicesFragment().apply {
                arguments = bundleOf(
                    BUNDLE_DESTACCOUNTEID to destAccountId,
                    BUNDLE_SERVICE_ID to serviceId,
                    BUNDLE_AMOUNT to amount,
                    BUNDLE_PRODUCT_ID to productId,
                    BUNDLE_FEE_AMOUNT to feeAmount,
                    BUNDLE_LOGO to logo,
                    BUNDLE_DESCRIPTION to description,
                    BUNDLE_CATEGORY to category,
                    BUNDLE_EXTERNAL_ID to externalId,
                    BUNDLE_NAME to name,
                    BUNDLE_MICROFRONT_URL to url,
                    BUNDLE_CARD_ID_ to cardId,
                    BUNDLE_CVV to cvv,
                    BUNDLE_MARCA to mark,
                    BUNDLE_LAST_DIGITS to lastDigits,
                    BUNDLE_BIN to bin,
                    BUNDLE_EXPIRATION_DATE to expirationDate,
                    BUNDLE_TYPE_OF_CARD to cardType,
                    BUNDLE_TOKEN to cardTokens,
                    BUNDLE_CARD_NAME to cardName,
                    BUNDLE_RESPONSE_CODE to responseCode,
                    BUNDLE_RESPONSE_CODE_MESSAGE to responseCodeMessage,
                    BUNDLE_DISCRIPTION to paymentCardDescription,
                    BUNDLE_SALDO_ACTUAL to paymentCardBalance,
                    BUNDLE_TOTAL_COMMISSION to nTotalCommission,
                    BUNDLE_DISCOUNT to nDiscountAmount,
                    BUNDLE_AMOUNT_WITHOUT_COMMISSIONS to nAmountWithoutCommissions,
                    BUNDLE_AMOUNT_WITHOUT_DISCOUNT to nAmountWithoutDiscount,
                    BUNDLE_TRANSACTION_ID to transactionId,
                    BUNDLE_PAY_PROCESSOR to paymentProcess,
                    BUNDLE_SERVICE_NAME to serviceName,
                    TAG_SERVICE_ID to tagServiceId,
                    BUNDLE_ORIGIN_OF_PAYMENT to origin,
                    BUNDLE_INQUIRY_TELMEX_ID to inquiryTelmexId,
                    BUNDLE_PAYMENT_PLAN_INFO to paymentsPlanInfo,
                    BUNDLE_PAYMENT_CARD to paymentCard,
                    BUNDLE_PAYMENT_METHOD_EDITABLE to isPaymentMethodEditable,
                    BUNDLE_ADVANCEMENT_SNACKBAR to showAdvancementSnackbar,
                    BUNDLE_REFERENCE to reference,
                    BUNDLE_DOMICILIATION to domiciliation,
                    BUNDLE_SHOW_ALERT_DOM to showAlertDom,
                    BUNDLE_SHOW_FAVORITES to showFavorite,
                    BUNDLE_DESTINATION_APP_ID to destinationAppId,
                )
            }
        }
    
    }

    /**
     * Job shared by scope and the params3DS receiver; cancelling it there stops whatever
     * approved3DS is running on scope.
     */
    private var jobWaitingForTicket: CompletableJob = Job()
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + jobWaitingForTicket)
    /**
     * Parses the payProcessor JSON in fillData. The provider is the lazy initializer, so the
     * adapter is built only on first use.
     */
    private val adapter by lazy(PayProcessDtoAdapterProvider)

    /**
     * Scoped to the activity, so every fragment of that activity that uses the same provider
     * shares one PayServicesViewModel and its pending events. The lazy initializer means
     * requireActivity is not called before the fragment is attached.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            requireActivity().defaultViewModelProviderFactory
        )[PayServicesViewModel::class.java]
    }

    /**
     * Compares the companion SERVICE_ID with SEARS, ignoring case; the result is fixed at the
     * first read.
     */
    private val isSears by lazy {
        SERVICE_ID.equals(SEARS, true)
    }

    /**
     * True when SERVICE_ID equals TELMEX. It decides which of the two analytics variants each
     * handler sends and whether ticket row 7 carries the commission.
     */
    internal val isTelmex by lazy {
        SERVICE_ID.equals(TELMEX, true)
    }

    /**
     * Despite its name, this holds the value tipo had at the first read, not the "tagServiceId"
     * argument that analytics events send. showAdvancementSnackbar compares it when choosing the
     * banner image.
     */
    private val tagServiceId by lazy {
        tipo
    }

    private val amountReceived by lazy {
        arguments?.get(AMOUNT_ARGUMENT_KEY).toString().toDouble()
    }

    private val isMiniPaymentsService: Boolean by lazy {
        tipo == MINI_PAYMENT_SEVICE_ID
    }

    private val cardAdelanto: String by lazy {
        if (!isMiniPaymentsService) " Adelanto " else ""
    }

    /**
     * True when the msi argument is set and isMiniPaymentsService is false, or when
     * isPaymentMethodEditable is set. It selects commerce initialization in onCreate and makes the
     * payment method row clickable. It also stops onResume from reloading the payment methods.
     */
    private val isPaymenMethodEditable by lazy {
        (arguments?.getBoolean(MSI_ARGUMENT_KEY) == true && !isMiniPaymentsService) || arguments?.getBoolean(PAYABLE_ARGUMENT_KEY) == true
    }
    /**
     * Preference repository singleton for the context. The 3DS flags, the pending payment list,
     * the chosen method and the user ids are read and written through it.
     */
    internal val preferences by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * nullIfBlank turns a blank string into null, which makes fillData skip the payment route.
     */
    private val payProcessor by lazy {
        arguments?.getString(BUNDLE_PAY_PROCESSOR).nullIfBlank()
    }

    /**
     * getBoolean defaults to true here, so a missing domiciliation argument gives false; only an
     * explicit false makes this true.
     */
    private val isNotHasDomiciliation by lazy {
        arguments?.getBoolean(BUNDLE_DOMICILIATION, true) == false
    }

    /**
     * JSON text such as {"show":true}, parsed by showAdvancementSnackbar; null means no banner.
     */
    private val advancementSnackbar by lazy {
        arguments?.getString(BUNDLE_ADVANCEMENT_SNACKBAR)
    }

    private val amount by lazy {
        arguments?.getString(AMOUNT_SUCCESS_ARG_KEY) ?: ""
    }

    private val merchantId by lazy {
        arguments?.getString(MERCHANTID_ARG_KEY)
    }

    /**
     * Read as a Serializable under "payments_plan_info" and cast with as?, so a missing key or
     * another type gives null. fillData uses it only when isSears is true.
     */
    private val paymentsPlanInfo by lazy {
        arguments?.getSerializable("payments_plan_info") as? PaymentsPlanInfo
    }

    /**
     * Card brand code set by onMarkChanged, which ignores null. Ticket rows map "0" to "4" to card
     * icons, with a generic icon for anything else. attempPayServicesAccount asks for the PIN
     * first for "0" and "5".
     */
    private var mark: String? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView.
     */
    private val binding get() = mBinding!!

    /**
     * Runs before the view exists. isPaymenMethodEditable chooses between initializing commerce
     * data and sending the location-based confirmation log; service data is then initialized on
     * both paths. setupObservers uses the fragment itself as lifecycle owner. Those observers
     * start delivering once the fragment is started, after onCreateView has set the binding, and
     * they stay for the fragment's whole life.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val claroID = preferences.claroID
        val mdn = preferences.mdn

        // Cleared on every creation because the companion value may remain from an earlier
        // instance.
        CARD_ADVACEMENT = ""

        if(isPaymenMethodEditable){
            viewModel.initializeDataCommerce()
        } else {
            sendLocation()
        }

        viewModel.initializeDataServices()
        setHasOptionsMenu(true)
        setupObservers()

        tipo = ""
        if (arguments?.getString("type") == "3") {
            tipo = "TDC"

        } else if (arguments?.getString("type") == "2") {
            tipo = "TDD"
        } else {
            tipo = "Cuenta N2"
        }

        // For isTelmex, the view is logged only when originOfPayment is present and differs from
        // TelmexPaymentOrigin.Home. An empty or Home origin therefore logs no view event at all.
        if (isTelmex){
            val originAction = arguments?.getString("originOfPayment")
            val isValid = arguments != null && originAction!=null && originAction.isNotEmpty()

            if (isValid) {
                if (arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin) {
                    val bundleTelmex: Bundle = bundleOf(
                        "claro_id" to claroID,
                        "msisdn" to mdn.transferEncrypt(),
                        "step" to "Confirma la información",
                        "action" to "View",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "origin" to getTelmexOrigin()
                    )
                    sendAnalitycsEvent("pay_service_or_tae", bundleTelmex)
                }
            }
        }

        // Every service with isTelmex false logs the view together with the package and tipo.
        if (!isTelmex) {
            val bundleSR = bundleOf(
                "claro_id" to claroID,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "View",
                "step" to "Confirma la información",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to arguments?.getString("destAccountId"),
                "package" to arguments?.getString("productId"),
                "payment_method" to tipo,
            )
            sendAnalitycsEvent("pay_service_or_tae", bundleSR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Setting binding.viewModel and the lifecycle owner lets the layout's data binding
        // expressions observe the view model.
        mBinding = ConfirmDataServicesFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        Log.e("TAG", "enter in ConfirmDataServicesFragment PAGO SERVICIO CLARO PAY")
        // May start an asynchronous user-info request whose callback writes into the binding.
        showAdvancementSnackbar()
        return binding.root
    }

    /**
     * Parses the id with toInt, so a non-numeric id throws NumberFormatException. That includes
     * the empty string the callers fall back to. For example, "146" returns true and "147" returns
     * false.
     */
    fun validateIsTelcel(serviceId: String): Boolean {
        return serviceId.toInt() in listOf(143, 146)
    }

    /**
     * Shows the advancement mini banner only when the argument parses as JSON with "show" set to
     * true; malformed JSON becomes null and shows nothing. The image source depends on whether
     * tagServiceId equals "serviciopagotelcelMenu".
     */
    fun showAdvancementSnackbar(){
        val data = advancementSnackbar
        if(data !=null){
            val json = try {
                JSONObject(data)
            } catch (e: Exception) {
                null
            }

            json?.let{
                val show = it.optBoolean("show", false)
                if(show){
                    if("serviciopagotelcelMenu" == tagServiceId){
                        setMiniBannerImageRecharge()
                    } else{
                        setMiniBannerImageTelcelMenu()
                    }
                }
            }
        }
    }

    /**
     * Nulls the binding first. The snackbar is attached to the activity's content view, so it does
     * not need the binding. When showSnack is set, snackMessage with its title and
     * saveSuscriptionReq must be non-null, or the !! operators throw.
     */
    override fun onDestroyView() {
        mBinding = null

        if (viewModel.showSnack) {
            val data = viewModel.snackMessage
            showSnackBar(
                requireActivity(),
                data?.title!!,
                data.message,
                "#9dce5b",
                "#0f0f0f",
                6000
            )
            val requestBody = viewModel.saveSuscriptionReq
            val bundleSR = bundleOf(
                "claro_id" to requestBody!!.claroId,
                "msisdn" to viewModel.mdn.transferEncrypt(),
                "step" to "Pago exitoso",
                "action" to "View snackbar Vinculación exitosa",
            )

            sendAnalitycsEvent("pay_service_or_tae", bundleSR)

            viewModel.setShowSnack()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // params3DS may still be registered when the last pause kept it for the 3DS alert.
        runCatching { requireContext().unregisterReceiver(params3DS) }
        super.onDestroy()
        // Cleared after super, so the next instance starts without an advancement card.
        CARD_ADVACEMENT = ""
    }

    /**
     * Shows the credit offer using the message stored for CP0017 in the flow named here. The
     * subject is split once at "<br>": "A<br>B<br>C" gives the title "A" and the subtitle text
     * "B<br>C", and a subject without "<br>" becomes the whole title. isLowBalance picks the
     * BASIC_MAIN layout with a close button instead of BASIC_SECONDARY. Buttons are read by index,
     * so the stored message needs at least two.
     */
    private fun showDialogAdvancementCP(credit: AdvacementConditionResponseDto, isLowBalance: Boolean = false){
        val errorType = notificationManager.findTypeErrorByFlow(
            codeError = "CP0017",
            flow = "MiniAppTelcel"
        )
        val msjList= errorType?.subject?.split("<br>", limit = 2)
        val date = credit.data?.nextPayDate ?: ""

        val advancementDialog = showMessageDialogFragmentFrag(
            logo = errorType?.icon ?: "",
            title = msjList?.getOrNull(0) ?: errorType?.subject ?: "",
            subTitle = credit.data?.totalAmount ?: "",
            subTitleText = msjList?.getOrNull(1) ?: "",
            textButtonMain = errorType?.buttons?.get(0) ?: "",
            textButtonSecondary = errorType?.buttons?.get(1) ?: "",
            contractText = errorType?.message ?: "",
            typeLayout = if (isLowBalance) "BASIC_MAIN" else "BASIC_SECONDARY",
            numberPeriod = credit.data.periodConditions?.get(0)?.numPeriod ?: "",
            amountPeriod = credit.data.periodConditions?.get(0)?.amountPeriod ?: "",
            payComission = credit.data?.dispositionCommission ?: "",
            payIva = credit.data?.ivaCommission ?: "",
            totalPay = credit.data?.totalPay ?: "",
            isCloseButton = isLowBalance,
            nextPayDate = credit.data?.nextPayDate
        )

        sendMetricInShowDialog(credit, isLowBalance)

        // Accepting marks the advancement as approved in the layout and repaints the amounts
        // through showAdvancement.
        advancementDialog.handleClickBtnMain {
            sendMetricTapContinue(credit, isLowBalance)

            binding.apply {
                setIsAdvancementApproved(true)
            }

            showAdvancement(credit)
        }

        advancementDialog.handleClickBtnClose {
            // Closing ends the activity only in the low-balance layout.
            if (isLowBalance) requireActivity().finish()
        }

        // Requests the contract for the received amount and the first period's length, using "02"
        // when the view model has no product code. The creditContract observer hides this loader
        // and opens the contract page when its HTML is non-empty.
        advancementDialog.handleClickContract {
            sendMetricTapAcceptContract(isLowBalance)
            showLoading(true)
            viewModel.getContractAdelanto(
                amountReceived.toString(),
                idCla = preferences.claroID,
                plazo =  credit.data?.periodConditions?.get(0)?.numPeriod ?: "",
                signType =  viewModel.productCode ?: "02")
        }

        // Choosing another moment logs the click and closes the whole activity.
        advancementDialog.handleClickBtnSecondary {
            sendMetricTapInOtherMoment(isLowBalance)
            requireActivity().finish()
        }

    }

    //**** Analitycs ****//

    private fun sendMetricInShowDialog(credit: AdvacementConditionResponseDto, isLowBalance: Boolean = false){

        // Logs the offer view with the amount, the number of payments and the payment per period
        // from the first period condition. The first-period reads have no guard for an empty list;
        // the credit observers rule that out before the dialog is shown.
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "View message",
            "id_message" to "Oferta del adelanto",
            "borrowing" to (credit.data.totalAmount ?: ""),
            "payments_number" to (credit.data.periodConditions?.get(0)?.numPeriod ?: ""),
            "payment" to (credit.data.periodConditions?.get(0)?.amountPeriod ?: ""),
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Same fields as the view event, logged when the offer is accepted.
     */
    private fun sendMetricTapContinue(credit: AdvacementConditionResponseDto, isLowBalance: Boolean = false){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click message Usar Adelanto",
            "id_message" to "Oferta del adelanto",
            "borrowing" to (credit.data.totalAmount ?: ""),
            "payments_number" to (credit.data.periodConditions?.get(0)?.numPeriod ?: ""),
            "payment" to (credit.data.periodConditions?.get(0)?.amountPeriod ?: ""),
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Contract tap event; the isLowBalance parameter does not change what is sent.
     */
    private fun sendMetricTapAcceptContract(isLowBalance: Boolean = false){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click message Acepto contrato",
            "id_message" to "Oferta del adelanto",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Logged just before the secondary button closes the activity.
     */
    private fun sendMetricTapInOtherMoment(isLowBalance: Boolean = false){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click message Otro m\u00e9todo de pago",
            "id_message" to "Oferta del adelanto",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Logged by the errorEvent observer when a creditCondition error is shown outside the commerce
     * flow.
     */
    private fun sendMetricShowAlertError(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "View alert",
            "alert_id" to "Oferta de adelanto no generada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Counterpart of sendMetricShowAlertError for the alert's button. It is internal, so it can be
     * called from elsewhere in the module.
     */
    internal fun sendMetricAlertErrorAccept(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click alert Entendido",
            "alert_id" to "Oferta de adelanto no generada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Logged when a commerce creditCondition error is shown. Its step value is the PIN step,
     * unlike the offer events.
     */
    private fun sendMetricShowErrorTech(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Ingresa tu NIP",
            "action" to "View alert",
            "alert_id" to "Solicitud adelanto no completada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Button event paired with sendMetricShowErrorTech, with the same alert id and step.
     */
    internal fun sendMetricShowErrorTechClick(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Ingresa tu NIP",
            "action" to "Click alert Entendido",
            "alert_id" to "Solicitud adelanto no completada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }
    /**
     * Turns the offer into the CreditPayBody kept in creditInfo. periodConditions.get(0) has no
     * guard, which is why both credit observers call this only for a non-empty list. Both
     * fortnightlyAmount and totalAmount take totalPay, while merchantId, folioCredito and
     * authNumber start empty. The product, card and service names come from what
     * setAdvancementPaymentInfo stored in the view model.
     */
    private fun setInfoCredit(info: AdvacementConditionResponseDto){
        val body = CreditPayBody().apply {
            creditAmount = info.data.totalAmount ?: ""
            fortnightlyPay = info.data.periodConditions.get(0).numPeriod ?: ""
            fortnightlyAmount = info.data.totalPay ?: ""
            commission = info.data.dispositionCommission ?: ""
            interestCommission = info.data.ivaCommission ?: ""
            totalAmount = info.data.totalPay ?: ""
            serviceId = viewModel.serviceIdAdvancemend ?: ""
            merchantId= ""
            folioCredito = ""
            authNumber = ""
            productCode = viewModel.productCode ?:""
            cardId = viewModel.cardId ?:""
            serviceName = viewModel.serviceName ?:""
        }
        creditInfo = body
    }

    /**
     * Switches the summary to the advancement look. It sets the advancement background and hides
     * the total, reference, tax and divider rows. It then fills the commission, tax and total
     * values from the offer.
     */
    private  fun showAdvancement( credit: AdvacementConditionResponseDto) {
        binding.containerMainConfirm.run {
            setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_advancement))
        }
        binding.totalLinearlayout.visibility = GONE
        binding.referenceContainer.visibility = GONE
        binding.totalTax.visibility = GONE
        binding.dividerReferenceContainer.visibility = GONE
        binding.secondReferenceDivider.visibility = GONE
        binding.dividerIconMethodParContainer.visibility = GONE
        binding.dividerCvvContainer.visibility = GONE
        binding.montoTitle.text = getString(R.string.txt_buyamount_advancement)

        val ivaCommission = credit.data.ivaCommission
        // A value starting with a dot gets a leading zero before formatting: ".5" becomes "0.5"
        // and then "0.50", with the default locale's decimal separator. Other values are shown as
        // received, without formatting.
        if (ivaCommission != null && ivaCommission.startsWith(".")) {
            val tvIva = "0$ivaCommission"
            binding.tvValueIvaComission.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, String.format("%.2f", tvIva.toDouble())))
        }else{
            binding.tvValueIvaComission.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, credit.data.ivaCommission))
        }
        binding.tvValueComission.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, credit.data.dispositionCommission.toString()))
        binding.tvValueTotalAdvancement.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, credit.data.totalPay.toString()))
        // A missing period count defaults to 1. Exactly 1 picks the singular string resource and
        // any other count the plural one; a non-numeric count throws on toInt.
        val numPermanence: Int = credit.data?.periodConditions?.get(0)?.numPeriod?.toInt() ?: 1
        if (numPermanence == 1 ) {
            binding.tvTotalPayCharge.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_number_confirm, credit.data?.periodConditions?.get(0)?.numPeriod))
        } else {
            binding.tvTotalPayCharge.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_numbers_confirm, credit.data?.periodConditions?.get(0)?.numPeriod))
        }
    }

    /**
     * Runs when the view is created. It stores the validateIsTelcel result and the amount in the
     * view model, fetches the user and stores the advancement ids. It continues only for a scored,
     * approved and not yet accepted advancement on a service validateIsTelcel accepts, with the
     * amount within creditAmount. Even then it loads the advancement method only when cardAdelanto
     * matches and isFirtsScreen is true.
     */
    private fun isAdvancementApproved() {
        viewModel.setIsTelcel(validateIsTelcel(arguments?.getString("serviceId") ?: ""))
        viewModel.amountReceived = amountReceived.toString()
        viewModel.getUserInfo { claroIdUser: ClaroIdUser? ->
            claroIdUser?.advancePayment?.let { advancePayment ->
                setAdvancementPaymentInfo(
                    advancePayment.productCode,
                    advancePayment.cardId,
                    advancePayment.serviceName,
                    advancePayment.serviceId,
                )

                advancePayment.score?.let {
                    if (validateIsTelcel(arguments?.getString("serviceId") ?: "") && !advancePayment.accepted && advancePayment.approved) {
                        val amountReceived = this.amountReceived
                        val creditAmount = advancePayment.creditAmount?.toInt() ?: 0
                        if (amountReceived <= creditAmount) {
                            if ("advancement-claro-pay" == cardAdelanto) {
                                CARD_ADVACEMENT = cardAdelanto
                                if (isFirtsScreen) {
                                    binding.isAdvancementApproved = true
                                    val bundle = Bundle()
                                    bundle.putString("AMOUNT", arguments?.getString("amount") ?: "0.0")
                                    viewModel.loadPaymentMethod(arguments?.getString("amount") ?: "0.0",rules,bundle)
                                    viewModel.saveCardMethodAdvancement(bundleInfo , "advancement-claro-pay")
                                    isFirtsScreen = false

                                    viewModel
                                        .getCreditConditions(
                                            amountReceived.toString(),
                                            viewModel.productCode ?: "02"
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Extracts the first decimal amount found in the balance text
    private fun getLowBalance(balance: String?): String {
        // The first run of digits, a dot and more digits wins: "Saldo $12.50" gives "12.50". "$12"
        // has no decimal part and gives an empty string, as does a null balance.
        val pattern = "\\d+\\.\\d+".toRegex()
        val matchResult = pattern.find(balance ?: "")
        return matchResult?.value ?: ""
    }

    /**
     * Offers the advancement when the balance is too low. It first dismisses the PIN modal by
     * broadcast. It then builds the message stored for CP0025 in the same flow as
     * showDialogAdvancementCP, replacing its placeholders from errorParamsMap after "Saldo" has
     * been stored there.
     */
    private fun showLowBalanceAdvancement(balance: String? = "0.00") {
        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        val alertError = notificationManager.findTypeErrorByFlow("CP0025" , "MiniAppTelcel")
        // errorParamsMap is shared global state, so the "Saldo" entry stays for any later message
        // using the same placeholder. Nothing is stored when the map is null.
        com.obderia.sdk.core_banking.utils.ErrorMessages.errorParamsMap?.run {
            put("Saldo", getLowBalance(balance))
        }

        val title = alertError?.subject.orEmpty()
        val message = alertError?.message.replaceAllParams(com.obderia.sdk.core_banking.utils.ErrorMessages.errorParamsMap) .orEmpty()

        // Buttons are read by index, so the stored message must define three of them, or get
        // throws.
        val primaryText = alertError?.buttons?.get(0).orEmpty()
        val secondaryText = alertError?.buttons?.get(1).orEmpty()
        val tertiaryText = alertError?.buttons?.get(2).orEmpty()

        showThreeOptionsMessageDialogFragmen(
            type = 1,
            title = title,
            message = message,
            btnaccept =  primaryText,
            btncancel = secondaryText,
            btnthird = tertiaryText,
            interfaceButton = object : InterfaceButtonClicMessage {
                override fun onClicCloseButton() {
                    super.onClicCloseButton()
                }

                // Accepting requests the offer again and passes the low-balance flag on to
                // getCreditConditions.
                override fun onClicPositiveButton() {
                    metricTapLowBalanceAdvancement()
                    isAdvancementApprovedTap(true)
                }

                // Adding money opens the funding screen; the third button returns home.
                override fun onClicNegativeButton() {
                    metricTapLowBalanceAddAdvancement()
                    mNavInteraction?.onNavigationEvent(R.id.actionFunding)
                }

                override fun onClicThirdButton() {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            }
        )
    }
    /**
     * Repeats the advancement check for a tap, without the isFirtsScreen and cardAdelanto gates.
     * For a qualifying offer it hides the mini banner and reloads the methods with the advancement
     * card. It then asks for credit conditions with the isLowBalance flag, where null counts as
     * false. The credit observers in onViewCreated then show the offer dialog.
     */
    private fun isAdvancementApprovedTap(isLowBalance: Boolean? = null) {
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
                // viewModel.cardId was just assigned by setAdvancementPaymentInfo, so this is the
                // user's advancement card id or its "advancement-claro-pay" default.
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
                viewModel.getCreditConditions(
                    amountReceived.toString(),
                    viewModel.productCode ?: "02",
                    isLowBalance ?: false
                )
            }
        }
    }

    /**
     * Creates notificationManager before anything can open an advancement dialog, then runs the
     * first advancement check and subscribes to the view-scoped events. These observers use
     * viewLifecycleOwner, so they are removed with the view and added again if the view is
     * recreated.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationManager = ErrorNotificationManager(requireContext())
        isAdvancementApproved()

        // A low-balance answer opens the advancement offer with the reported balance; other
        // answers are ignored.
        viewModel.lowBalanceAdvancement.observe(
            viewLifecycleOwner,
            EventObserver<BalanceAdvancement> { lowBalance ->
                if (lowBalance.isLowBalance) showLowBalanceAdvancement(lowBalance.balance)
            }
        )
        // An empty or missing period list shows nothing, which keeps setInfoCredit from reading a
        // first period that does not exist.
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
        viewModel.creditConditionLow.observe(
            viewLifecycleOwner,
            EventObserver<AdvacementConditionResponseDto> { credit ->
                // Close the PIN dialog before showing the low-balance offer
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                // Same checks as creditCondition, but the offer opens in its low-balance layout
                // with a close button.
                credit.data.periodConditions?.let { periodConditions ->
                    if (periodConditions.isNotEmpty()) {
                        setInfoCredit(credit)
                        showDialogAdvancementCP(credit, true)
                    }
                }
            }
        )
        // Only a non-empty contract body hides the loader and opens the page. An empty body leaves
        // the loader that the contract tap started still showing.
        viewModel.creditContract.observe(
            viewLifecycleOwner,
            EventObserver<AdvacementContractResponseDto> { contract ->
                if (contract.data.html.isNotEmpty()) {
                    showLoading(false)
                    val web = LoadWeb.newInstance(contract.data.html)
                    if (!web.isVisible) {
                        web.show(childFragmentManager, "Advancement contract")
                    }
                }
            }
        )
        // Loader codes: 0 hides the loader, 1 logs the redirection and shows the bank redirection
        // text, and 2 shows a plain loader. Any other value is ignored.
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
        // Shows the 3DS error, then resets the wait flag, the status and the pending payment list.
        viewModel.errorMessage3DS.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                createError3DS(it)
                preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                preferences.setOrDeletePreference("", "STATUS_3DS")
                preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
            }
        )
        viewModel.status3DS.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                // Ignored while the 3DS push is still awaited
                if (!preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)) {
                    preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                    createError3DS(it)
                    preferences.setOrDeletePreference("", "STATUS_3DS")
                    viewModel.loader.postValue(0)
                    preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
                }
            }
        )

        // An empty string is used when the argument is missing.
        viewModel.initializeInquiryTelmexId(arguments?.getString("inquiryTelmexId", "") ?: "")
        // checkPayment runs before fillData, so a card passed in the arguments is already saved in
        // the view model when the summary is filled.
        checkPayment()
        // getDouble returns 0.0 for a missing key, so this is null only when the fragment has no
        // arguments at all. In that case the connection alert is shown instead of the summary.
        if (arguments?.getDouble("totalCommission") != null) {
            fillData()

            // The session key is verified only after the coordinates are stored, from inside the
            // location callback.
            requireActivity().getLocation { latitude, longitude ->
                viewModel.setLatLog(latitude, longitude)
                viewModel.verifySessionKey()
            }
        } else {
            createAlertError()
        }

        // Forces software rendering for the scroll view.
        binding.scroll.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // The reference field locks again when the keyboard reports Done or when the field loses
        // focus; handleReferenceEdit unlocks it.
        binding.referenceValue.setOnEditorActionListener { _, actionId, _ ->

            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.referenceValue.isEnabled = false
                handled = true
            }
            handled
        }
        binding.referenceValue.setOnFocusChangeListener { view2, hasFocus ->
            if (!hasFocus) {
                binding.referenceValue.isEnabled = false
            }
        }

        // Back goes through the activity's dispatcher, so the callback added in onAttach sets
        // RESULT_OK and finishes the activity.
        binding.montoCambiar.setOnClickListener { requireActivity().onBackPressed() }
        binding.clientCambiar.setOnClickListener { requireActivity().onBackPressed() }
        // Only an editable method shows the chooser and makes the method row open the view model's
        // method list.
        if (isPaymenMethodEditable) {
            binding.chosePaymentMethod.isVisible = true
            binding.paymentMethod.isClickable = true
            binding.paymentMethod.isFocusable = true
            binding.paymentMethod.setOnClickListener {
                viewModel.showPaymentMethods()
            }
        }

        // Reuses a tutorial sheet already attached under this tag instead of adding a second one.
        val cardTag = "CVV_TUTORIAL"

        binding.ccvHelp.setOnClickListener { view ->
            val existingFragment = childFragmentManager.findFragmentByTag(cardTag)

            val helpDialog = (existingFragment as? BottomSheetDialogFragment)
                ?: CardTutorialDialog.newInstance(2, false)

            if (!helpDialog.isVisible) {
                helpDialog.show(childFragmentManager, cardTag)
            }
        }

        // When a method list exists, it is reloaded with the activity intent's "rules" extra and
        // the whole arguments bundle. Nothing happens while options is still null.
        viewModel.showPaymentMethods.observe(viewLifecycleOwner) {
            viewModel.options.value?.let { it ->
                viewModel.loadPaymentMethod(
                    amountReceived.toString(),
                    (requireActivity().intent.extras?.getSerializable("rules") as? List<Rule>),
                    arguments
                )
            }
        }
        // Observing keeps options active for the view's lifetime; the emitted value is not used
        // here.
        viewModel.options.observe(viewLifecycleOwner) {
            viewModel.options.value
        }

        binding.referenciaCambiar.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.editInformation.setOnClickListener {
            viewModel.showGoneCardInformationViews()
        }

        // With a mini banner URL and an active contract observer, the tap repeats the advancement
        // check and adds another lowBalanceAdvancement observer. Without a URL, it reloads the
        // methods and stores the current CARD_ADVACEMENT as the chosen card.
        binding.ivMiniBanner.setOnClickListener {
            val url = viewModel.uriMiniBanner
            if (!url.isNullOrEmpty()) {
                if (viewModel.creditContract.hasActiveObservers()) {
                    isAdvancementApproved()
                    viewModel.lowBalanceAdvancement.observe(
                        viewLifecycleOwner,
                        EventObserver<BalanceAdvancement> { response ->
                            if (response.isLowBalance) showLowBalanceAdvancement(response.balance)
                        }
                    )
                }
            } else {
                val bundle = Bundle()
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

    /**
     * Opens the method sheet with the current options and the index of the selected card, which is
     * -1 when the selected id is not among them. Hiding looks the sheet up by the same tag.
     */
    private fun handleShowPaymentMethods(show: Boolean) {
        if (show) {
            val listCards = viewModel.options.value ?: listOf()
            val selectedCardId = viewModel.selectedCardId
            val idxSelected = listCards.indexOfFirst { it.cardId == selectedCardId }

            val bottomSheet = PaymentMethodsBottomSheetFragment.newInstance(
                listCards,
                idxSelected
            )
            bottomSheet.show(childFragmentManager, "PAYMENT_METHODS")
            bottomSheet.setOnSelectListener(CardItemSelectListener(this))
        } else {
            val sheet = childFragmentManager.findFragmentByTag("PAYMENT_METHODS")
            (sheet as? PaymentMethodsBottomSheetFragment)?.dismiss()
        }
    }

    /**
     * Pushes a new list into the open sheet; nothing happens when no sheet with that tag is
     * attached.
     */
    private fun handleOptionsList(list: List<CardItem>) {
        val sheet = childFragmentManager.findFragmentByTag("PAYMENT_METHODS")
        (sheet as? PaymentMethodsBottomSheetFragment)?.submitOptionsList(list)
    }

    /**
     * Unlocks the reference field, places the cursor at its end and opens the keyboard.
     */
    private fun handleReferenceEdit(view: View) {
        binding.referenceValue.isEnabled = true
        binding.referenceValue.requestFocus()
        binding.referenceValue.setSelection(binding.referenceValue.text?.length ?: 0)
        comeFromEdit = true
        showKeyboard(binding.referenceValue, context)
    }

    /**
     * Logs the edit-information click and then closes the activity. For isTelmex, the event is
     * sent only when the origin is present and is not TelmexPaymentOrigin.Home.
     */
    private fun handleContinue(view: View) {
        val claroID = preferences.getClaroID()
        val mdn = preferences.getMdn()
        val tagServiceId = arguments?.getString("tagServiceId")
        val destAccountId = arguments?.getString("destAccountId")
        val serviceName = arguments?.getString("serviceName")
        val nType = arguments?.getString("type")
        tipo = ""
        if (arguments?.getString("type") == "3")
            tipo = "TDC"
        else
        {
            if (arguments?.getString("type") == "2") {
                tipo = "TDD"
            } else {
                tipo = "Cuenta N2"
            }
        }



        if (!isTelmex) {
            val bundle = bundleOf(
                "claro_id" to claroID,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "Click Cambiar o Editar información",
                "step" to "Confirma la información",
                "service" to tagServiceId,
                "service_reference" to destAccountId,
                "package" to arguments?.getString("productId"),
                "payment_method" to tipo
            )
            sendAnalitycsEvent("pay_service_or_tae", bundle)
        }

        if (isTelmex &&
            !arguments?.getString("originOfPayment").isNullOrEmpty() &&
            arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
        ) {
            val bundle = bundleOf(
                "claro_id" to claroID,
                "msisdn" to mdn.transferEncrypt(),
                "step" to "Confirma la información",
                "action" to "Click Editar información",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to arguments?.getString("destAccountId"),
                "origin" to getTelmexOrigin(),
                "payment_method" to getOriginAccountTelmex(),
                "concept" to arguments?.getString("description")
            )

            sendAnalitycsEvent("pay_service_or_tae", bundle)
        }

        requireActivity().finish()
    }

    private fun handleBannerAdvancement(view: View) {
        metricTapBannerAdvancement()

        isAdvancementApprovedTap()
    }

    /**
     * For request code 987 the grant result goes to onRequestLocationResult. Its callback stores
     * the coordinates, logs the permission event and retries the payment; other codes go to the
     * default handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            987 -> {
                onRequestLocationResult(grantResults) { selectedLatitud, selectedLongitude ->
                    latitudeValue = selectedLatitud
                    longitudeValue = selectedLongitude
                    viewModel.eventLog.setEvent(
                        event = "E-PERMISSION-LOCATION-PMT-SER",
                        latitude = selectedLatitud,
                        longitude = selectedLongitude,
                        touchTonePayment = true
                    )
                    attempPayServicesAccount()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Text of the reference field, or a default label when the field is empty.
     */
    private fun getReference(): String {
        var selectterminacionTarjeta = binding.referenceValue.text.toString()
        if(selectterminacionTarjeta.isEmpty()){
            selectterminacionTarjeta =
                getString(R.string.lbl_value_reference_default)
        }
        return selectterminacionTarjeta
    }

    private fun sendLocation() {
        requireActivity().getLocation { lat, lon ->
            val serviceId = arguments?.getString("serviceId") ?: ""
            val value = arguments?.getString("amount")?.replace("$", "")?.toDouble() ?: 0.0
            val description = arguments?.getString("descripcion") ?: ""
            val txValue = arguments?.getString("transactionId")
            val serviceName = arguments?.getString("serviceName")
            txValue.let { id ->
                if (!id.isNullOrEmpty()) {
                    viewModel.eventLog.setTransactionId(txValue)
                    viewModel.eventLog.setServiceName(serviceName)
                    viewModel.setLatLog(lat, lon)
                    viewModel.eventLog.setEvent(
                        event = "V1-CONFIRM-PMT-SER",
                        value = value,
                        sMSO = nTotalCommission,
                        paymentMethod = viewModel.paymentMethod.value,
                        latitude = lat,
                        longitude = lon,
                        tipodet = serviceId,
                        touchTonePayment = true,
                        desservicio = description
                    )
                }
            }
        }
    }
    /**
     * Fills the summary from the arguments. The processor JSON sets the route: a name that
     * lowercases to the first literal gives "2" and the second gives "1". Any other name, or a
     * null parse result, gives "-1".
     */
    private fun fillData(){
        payProcessor?.let {
            val payProcessor = adapter.fromJson(it)
            paymentRoute = when(payProcessor?.name?.lowercase(Locale.getDefault())){
                "vesta" -> "2"
                "t1 pagos" -> "1"
                else -> "-1"
            }
            viewModel.setPaymentRoute(paymentRoute)
        }


        nTotalCommission = arguments?.getDouble("totalCommission") ?: 0.0
        nDiscountAmount = arguments?.getDouble("discountAmount") ?: 0.0
        nAmountWithoutCommissions = arguments?.getDouble("amountWithoutCommissions") ?: 0.0
        nAmountWithoutDiscount = arguments?.getDouble("amountWithoutDiscount") ?: 0.0
        viewModel.initializeTotalCommission(nTotalCommission)
        val amountToPay = arguments?.getString("amount")?.toDouble() ?: 0.0
        val categoryId = arguments?.getString("serviceId")
        // These service ids hide the reference row and its divider.
        if(categoryId == "143" || categoryId == "147" || categoryId == "148" || categoryId == "149") {
            binding.referenceContainer.visibility = View.GONE
            binding.view5.visibility = View.GONE
        }
        // The logo is expected as a data URI; splitting at the comma and taking the part after it
        // gives the Base64 text, so "data:image/png;base64,AAAA" decodes "AAAA". Without a comma,
        // index 1 is out of bounds, and the catch removes the PNG prefix and decodes the rest.
        // Invalid Base64 only prints the trace and leaves the icon unset.
        try {
            val encodeByte: ByteArray = Base64.decode(arguments?.getString("logo")!!.split(",")[1], Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            binding.ivIconBrand.setImageBitmap(bitmap)
        }catch (e: IllegalArgumentException){
            e.printStackTrace()
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
            // No comma separator: decode the logo after stripping the data URI prefix
            val encodeByte: ByteArray = Base64.decode(arguments?.getString("logo")!!.replace("data:image/png;base64,",""), Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            binding.ivIconBrand.setImageBitmap(bitmap)
        }
        arguments?.let {
            // The view model answers through its isPhoneService LiveData, whose observer in
            // setupObservers updates the field.
            viewModel.getIsPhoneService(it.getString("serviceId") ?: "")
        }

        binding.clientNumber.text = arguments?.getString("destAccountId")
        binding.referenceValue.setText(arguments?.getString("description"), TextView.BufferType.EDITABLE)
        // Shows the argument amount as given; the total with commission is handled by the
        // amountTotal observer.
        binding.totalAmount.text = "$"+amountToPay.decimalsNumber()
        responseCode = arguments?.getInt("responseCode") ?: 0
        responseCodeMessage = arguments?.getString("responseCodeMessage") ?: ""
        // Only isSears with a plan shows the plan description. Every other case hides the block
        // and clears the description used on tickets.
        if(arguments != null){
            if (isSears && paymentsPlanInfo != null) {
                responsePaymentCardDescription = paymentsPlanInfo?.fullDescription ?: ""
                binding.paymentCardDetailsContainer.visibility = View.VISIBLE
                binding.paymentCardDesc.text = responsePaymentCardDescription
            } else {
                responsePaymentCardDescription = ""
                binding.paymentCardDetailsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Runs from onViewCreated and again on each resume. newInstance always writes cardId, so
     * hasCard is true for its bundles. Only a non-empty id saves the arguments as the card method,
     * keeps them in bundleInfo and hides the change-method button. The cvv field is filled in
     * either case.
     */
    private fun checkPayment(){
        val hasCard = arguments != null && requireArguments().containsKey("cardId")
        if(hasCard){
            val idCard: String = arguments?.getString("cardId") ?: ""
            binding.cvvCode.setText(arguments?.getString("cvv"))
            if (idCard.isNotEmpty()){
                bundleInfo= requireArguments()
                viewModel.saveCardMethod(requireArguments())
                binding.metodoCambiar.visibility = View.GONE
            }

        }

    }

    /**
     * Shown when the fragment has no arguments; OK navigates to the service categories.
     */
    private fun createAlertError() {
        val dialog = CustomDialogAlert.newInstance(
            getString(R.string.connection_warning_title),
            getString(R.string.connection_warning_description),
            2, tag= "BASIC_ALERT")

        dialog.setDialogListener(
            onOk = {
                mNavInteraction?.onNavigationEvent(R.id.actionPayServicesCategories)
            },
            okText = "Aceptar"
        )
        dialog.show(childFragmentManager, "BASIC_ALERT")
    }


    /**
     * Removes the receivers added in onResume; unregisterReceiver throws for a receiver that is
     * not registered, so the two lists have to stay paired. params3DS stays registered while
     * getAlert3DS is true, so a 3DS result can still arrive while this screen is paused.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().hideKeyboard(binding.cvvCode)
        requireContext().unregisterReceiver(paymentOffline)
        requireContext().unregisterReceiver(paymentOfflineHide)
        requireContext().unregisterReceiver(updateAlertDomiciliation)
        if (viewModel.getAlert3DS().value == false)
        {
            requireContext().unregisterReceiver(params3DS)
        }
        requireContext().unregisterReceiver(saveFavorite)
    }


    /**
     * Every resume re-checks the card, reloads the methods unless the method is editable, and
     * restores the up button. It then registers the receivers as not exported, so only broadcasts
     * from this app or the system reach them.
     */
    override fun onResume() {
        super.onResume()
        checkPayment()
        if(!isPaymenMethodEditable){
            val extras = Bundle()
            extras.putString("AMOUNT", arguments?.getString("amount") ?: "0.0")
            viewModel.loadPaymentMethod(arguments?.getString("amount") ?: "0.0", rules, extras)
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()?.setHomeButtonEnabled(true)
        }
        ContextCompat.registerReceiver(requireContext(), paymentOffline, IntentFilter().also { it.addAction("PAYMENT_ONLINNE") }, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), paymentOfflineHide, IntentFilter().also { it.addAction("PAYMENT_ONLINNE_HIDE") }, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(
            requireContext(),
            params3DS, IntentFilter().also {
                it.addAction("PARAMS_3DS")
                it.addAction("SUCCESS_TICKET")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(requireContext(), updateAlertDomiciliation, IntentFilter().also { it.addAction("updateAlertDomiciliation") }, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), saveFavorite, IntentFilter().also { it.addAction("saveFavorite") }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Clears items added by others before inflating the services menu, so only its own items show.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    /**
     * The close item returns home; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps the host as NavInteraction when it implements that interface. The back callback is
     * tied to this fragment's lifecycle. While the fragment is started and no later callback takes
     * precedence, back finishes the activity with RESULT_OK.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().setResult(RESULT_OK)
                    requireActivity().finish()
                }
            }
        )
    }

    private fun setupObservers() {
        // Modal loader toggled by the view model.
        viewModel.showLoader.observe(this) {
            if (it) {
                showLoaderModal()
            } else {
                hideLoaderModal()
            }
        }
        // Dismisses any open PIN modal before moving to the destination the view model chose.
        viewModel.navEvent.observe(this, com.obderia.sdk.core.EventObserver {
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
            mNavInteraction?.onNavigationEvent(it.destId, null, false)
        })
        // Handles every result the view model reports, with type 0 as the success case. Each event
        // first logs the confirm click, then quick-logs non-zero types with the location. It then
        // dispatches on type: PIN mismatch codes go to the PIN modal, and the blocked-user codes
        // open the blocked dialog. Every other type shows its dialog or ticket and dismisses the
        // PIN modal.
        viewModel.errorEvent.observe(this, com.obderia.sdk.core.EventObserver {
            tipo = ""
            when {
                arguments?.getString("type") == "3" -> {
                    tipo = "TDC"
                }

                arguments?.getString("type") == "2" -> {
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            val claroId = preferences.getClaroID()
            val mdn = preferences.getMdn()
            if (!isTelmex) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "action" to "Click Confirmar",
                        "step" to "Confirma la información",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "package" to arguments?.getString("productId"),
                        "payment_method" to tipo
                    )
                )
            }
            if (isTelmex && !(arguments?.getString("originOfPayment")
                    .isNullOrEmpty()) && arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
            ) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "step" to "Confirma la información",
                        "action" to "Click Confirmar",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "origin" to getTelmexOrigin(),
                        "payment_method" to getOriginAccountTelmex(),
                        "concept" to arguments?.getString("description")
                    )
                )
            }

            // Only non-zero types are quick-logged. For type 500, the message, title and type go
            // into the log; other types send null for those. The product id is passed as the log's
            // amount.
            if (it.type != 0) {
                var productId = ""
                if (arguments != null && !requireArguments().isEmpty && requireArguments().containsKey(
                        "productId"
                    )
                ) {
                    productId = arguments?.getString("productId").toString()
                }
                var message: String? = null
                var title: String? = null
                var oprID: String? = null

                if (it.type == 500) {
                    message = it.message

                    title = it.title


                    oprID = it.type.toString()


                }

                requireActivity().getLocation(
                    locationCallback(
                        it,
                        amount = productId,
                        message,
                        title,
                        oprID
                    )
                )
            }
            // PIN mismatch types are matched first, so a code in PinModalFragment.PIN_MATCH_ERRORS
            // never reaches the blocked-user or dialog branches.
            when (it.type) {
                in PinModalFragment.PIN_MATCH_ERRORS -> {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                }

                4157, 2530531, 101 -> {
                    // onActivityResult answers request code 600 with a PIN restore check on
                    // RESULT_OK and with the blocked action broadcast on RESULT_CANCELED.
                    showUserBlockedDialog(600)
                }

                else -> {
                    when (it.type) {
                        0 -> {
                            // Success event sent with the revenue flags. "package" is added only
                            // when productId differs from "0".
                            val extras = bundleOf(
                                "claro_id" to preferences.getClaroID(),
                                "msisdn" to preferences.getMdn().transferEncrypt(),
                                "step" to "Pago exitoso",
                                "action" to "View",
                                "service" to arguments?.getString("serviceName"),
                                "payment_method" to tipo,
                                "concept" to arguments?.getString("description"),
                                "transaction_id" to arguments?.getString("transactionId"),
                                "amount" to arguments?.getString("amount"),
                            )
                            if (arguments?.getString("productId") != "0") extras.putString(
                                "package", arguments?.getString("productId")
                            )
                            sendAnalitycsEvent(name = "pay_service_or_tae", bundle = extras, true, true)
                            // The request tag in the event bundle tells which call succeeded. The
                            // transfer path carries a TransferPaymentServiceResponse and the card
                            // path a ServicesPayResponse, each under DATA_RESPONSE.
                            if (it.bundle?.getString("TYPE_REQUEST_TAG")
                                    .equals("TYPE_REQUEST_TRANSFER_TAG")
                            ) {
                                val dataResponse = (it.bundle?.getSerializable("DATA_RESPONSE")
                                        as TransferPaymentServiceResponse)
                                // A credit payment in the response means the advancement paid, so
                                // its own ticket is shown. The return skips the rating counter and
                                // the dismiss broadcast at the end, which showTicketAdvacement
                                // sends itself.
                                if (dataResponse.creditPay != null) {
                                    showTicketAdvacement(dataResponse)
                                    return@EventObserver
                                } else {
                                    // Ticket for a balance payment. Row 3 shows the account icon
                                    // and the logo from GetCalriFenLogoImageUseCase instead of
                                    // card digits.
                                    val message = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!"
                                    val sectionConfig = section.find("schedulepayments")
                                    val labelReference =
                                        if (!sectionConfig.title.isNullOrEmpty()) sectionConfig.title else null
                                    val promoTicket =
                                        PromoTicketManager.getInstance(requireContext())
                                            .getPromoTicket()
                                    val promoClaro = promoTicket?.let {
                                        if (it.enabled == true && !it.promoClaro.isNullOrEmpty()) {
                                            promoTicket.promoClaro
                                        } else {
                                            null
                                        }
                                    }
                                    // Row 2 subtracts commission from chargeAmount: "105.0" with
                                    // 5.0 gives "100.0", and a missing amount gives 0.0 minus the
                                    // commission. Row 9 is blank for phone services. Row 10
                                    // carries responseCodeMessage, or a default label when it is
                                    // empty, only for service "116" with the matching response
                                    // code. Row 14 carries the domiciliation flags and
                                    // destinationAppId.
                                    PushServicesDialog.safeShow(
                                        fragmentManager = childFragmentManager,
                                        requestCode = 500,
                                        bundle = bundleOf(
                                            "DATA_PUSH" to listOf(
                                                DataPush(
                                                    title = message,
                                                    description = null,
                                                    indexField = 0,
                                                    isShowFavorite = arguments?.getBoolean("showFavorites") ?: false
                                                ),
                                                DataPush(
                                                    title = binding.tvTitle0.text.toString(),
                                                    description = dataResponse.servicePaymentInfo?.referenceId,
                                                    indexField = 1,
                                                    subtitle = tipo,
                                                    secondaryDescription = arguments?.getString("tagServiceId"),
                                                    tertiaryDescription = arguments?.getString("destAccountId")
                                                ),
                                                DataPush(
                                                    title = if (isMiniPaymentsService) "Monto pagado:"
                                                    else if (isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                                                    description = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                        ?: 0.0) - commission).toString(),
                                                    indexField = 2,
                                                    subtitle = binding.totalTax.text.toString(),
                                                    secondaryDescription = responsePaymentCardBalance,
                                                    tertiaryDescription = responsePaymentCardDescription
                                                ),
                                                DataPush(
                                                    title = "Monto total pagado*:",
                                                    description = viewModel.amountTotal.value,
                                                    indexField = 11,
                                                    subtitle =  getString(R.string.lbl_total_iva),
                                                    secondaryDescription = arguments?.getString("productId"),
                                                    tertiaryDescription = arguments?.getString("transactionId")
                                                ),
                                                DataPush(
                                                    title = "Método de pago:",
                                                    description = null,
                                                    indexField = 3,
                                                    backgroundCardResource = R.color.funding_card_black,
                                                    cardResource = R.drawable.card_icon_claro_pay,
                                                    calriFenLogoURL =  GetCalriFenLogoImageUseCase(preferences).invoke()
                                                ),
                                                DataPush(
                                                    title = "Folio:",
                                                    indexField = 4,
                                                    description = dataResponse.servicePaymentInfo?.folioProvisioning,
                                                ),
                                                DataPush(
                                                    title = "Autorización:",
                                                    indexField = 5,
                                                    description = it.bundle?.getString("NUMBER_AUTH")
                                                ),
                                                DataPush(
                                                    title = dataResponse.servicePaymentInfo?.serviceName,
                                                    indexField = 6,
                                                    description = dataResponse.servicePaymentInfo?.chargeDate,
                                                    subtitle = dataResponse.servicePaymentInfo?.serviceId
                                                ),
                                                DataPush(
                                                    title = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                            ?: 0.0) - commission).toString(),
                                                    description = if (isTelmex) commission.toString() else null,
                                                    indexField = 7,
                                                    subtitle = getTelmexOrigin()
                                                ),
                                                DataPush(
                                                    title = getString(R.string.lbl_title_activation_code),
                                                    description = dataResponse.servicePaymentInfo?.redimirCode,
                                                    indexField = 8
                                                ),
                                                DataPush(
                                                    title = if (!isPhoneService) getString(R.string.lbl_title_reference) else "",
                                                    description = if (!isPhoneService) getReference() else "",
                                                    indexField = 9
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = if (responseCode == responseCode24Hour && dataResponse.servicePaymentInfo?.serviceId == "116") {
                                                        if (responseCodeMessage.isNullOrEmpty()) getString(R.string.additional_information_label) else responseCodeMessage
                                                    } else null,
                                                    indexField = 10
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = "",
                                                    image = arguments?.getString("logo"),
                                                    indexField = 12
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = "",
                                                    indexField = 13, footerImageString = promoClaro
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = "",
                                                    isNotHasDomiciliation = isNotHasDomiciliation,
                                                    showAlertDom = arguments?.getBoolean(
                                                        "showAlertDom", false
                                                    ) ?: false,
                                                    indexField = 14,
                                                    targetAppId = arguments?.getString(
                                                        "destinationAppId",
                                                        ""
                                                    )
                                                )
                                            )
                                        ),
                                        action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                                        interfaceLogEvent = this
                                    )
                                }
                            } else if (it.bundle?.getString("TYPE_REQUEST_TAG")
                                    .equals("TYPE_REQUEST_TUNO_TAG")
                            ) {
                                val dataResponse = (it.bundle?.getSerializable("DATA_RESPONSE")
                                        as ServicesPayResponse)
                                // Without a 3DS challenge the payment is complete and the ticket is shown.
                                if (dataResponse.servicePaymentInfo?.url3dsChallenge.isNullOrBlank()) {
                                    // DATA_CARD has to hold a CardItem as JSON. Gson returns null
                                    // for an empty string, and reading card.card would then throw.
                                    val card = Gson().fromJson(
                                        it.bundle?.getString("DATA_CARD") ?: "", CardItem::class.java
                                    )
                                    val message = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!"
                                    val promoTicket =
                                        PromoTicketManager.getInstance(requireContext())
                                            .getPromoTicket()
                                    val promoClaro = promoTicket?.let {
                                        if (it.enabled == true && !it.promoClaro.isNullOrEmpty()) {
                                            promoTicket.promoClaro
                                        } else {
                                            null
                                        }
                                    }
                                    // Same rows as the transfer ticket, except row 3, which shows
                                    // the card's last digits and the icon chosen by mark.
                                    PushServicesDialog.show(
                                        fragmentManager = childFragmentManager,
                                        requestCode = 500,
                                        bundle = bundleOf(
                                            "DATA_PUSH" to listOf(
                                                DataPush(
                                                    title = message,
                                                    description = null,
                                                    indexField = 0,
                                                    isShowFavorite = arguments?.getBoolean("showFavorites") ?: false
                                                ),
                                                DataPush(
                                                    title = binding.tvTitle0.text.toString(),
                                                    description = dataResponse.servicePaymentInfo?.referenceId,
                                                    indexField = 1,
                                                    subtitle = tipo,
                                                    secondaryDescription = arguments?.getString("tagServiceId"),
                                                    tertiaryDescription = arguments?.getString("destAccountId")
                                                ),
                                                DataPush(
                                                    title = if (isMiniPaymentsService) "Monto pagado:"
                                                    else if (isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                                                    description = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                        ?: 0.0) - commission).toString(),
                                                    indexField = 2,
                                                    subtitle = binding.totalTax.text.toString(),
                                                    secondaryDescription = responsePaymentCardBalance,
                                                    tertiaryDescription = responsePaymentCardDescription
                                                ),
                                                DataPush(
                                                    title = "Monto total pagado*:",
                                                    description = viewModel.amountTotal.value,
                                                    indexField = 11,
                                                    subtitle =  getString(R.string.lbl_total_iva),
                                                    secondaryDescription = arguments?.getString("productId"),
                                                    tertiaryDescription = arguments?.getString("transactionId")
                                                ),
                                                DataPush(
                                                    title = "Método de pago:",
                                                    indexField = 3,
                                                    description = "****${card.card.lastDigits}",
                                                    backgroundCardResource = R.color.funding_card_black,
                                                    cardResource =
                                                    when (mark) {
                                                        "0" -> {
                                                            R.drawable.card_icon_claro_pay
                                                        }

                                                        "1" -> {
                                                            R.drawable.card_icon_visa
                                                        }

                                                        "2" -> {
                                                            R.drawable.card_icon_master_card
                                                        }

                                                        "3" -> {
                                                            R.drawable.ic_svg_icon_americancard
                                                        }

                                                        "4" -> {
                                                            R.drawable.card_icon_carnet
                                                        }

                                                        else -> {
                                                            R.drawable.card_icon_bkg
                                                        }
                                                    }
                                                ),
                                                DataPush(
                                                    title = "Folio:",
                                                    indexField = 4,
                                                    description = dataResponse.servicePaymentInfo?.folioProvisioning,
                                                ),
                                                DataPush(
                                                    title = "Autorización:",
                                                    indexField = 5,
                                                    description = it.bundle?.getString("NUMBER_AUTH")
                                                ),
                                                DataPush(
                                                    title = dataResponse.servicePaymentInfo?.serviceName,
                                                    indexField = 6,
                                                    description = dataResponse.servicePaymentInfo?.chargeDate,
                                                    subtitle = dataResponse.servicePaymentInfo?.serviceId
                                                ),
                                                DataPush(
                                                    title = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                            ?: 0.0) - commission).toString(),
                                                    description = if (isTelmex) commission.toString() else null,
                                                    indexField = 7,
                                                    subtitle = getTelmexOrigin()
                                                ),
                                                DataPush(
                                                    title = getString(R.string.lbl_title_activation_code),
                                                    description = dataResponse.servicePaymentInfo?.redimirCode,
                                                    indexField = 8
                                                ),
                                                DataPush(
                                                    title = if (!isPhoneService) getString(R.string.lbl_title_reference) else "",
                                                    description = if (!isPhoneService) getReference() else "",
                                                    indexField = 9
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = if (responseCode == responseCode24Hour && dataResponse.servicePaymentInfo?.serviceId == "116") {
                                                        if (responseCodeMessage.isNullOrEmpty()) getString(R.string.additional_information_label) else responseCodeMessage
                                                    } else null,
                                                    indexField = 10
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = "",
                                                    image = arguments?.getString("logo"),
                                                    indexField = 12
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = "",
                                                    indexField = 13, footerImageString = promoClaro
                                                ),
                                                DataPush(
                                                    title = "",
                                                    description = "",
                                                    isNotHasDomiciliation = isNotHasDomiciliation,
                                                    showAlertDom = arguments?.getBoolean(
                                                        "showAlertDom", false
                                                    ) ?: false,
                                                    indexField = 14,
                                                    targetAppId = arguments?.getString(
                                                        "destinationAppId",
                                                        ""
                                                    )
                                                )
                                            )
                                        ),
                                        action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                                        interfaceLogEvent = this
                                    )
                                } else {
                                    // With a 3DS challenge, the ticket data is handed to
                                    // viewModel.setLists as a PendingPayModel, and the challenge
                                    // page is opened. The ticket appears later from the PARAMS_3DS
                                    // broadcast: showTicketSuccess rebuilds it from the
                                    // PendingPayModel in INFO_PENDING_PAY whose referenceId
                                    // matches. servicePaymentInfo must be non-null here, as the !!
                                    // reads require.
                                    val dataResponse = (it.bundle?.getSerializable("DATA_RESPONSE")
                                            as ServicesPayResponse)
                                    val text1 = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!"
                                    viewModel.setLists(
                                        PendingPayModel(
                                            title = text1,
                                            referenceName = getReference(),
                                            referenceId = dataResponse.servicePaymentInfo!!.referenceId,
                                            serviceName = dataResponse.servicePaymentInfo!!.serviceName,
                                            serviceId = dataResponse.servicePaymentInfo!!.serviceId,
                                            chargeDate = dataResponse.servicePaymentInfo!!.chargeDate,
                                            chargeAmount = dataResponse.servicePaymentInfo!!.chargeAmount,
                                            commission = commission,
                                            lastDigits = "****${dataResponse.servicePaymentInfo!!.cardNumberLastDigits}",
                                            backgroundCardResource = R.color.funding_card_black,
                                            logo = arguments?.getString("logo"),
                                            productId = arguments?.getString("productId"),
                                            monitorTransactionId = arguments?.getString("transactionId"),
                                            responsePaymentCardBalance = responsePaymentCardBalance,
                                            responsePaymentCardDescription = responsePaymentCardDescription,
                                            tagServiceId = arguments?.getString("tagServiceId"), // service
                                            destAccountId = arguments?.getString("destAccountId"), // payment_service_reference
                                            tipo = tipo,
                                            isMiniPaymentsService = isMiniPaymentsService,
                                            isPhoneService = isPhoneService,
                                            isTelmex = isTelmex,
                                            redimirCode = dataResponse.servicePaymentInfo?.redimirCode ?: "",
                                            telmexOrigin = getTelmexOrigin(),
                                            referenceOrigin = getReference(),
                                            responseCode = responseCode,
                                            responseCode24Hour = responseCode24Hour,
                                            responseCodeMessage = responseCodeMessage,
                                            cardResource = when (mark) {
                                                "0" -> {
                                                    R.drawable.card_icon_claro_pay
                                                }

                                                "1" -> {
                                                    R.drawable.card_icon_visa
                                                }

                                                "2" -> {
                                                    R.drawable.card_icon_master_card
                                                }

                                                "3" -> {
                                                    R.drawable.ic_svg_icon_americancard
                                                }

                                                "4" -> {
                                                    R.drawable.card_icon_carnet
                                                }

                                                else -> {
                                                    R.drawable.card_icon_bkg
                                                }
                                            },
                                        )
                                    )
                                    // Set before the challenge opens, so status3DS events are
                                    // ignored until the 3DS result clears the flag.
                                    preferences.setOrDeletePreference(true, "WAIT_PUSH_3DS")
                                    SDKClaroApiDelegate.show3DChallenge(
                                        requireActivity(),
                                        dataResponse.servicePaymentInfo!!.url3dsChallenge
                                    )
                                }
                            }
                            // Increments the counter kept by RateUtilities after each success
                            // handled here.
                            RateUtilities.increaseCounter(requireContext())
                        }

                        2 -> {
                            // Request code 801 makes onActivityResult press back when the dialog
                            // returns.
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: "",
                                it.message,
                                801,
                                buttonText = getString(R.string.done_label)
                            )
                        }

                        // Falls back to a generic error title and "Aceptar" when the error
                        // provides none.
                        1000 -> {
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: getString(R.string.dialog_error_title),
                                it.message,
                                801,
                                buttonText = it.btnOkTitle ?: "Aceptar",
                                icon = it.icon
                            )
                        }

                        // Shows the two-option notice whose positive answer
                        // thirdPartyNoticeCallback handles. saveSuscriptionReq and btnOkTitle must
                        // be non-null, and the dialog is hosted by the fragment in
                        // R.id.fragmentHost, which has to exist.
                        8888 -> {
                            val saveSuscReq =
                                viewModel.saveSuscriptionReq!!
                            sendAnalitycsEvent(
                                name = "pay_service_or_tae", bundle = bundleOf(
                                    "claro_id" to saveSuscReq.claroId,
                                    "msisdn" to mdn.transferEncrypt(),
                                    "step" to "Pago exitoso",
                                    "action" to "View message",
                                    "id_message" to "Pregunta notificar insuficiencia tercero",
                                    "service" to arguments?.getString("tagServiceId"),
                                    "service_reference" to saveSuscReq.accountServiceProvider
                                )
                            )
                            val actual: Fragment? =
                                activity?.supportFragmentManager?.findFragmentById(R.id.fragmentHost)
                            actual!!.showTwoOptionsMessageDialogFragmen(
                                it.type,
                                it.title,
                                it.message.replaceAllParams(ErrorMessages.errorParamsMap),
                                null,
                                null,
                                it.btnCancelTitle,
                                it.btnOkTitle!!,
                                it.icon,
                                false,
                                thirdPartyNoticeCallback(saveSuscReq, mdn),
                                true,
                                false,
                                true
                            )
                        }

                        9000 -> {
                            // Request code 9000 also makes onActivityResult press back.
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: "",
                                it.message,
                                9000,
                                buttonText = getString(R.string.done_label)
                            )
                        }

                        // Logs the alert in the variant matching isTelmex, then offers adding
                        // money. Its positive button opens funding with request code 999511.
                        999511 -> {
                            val claroId1 = preferences.getClaroID()
                            val mdn1 = preferences.getMdn()
                            tipo = ""
                            when {
                                arguments?.getString("type") == "3" -> {
                                    tipo = "TDC"
                                }

                                arguments?.getString("type") == "2" -> {
                                    tipo = "TDD"
                                }

                                else -> {
                                    tipo = "Cuenta N2"
                                }
                            }
                            if (!isTelmex) {
                                sendAnalitycsEvent(
                                    name = "pay_service_or_tae", bundle = bundleOf(
                                        "claro_id" to claroId1,
                                        "msisdn" to mdn1.transferEncrypt(),
                                        "action" to "View alert",
                                        "step" to "Ingresa tu NIP",
                                        "service" to arguments?.getString("tagServiceId"),
                                        "service_reference" to arguments?.getString("destAccountId"),
                                        "package" to arguments?.getString("productId"),
                                        "payment_method" to tipo,
                                        "alert_id" to "Fondos insuficientes"
                                    )
                                )
                            }
                            if (isTelmex && !(arguments?.getString("originOfPayment")
                                    .isNullOrEmpty()) && arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
                            ) {
                                sendAnalitycsEvent(
                                    name = "pay_service_or_tae", bundle = bundleOf(
                                        "claro_id" to claroId1,
                                        "msisdn" to mdn1.transferEncrypt(),
                                        "step" to "Ingresa tu NIP",
                                        "action" to "View error",
                                        "service" to arguments?.getString("tagServiceId"),
                                        "service_reference" to arguments?.getString("destAccountId"),
                                        "origin" to getTelmexOrigin(),
                                        "concept" to arguments?.getString("description"),
                                        "error_id" to "Fondos insuficientes"
                                    )
                                )
                            }
                            showOptionsMessageDialogFragmentInterface(
                                it.type,
                                it.title ?: getString(R.string.dialog_error_title),
                                it.message,
                                btncancel = getString(R.string.exit_label),
                                btnaccept = getString(R.string.add_cash_label),
                                interfaceButton = insufficientFundsCallback(claroId1, mdn1)
                            )
                        }

                        -1, 1 -> {
                            // Commerce-flow errors show a plain done dialog. The creditCondition
                            // icon variant logs the technical-error metric, and its button sends
                            // the user home.
                            if (it.bundle?.getBoolean("PAY_SERVICE_COMMERCE_ERROR") == true) {
                                if (it.icon == "creditCondition") {
                                    val dialog = showMessageDialogFragment(
                                        2,
                                        it.title ?: "",
                                        it.message,
                                        buttonText = getString(R.string.done_label),
                                        icon = "warning"
                                    )
                                    sendMetricShowErrorTech()
                                    dialog.setBtnOkListener(creditConditionHomeCallback())
                                } else {
                                    showMessageDialogFragment(
                                        2,
                                        it.title ?: "",
                                        it.message,
                                        buttonText = getString(R.string.done_label)
                                    )
                                }
                            } else if (it.bundle?.getInt("IS_ERROR_COMMISSION") == 100) {
                                // Commission errors map the bundle codes 100 and 101 to request
                                // codes 301 and 300. onActivityResult counts RESULT_OK returns for
                                // 300.
                                showMessageDialogFragment(it.type, it.title ?: "", it.message, 301)
                            } else if (it.bundle?.getInt("IS_ERROR_COMMISSION") == 101) {
                                showMessageDialogFragment(it.type, it.title ?: "", it.message, 300)
                            } else {
                                // For any other error, a creditCondition icon shows a warning
                                // whose button opens funding with code 8888. Another icon hides
                                // the loader first, and a missing icon shows a plain dialog.
                                it.icon?.let { icon ->
                                    if (icon == "creditCondition") {
                                        val dialog = showMessageDialogFragment(
                                            it.type,
                                            it.title ?: "",
                                            it.message ?: "",
                                            buttonText = it.btnOkTitle ?: "",
                                            icon = "warning",
                                        )
                                        sendMetricShowAlertError()
                                        dialog.setBtnOkListener(creditConditionAddFundsCallback())
                                    } else {
                                        hideLoaderModal()
                                        showMessageDialogFragment(
                                            it.type,
                                            it.title ?: "",
                                            it.message ?: "",
                                            buttonText = it.btnOkTitle ?: "",
                                            icon = "other",
                                        )
                                    }
                                } ?: showMessageDialogFragment(it.type, it.title ?: "", it.message)
                            }
                        }

                        else -> {
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: "",
                                it.message,
                                801
                            )
                        }
                    }
                    // Every type that is neither a PIN mismatch nor a blocked user ends with the
                    // PIN modal dismissed.
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
            }
        })
        // Opens sign-in over this activity whenever the view model posts startSignIn.
        viewModel.startSignIn.observe(this, com.obderia.sdk.core.EventObserver {
            requireActivity().startActivity(
                Intent(
                    requireActivity(), SignInActivity::class.java
                )
            )
        })
        // Before the PIN dialog opens, this hides the keyboard, recomputes tipo and logs the PIN
        // view. onActivityResult's RESULT_OK fallback reads a PIN extra and calls
        // buildRequestPayService with that request code.
        viewModel.askPin.observe(this, com.obderia.sdk.core.EventObserver {
            requireActivity().hideKeyboard(binding.cvvCode)
            val claroId = preferences.getClaroID()
            val mdn = preferences.getMdn()
            tipo = ""
            when {
                arguments?.getString("type") == "3" -> {
                    tipo = "TDC"
                }

                arguments?.getString("type") == "2" -> {
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            if (!isTelmex) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "action" to "View",
                        "step" to "Ingresa tu NIP",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "package" to arguments?.getString("productId"),
                        "payment_method" to tipo
                    )
                )
            }
            if (isTelmex && !(arguments?.getString("originOfPayment")
                    .isNullOrEmpty()) && arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
            ) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "step" to "Ingresa tu NIP",
                        "action" to "View",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "origin" to getTelmexOrigin(),
                    )
                )
            }
            PinDialogFragment.run { this@ConfirmDataServicesFragment.showPinDialogListener(it, this@ConfirmDataServicesFragment) }
        })
        viewModel.showLoaderInternal.observe(this) {
            binding.payAmountComponent.ivLoader.isVisible = it
        }
        // When location must be asked for, the PIN request waits for the callback given to
        // setLocationEnableListener. Otherwise the PIN is requested at once.
        viewModel.askLocation.observe(this) {
            if (it) {
                requireActivity().setLocationEnableListener(binding.clRoot) {
                    viewModel.askPin()
                }
            } else {
                viewModel.askPin()
            }
        }
        viewModel.amountTotal.observe(this) {
            val cardType = viewModel.paymentMethodType.value.typeOrDefault()
            // Card types "1" and "2" use the amount as the total. Other methods add commission as
            // a percentage of the amount to pay. For example, 100.00 with a commission of 2.5 gives 102.50.
            val totalAmount = if (cardType == "1" || cardType == "2") {
                // For card types "1" and "2", the posted total must be non-null and numeric once
                // the currency is removed.
                it!!.replaceCurrency().toDouble()
            } else {
                amountReceived + (amountReceived * (commission / 100))
            }

            val amountTotal = totalAmount.decimalsNumber()
            // The formatted total is also stored in preferences.totalAmount.
            preferences.totalAmount = amountTotal
            // This writes back to amountTotal while this observer is running; the view model sets it
            // only when it changes, and the next pass works out the same total from the same amount.
            viewModel.setAmountTotal(amountTotal)
            val title = binding.totalTax.text.toString().substringBefore(" (incluye comisión de ")

            // Each pass appends the commission note to the label's text without any earlier note,
            // so repeated updates keep a single suffix.
            val desc = if (isTelmex) title + " (incluye comisión de " + commission.decimalsNumber() + ")" else title
            binding.totalTax.text = desc
        }
        // Sets the method field from the type. "0" shows the balance from CardHelper with a
        // "Saldo" hint, and "1" and "2" use the type as the hint and the method text as the
        // amount. Any other type only clears the ticket description.
        viewModel.paymentMethodType.observe(this) {
            when (it.typeOrDefault()) {
                "0" -> {
                    binding.txtTypeInput.hint = "Saldo"
                    binding.cardAmount.text = CardHelper.getInstance()?.amount
                    responsePaymentCardDescription = "Saldo "
                }

                "1", "2" -> {
                    binding.txtTypeInput.hint = it
                    binding.cardAmount.text = viewModel.paymentMethod.value
                    responsePaymentCardDescription = viewModel.paymentMethod.value
                }

                else -> {
                    responsePaymentCardDescription = ""
                }
            }
        }
        // The view model's newCard event opens the wallet to add a card.
        viewModel.newCard.observe(this, com.obderia.sdk.core.EventObserver {
            addNewCard()
        })
        viewModel.showCvv.observe(this) {
            binding.cvvLinearlayout.isVisible = it
        }
        // Resets the total label to a plain resource, and the amountTotal observer then appends
        // the commission note for isTelmex. A commission update that arrives after the total
        // leaves the label without its note until the total is posted again.
        viewModel.commission.observe(this) { amt ->
            commission = amt.parseDouble()
            binding.totalTax.text = getString(
                when {
                    isTelmex -> {
                        R.string.lbl_total_iva
                    }

                    isMiniPaymentsService -> {
                        R.string.tv_payment_information5
                    }

                    isPhoneService -> {
                        R.string.lbl_total_recharge
                    }

                    else -> {
                        R.string.lbl_total_iva
                    }
                }
            )
        }
        // A new route re-posts the current total without its currency sign, so the amountTotal
        // observer can recompute it for the current card type.
        viewModel.paymentRoute.observe(this) {
            it?.let {
                viewModel.setAmountTotal(amountTotal = viewModel.amountTotal.value?.replaceCurrency())
            }
        }
        // Keeps the field in step with the view model's answer to getIsPhoneService.
        viewModel.isPhoneService.observe(this) {
            isPhoneService = it
        }
        // Shown for every duplicateAlert event, whatever value it carries.
        viewModel.duplicateAlert.observe(this) {
            showMessageDialogFragment(
                type = 801,
                message = "Ya existe una domiciliación para este número o cuenta, ¿Deseas crear una nueva?",
                title = getString(R.string.not_found_alert),
                buttonText = "Si"
            )
        }
    }

    /**
     * Builds the location callback for the error quick-log. The log carries the success text for
     * type 0 and "message. title" otherwise, plus the reference, service and coordinates. The
     * returned token, user id and msisdn are saved under "quickLogServicePays", with empty strings
     * for a missing token or user id.
     */
    private fun locationCallback(
        it: AppError,
        amount: String,
        message: String?,
        title: String?,
        oprID: String?
    ): (String, String) -> Unit {
        return { latitude, longitude ->
            val quickLogResponse = ColosoBinder.quicklogErrorServicePaysV(
                errorId = it.type.toString(),
                reference = arguments?.getString("destAccountId") ?: "",
                account = "",
                branch = "",
                amount = amount,
                typeTransaction = "",
                description = if (it.type == 0) {
                    getString(R.string.el_contenido_ha_sido_pagado_exitosamente)
                } else {
                    "$message. $title"
                },
                typeService = arguments?.getString("tagServiceId") ?: "",
                latitude = latitude.toString(),
                longitude = longitude.toString(),
                operationId = oprID,
                context = requireContext(),
                msisdn = ""
            )
            preferences.setOrDeletePreference(
                obj = RegisterTokenRequest(
                    token = quickLogResponse?.data?.token ?: "",
                    userId = quickLogResponse?.data?.userId ?: "",
                    msisdn = quickLogResponse?.data?.msisdn,
                ),
                key = "quickLogServicePays"
            )
        }
    }

    // Opens add funds; the code tells which alert sent the user there
    private fun showAddFundsConfirmFragment(requestCode: Int) =
        mNavInteraction?.onNavigationEvent(R.id.actionFunding, bundleOf("requestCode" to requestCode))

    /**
     * Positive answer of the insufficient-funds alert: opens funding with 999511 and logs the
     * error view with origin and concept. Other buttons keep the interface defaults.
     */
    private fun insufficientFundsCallback(
        claroId: String?, mdn: String?
    ): InterfaceButtonClicMessage = object : InterfaceButtonClicMessage { override fun onClicPositiveButton() {
        showAddFundsConfirmFragment(999511)
        sendAnalitycsEvent(
            name = "pay_service_or_tae", bundle = bundleOf(
                "claro_id" to claroId,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "View error",
                "step" to "Ingresa tu NIP",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to arguments?.getString("destAccountId"),
                "origin" to getTelmexOrigin(),
                "concept" to arguments?.getString("description"),
                "error_id" to "Fondos insuficientes"
            )
        )
    } }

    /**
     * Returns to the global home destination. findNavController requires this fragment to be
     * inside a NavHostFragment and throws IllegalStateException otherwise.
     */
    private fun creditConditionHomeCallback(
    ): () -> Unit = {
        findNavController().navigate(
            com.zensavan.claro.pay.R.id.action_global_nav_home
        )
    }

    /**
     * Positive answer of the third-party notice: shows a short toast and logs the answer with the
     * subscription's claro id and account.
     */
    private fun thirdPartyNoticeCallback(
        saveSuscriptionReq: SaveSuscriptionRequest, mdn: String?
    ): InterfaceButtonClicMessage = object : InterfaceButtonClicMessage { override fun onClicPositiveButton() {

        Toast.makeText(
            requireActivity(), "ENVIAR A TELMAX", Toast.LENGTH_SHORT
        ).show()
        sendAnalitycsEvent(
            name = "pay_service_or_tae", bundle = bundleOf(
                "claro_id" to saveSuscriptionReq.claroId,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "Click NO",
                "step" to "Pago exitoso",
                "id_message" to "Pregunta notificar insuficiencia tercero",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to saveSuscriptionReq.accountServiceProvider,
            )
        )
    } }

    /**
     * OK on the creditCondition warning. saveSuscriptionReq must be non-null; the callback opens
     * funding with code 8888 and logs the answer.
     */
    private fun creditConditionAddFundsCallback(
    ): () -> Unit = {
        val saveSuscReq = viewModel.saveSuscriptionReq!!
        showAddFundsConfirmFragment(8888)
        sendAnalitycsEvent(
            name = "pay_service_or_tae", bundle = bundleOf(
                "claro_id" to saveSuscReq.claroId,
                "msisdn" to preferences.getMdn().transferEncrypt(),
                "action" to "Click OK",
                "step" to "Pago exitoso",
                "id_message" to "Pregunta notificar insuficiencia tercero",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to saveSuscReq.accountServiceProvider,
            )
        )
    }
    /**
     * Opens the wallet activity by class name, so a missing class throws ClassNotFoundException.
     * Its result arrives with request code 100. That code reaches the RESULT_OK fallback in
     * onActivityResult, which does nothing unless a PIN extra is present.
     */
    fun addNewCard() {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.WalletActivity"))
        intent.putExtra("cardid", "openWallet")
        startActivityForResult(intent, 100)
    }

    /**
     * Only an explicit true shows the alert; null and false do nothing.
     */
    private fun onDuplicateChanged(b: Boolean?) {
        if(b != null && b == true){
            showDuplicateAlert()
        }
    }

    /**
     * Same type mapping as tipo, without changing tipo.
     */
    private fun getOriginAccountTelmex(): String {
        return if (arguments?.getString("type") == "3") "TDC" else if (arguments?.getString("type")
                == "2"
        ) "TDD" else "Cuenta N2"
    }

    /// Pintando informacion en el card de informacion general
    private fun onPhoneServiceChanged(b: Boolean) {
        // Sets the account label and the amount title. A phone service takes precedence over
        // isSears, which takes precedence over isMiniPaymentsService, and the reference label is
        // the fallback.
        this.isPhoneService = b
        val title =
            if(this.isPhoneService) {
                getString(R.string.lbl_client_phone_number)
            }else if (isSears) {
                getString(R.string.lbl_client_client_number)
            } else if (isMiniPaymentsService) {
                getString(R.string.lbl_client_account_number)
            } else {
                getString(R.string.lbl_client_reference_number)
            }
        binding.tvTitle0.text = title
        Log.e("SEARS","isSears = ${isSears}"+title)
        binding.montoTitle.text = when {
            this.isPhoneService -> {
                getString(R.string.confirm_amount_to_pay_phone)
            }
            isMiniPaymentsService -> {
                getString(R.string.confirm_amount_to_pay_mini_payments)
            }
            else -> {
                getString(R.string.confirm_amount_to_pay_service)
            }
        }
    }

    private fun onLocationPermissionRequested() {
        askLocationPermission(listener = locationPermissionCallback())
    }

    // Like the other location results: keep the coordinates, then try the payment again
    private fun locationPermissionCallback(): (String, String) -> Unit = { latitude, longitude ->
        latitudeValue = latitude
        longitudeValue = longitude
        attempPayServicesAccount()
    }

    /**
     * Stores the parsed commission without touching the label, unlike the commission observer.
     */
    private fun onCommissionChanged(commision: String) {
        this.commission = commision.parseDouble()
    }

    private fun onPaymentRouteChanged(paymentRoute: String?) {
        // A null route keeps the previous one.
        if(paymentRoute != null) {
            this.paymentRoute = paymentRoute
        }
    }

    private fun onAmountTotalChanged(paymentRoute: String?) {
        // Despite the parameter name, the value is the total; null keeps the previous amount.
        if(paymentRoute != null) {
            this.amountTotal = paymentRoute.parseDouble()
        }
    }

    private fun onMarkChanged(mark: String?) {
        if(mark != null) {
            this.mark = mark
        }
    }

    private fun onCvvVisibilityChanged(show: Boolean) {
        binding.cvvLinearlayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /// Loader
    private fun onPaymentProcessingChanged(value: Boolean) {
        // While processing, the loader shows a waiting message and the retry view is logged. In
        // both cases the PIN modal is dismissed afterwards.
        if (value) {
            showLoaderModal(
                "Tu solicitud está en proceso. Esta operación \n puede tardar algunos minutos",
                R.color.bg_progress_dialog_transparent
            )

            val properties = Bundle().apply {
                putAll(
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "step" to "Reintento de pago",
                        "action" to "View",
                        "service" to arguments?.getString("tagServiceId")
                    )
                )
            }
            this@ConfirmDataServicesFragment.sendAnalitycsEvent(
                "pay_service_or_tae",
                properties
            )
        } else {
            hideLoaderModal()
        }
        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
    }

    /**
     * Suspends until ThreeDSTimeoutHandler finishes waiting. It runs on scope, so cancelling
     * jobWaitingForTicket ends it.
     */
    private suspend fun approved3DS(context: Context) = ThreeDSTimeoutHandler(this).waitAndNotify()

    private fun onLoaderVisibilityChanged(b: Boolean) {
        mNavInteraction?.showLoader(b)
    }

    /// Muestra el ticket de pago exitoso cuando se pago con un adelanto
    private fun showTicketAdvacement(dataObject: TransferPaymentServiceResponse) {
        // Clears the cached user info before building the advancement ticket.
        preferences.userInfoLite = ""
        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        // Row 1 shows the client number and row 2 the credit amount. Rows 8 to 11 are added as
        // empty placeholders.
        val dataPush: MutableList<DataPush> = ArrayList<DataPush>()
        dataPush.add(
            DataPush(
                title = "¡Pago Exitoso!", description = null, indexField = 0,
            )
        )
        dataPush.add(
            DataPush(
                title = "Número celular:",
                description = binding.clientNumber.text.toString(),
                indexField = 1,
            )
        )
        dataPush.add(
            DataPush(
                title = if (isPhoneService) "Monto de la recarga" else "Monto de la compra:",
                description = dataObject.creditPay?.creditAmount,
                indexField = 2
            )
        )

        dataPush.add(DataPush(title = null, description = null, indexField = 11, subtitle = null))
        // Row 3 packs three amounts and three labels into list strings. listOf("$5", "$0.8",
        // "$105.8").toString() gives "[$5, $0.8, $105.8]", so the dialog receives that bracketed,
        // comma-separated form.
        dataPush.add(
            DataPush(
                title = "Método de pago:",
                description = listOf(
                    "$" + dataObject.creditPay?.commission,
                    "$" + dataObject.creditPay?.interestCommission,
                    "$" + dataObject.creditPay?.totalAmount,
                ).toString(),
                indexField = 3,
                subtitle = listOf(
                    "Comisión",
                    "IVA de la comisión",
                    "Total de tu Adelanto",
                ).toString(),
                backgroundCardResource = com.zensavan.claro.pay.servicespay.R.color.transparent,
                showAdvancement = true,
                iconAdvancement = com.zensavan.claro.pay.servicespay.R.drawable.ic_advancement_payment,
            )
        )

        dataPush.add(
            DataPush(
                title = "Folio del adelanto",
                description = dataObject.creditPay?.folioCredito,
                indexField = 4
            )
        )

        dataPush.add(
            DataPush(
                title = "Autorización del adelanto",
                description = dataObject.creditPay?.authNumber,
                indexField = 5
            )
        )

        dataPush.add(
            DataPush(
                title = dataObject.servicePaymentInfo?.serviceName,
                description = dataObject.servicePaymentInfo?.chargeDate,
                indexField = 6,
                subtitle = dataObject.servicePaymentInfo?.serviceId
            )
        )

        dataPush.add(
            DataPush(
                title = dataObject.creditPay?.creditAmount,
                description = null,
                indexField = 7,
            )
        )

        dataPush.add(DataPush(title = null, description = null, indexField = 8))
        dataPush.add(DataPush(title = null, description = null, indexField = 9))
        dataPush.add(DataPush(title = null, description = null, indexField = 10))

        dataPush.add(
            DataPush(
                title = "",
                description = "",
                indexField = 12,
                image = arguments?.getString("logo")
            )
        )

        // The promo footer is used only when the promo ticket is enabled and has a non-empty
        // image.
        val promoTicket = PromoTicketManager.getInstance(requireContext()).getPromoTicket().let {
            if (it?.enabled == true) {
                if (!it.promoClaro.isNullOrEmpty()) {
                    it.promoClaro
                } else null
            } else null
        }

        dataPush.add(
            DataPush(
                title = "",
                description = "",
                indexField = 13,
                footerImageString = promoTicket,
            )
        )
        // This local name shadows the fragment's arguments for the rest of the method.
        val arguments = bundleOf("DATA_PUSH" to dataPush)

        PushServicesDialog.safeShow(
            childFragmentManager,
            500,
            arguments,
            "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
            this
        )
    }
    /**
     * Builds the ticket from the raw push text by finding quoted, angle-bracketed keys with
     * regular expressions instead of parsing JSON. For example, text containing "<chargeAmount>":
     * "105.00" gives 105.0, which row 2 shows minus the commission. A key that does not match
     * leaves its row empty, zero or null.
     */
    private fun showTicketSuccess(it: String) {
        val regexThre = "\"<chargeAmount>\"\\s*:\\s*\"([\\d.]+)\"".toRegex()
        val regexChargeAmount = regexThre.find(it)
        val regexPrv = "\"<folioProvisioning>\"\\s*:\\s*\"(\\d+)\"".toRegex()
        val mFolioProvisioning = regexPrv.find(it)
        val regexAut = "\"<authorizationId>\"\\s*:\\s*\"(\\d+)\"".toRegex()
        val mAuthorizationId = regexAut.find(it)
        val regexExt = "\"<referenceId>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val mIdParner = regexExt.find(it)
        val regexDate = "\"<chargeDate>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val mDate = regexDate.find(it)
        val regexCompletePayment = "\"<totalAmountCommission>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        regexCompletePayment.find(it)
        val regexCardNumber = "\"<cardNumberLastDigits>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val mCardNumber = regexCardNumber.find(it)

        // Payment method row: the card used when its last digits are known, otherwise the Claro Pay account
        val listDataPush: List<DataPush> = arrayListOf(
            DataPush(

                title = "Método de pago:",
                description = "****${mCardNumber?.groupValues?.get(1)}",
                indexField = 3,
                backgroundCardResource = R.color.funding_card_black,
                cardResource = when (mark) {
                    "0" -> R.drawable.card_icon_claro_pay
                    "1" -> R.drawable.card_icon_visa
                    "2" -> R.drawable.card_icon_master_card
                    "3" -> R.drawable.ic_svg_icon_americancard
                    "4" -> R.drawable.card_icon_carnet
                    else -> {
                        R.drawable.card_icon_bkg
                    }
                },
            ).takeIf {
                mCardNumber != null
            } ?: DataPush(

                title = "Método de pago:",
                description = null,
                indexField = 3,
                backgroundCardResource = R.color.funding_card_black,
                cardResource = R.drawable.card_icon_claro_pay,
                calriFenLogoURL = GetCalriFenLogoImageUseCase(preferences).invoke()
            )
        )

        // Promo image used only when the promo ticket is enabled and its image is non-empty.
        val promoClaro = PromoTicketManager.getInstance(requireContext()).getPromoTicket()?.takeIf { it.enabled == true }?.promoClaro?.takeIf { it.isNotEmpty() }
        PushServicesDialog.safeShow(
            childFragmentManager, 500,
            bundleOf(
                "DATA_PUSH" to listOf(
                    DataPush(
                        title = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!",
                        description = null,
                        indexField = 0
                    ),
                    DataPush(
                        title = binding.tvTitle0.text.toString(),
                        description = mIdParner?.groupValues?.get(1) ?: "",
                        indexField = 1,
                        subtitle = tipo,
                        secondaryDescription = arguments?.getString("tagServiceId"),
                        tertiaryDescription = arguments?.getString("destAccountId")
                    ),
                    DataPush(
                        title = if (isMiniPaymentsService) "Monto pagado:" else
                            if (isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                        description = (((regexChargeAmount?.groupValues?.get(1)?.toDouble() ?: 0.0) - commission).toString()),
                        indexField = 2,
                        subtitle = HtmlCompat.fromHtml(
                            if (isPhoneService)
                                if (commission > 0) {
                                    requireContext().getString(R.string.lbl_payment_form_commission)
                                        .format(commission)
                                } else {
                                    requireContext().getString(R.string.lbl_payment_service_no_commision)
                                }
                            else {
                                if (commission > 0) {
                                    requireContext().getString(R.string.lbl_payment_service_commission)
                                        .format(commission)
                                } else {
                                    requireContext().getString(R.string.lbl_payment_service_no_commision)
                                }
                            }, HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        secondaryDescription = responsePaymentCardBalance,
                        tertiaryDescription = responsePaymentCardDescription,
                    ),
                    DataPush(
                        title = "Monto total pagado*:",
                        description = (regexChargeAmount?.groupValues?.get(1)?.toDouble()).toString(),
                        indexField = 11,
                        subtitle = this.getString(R.string.lbl_total_iva),
                        secondaryDescription = arguments?.getString("productId"),
                        tertiaryDescription = arguments?.getString("transactionId")
                    ),
                    listDataPush.first(),

                    DataPush(
                        title = "Folio:",
                        description = mFolioProvisioning?.groupValues?.get(1) ?: "",
                        indexField = 4
                    ),

                    DataPush(
                        title = "Autorización:",
                        description = mAuthorizationId?.groupValues?.get(1),
                        indexField = 5
                    ),

                    DataPush(
                        title = "",
                        description = mDate?.groupValues?.get(1),
                        indexField = 6
                    ),
                    DataPush(
                        title = ((regexChargeAmount?.groupValues?.get(1)?.toDouble() ?: 0.0) - commission).toString(),
                        description = if (isTelmex) {
                            commission.toString()
                        } else {
                            null
                        },
                        indexField = 7,
                        subtitle = getTelmexOrigin()
                    ),
                    DataPush(
                        title = if (isPhoneService) "" else
                            this.getString(R.string.lbl_title_reference),
                        description = if (isPhoneService) "" else getReference(),
                        indexField = 9
                    ),
                    DataPush(
                        title = "",
                        description = "",
                        image = arguments?.getString("logo"),
                        indexField = 12
                    ),
                    DataPush(
                        title = "",
                        description = "",
                        footerImageString = promoClaro,
                        indexField = 13
                    )
                )
            ), action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME", interfaceLogEvent = this
        )
    }

    /**
     * Offers to retry the failed payment offline. Both buttons call sendPayOffline and return
     * home. The first listener, which logs the No click, sends false; the second, which logs
     * Accept, sends true.
     */
    private fun showDialogWarrantyPaymentOffLine() {
        val iconRes = R.drawable.ic_outline_info
        val iconResult = "ic_outline_info"
        val res = resources.getIdentifier(iconResult, "drawable", requireContext().packageName)


        CustomAlertDialogSheetFragment.newInstance(
            title = "¡Algo pasó!",
            message = "No se pudo hacer tu pago. Podemos \nvolver a intentarlo por ti y te avisaremos \ncuando tu pago se haya hecho",
            type = "",
            btnOkTitle = "Aceptar",
            btnCancelTitle = "No, gracias",
            icon = iconResult,
            image = R.drawable.ic_status_warning,
            isWarrantyPayment = true
        ).apply {
            show(this@ConfirmDataServicesFragment.childFragmentManager, "ConfirmDataServices")
            showBottomSheetMetrics()
            setListenerDialog(
                {
                    clickNoMetrics()
                    sendPayOffline(false)
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                },
                {
                    clickAcceptMetrics()
                    sendPayOffline(true)
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                })
        }
    }

    /**
     * Asks for the location permission first; only its callback builds the offline request. The
     * request carries the app version, service id, external app id, coordinates, phone number,
     * transaction id and the user's choice.
     */
    private fun sendPayOffline(isOffline: Boolean) {
        askLocationPermission { lat, lng ->
            val mAppVersion = context?.getAppVersion() ?: ""
            val mServiceId = arguments?.getString("serviceId") ?: ""
            val mAppID = ServiceUtils.getExternalId()
            val msisdn = preferences.getMdn()
            // When the view model has no transaction id, the one from the arguments is sent, or an
            // empty string.
            val transactionId = (viewModel.transactionId ?: arguments?.getString("transactionId") ?: "")
            val body = PayOffline(
                mAppVersion,
                mServiceId,
                mAppID,
                lat,
                lng,
                msisdn,
                transactionId,
                isOffline
            )
            viewModel.sendPayOffline(
                body
            )
        }
    }

    /**
     * View event of the offline retry sheet.
     */
    private fun showBottomSheetMetrics() {
        sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to preferences.getClaroID(),
                "msisdn" to preferences.getMdn().transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "View alert",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to arguments?.getString("tagServiceId")
            )
        )
    }

    /**
     * Accept click on the offline retry sheet.
     */
    private fun clickAcceptMetrics() {
        sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to preferences.getClaroID(),
                "msisdn" to preferences.getMdn().transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "Click Aceptar",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to arguments?.getString("tagServiceId")
            )
        )
    }
    /**
     * No click on the offline retry sheet.
     */
    private fun clickNoMetrics() {
        sendAnalitycsEvent(
            "pay_service_or_tae", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "Click No",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to arguments?.getString("tagServiceId")
            )
        )
    }

    /**
     * Maps the originOfPayment argument to the origin whose enum name it equals. Anything else
     * maps to TelmexPaymentOrigin.Home, including a missing argument and the Home origin value
     * that newInstance stores by default.
     */
    fun getTelmexOrigin() =
        when {
            arguments?.getString("originOfPayment") == TelmexPaymentOrigin.PaymentReminder.name ->
                TelmexPaymentOrigin.PaymentReminder.origin
            arguments?.getString("originOfPayment") == TelmexPaymentOrigin.ExpirationMessage.name ->
                TelmexPaymentOrigin.ExpirationMessage.origin
            else ->
                TelmexPaymentOrigin.Home.origin
        }

    /**
     * Requests commission rules for the amount and service, defaulting to "0.00" and an empty id.
     */
    private fun setupRequest(){
        viewModel.requestRulesCommission(
            arguments?.getString("amount") ?: "0.00",
            arguments?.getString("serviceId") ?: ""
        )
    }

    /**
     * Starts a payment with an empty PIN, unless staticUserHasN2 is true and mark is "0" or "5";
     * then the PIN is requested first. Without enabled notifications, the CP0001 dialog is shown
     * instead. Its request code 130 makes onActivityResult hide the loader and build the same
     * request when the dialog returns.
     */
    fun attempPayServicesAccount() {
        if (viewModel.staticUserHasN2)
            when (mark) {
                "0" ->
                    viewModel.attemptGetPin()
                "5" ->
                    viewModel.attemptGetPin()
                else ->
                    if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                        buildRequestPayService(pinTransfer = "", requestCode = 112)
                    } else {
                        createError3DS("CP0001")
                    }
            }
        else {
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                buildRequestPayService(pinTransfer = "", requestCode = 112)
            } else {
                createError3DS("CP0001")
            }
        }
    }

    /**
     * The request-code switch and the result-code switch both run, so one result can trigger an
     * action from each. The second switch also compares resultCode with R.id.actionCallCenter, so
     * a result code equal to that id triggers a PIN restore check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            120 -> {
                // 120 hides the loader and returns home.
                showLoading(false)
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
            801 ->
                requireActivity().onBackPressed()
            9000 ->
                requireActivity().onBackPressed()
            516 ->
                onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                    latitudeValue = latitude
                    longitudeValue = longitude
                    attempPayServicesAccount()
                }
            130 -> {
                showLoading(false)
                buildRequestPayService(pinTransfer = "", requestCode = 112)
            }
        }
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    600 -> {
                        viewModel.checkRestorePinAvailability()
                        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    }
                    300 -> {
                        // Counts up to 3; later results leave the count unchanged.
                        if(this.counterRequest < 3) {
                            this.counterRequest += 1
                        }
                    }
                    else -> {
                        // Any other successful result builds a request only when a PIN extra is
                        // present and the fragment still has arguments.
                        val pinTransfer = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                        if (pinTransfer != null && arguments != null) buildRequestPayService(pinTransfer, requestCode)
                    }
                }
            }
            RESULT_CANCELED -> {
                if (requestCode == 600) {
                    requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
                }
            }
            R.id.actionCallCenter -> {
                viewModel.checkRestorePinAvailability()
            }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds both request bodies from the arguments and hands them to attemptPayService with the
     * PIN, the name argument, the CVV and the route. The description, destAccountId, operationId
     * and serviceId arguments must be present, as the !! reads require. The total adds the
     * commission to the amount; for example, "100.00" with 5.0 gives 105, formatted by
     * decimalsNumber with commas removed.
     */
    private fun buildRequestPayService(pinTransfer: String, requestCode: Int) {
        val bundle = this.arguments
        if (bundle != null) {
            val body = ServicesPayBody().apply {
                this.totalAmount = ((bundle.getString("amount") ?: "0.0").parseFloat() + commission).decimalsNumber().replace(",","")
                this.totalCommission = commission.toString()
                this.paymentDescription = bundle.getString("description")!!
                this.destinationAccountId = bundle.getString("destAccountId")!!
                this.latitude = this@ConfirmDataServicesFragment.latitudeValue
                this.longitude = this@ConfirmDataServicesFragment.longitudeValue
                this.externalId = bundle.getString("operationId")!!
                this.serviceId = bundle.getString("serviceId")!!
                this.productId = bundle.getString("productId").toString()
                this.ipAddress = getIpAddress()
                this.checkPayment = !isConfirmed
                this.makePayment = isConfirmed
                // The paymentCard argument is JSON; Gson returns null for a null string, so the
                // body then carries no card.
                this.paymentCard = Gson().fromJson(bundle.getString("paymentCard"), PaymentCard::class.java)
            }
            val paymentAmount: String

            // For the advancement, the transfer amount and commission are sent as zero, and
            // creditInfo goes along instead.
            if (preferences.chosenOne == "advancement-claro-pay") {
                paymentAmount = 0.0.decimalsNumber()
            } else {
                paymentAmount = ((bundle.getString("amount") ?: "0.0").parseFloat() + commission).decimalsNumber()
            }

            // CVV from the arguments when given, otherwise from the input field
            val pinCode = if (arguments?.containsKey("cvv") == true && !arguments?.getString("cvv").isNullOrEmpty()) {
                arguments?.getString("cvv") ?: ""
            } else {
                binding.cvvCode.text?.toString() ?: ""
            }

            val requestBody = TransferServicesPayBody(
                amount = paymentAmount,
                commission = if (preferences.chosenOne == "advancement-claro-pay") {
                    0.0.decimalsNumber()
                } else {
                    commission.toString()
                },
                appVersion = "1.0",
                externalId = bundle.getString("operationId") ?: "",
                latitude = this.latitudeValue,
                longitude = this.longitudeValue,
                paymentDescription = bundle.getString("description") ?: "",
                paymentReference = bundle.getString("destAccountId") ?: "",
                productId = bundle.getString("productId") ?: "",
                serviceId = bundle.getString("serviceId") ?: "",
                makePayment = isConfirmed,
                checkPayment = !isConfirmed,
                paymentCard = Gson().fromJson(bundle.getString("paymentCard"), PaymentCard::class.java),
                creditPayBody = if(preferences.chosenOne == "advancement-claro-pay") creditInfo else null,
            )
            viewModel.attemptPayService(pinTransfer, body, requestBody, requestCode, bundle.getString("name") ?: "", pinCode, paymentRoute)
        }
    }

    /**
     * Forwards log events from the ticket dialog into the view model's event log.
     */
    override fun setEvent(eventLogRequest: EventLogRequest) {
        viewModel.eventLog.setEvent(eventLogRequest)
    }

    /**
     * Asks whether to repeat a payment. Yes clears the PIN modal, sets isConfirmed so the next
     * request makes the payment, and hides the loader. No dismisses the PIN modal and goes home.
     * The view event is logged right after the alert is shown.
     */
    private fun showDuplicateAlert() {
        val tagServiceId = this.arguments?.getString("tagServiceId")
        showOptionsMessageDialogFragmentInterface(
            2,
            getString(R.string.duplicate_complete_msg_alert),
            "",
            btncancel = getString(R.string.button_no),
            btnaccept = getString(R.string.button_yes),
            interfaceButton = object : InterfaceButtonClicMessage {
                override fun onClicCloseButton() {
                    super.onClicCloseButton()
                }

                override fun onClicThirdButton() {
                    super.onClicThirdButton()
                }

                override fun onClicPositiveButton() {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_CLEAR"))
                    sendClickYesEvent(tagServiceId ?: "")
                    isConfirmed = true
                    viewModel.hideLoader()
                }

                override fun onClicNegativeButton() {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    sendClickNoEvent(tagServiceId ?: "")
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            })
        sendViewEvent(tagServiceId ?: "")
    }

    /**
     * duplicated_payment events carry the service id and the duplicate alert's title and body
     * texts.
     */
    private fun sendClickYesEvent(service: String) {
        sendAnalitycsEvent(
            "duplicated_payment", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "origin_service" to service,
                "action" to "Click alert Si\u0301",
                "alert_title" to getString(R.string.duplicate_title_alert),
                "alert_body" to getString(R.string.duplicate_body_alert),
            )
        )
    }

    private fun sendClickNoEvent(service: String) {
        sendAnalitycsEvent(
            "duplicated_payment", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "origin_service" to service,
                "action" to "Click alert No",
                "alert_title" to getString(R.string.duplicate_title_alert),
                "alert_body" to getString(R.string.duplicate_body_alert),
            )
        )
    }

    private fun sendViewEvent(service: String) {
        sendAnalitycsEvent(
            "duplicated_payment", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "origin_service" to service,
                "action" to "View alert",
                "alert_title" to getString(R.string.duplicate_title_alert),
                "alert_body" to getString(R.string.duplicate_body_alert),
            )
        )
    }

    /**
     * Optionally sends the event through the singular use case, then always broadcasts it under
     * the analytics action. The broadcast carries the name and bundle as extras for whatever
     * receiver listens for that action.
     */
    internal fun sendAnalitycsEvent(
        name: String,
        bundle: Bundle,
        isSingular: Boolean = false,
        isRevenue: Boolean = false,
        isCredit: Boolean = false
    ) {
        if (isSingular)
            singularAnalitycsEventUseCase.invoke(AnalyticsEvent(name, bundle), isRevenue, isCredit)
        requireContext().let {
            val broadcastIntent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
            broadcastIntent.putExtra("ANALYTICS_EVENT_NAME", name)
            broadcastIntent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
            it.sendBroadcast(broadcastIntent)
        }
    }
    /**
     * Confirm click in the PIN dialog. It logs only when the serviceName argument equals the
     * literal checked here, and for isTelmex with a non-Home origin; no payment is started from
     * here.
     */
    override fun onClickConfirm() {
        val claroId = preferences.getClaroID()
        val msisdn = preferences.getMdn()
        val tageServiceId = arguments?.getString("tagServiceId")
        val destAccountId = arguments?.getString("destAccountId")
        val serviceName = arguments?.getString("serviceName")
        val typeOperation = arguments?.getString("type")

        if (serviceName == "TELCEL PLANES") {
            tipo = ""
            when{
                arguments?.getString("type")=="3"->{
                    tipo = "TDC"
                }

                arguments?.getString("type")=="2"->{
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            sendAnalitycsEvent(
                "pay_service_or_tae", bundleOf(
                    "claro_id" to claroId,
                    "msisdn" to msisdn.transferEncrypt(),
                    "action" to "Click Confirmar",
                    "step" to "Ingresa tu NIP",
                    "service" to tageServiceId,
                    "service_reference" to destAccountId,
                    "package" to arguments?.getString("productId"),
                    "payment_method" to tipo
                )
            )
        }

        if (isTelmex) {
            val originOfPayment = arguments?.getString("originOfPayment")
            if(!originOfPayment.isNullOrEmpty()){
                if(arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin){
                    sendAnalitycsEvent(
                        "pay_service_or_tae", bundleOf(
                            "claro_id" to claroId,
                            "msisdn" to msisdn.transferEncrypt(),
                            "step" to "Ingresa tu NIP",
                            "action" to "Click Confirmar",
                            "service" to arguments?.getString("tagServiceId"),
                            "service_reference" to arguments?.getString("destAccountId"),
                            "payment_method" to getOriginAccountTelmex(),
                            "concept" to arguments?.getString("description"),
                            "origin" to getTelmexOrigin()
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the snackbar on the activity's android.R.id.content view, which must be found, or the
     * cast throws. The close-view lambda returns null.
     */
    private fun showSnackBar(
        activity: Activity,
        title: String,
        message: String,
        bgColor: String,
        fgColor: String,
        duration: Int,
        buttonLister: View.OnClickListener? = null
    ) {
        GeneralSnackbar.make(
            (requireActivity().rootView?.findViewById(android.R.id.content) as ViewGroup)
        ) {
            this.title = title
            titleColor = fgColor
            this.message = message
            backgroundColor = bgColor
        }?.setOnClickListener(buttonLister)?.setDuration(duration)?.setCloseView {
        null }?.show()
    }

    /**
     * Forgot-PIN click, logged under the same conditions as onClickConfirm, with the forgot
     * action.
     */
    override fun onClickForgotNip() {
        //Crear evento de analitica
        val claroId = preferences.getClaroID()
        val msisdn = preferences.getMdn()
        val tageServiceId = arguments?.getString("tagServiceId")
        val destAccountId = arguments?.getString("destAccountId")
        val serviceName = arguments?.getString("serviceName")
        val typeOperation = arguments?.getString("type")

        if (serviceName == "TELCEL PLANES") {
            tipo = ""
            when{
                arguments?.getString("type")=="3"->{
                    tipo = "TDC"
                }

                arguments?.getString("type")=="2"->{
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            sendAnalitycsEvent(
                "pay_service_or_tae", bundleOf(
                    "claro_id" to claroId,
                    "msisdn" to msisdn.transferEncrypt(),
                    "action" to "Click Olvidé mi NIP",
                    "step" to "Ingresa tu NIP",
                    "service" to tageServiceId,
                    "service_reference" to destAccountId,
                    "package" to arguments?.getString("productId"),
                    "payment_method" to tipo
                )
            )
        }

        if (isTelmex) {
            val originOfPayment = arguments?.getString("originOfPayment")
            if(!originOfPayment.isNullOrEmpty()){
                if(arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin){
                    sendAnalitycsEvent(
                        "pay_service_or_tae", bundleOf(
                            "claro_id" to claroId,
                            "msisdn" to msisdn.transferEncrypt(),
                            "step" to "Ingresa tu NIP",
                            "action" to "Click Olvidé mi NIP",
                            "service" to arguments?.getString("tagServiceId"),
                            "service_reference" to arguments?.getString("destAccountId"),
                            "origin" to getTelmexOrigin()
                        )
                    )
                }
            }
        }
    }

    //Lista de segmentos de pago
    private fun setPaymentSegment(segmentId: String = "", sequence: String = "", segmentAmount: String = ""){
        // Appends a segment; duplicates are kept.
        _paymentSegment.add(PaymentSegment(segmentId,sequence,segmentAmount))
    }
    //Si no hay mensaje configurado para el codigo se usa el texto por defecto
    private fun createError3DS(errorCode: String) {
        // Maps a 3DS error code to an analytics name, a stored message and a request code. CP0001,
        // CP0002 and CP0003 look up the "3DS" flow and return with 130, 120 and 9000. CP0108 and
        // CP0113 use an empty flow, and any other code uses the CP0106 message. onActivityResult
        // answers 130 by building the request again, 120 by going home and 9000 by pressing back.
        when (errorCode) {
            "CP0001" -> {
                viewModel.sendAnalitycsEvent("confirm_information", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("3DS", "CP0001")?: AppError(type = 1).apply {
                    title = ""
                    message = "Te recomendamos que actives las notificaciones de la app para que puedas recibir actualizaciones sobre el resultado de tus operaciones."
                    btnOkTitle = "Entendido"
                    icon = "https://static.example/mensajeria/icono_alerta.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title!!,
                    message = error.message,
                    requestCode = 130,
                    buttonText = error.btnOkTitle ?: "Entendido",
                    icon = error.icon
                )
            }
            "CP0002" -> {
                viewModel.sendAnalitycsEvent("form_pay_process", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("3DS", "CP0002")?: AppError(type = 2).apply {
                    title = "En proceso"
                    message = "Consulta el detalle de tu pago en la sección de Actividad"
                    btnOkTitle = "Entendido"
                    icon = "https://static.example/mensajeria/icono_alerta.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title!!,
                    message = error.message,
                    requestCode = 120,
                    buttonText = error.btnOkTitle ?: "Entendido",
                    icon = error.icon
                )
            }
            "CP0003" -> {
                viewModel.sendAnalitycsEvent("form_pay_rejected", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("3DS", "CP0003")?: AppError(type = 1).apply {
                    title = "Pago Rechazado"
                    message = "Elige otro método de pago"
                    btnOkTitle = "Entendido"
                    icon = "https://static.example/mensajeria/icono_alerta.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title!!,
                    message = error.message ,
                    requestCode = 9000,
                    buttonText = error.btnOkTitle ?: "Entendido",
                    icon = error.icon
                )
            }
            "CP0108" -> {
                viewModel.sendAnalitycsEvent("form_pay_error", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("", "CP0108")?: AppError(type = 1).apply {
                    title = "¡Uy, algo pasó!"
                    message = "La tarjeta que utilizaste no cuenta con fondos suficientes."
                    btnOkTitle = "Ok"
                    icon = "https://static.example/mensajeria/icono_error.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message ,
                    requestCode = 9000,
                    buttonText = error.btnOkTitle ?: "Ok",
                    icon = error.icon
                )
            }
            "CP0113" -> {
                viewModel.sendAnalitycsEvent("form_pay_error", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("", "CP0113")?: AppError(type = 1).apply {
                    title = "¡Uy, algo pasó!"
                    message = "Al parecer tu tarjeta ha expirado. Intenta con otro método de pago."
                    btnOkTitle = "Ok"
                    icon = "https://static.example/mensajeria/icono_error.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    requestCode = 9000,
                    buttonText = error.btnOkTitle ?: "Ok",
                    icon = error.icon
                )
            }
            else -> {
                viewModel.sendAnalitycsEvent("form_pay_error", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("", "CP0106")?: AppError(type = 1).apply {
                    title = "¡Uy, algo pasó!"
                    message = "Al parecer tu tarjeta no permite realizar pagos en línea. Chécalo con tu banco e inténtalo nuevamente."
                    btnOkTitle = "Ok"
                    icon = "https://static.example/mensajeria/icono_error.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    requestCode = 9000,
                    buttonText = error.btnOkTitle ?: "Ok",
                    icon = error.icon
                )
            }
        }
    }

    /**
     * Shows the transparent modal loader with optional text, or hides it.
     */
    fun showLoading(show: Boolean, text: String = "") {
        if (show) {
            showLoaderModal(text, color = R.color.bg_progress_dialog_transparent)
        } else {
            hideLoaderModal()
        }
    }
    /**
     * Rebuilds the 3DS ticket from the INFO_PENDING_PAY preference, a JSON array of
     * PendingPayModel, picking the entry whose referenceId matches. Without a match nothing is
     * shown and the list is left alone, and a parsing failure is caught and printed. A stored
     * folio or authorization wins over the parameters unless it is empty. isService picks the full
     * service layout or the shorter one with a MICROAPP_ID row.
     */
    private fun showTicketSuccess(
        context: Context,
        title: String?,
        referenceId:String?,
        auth:String?,
        promoImage: String?,
        totalAmount: String?,
        chargeDate: String?,
        merchantName: String?,
        lastDigits: String?,
        folioProvisioningId: String?,
        isService: Boolean,
    ) {
        val preferenceRepository = AppPreferenceRepository.getInstance(context)
        val sharedPrefs = preferenceRepository.dataPreferences
        val gson = Gson()
        try {
            val pendingPayListJson = sharedPrefs.getString("INFO_PENDING_PAY", "[]")
            val payServices = gson.fromJson(pendingPayListJson, Array<PendingPayModel>::class.java).toMutableList()
            val result: PendingPayModel? = payServices.find { it.referenceId == referenceId }

            // With a match, the ticket is shown on the parent fragment manager. The success is
            // then logged through sendAnalyticsEventUseCase with auth_method "3DS", using the
            // stored service name or merchantName.
            result?.let {
                PushServicesDialog.show(
                    parentFragmentManager,
                    500,
                    bundleOf(
                        "DATA_PUSH" to if (isService) {
                            listOf(
                                DataPush(
                                    title = it.title,
                                    description = null,
                                    indexField = 0,
                                ),
                                DataPush(
                                    description = it.referenceId,
                                    title = "Línea de captura:",
                                    secondaryDescription = it.tagServiceId,
                                    tertiaryDescription = it.destAccountId,
                                    indexField = 1,
                                    subtitle = it.tipo,
                                ),
                                DataPush(
                                    description = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString(),
                                    title = if (it.isMiniPaymentsService) "Monto pagado:" else if (it.isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                                    indexField = 2,
                                    subtitle = it.totalTax,
                                    secondaryDescription = it.responsePaymentCardBalance,
                                    tertiaryDescription = it.responsePaymentCardDescription,
                                ),
                                DataPush(
                                    description = it.chargeAmount,
                                    subtitle = getString(R.string.lbl_total_iva),
                                    title = "Monto total pagado*:",
                                    indexField = 11,
                                    secondaryDescription = it.productId,
                                    tertiaryDescription = it.monitorTransactionId,
                                ),
                                DataPush(
                                    indexField = 3,
                                    description = it.lastDigits,
                                    title = "Método de pago:",
                                    cardResource = it.cardResource,
                                    backgroundCardResource = R.color.funding_card_black
                                ),
                                DataPush(
                                    indexField = 4,
                                    description = if (it.folioprovisioningId != null && it.folioprovisioningId != "") it.folioprovisioningId else folioProvisioningId,
                                    title = "Folio:"
                                ),
                                DataPush(
                                    indexField = 5,
                                    description = if (it.authorization != null && it.authorization != "") it.authorization else auth,
                                    title = "Autorización:"
                                ),
                                DataPush(
                                    indexField = 6,
                                    title = it.serviceName,
                                    description = it.chargeDate,
                                    subtitle = it.serviceId,
                                ),
                                DataPush(
                                    indexField = 7,
                                    subtitle = it.telmexOrigin,
                                    title = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString(),
                                    description = if (it.isTelmex) it.commission.toString() else null,
                                ),
                                DataPush(
                                    indexField = 8,
                                    description = it.redimirCode,
                                    title = getString(R.string.lbl_title_activation_code)
                                ),
                                DataPush(
                                    indexField = 9,
                                    description = if (!it.isPhoneService) it.referenceName else "",
                                    title = if (!it.isPhoneService) getString(R.string.lbl_title_reference) else ""
                                ),
                                DataPush(
                                    indexField = 10,
                                    description = if (it.responseCode == it.responseCode24Hour && it.serviceId == "116") (if(it.responseCodeMessage.isNullOrEmpty()) getString(R.string.additional_information_label) else it.responseCodeMessage) else null,
                                    title = ""
                                ),
                                DataPush(
                                    indexField = 12,
                                    image = it.logo,
                                    title = "",
                                    description = ""
                                ),
                                DataPush(
                                    indexField = 13,
                                    footerImageString = promoImage,
                                    title = "",
                                    description = ""
                                )
                            )
                        } else {
                            listOf(
                                DataPush(
                                    title = "¡Pago Exitoso!",
                                    description = null,
                                    indexField = 0
                                ),
                                DataPush(
                                    description = it.referenceId ?: "",
                                    title = getString(R.string.confirm_amount_to_pay_reference),
                                    indexField = 1
                                ),
                                DataPush(
                                    description = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString(),
                                    title = getString(R.string.confirm_amount_to_pay_phone_success),
                                    indexField = 2
                                ),
                                DataPush(
                                    indexField = 3,
                                    description = "****" + it.lastDigits,
                                    title = "Método de pago:",
                                    backgroundCardResource = R.color.funding_card_black,
                                    cardResource = it.cardResource
                                ),
                                DataPush(
                                    indexField = 5,
                                    description = if (it.authorization != null && it.authorization != "") it.authorization else auth,
                                    title = "Autorización:"
                                ),
                                DataPush(
                                    indexField = 6,
                                    title = it.serviceName ?: "",
                                    description = it.chargeDate ?: ""
                                ),
                                DataPush(
                                    indexField = 7,
                                    description = null,
                                    title = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString()
                                ),
                                DataPush(
                                    indexField = 9,
                                    description = null,
                                    title = "Referencia:"
                                ),
                                DataPush(
                                    description = it.chargeAmount,
                                    title = "Monto total pagado*:",
                                    indexField = 11,
                                    subtitle = getString(R.string.lbl_total_iva)
                                ),
                                DataPush(
                                    indexField = 4,
                                    description = if (it.folioprovisioningId != null && it.folioprovisioningId != "") it.folioprovisioningId else folioProvisioningId,
                                    title = "Folio:"
                                ),
                                DataPush(
                                    indexField = 12,
                                    image = it.logo ?: "",
                                    title = "",
                                    description = ""
                                ),
                                DataPush(
                                    indexField = 13,
                                    footerImageString = promoImage,
                                    title = "",
                                    description = ""
                                ),
                                DataPush(
                                    indexField = 20,
                                    description = if (it.tagServiceId != null) it.tagServiceId else "",
                                    title = "MICROAPP_ID",

                                ),
                            )
                        }
                    ),
                    "com.zensavan.claro.pay.fcm.FCMService.RETURN_HOME"
                )

                //SEND LOG EVENT
                sendAnalyticsEventUseCase.invoke(
                    AnalyticsEvent(
                        "pay_service_or_tae",
                        bundleOf(
                            "claro_id" to preferenceRepository.getClaroID(),
                            "msisdn" to preferenceRepository.getMdn().transferEncrypt(),
                            "action" to "View",
                            "step" to "Pago exitoso",
                            "service" to (it.serviceName ?: merchantName),
                            "alert" to "Ticket de éxito",
                            "auth_method" to "3DS"
                        )
                    )
                )

                // Called with an empty reference, so removeItemPendingPay resets the whole pending
                // list to "[]", not only this entry.
                removeItemPendingPay(requireContext(), "")

            }
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Removes entries by referenceId, reading blank stored text as "[]". Up to three writes happen
     * and the last one wins. With referenceId "A" and a stored list [A, B], the list becomes [B].
     * With a blank referenceId, the final write stores "[]" whatever the list held. Failures are
     * printed and leave the preference as last written.
     */
    private fun removeItemPendingPay(context: Context,referenceId:String) {
        val sharedPrefs = AppPreferenceRepository.getInstance(context).dataPreferences
        val gson = Gson()
        try {
            val pendingPayListJson = sharedPrefs.getString("INFO_PENDING_PAY", "[]")
            val payServices = gson.fromJson(
                pendingPayListJson.takeIf { !it.isNullOrBlank() } ?: "[]",
                Array<PendingPayModel>::class.java
            ).toMutableList()

            if (payServices.isEmpty()) {
                sharedPrefs.edit().putString("INFO_PENDING_PAY", "[]").apply()
            }
            payServices.removeIf{it.referenceId == referenceId}
            val pendingPayJson = gson.toJson(payServices)
            sharedPrefs.edit().putString("INFO_PENDING_PAY", pendingPayJson).apply()
            if(referenceId.orEmpty().isBlank()){
                sharedPrefs.edit().putString("INFO_PENDING_PAY", "[]").apply()
            }
        }catch (exception:Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Shows the advancement banner only for a user with a score and an approved, not yet accepted
     * advancement. The image comes from urlAdvancePaymentMinibanner in the current bank
     * properties, and the view metric is logged each time.
     */
    private fun setMiniBannerImageTelcelMenu() {
        viewModel.getUserInfo(
            action = { user ->
                user?.advancePayment?.let { advancePayment ->
                        setAdvancementPaymentInfo(
                        productCode = advancePayment.productCode,
                        cardId = advancePayment.cardId,
                        serviceName = advancePayment.serviceName,
                        serviceId = advancePayment.serviceId
                    )
                    if (advancePayment.score != null) {
                        if (!advancePayment.accepted) {
                            if (advancePayment.approved) {
                                binding.isShowMiniBanner = true
                                getCurrentBank()?.properties?.urlAdvancePaymentMinibanner.let {

                                    metricShowBannerAdvancement()
                                    Picasso.get().load(
                                        it
                                            ?: ""
                                    ).fit().into(
                                        binding.ivMiniBanner
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Same checks as setMiniBannerImageTelcelMenu, but the image comes from
     * urlBuyAdvancePaymentMinibanner.
     */
    private fun setMiniBannerImageRecharge() {
        viewModel.getUserInfo(
            action = { user ->
                user?.advancePayment?.let { advancePayment ->
                    setAdvancementPaymentInfo(
                        productCode = advancePayment.productCode,
                        cardId = advancePayment.cardId,
                        serviceName = advancePayment.serviceName,
                        serviceId = advancePayment.serviceId
                    )
                    if (advancePayment.score != null) {
                        if (!advancePayment.accepted) {
                            if (advancePayment.approved) {
                                binding.isShowMiniBanner = true
                                getCurrentBank()?.properties?.urlBuyAdvancePaymentMinibanner.let {
                                    metricShowBannerAdvancement()
                                    Picasso.get()
                                        .load(
                                            it
                                                ?: ""
                                        )
                                        .fit().into(
                                            binding.ivMiniBanner
                                        )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
    /**
     * The pairs are collected in a list and spread into bundleOf.
     */
    private fun metricShowBannerAdvancement() {
        sendAnalitycsEvent(
            name = "pay_service_or_tae",
            bundle = bundleOf(*arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Confirma tu información"))
                add(Pair("action", "View minibanner"))
                add(Pair("banner_id", "Adelanto disponible Telcel"))
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    private fun metricTapBannerAdvancement() {
        sendAnalitycsEvent(
            name = "pay_service_or_tae",
            bundle = bundleOf(*arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Confirma tu información"))
                add(Pair("action", "Click minibanner"))
                add(Pair("banner_id", "Adelanto disponible Telcel"))
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    /**
     * Creates the favorite through SDKClaroApiDelegate and reports the result with an
     * "actionFavorite" broadcast. A failure sends isSuccess false with the alias and account. On
     * success, isSuccess means non-empty data: "ok" gives true and "" gives false.
     */
    fun saveFavorite(
        alias: String,
        mAccountService: String,
    ) {
        showLoaderModal()

        SDKClaroApiDelegate.createFavoriteServices(
            lidPerson = preferences.claroID,
            accountService = mAccountService,
            lidApp = arguments?.getString("tagServiceId") ?: "",
            alias = alias,
            callback = object: Callback<String> {
                override fun onError(throwable: Throwable) {
                    hideLoaderModal()
                    requireContext().sendBroadcast(Intent("actionFavorite").apply {
                        putExtra("isSuccess", false)
                        putExtra("errorAlias", alias)
                        putExtra("errorAccount", mAccountService)
                    })
                }

                override fun onResult(data: String) {
                    hideLoaderModal()
                    requireContext().sendBroadcast(Intent("actionFavorite").apply {
                        putExtra("isSuccess", data?.let { it.isEmpty() } != true)
                    })
                }
            }
        )
    }

    /**
     * Updates the alert for the reference and service arguments with the view model loader showing
     * meanwhile. The outcome is broadcast as "updateAlertStatus".
     */
    private fun updateAlert() {
        viewModel.showLoader()

        SDKClaroApiDelegate.updateAlert(
            reference = arguments?.getString("reference") ?: "",
            serviceId = arguments?.getString("serviceId") ?: "",
            callback = object: Callback<String> {
                override fun onError(throwable: Throwable) {
                    viewModel.hideLoader()

                    requireContext().sendBroadcast(Intent("updateAlertStatus").apply {
                        putExtra("isSuccess", false)
                    })
                }

                override fun onResult(data: String) {
                    viewModel.hideLoader()

                    requireContext().sendBroadcast(Intent("updateAlertStatus").apply {
                        putExtra("isSuccess", true)
                    })
                }
            }
        )
    }

    /**
     * Logged when the user chooses the advancement on the low-balance alert.
     */
    private fun metricTapLowBalanceAdvancement() {
        sendAnalitycsEvent(
            name = "pay_service_or_tae",
            bundle = bundleOf(*arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Formulario de pago"))
                add(Pair("action", "Click alert Usar Adelanto"))
                add(Pair("alert_id", "Fondos insuficientes"))
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    /**
     * Logged when the user chooses to add money on the low-balance alert.
     */
    private fun metricTapLowBalanceAddAdvancement() {
        sendAnalitycsEvent(
            name = "pay_service_or_tae",
            bundle = bundleOf(*arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Formulario de pago"))
                add(Pair("action", "Click alert Agregar dinero"))
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    /**
     * Stores the advancement ids in the view model, using "02", "advancement-claro-pay",
     * "adelanto" and "253" for missing values. Other code falls back to the same "02" product code
     * and card id.
     */
    private fun setAdvancementPaymentInfo(
        productCode: String? = null,
        cardId: String? = null,
        serviceName: String? = null,
        serviceId: String? = null
    ) {
        viewModel.productCode = productCode ?: "02"
        viewModel.cardId = cardId ?: "advancement-claro-pay"
        viewModel.serviceName = serviceName ?: "adelanto"
        viewModel.serviceId = serviceId ?: "253"
    }

    /**
     * A PIN error needs no action from this screen.
     */
    override fun onErrorNip() {}

    /**
     * Nothing is set up when the PIN view initializes.
     */
    override fun onInitView() {}
}
