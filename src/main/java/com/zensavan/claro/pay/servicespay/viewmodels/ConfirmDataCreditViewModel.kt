/*
 * Runs a service-payment screen where part of the bill is paid with a credit and the rest is
 * charged to a card or to the mark "0" method. The flow goes from loading limits to picking an
 * amount, a period and a method, then a confirmation ticket, PIN or 3DS, and finally a success
 * ticket. All screen data lives in one CreditViewState LiveData; every step copies it and stores
 * the copy back. One-off UI requests (dialogs, tickets, navigation, permission and PIN prompts) go
 * out through the event LiveData. Location and PIN come back through stored listeners that resume
 * a suspended payment coroutine, so the view must answer each request through onLocationResult and
 * onPinResult.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetCreditInformationUrls
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository
import com.zensavan.claro.pay.servicespay.domain.CalculateCommissionUseCase
import com.zensavan.claro.pay.servicespay.domain.GetCreditAmountStepUseCase
import com.zensavan.claro.pay.servicespay.domain.GetCreditConditionsUseCase
import com.zensavan.claro.pay.servicespay.domain.GetCreditContractUseCase
import com.zensavan.claro.pay.servicespay.domain.GetCreditPaymentLimitUseCase
import com.zensavan.claro.pay.servicespay.domain.GetFirstCreditPaymentUseCase
import com.zensavan.claro.pay.servicespay.domain.GetPaymentMethodsUseCase
import com.zensavan.claro.pay.servicespay.domain.PayServiceUseCase
import com.zensavan.claro.pay.servicespay.domain.PayServiceWithN2UseCase
import com.zensavan.claro.pay.servicespay.domain.SendCreditTransactionalEventUseCase
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataCreditFragment
import com.zensavan.claro.pay.servicespay.ui.Payment
import com.zensavan.claro.pay.servicespay.ui.PeriodConditions
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.PromoTicketManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.decimalsNumber
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.claroid.domain.model.DuplicatePayment
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.claroid.domain.model.InsufficientFunds
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserFriendlyError
import com.obderia.sdk.signin.manager.AccountManager
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.ticket.common_components.dto.Background
import com.zensavan.claro.pay.ticket.common_components.dto.Divider
import com.zensavan.claro.pay.ticket.common_components.dto.FontFamily
import com.zensavan.claro.pay.ticket.common_components.dto.FontSize
import com.zensavan.claro.pay.ticket.common_components.dto.HeaderComplete
import com.zensavan.claro.pay.ticket.common_components.dto.HyperLink
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.ticket.common_components.dto.Margin
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethodComplete
import com.zensavan.claro.pay.ticket.common_components.dto.Promotion
import com.zensavan.claro.pay.ticket.common_components.dto.SimpleText
import com.zensavan.claro.pay.ticket.common_components.dto.TextCustomHtml
import com.zensavan.claro.pay.ticket.extensions.dp
import com.zensavan.claro.pay.ticket.extensions.getDp
import com.zensavan.claro.pay.utilsclaro.formatCurrency
import com.zensavan.claro.pay.utilsclaro.nullIfBlank
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Random
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds the fields, the constructor that wires the use cases and live data,
 * and the plain accessors and setters for the credit confirmation screen.
 */
@HiltViewModel
class ConfirmDataCreditViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val getCreditPaymentLimitUseCase: GetCreditPaymentLimitUseCase,
    internal val getCreditAmountStepUseCase: GetCreditAmountStepUseCase,
    private val getCreditConditionsUseCase: GetCreditConditionsUseCase,
    internal val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val calculateCommissionUseCase: CalculateCommissionUseCase,
    internal val getFirstCreditPaymentUseCase: GetFirstCreditPaymentUseCase,
    private val payServiceUseCase: PayServiceUseCase,
    internal val payServiceWithN2UseCase: PayServiceWithN2UseCase,
    internal val getCreditInformationUrls: GetCreditInformationUrls,
    private val getCreditContractUseCase: GetCreditContractUseCase,
    private val promoTicketManager: PromoTicketManager,
    internal val getPaymentMethodType: GetPaymentMethodTypeUseCase,
    private val sendCreditTransactionalEvent: SendCreditTransactionalEventUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase,
    internal val getCalriFenLogoImageUseCase: GetCalriFenLogoImageUseCase,
    internal val getAppMessagingUseCase: GetAppMessagingUseCase,
    private val state: SavedStateHandle,
) : AccountManagerBaseViewModel(context) {

    /**
     * The two private strings have the same values as the literal tags passed to openTicket and
     * compared in onTicketResult. TO_HOME is public so code outside this class can read it.
     */
    companion object {
        private const val CONFIRMATION = "CONFIRMATION"
        private const val SUCCESSFUL = "SUCCESSFUL"
        const val TO_HOME = 120
    }

    /**
     * Starts with a default CreditViewState, so the value is non-null until something sets it
     * otherwise. Handlers still fall back to a fresh CreditViewState, or return, when it is null.
     */
    private val _viewState = MutableLiveData(CreditViewState())
    /**
     * Exposed as MutableLiveData, so the observer can also write it. Every write inside this class
     * goes through this getter, and continueButtonEnabled maps the same underlying object.
     */
    val viewState: MutableLiveData<CreditViewState> get() = _viewState

    /**
     * Single outlet for navigation, dialogs, tickets, the 3DS challenge, the location request and
     * the PIN request. Each emission is wrapped in Event, and writers use setValue, so they must
     * run on the main thread.
     */
    private val _event = MutableLiveData<Event<ViewModelEvent>>()
    val event: MutableLiveData<Event<ViewModelEvent>> get() = _event

    /**
     * Set to true before each network step and back to false after it. Coroutines launched on
     * viewModelScope run on the main dispatcher, so the setValue calls are legal there.
     */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: MutableLiveData<Boolean> get() = _loadingState

    private val _numberPayments = MutableLiveData<List<PeriodConditions>>()
    val numberPayments: LiveData<List<PeriodConditions>> get() = _numberPayments

    /**
     * Set to true only when the success ticket opens; observers read it through
     * deteleUserInfoLite.
     */
    private val _deleteUserInfoLite = MutableLiveData<Boolean>()
    val deteleUserInfoLite: LiveData<Boolean> get() = _deleteUserInfoLite

    /**
     * Holds the timer started by waitSuccessTicket, so a caller can later pass it to
     * cancelJobTicket.
     */
    var jobTicket: Job? = null
    /**
     * Turned on when a payment response asks for an online retry, in both payment paths. It is
     * written with setValue and postValue together, so observers get true in both cases.
     */
    val showLoaderInternal: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Field-injected rather than passed to the constructor; only sendAnalitycsEvent uses it.
     */
    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * 3DS-related LiveData with private setters: the view can observe them, but only this class
     * can replace the instances.
     */
    var alert3DS = MutableLiveData(true)
        private set
    var status3DS: MutableLiveData<Event<String>> = MutableLiveData()
        private set
    /**
     * Posted with true by onTicketResult when the confirmation ticket returns the "continue"
     * action. The observer reacts to it to start the payment.
     */
    var makePayment: MutableLiveData<Event<Boolean>> = MutableLiveData()
        private set
    /**
     * Receives an error code when the 3DS wait timer expires; the view reads it through
     * errorMessage3DS.
     */
    private var codeError3DS = MutableLiveData<Event<String>>()
    var success3DS = MutableLiveData<Event<Boolean>>()
        private set

    /**
     * Loader code for the view: null at start, 1 just before a 3DS challenge is scheduled, and 0
     * when the challenge opens or the wait timer expires.
     */
    private val loaderCode: MutableLiveData<Int?> = MutableLiveData(null)
    /**
     * Holds transId from a response that asked for an online retry. The card path assigns it
     * directly; the PIN path uses setTransactionId.
     */
    internal var transactionId: String? = null
    val errorMessage3DS: MutableLiveData<Event<String>> get() = codeError3DS
    val loader: MutableLiveData<Int?> get() = loaderCode
    fun showLoaderInternal() {
        showLoaderInternal.postValue(true)
    }

    fun hideLoaderInternal() {
        showLoaderInternal.postValue(false)
    }

    fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }
    fun getTransactionId() = this.transactionId

    private var creditInformationUrls: GetCreditInformationUrls.Response? = null

    /**
     * Read once from the SavedStateHandle under the fragment's key and then cached. The first read
     * happens inside the coroutine started from init, so a missing argument throws
     * IllegalArgumentException there rather than in the constructor.
     */
    internal val paymentData: Payment by lazy {
        state.get<Payment>(ConfirmDataCreditFragment.PAYMENT_DATA)
            ?: throw IllegalArgumentException("PAYMENT_DATA not found")
    }

    /**
     * Filled by payServiceWithCard as soon as a successful card response is mapped, before any 3DS
     * challenge. setDataPayResponse lets the view replace it.
     */
    val dataPayResponse = MutableLiveData<SuccessTicketData>()
    /**
     * The reference, provisioning folio and authorization ids are stored for the view to read back
     * through the getters. Each setter stores its default string when called with no argument.
     */
    internal var referenceId: String? = null
    fun getReferenceId() = referenceId

    internal var folioprovisioningId: String? = null
    fun getFolioprovisioningId() = folioprovisioningId

    internal var authorizationId: String? = null
    fun getAuthorizationId() = authorizationId

    /**
     * Set by the payment paths and read only by showTicketSuccess, which checks isInitialized
     * first because reading an unset lateinit throws. The card path sets dataParams and dataState;
     * the PIN path sets only dataState.
     */
    private lateinit var dataParams: PayServiceUseCase.Params
    private lateinit var dataItems: ConfirmDataCreditViewModel.SuccessTicketData
    private lateinit var dataState: CreditViewState
    /**
     * Set to true when the user accepts the duplicate-payment dialog, and sent as isConfirmed on
     * the next card payment. Nothing in this class sets it back to false.
     */
    internal var duplicatePaymentConfirmed = false
    /**
     * Reopened when the PIN prompt returns null. If it is still null at that moment, nothing
     * reopens and the payment just stops.
     */
    internal var lastConfirmationTicket: Ticket? = null

    /**
     * Both the preferences and the repository are obtained with the application context, so this
     * view model passes no screen-scoped context to them.
     */
    private val preferences: AppPreferenceRepository =
        AppPreferenceRepository.getInstance(context.applicationContext)
    private val paymentRepository: PaymentRepository =
        PaymentRepository.getInstance(context.applicationContext)


    fun setDataPayResponse(dataPayResponse: SuccessTicketData) {
        this.dataPayResponse.value = dataPayResponse
    }

    fun setReferenceId(referenceId: String = "0000000000000") {
        this.referenceId = referenceId
    }

    fun setFolioprovisioningId(folioprovisioningId: String = "0000000000000") {
        this.folioprovisioningId = folioprovisioningId
    }

    fun setAuthorizationId(authorizationId: String = "0000000000000") {
        this.authorizationId = authorizationId
    }

    /**
     * Credit conditions whose periodConditions list is indexed by the selected period. While it is
     * null, openConfirmationTicket, makePayment and the PIN analytics event return without doing
     * anything.
     */
    internal var creditConditionsData: CreditPeriodConditionsResponse.Data? = null

    /**
     * Prebuilt type 1 error with a title, a message and only an OK button label.
     */
    internal val genericError: AppError = AppError("").apply {
        type = 1
        title = "¡Ups, algo salió mal!"
        message = "No pudimos completar tu solicitud por favor, inténtalo más tarde"
        btnOkTitle = "Ok"
    }

    /**
     * Recomputed through validation every time the view state changes, including on each setCvv
     * call.
     */
    val continueButtonEnabled: LiveData<Boolean> = _viewState.map { state ->
        validation(state)
    }

    /**
     * Starts loading credit limits as soon as the view model is created.
     */
    init {
        initialize()
    }

    /**
     * Default no-op listeners, so a location or PIN result that arrives with no pending request
     * does nothing. A request replaces the stored listener, and the listener is not cleared after
     * use. The view must therefore report at most one result per request, because resuming the
     * same continuation twice throws IllegalStateException.
     */
    private var _locationListener: (String, String) -> Unit = { _, _ -> }
    private var _pinListener: (String?) -> Unit = { }

    /**
     * Waits for the 3DS push to arrive. The wait in milliseconds comes from the TIMEOUT_3DS string
     * preference, "5000" by default, so a stored "8000" waits 8 seconds; a non-numeric value makes
     * toLong throw. If the delay runs out, the body clears WAIT_PUSH_3DS, posts loader 0 and posts
     * an error code. It runs on IO, hence postValue. Cancelling the job during the delay skips all
     * of this.
     */
    fun waitSuccessTicket(): Job = viewModelScope.launch(Dispatchers.IO) {
        val timeOut = preferences.getStringPreferences("TIMEOUT_3DS", "5000").toLong()
        delay(timeOut)
        println("Se cancelo timer:")
        preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
        loaderCode.postValue(0)
        codeError3DS.postValue(Event("CP0002"))
    }.also { jobTicket = it }

    /**
     * Cancels only an active job. A null, finished or already cancelled job is left alone.
     */
    fun cancelJobTicket(job: Job?) {
        if (job?.isActive == true) {
            job.cancel()
        }
    }

    /**
     * Returns true only when all three conditions hold. First, the CVV is filled in or the
     * processor does not ask for one. Second, the chosen method is not the new-card placeholder.
     * Third, a period has been picked, which is what sets enablePayRemaining. Example: showCVV
     * true and cvv "" gives false. showCVV false with a stored card and enablePayRemaining true
     * gives true.
     */
    fun validation(state: CreditViewState): Boolean =
        ((state.payProcessor.showCVV && state.cvv.isNotBlank())
                || !state.payProcessor.showCVV)
                && (state.payRemainingMethod != CardConstants.NewCard)
                && state.enablePayRemaining

    fun getPaymentData() = paymentData

    /**
     * Chains the credit limit lookup for the total to pay through CreditResultLoader and then
     * CreditCommissionUpdater, and branches on the final Result. Success replaces the whole view
     * state. Failure opens a dialog whose only button navigates up, so the screen cannot continue
     * without limits. loadingState is cleared after either branch.
     */
    fun initialize() = viewModelScope.launch {
        loadingState.value = true

        val res = getCreditPaymentLimitUseCase(getPaymentData().totalAmountToPay)
            .suspendFlatMap(CreditResultLoader(this@ConfirmDataCreditViewModel))
            .suspendFlatMap(CreditCommissionUpdater(this@ConfirmDataCreditViewModel))

        when (res) {
            is Result.Success -> {
                viewState.value = res.value
            }
            is Result.Failure -> {
                // Uses the remotely configured message for this key when there is one; when the
                // lookup gives null it uses the local type 1 text. The error's cancel label
                // becomes the dialog's single accept button.
                val error = getAppMessagingUseCase("CreditosTransaccional", "CP0001") ?: AppError("").apply {
                    type = 1
                    title = "\u00a1Uy, algo pas\u00f3!"
                    message = "Tenemos un peque\u00f1o problema. Por favor, regresa m\u00e1s tarde."
                    btnCancelTitle = "Entendido"
                }
                val unrecoverableError = ViewModelEvent.OpenMessageDialog(
                    type = error.type,
                    iconUrl = error.icon,
                    title = error.title,
                    message = error.message,
                    acceptButtonText = error.btnCancelTitle,
                    positiveAction = { event.value = Event(ViewModelEvent.NavigateUp) }
                )
                event.value = Event(unrecoverableError)
            }
        }

        loadingState.value = false
    }

    /**
     * Analytics only: reports that the credit confirmation screen was shown.
     */
    fun onShowConfirmDataCredit() {
        sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "View")
    }

    /**
     * Analytics only: reports a tap on the credit details.
     */
    fun onShowCreditDetails() {
        sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "Click Detalle cr\u00e9dito")
    }

    /**
     * Sends one transactional analytics event. The service is always the payment's payableTag;
     * alertId and transactionId are sent as null unless given.
     */
    fun sendCreditTransactionalEvent(
        step: String,
        action: String,
        alertId: String? = null,
        transactionId: String? = null
    ) {
        sendCreditTransactionalEvent.invoke(
            SendCreditTransactionalEventUseCase.Params(
            step = step,
            action = action,
            service = getPaymentData().payableTag,
            alertId = alertId,
            transactionId = transactionId
        )
        )
    }

    /**
     * Recalculates the credit conditions and the remaining-payment commissions for the chosen
     * amount. On failure it puts back the state read at the start and shows the error. If there is
     * no view state at all, it returns right after setting loadingState to true.
     */
    fun selectAmountOfCredit(amount: Int) = viewModelScope.launch {
        loadingState.value = true

        val currentState = viewState.value?: return@launch

        when (val result = updateAmountOfCreditAndCommissions(amount, currentState)) {
            is Result.Success -> {
                viewState.value = result.value
            }
            is Result.Failure -> {
                viewState.value = currentState
                showError(result.error)
            }
        }

        loadingState.value = false
    }

    /**
     * Only the first period choice sends the payment-method section view event. That choice sets
     * enablePayRemaining to true, so later choices skip the event. The period is an index into
     * periodConditions and is later read with getOrNull.
     */
    fun selectPeriodPayment(period: Int) = viewModelScope.launch {
        val viewStateValue = viewState.value?: CreditViewState()

        if(!viewStateValue.enablePayRemaining)
            sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "View apartado M\u00e9todo de pago")

        viewState.value = viewStateValue.copy(
            selectedPeriod = period,
            enablePayRemaining = true
        )
    }

    /**
     * Opens the method picker with the current list and the position of the chosen method. indexOf
     * gives -1 when the chosen method is not in the list, for example the unselected placeholder.
     */
    fun paymentMethodClicked() = viewModelScope.launch {
        (viewState.value ?: CreditViewState()).run {
            openPaymentMethodsDialog(paymentMethods, paymentMethods.indexOf(payRemainingMethod))
        }
    }

    /**
     * Sends the offline payment request through the repository, which reports back to its own
     * callback object.
     */
    fun sendPayOffline(request: PayOffline){
        // The response is not handled here
        paymentRepository.payOffline(request, ConfirmDataCreditViewModelSendPayOfflineCallback())
    }

    /**
     * Runs the method-selection logic in a coroutine, because it may need suspending calls such as
     * the commission lookup.
     */
    fun selectPayRemainingMethod(cardItem: CardItem) = viewModelScope.launch {
        payRemainingMethodSelection(cardItem)
    }

    /**
     * Copies the state with the new CVV. Storing it triggers continueButtonEnabled to recompute.
     */
    fun setCvv(newCvv: String) {
        viewState.value = (viewState.value?: CreditViewState()).copy(cvv = newCvv)
    }

    /**
     * Reports the tap before opening the confirmation ticket; the ticket itself loads in its own
     * coroutine.
     */
    fun onContinueBtnClick() {

        sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "Click Continuar")
        openConfirmationTicket()


    }
    /**
     * Does nothing without credit conditions or a valid period index. Otherwise it loads the
     * contract for the selected amount and number of periods, then builds the confirmation ticket
     * from the contract. loadingState is cleared before branching. On success the ticket opens
     * under the CONFIRMATION tag, and the user's choice returns through onTicketResult.
     */
    fun openConfirmationTicket() = viewModelScope.launch {
        val state = viewState.value ?: CreditViewState()
        val periodCondition = creditConditionsData?.periodConditions?.getOrNull(state.selectedPeriod) ?: return@launch
        loadingState.value = true
        val result = getCreditContractUseCase(state.creditAmount.selected, periodCondition.numPeriod)
            .suspendFlatMap { contractData ->
                fetchConfirmationTicket(state, periodCondition, contractData)
            }
        loadingState.value = false
        when (result) {
            is Result.Success -> {
                sendCreditTransactionalEvent("Confirma la información", "View")
                openTicket(result.value, "CONFIRMATION")
            }
            is Result.Failure -> {
                showError(result.error)
            }
        }
    }

    /**
     * Builds the confirmation ticket from prepared data only; it reads no view state. The rows are
     * the service amount, the credit as method 1, the remaining payment as method 2, the capture
     * line and the optional reference. Links lead to the contract, the privacy notice and the
     * terms. Each help icon, the edit action and the confirm button carry their own analytics
     * event.
     */
    internal fun getConfirmationTicket(
        data: ConfirmTicketData
    ): Ticket {
        // The confirm button's analytics includes the payment method type, the credit amount
        // formatted with the "0.00" pattern, the number of periods as quincenas, and the payment
        // description as concept.
        return Ticket(
            header = com.zensavan.claro.pay.ticket.common_components.dto.Header(
                title = "CONFIRMA LA INFORMACIÓN",
                image = data.header.image
            ),
            detail = mutableListOf(
                SimpleText(
                    title = TextCustomHtml(
                        textColor = "",
                        text = "Monto a pagar por el servicio:"
                    ),
                    description = TextCustomHtml(
                        textColor = "#A6CE4E",
                        text = data.service.amount.formatCurrency(),
                        fontSize = FontSize.Size(
                            size = 15f
                        ),
                        fontFamily = FontFamily.FontRes(
                            resId = R.font.roboto_bold
                        )
                    )
                ),
                Divider(),
                PaymentMethod(
                    number = 1,
                    isCredit = true,
                    textHelp = "Este monto es el que se generará con tu crédito para completar el pago de servicio.",
                    imageLeft = Image.DrawableRes(
                        resId = R.drawable.ic_claro_pay,
                        margin = Margin.Bottom(3.dp.toInt())
                    ),
                    textPayment = "Crédito",
                    imageRight = Image.DrawableRes(
                        resId = R.drawable.ic_credit_calrifen,
                        margin = Margin.Rigth(15.dp.toInt())
                    ),
                    amount = data.credit.amount.toDouble().formatCurrency(),
                    description = "Primer pago: ${data.credit.firstPayment}",
                    textHelpAnalytics = buildDefaultAnalyticsBundle(
                        AnalyticsParams.step to "Confirma la información",
                        AnalyticsParams.action to "Click Pregunta Método 1",
                        AnalyticsParams.service to data.paymentData.payableTag
                    ).let { AnalyticsEvent("credit_transaccional", it) }
                ),
                Divider(),
                PaymentMethod(
                    number = 2,
                    isCredit = false,
                    textHelp = "Este monto se te cobrará con el método de pago seleccionado para completar el pago de servicio.",
                    imageLeft = data.remaining.rightIcon,
                    textPayment = data.remaining.middleText,
                    imageRight = data.remaining.leftIcon,
                    amount = data.remaining.amount.formatCurrency(),
                    description = data.remaining.description,
                    textHelpAnalytics = buildDefaultAnalyticsBundle(
                        AnalyticsParams.step to "Confirma la información",
                        AnalyticsParams.action to "Click Pregunta Método 2",
                        AnalyticsParams.service to data.paymentData.payableTag
                    ).let { AnalyticsEvent("credit_transaccional", it) }
                ),
                Divider(),
                SimpleText(
                    title = TextCustomHtml(
                        textColor = "",
                        text = "Línea de captura:"
                    ),
                    description = TextCustomHtml(
                        textColor = "",
                        text = data.paymentData.captureLine
                    )
                ),
                Divider(),
                SimpleText(
                    title = TextCustomHtml(
                        textColor = "",
                        text = "Referencia (opcional):"
                    ),
                    description = TextCustomHtml(
                        textColor = "",
                        text = data.paymentData.description
                    )
                ),
                Divider()
            ),
            links = listOf(
                HyperLink(
                    label = "Al presionar en continuar aceptas el Contrato del crédito",
                    links = listOf(
                        HyperLink.Target(
                            label = "Contrato del crédito",
                            media = data.legal.creditContract
                        )
                    )
                ),
                HyperLink(
                    label = "Consulta Aviso de privacidad \n y Términos y condiciones",
                    links = listOf(
                        HyperLink.Target(
                            label = "Aviso de privacidad",
                            media = data.legal.privacyPolicy
                        ),
                        HyperLink.Target(
                            label = "Términos y condiciones",
                            media = data.legal.termsAndConditions
                        )
                    )
                )
            ),
            hasEditInformation = true,
            hasAcceptTerms = true,
            editInformationAnalytics = buildDefaultAnalyticsBundle(
                AnalyticsParams.step to "Confirma la información",
                AnalyticsParams.action to "Click Cambiar o Editar información",
                AnalyticsParams.service to data.paymentData.payableTag
            ).let { AnalyticsEvent("credit_transaccional", it) },
            okButtonAnalytics = buildDefaultAnalyticsBundle(
                AnalyticsParams.step to "Confirma la información",
                AnalyticsParams.action to "Click Confirmar",
                AnalyticsParams.service to data.paymentData.payableTag,
                AnalyticsParams.paymentMethod to data.remaining.paymentMethodType,
                AnalyticsParams.creditAmount to data.credit.amount.formatCurrency("0.00"),
                AnalyticsParams.quincenas to data.credit.numPeriods,
                AnalyticsParams.concept to data.paymentData.description,
            ).let { AnalyticsEvent("credit_transaccional", it) }
        )
    }

    /**
     * Returns silently without a state or a valid period. The cast to Payment.ServicePayment
     * throws ClassCastException for any other Payment type. Mark "0" goes to the PIN path; every
     * other mark goes to the card path.
     */
    fun makePayment() = viewModelScope.launch {
        val state = viewState.value ?: return@launch
        val periodCondition = creditConditionsData?.periodConditions?.getOrNull(state.selectedPeriod) ?: return@launch
        val paymentData = paymentData as Payment.ServicePayment
        when {
            state.payRemainingMethod.card.mark == "0" -> payServiceWithN2(state, paymentData, periodCondition)
            else -> payServiceWithCard(state, paymentData, periodCondition)
        }
    }
	/**
	 * Rebuilds and opens the success ticket from a text payload using regexes rather than a JSON
	 * parser. Keys are matched with angle brackets and quotes, for example "<chargeAmount>" :
	 * "150.50". transId is matched without quotes, as <transId> : 123. Any missing field falls
	 * back to "" or 0.0. The card, the commission and the header amount come from the last payment
	 * attempt made in this instance, if there was one.
	 */
	fun showTicketSuccess(data: String) {
		// The allowed value characters differ by field. chargeAmount takes digits and dots. The
		// provisioning folio, authorization, credit folio, credit amount and serviceId take digits
		// only, so "1500.00" for creditAmount gives no match and the credit amount falls back to
		// 0.0. The reference, date, commission and card digits take any run of non-quote
		// characters.
		val regexCharge = Regex("\"<chargeAmount>\"\\s*:\\s*\"([\\d.]+)\"")
		val regexFolioProvisioning = Regex("\"<folioProvisioning>\"\\s*:\\s*\"(\\d+)\"")
		val regexAuthorizationId = Regex("\"<authorizationId>\"\\s*:\\s*\"(\\d+)\"")
		val regexReferenceId = Regex("\"<referenceId>\"\\s*:\\s*\"([^\"]+)\"")
		val regexChargeDate = Regex("\"<chargeDate>\"\\s*:\\s*\"([^\"]+)\"")
		val regexAmountCommission = Regex("\"<totalAmountCommission>\"\\s*:\\s*\"([^\"]+)\"")
		val regexCardNumber = Regex("\"<cardNumberLastDigits>\"\\s*:\\s*\"([^\"]+)\"")
		val regexTransactionId = Regex("<transId>\\s*:\\s*(\\d+)")
		val regexFolioCredit = Regex("\"<folioCredito>\"\\s*:\\s*\"(\\d+)\"")
		val regexAmountCredit = Regex("\"<creditAmount>\"\\s*:\\s*\"(\\d+)\"")
		val regexServiceId = Regex("\"<serviceId>\"\\s*:\\s*\"(\\d+)\"")

		val matchMonto = regexCharge.find(data)
		val matchService = regexServiceId.find(data)
		val matchFolioProvisioning = regexFolioProvisioning.find(data)
		val matchFolioOrden = regexFolioCredit.find(data)
		val matchAmountCredit = regexAmountCredit.find(data)
		val matchAuthId = regexAuthorizationId.find(data)
		val matchIdReferencia = regexReferenceId.find(data)
		val matchFecha = regexChargeDate.find(data)
		regexAmountCommission.find(data)
		val matchNumbers = regexCardNumber.find(data)
		val matchTransactionId = regexTransactionId.find(data)

		// These are null when no payment has run yet in this instance, so the fallbacks below
		// apply.
		val lastState = if (::dataState.isInitialized) dataState else null
		val lastParams = if (::dataParams.isInitialized) dataParams else null
		// When the payload has no card digits, the chosen method from the last state is used. When
		// it does, the card from the last card-payment params is used. For example, after a PIN
		// payment dataParams is unset, so a payload with card digits ends up with an empty
		// CardItem.
		val cardItem = if(matchNumbers?.groupValues?.get(1) == null){
			lastState?.payRemainingMethod ?: CardItem()
		} else {
			lastParams?.cardItem ?: CardItem()
		}

		// Commas are stripped before parsing, the amount is formatted as currency, and the
		// commission is the last state's method fee. The remaining folio is null, so the success
		// ticket hides its folio row.
		val remaining = SuccessTicketData.Remaining(
			cardItem = cardItem,
			amount = (matchMonto?.groupValues?.get(1)?.replace(",", "")?.toDouble()?: 0.0).formatCurrency(),
			commission = lastState?.remainingCommissions?.methodFee ?: 0.0,
			authorization = matchAuthId?.groupValues?.get(1) ?: "",
			null
		)
		// The header amount is the last state's total to pay, or 0.0 without a state; the date is
		// the raw chargeDate text.
		val header = SuccessTicketData.Header(
			amount = lastState?.totalAmounToPay ?: "0".toDouble(),
			date = matchFecha?.groupValues?.get(1) ?: ""
		)
		// The capture line comes from the screen's payment, and the reference and folio come from
		// the payload. A missing folio becomes "" rather than null, so the folio row still appears
		// with empty text.
		val service = SuccessTicketData.Service(
			captureLine = paymentData.captureLine,
			description = matchIdReferencia?.groupValues?.get(1) ?: "",
			folio = matchFolioProvisioning?.groupValues?.get(1) ?: ""
		)
		// The credit authorization is null, so the success ticket omits the credit authorization
		// row.
		val credit = SuccessTicketData.Credit(
			amount = (matchAmountCredit?.groupValues?.get(1)?.toDouble() ?: 0.0).formatCurrency(),
			folio = matchFolioOrden?.groupValues?.get(1) ?: "",
			authorization = null
		)

		val ticketData = SuccessTicketData(
			header = header,
			service = service,
			credit = credit,
			remaining = remaining
		)
		// The payload's serviceId is passed as productId. An empty value makes sendTagMetrics
		// leave out the package entry.
		openSuccessTicket(
			ticketData,
			matchTransactionId?.groupValues?.get(1) ?: "",
			matchService?.groupValues?.get(1)?:""
		)
	}
	/**
	 * Card path: waits for the location, then sends one payment carrying both the card charge and
	 * the credit data. The response then leads to one of four outcomes: an error or duplicate
	 * dialog, an online retry that shows only the internal loader, an immediate success ticket, or
	 * a 3DS challenge after a pending record is saved.
	 */
	private suspend fun payServiceWithCard(
		payRemainingData: CreditViewState,
		servicePayment: Payment.ServicePayment,
		creditCondition: CreditPeriodConditionsResponse.Data.PeriodCondition
	) {
		// Suspends until the view calls onLocationResult, before the loader is shown. If the view
		// never answers, the payment never starts.
		val (latitude, longitude) = getLocation()
		loadingState.value = true
		// The card is charged remainingAmountPlusCommissions as a formatted string. The credit
		// part sends the selected amount, the number and amount of periods, and the disposition,
		// VAT and total figures from the credit conditions, with "" used where those are null.
		// isConfirmed carries the duplicate-payment confirmation.
		val paymentParams = PayServiceUseCase.Params(
			cardItem = payRemainingData.payRemainingMethod,
			cvv = payRemainingData.cvv,
			totalAmoun = payRemainingData.remainingAmountPlusCommissions.decimalsNumber(),
			totalCommission = payRemainingData.remainingCommissions.totalAmount,
			paymentDescription = servicePayment.description,
			destinationAccountId = servicePayment.destAccountId,
			latitude = latitude,
			longitude = longitude,
			externalId = servicePayment.externalId,
			serviceId = servicePayment.serviceId,
			productId = servicePayment.productId,
			isConfirmed = duplicatePaymentConfirmed,
			payProcessorName = payRemainingData.payProcessor.name,
			creditData = PayServiceUseCase.Params.Credit(
				creditAmount = payRemainingData.creditAmount.selected.toString(),
				fortnightlyPay = creditCondition.numPeriod.toString(),
				fortnightlyAmount = creditCondition.amountPeriod,
				commission = creditConditionsData?.dispositionCommission ?: "",
				interestCommission = creditConditionsData?.ivaCommission ?: "",
				totalAmount = creditConditionsData?.totalPay ?: "",
				serviceId = "246"
			),
			inquiryTelmexId = servicePayment.inquiryTelmexId
		)

		// Stored before the call, so showTicketSuccess can reuse them even when this attempt ends
		// in a 3DS challenge.
		dataState = payRemainingData
		this.dataParams = paymentParams
		val result = payServiceUseCase(paymentParams)

		loadingState.value = false
		when (result) {
			is Result.Failure -> {
				// The duplicate dialog does not resubmit by itself. Accepting it only sets
				// duplicatePaymentConfirmed, and the next payment sends isConfirmed as true.
				if (result.error is DuplicatePayment) {
					onDuplicatePayment()
				} else {
					showError(result.error)
				}
			}

			is Result.Success -> {
				val responseSuccess = (result.value as ServicesPayResponse)
				// With a non-zero responseCode and retryOnline true, the regular loader is hidden
				// and the internal one is shown. transId is kept for getTransactionId, and the
				// function returns without a ticket.
				if (responseSuccess.responseCode != 0) {
					if(responseSuccess.retryPayment?.retryOnline == true){
						hideLoader()
						showLoaderInternal.value = true
						transactionId = responseSuccess.transId
						showLoaderInternal()
						return
					}
				}

				// The header shows the full amount to pay, not just the card charge.
				val header = SuccessTicketData.Header(
					amount = payRemainingData.totalAmounToPay,
					date = responseSuccess.servicePaymentInfo?.chargeDate ?: ""
				)

				val service = SuccessTicketData.Service(
					captureLine = servicePayment.captureLine,
					description = servicePayment.description,
					folio = responseSuccess.servicePaymentInfo?.folioProvisioning
				)

				// The credit amount is the selected whole number formatted as currency; the credit
				// folio is "" when the response has none.
				val credit = SuccessTicketData.Credit(
					amount = payRemainingData.creditAmount.selected.toDouble().formatCurrency(),
					folio = responseSuccess.creditPay?.folioCredito ?: "",
					authorization = null
				)

				// The amount string is parsed back after its commas are removed, for example
				// "1,234.50" becomes 1234.5, then it is formatted again. The authorization comes
				// from the response; the folio is null.
				val remaining = SuccessTicketData.Remaining(
					cardItem = paymentParams.cardItem,
					amount = paymentParams.totalAmoun.replace(",", "").toDouble().formatCurrency(),
					commission = payRemainingData.remainingCommissions.methodFee,
					authorization = responseSuccess.servicePaymentInfo?.authorizationId ?: "",
					null
				)

				val ticketDataSuccess = SuccessTicketData(
					header,
					service,
					credit,
					remaining
				)

				dataPayResponse.value = ticketDataSuccess
				// Without a 3DS challenge the ticket opens right away
				if (responseSuccess.servicePaymentInfo?.url3dsChallenge.isNullOrBlank()) {
					// Opens the success ticket at once, with the response's transId and no
					// productId.
					openSuccessTicket(ticketDataSuccess, responseSuccess.transId)
				} else {
					// Shows loader code 1, then after 2000 ms on the main looper saves the pending
					// record and opens the challenge.
					loaderCode.postValue(1)
					Handler(Looper.getMainLooper()).postDelayed({
						handleCardPaymentResult(result, ticketDataSuccess, payRemainingData, servicePayment)
					}, 2000)
				}
			}
		}
	}
    /**
     * Runs only from the 3DS branch, where url3dsChallenge was already checked to be non-blank. It
     * clears the loader code, stores a pending-payment record, then emits the challenge URL to the
     * view.
     */
    private fun handleCardPaymentResult(
        result: Result<*>,
        data: SuccessTicketData,
        state: CreditViewState,
        paymentData: Payment.ServicePayment,
    ) {
        loaderCode.postValue(0)
        result as Result.Success<ServicesPayResponse>

        val serviceInfo = result.value.servicePaymentInfo
        // Mixes data from three sources: the response's servicePaymentInfo, the success-ticket
        // data built earlier, and the state at payment time. lastDigits is masked with six
        // asterisks unless the mark is "0", in which case it is empty. rightIconURL is set only
        // when the icon resolves to the CalriFen drawable.
        val pendingPayModel = PendingPayModel(
            referenceId = serviceInfo?.referenceId.orEmpty(),
            serviceName = serviceInfo?.serviceName.orEmpty(),
            serviceId = serviceInfo?.serviceId.orEmpty(),
            chargeDate = serviceInfo?.chargeDate.orEmpty(),
            chargeAmount = serviceInfo?.chargeAmount.orEmpty(),

            headerAmount = data.header.amount.formatCurrency("$0.##") ?: "$0.00",
            creditAmount = data.credit.amount.orEmpty(),

            commission = state.remainingCommissions.methodFee,

            textPayment = "****" + result.value.servicePaymentInfo?.cardNumberLastDigits.orEmpty(),
            backgroundCardResource = R.color.funding_card_black,
            leftIcon = getPaymentMethodIcon(data.remaining.cardItem),

            productId = paymentData.productId.orEmpty(),
            folioprovisioningId = data.service.folio.orEmpty(),
            folioCredit = result.value.creditPay?.folioCredito.orEmpty(),

            captureLine = data.service.captureLine.orEmpty(),
            description = data.service.description.orEmpty(),
            remainingCommission = state.remainingCommissions.summaryLabel.orEmpty(),


            remainingAmount = data.remaining.amount.orEmpty(),
            authCredit = data.credit.authorization.orEmpty(),
            remainingFolioCredit = data.credit.folio.orEmpty(),
            remainingFolio = data.remaining.folio.orEmpty(),

            authorization = result.value.servicePaymentInfo?.authorizationId.orEmpty(),
            destAccountId = paymentData.destAccountId.orEmpty(),

            logo = paymentData.payableServiceLogo.orEmpty(),


            isCalriFen = state.payRemainingMethod?.card?.mark == "0",
            lastDigits = if (state.payRemainingMethod?.card?.mark != "0") "******".plus(
                state.payRemainingMethod?.card?.lastDigits
            ) else ""
            , iconCalriFen = getCalriFenLogoImageUseCase.invoke(),
            rightIconURL = if(getPaymentMethodIcon(data.remaining.cardItem) == R.drawable.ic_card_calrifen) getCalriFenLogoImageUseCase.invoke() else null
        )
        // Appends to the stored list rather than replacing it, so several pending payments can
        // accumulate.
        setPendingtoPay(pendingPayModel)

        preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)

        // The !! operators rely on the non-blank check made before this call was scheduled.
        open3DSChallenge(result.value.servicePaymentInfo!!.url3dsChallenge!!)
    }

    /**
     * PIN path: waits for the location, then the PIN, then checks the session and pays with the
     * PIN. There is no 3DS branch here; success opens the ticket directly.
     */
    private suspend fun payServiceWithN2(
        state: CreditViewState,
        payment: Payment.ServicePayment,
        creditCondition: CreditPeriodConditionsResponse.Data.PeriodCondition,
    ) {
        val (latitude, longitude) = getLocation()
        sendCreditTransactionalEvent("Ingresa tu NIP", "View")

        // A null PIN reopens the last confirmation ticket, if there is one, and the whole
        // expression still gives null. Both null and blank then stop here; only a blank PIN leaves
        // the ticket closed.
        val pin = getPin() ?: lastConfirmationTicket?.let {
            openTicket(
                it,
                "CONFIRMATION"
            )
            null
        }
        if (pin.isNullOrBlank()) return

        // Sent only after a usable PIN, and only when credit conditions and the period are
        // available.
        sendCreditTransactionalIngresaTuNipEvent("Click Confirmar")

        loadingState.value = true
        // The session check times out after 800 ms with ErrorGettingAccountInfo. The payment runs
        // only with a user.
        val result = checkSession()
            .suspendFlatMap { user ->
                payServiceWithN2Result(user, pin, state, payment, creditCondition, latitude, longitude)
            }
        loadingState.value = false
        // Stored after the call; dataParams is left untouched on this path.
        dataState = state
        if (result is Result.Success) {
            // The payment is being retried online: keep the internal loader until it finishes
            if (result.value.responseCode != 0 && result.value.retryPayment?.retryOnline == true) {
                hideLoader()
                showLoaderInternal.value = true
                setTransactionId(result.value.transId)
                showLoaderInternal()
                return
            }
            // Here the response's authorizationId is stored as Remaining.folio and
            // Remaining.authorization is null. The success ticket therefore shows it as the
            // remaining-payment folio, and the authorization row with empty text.
            val data = SuccessTicketData(
                header = SuccessTicketData.Header(
                    amount = state.totalAmounToPay,
                    date = result.value.servicePaymentInfo?.chargeDate.orEmpty()
                ),
                service = SuccessTicketData.Service(
                    captureLine = payment.captureLine,
                    description = payment.description,
                    folio = result.value.servicePaymentInfo?.folioProvisioning,
                ),
                credit = SuccessTicketData.Credit(
                    amount = state.creditAmount.selected.formatCurrency(),
                    folio = result.value.creditPay?.folioCredito.orEmpty(),
                    authorization = null
                ),
                remaining = SuccessTicketData.Remaining(
                    cardItem = state.payRemainingMethod,
                    amount = state.remainingAmountPlusCommissions.formatCurrency(),
                    commission = state.remainingCommissions.methodFee,
                    folio = result.value.servicePaymentInfo?.authorizationId.orEmpty(),
                    authorization = null
                ),
            )

            // Unlike the card path, this passes the payment's productId, which decides whether
            // sendTagMetrics includes the package.
            openSuccessTicket(
                data = data,
                transactionId = result.value.transId,
                productId = payment.productId
            )
        } else if (result is Result.Failure) {
            // Insufficient funds gets a balance dialog and a duplicate gets a confirm dialog;
            // every other error gets the generic message dialog.
            when (val exception = result.error) {
                is InsufficientFunds -> {
                    onInsufficientFunds(exception.message.orEmpty())
                }
                is DuplicatePayment -> {
                    onDuplicatePayment()
                }
                else -> {
                    showError(exception)
                }
            }
        }
    }

    private val deleteUserInfoLite: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read-only view of the same LiveData as viewState.
     */
    fun getViewState(): LiveData<CreditViewState> = viewState


    /**
     * Builds the success ticket, sends the view event, sets the delete flag, opens the ticket
     * under the SUCCESSFUL tag, and emits the tag metrics, in that order. The masked card text and
     * the commission summary come from the current view state, not from data.
     */
    fun openSuccessTicket(data: SuccessTicketData, transactionId: String, productId: String? = null) {

        val state = viewState.value ?: CreditViewState()

        // Imagen de promoción precargada en PromoTicketManager
        val promoTicketImageUrl = promoTicketManager.getPromoTicket()?.promoClaro
            ?.takeIf { it.isNotBlank() }
        // A promotion row is added only when the preloaded promo URL is not blank; otherwise it is
        // null and listOfNotNull drops it.
        val promotionToPaid = if (!promoTicketImageUrl.isNullOrEmpty()) {
            Promotion(
                image = Image.URL(
                    url = promoTicketImageUrl ?: ""
                )
            )
        } else {
            null
        }

        // keyRemaining is empty for mark "0" and is otherwise six asterisks plus the last digits.
        // calriFenLogo is looked up only when the icon is the CalriFen drawable, so for other
        // cards getLogoImage gets null and no right image is shown.
        val imageLogo = getPaymentMethodIcon(data.remaining.cardItem)
        val keyRemaining = if(state.payRemainingMethod.card.mark != "0") "******"+state.payRemainingMethod.card.lastDigits else ""
        val calriFenLogo = getCalriFenLogoImageUseCase().takeIf { imageLogo == R.drawable.ic_card_calrifen }

        // listOfNotNull removes the service folio row and its divider when the folio is null. A
        // blank credit folio is replaced by a fixed string of zeros.
        Ticket(
            header = HeaderComplete(
                title = "¡Pago exitoso!",
                image = Image.Base64(encoded = paymentData.payableServiceLogo),
                imgSuccess = Image.DrawableRes(resId = R.drawable.ic_successful),
                description = formatCurrency(amount = data.header.amount, pattern = "$0.##"),
                info = data.header.date
            ),
            detail = listOfNotNull(
                Divider(
                    background = Background.ColorRes(
                        resId = R.color.transparent
                    )
                ),
                SimpleText(
                    title = TextCustomHtml("", text = "Línea de captura:"),
                    description = TextCustomHtml(
                        "",
                        text = data.service.captureLine
                    )
                ),
                Divider(
                    background = Background.DrawableRes(
                        resId = R.drawable.ic_dash_line
                    )
                ),
                SimpleText(
                    title = TextCustomHtml("", text = "Referencia:"),
                    description = TextCustomHtml(
                        "",
                        text = data.service.description
                    )
                ),
                Divider(
                    background = Background.DrawableRes(
                        resId = R.drawable.ic_dash_line
                    )
                ),
                data.service.folio?.let { folio ->
                    SimpleText(
                        title = TextCustomHtml("", text = "Folio del servicio:"),
                        description = TextCustomHtml("", text = folio)
                    )
                },
                Divider(
                    background = Background.DrawableRes(
                        resId = R.drawable.ic_dash_line
                    )
                ).takeIf { data.service.folio != null },
                PaymentMethodComplete(
                    number = 1,
                    isCredit = true,
                    textHelp = null,
                    textPayment = "Crédito",
                    imageRight = Image.DrawableRes(
                        resId = R.drawable.ic_claro_pay,
                        margin = Margin.Bottom(getDp(dp = 3).toInt())
                    ),
                    imageLeft = Image.DrawableRes(
                        resId = R.drawable.ic_credit_calrifen,
                        margin = Margin.Rigth(getDp(15).toInt())
                    ),
                    amount = data.credit.amount.toString(),
                    description = null,
                    folioTitle = TextCustomHtml("", text = "Número de crédito:"),
                    folio = TextCustomHtml(
                        "",
                        text = data.credit.folio.takeIf { it.isNotBlank() } ?: "0000000000000000"
                    ),
                    authorizationTitle = TextCustomHtml(
                        "",
                        text = "Autorización del crédito:"
                    ).takeIf { data.credit.authorization != null },
                    authorization = data.credit.authorization?.let { TextCustomHtml("", text = it) },
                ),
                Divider(),
                PaymentMethodComplete(
                    number = 2,
                    isCredit = false,
                    textHelp = null,
                    textPayment = keyRemaining,
                    imageRight = getLogoImage(iconCalriFen = calriFenLogo),
                    imageLeft = Image.DrawableRes(resId = imageLogo),
                    amount = data.remaining.amount,
                    description = state.remainingCommissions.summaryLabel,
                    folioTitle = TextCustomHtml("", text = "Folio del pago restante:").takeIf { data.remaining.folio != null },
                    folio = data.remaining.folio?.let { TextCustomHtml("", text = it) },
                    authorizationTitle = TextCustomHtml("", text = "Autorización del pago restante:"),
                    authorization = TextCustomHtml("", text = data.remaining.authorization.orEmpty())
                ),
                Divider(),
                promotionToPaid
            ),
            onSaveAnalytics = AnalyticsEvent(
                "credit_transaccional",
                buildDefaultAnalyticsBundle(
                    Pair(AnalyticsParams.step, "Pago exitoso"),
                    Pair(AnalyticsParams.action, "Click Descargar"),
                    Pair(AnalyticsParams.service, paymentData.payableTag),
                    Pair(AnalyticsParams.transactionId, transactionId)
                )
            ),
            onShareAnalytics = AnalyticsEvent(
                "credit_transaccional",
                buildDefaultAnalyticsBundle(
                    Pair(AnalyticsParams.step, "Pago exitoso"),
                    Pair(AnalyticsParams.action, "Click Compartir"),
                    Pair(AnalyticsParams.service, paymentData.payableTag),
                    Pair(AnalyticsParams.transactionId, transactionId)
                )
            ),
            okButtonAnalytics = AnalyticsEvent(
                "credit_transaccional",
                buildDefaultAnalyticsBundle(
                    Pair(AnalyticsParams.step, "Pago exitoso"),
                    Pair(AnalyticsParams.action, "Click Ok"),
                    Pair(AnalyticsParams.service, paymentData.payableTag),
                    Pair(AnalyticsParams.transactionId, transactionId)
                )
            )
        ).also { ui ->
            sendCreditTransactionalEvent(
                "Pago exitoso",
                "View",
                transactionId = transactionId
            )
            // Set before the ticket event, so observers see the flag first.
            _deleteUserInfoLite.value = true
            openTicket(ui, "SUCCESSFUL")
            // Sends the success tag metrics after the ticket is requested, using the same state
            // snapshot.
            sendTagMetrics("ticket_success_credit", state, productId)
        }
    }

    /**
     * The tag is echoed back in the result bundle as FRAGMENT_TAG, which is how onTicketResult
     * tells the two tickets apart.
     */
    private fun openTicket(ticket: Ticket, tag: String) {
        event.value = Event(ViewModelEvent.OpenTicket(ticket, tag))
    }

    /**
     * Hands the challenge URL to the view; the outcome comes back through the 3DS LiveData fields.
     */
    private fun open3DSChallenge(url: String) {
        event.value = Event(ViewModelEvent.Open3DSChallenge(url))
    }

    /**
     * Only "ticket_success_credit" is handled; any other name emits nothing. A null, empty or "0"
     * productId leaves out the package entry. The transactionId comes from paymentData, not from
     * the payment response, and amount_credit is the credit details' total.
     */
    private fun sendTagMetrics(eventAction: String, state: CreditViewState, productId: String?= null) {
        when (eventAction) {
            "ticket_success_credit" -> {
                event.value =
                    if (productId.isNullOrEmpty() || productId == "0"){
                            Event(
                                ViewModelEvent.SendTagMetrics(
                                    name = "credit_transaccional",
                                    bundle = buildDefaultAnalyticsBundle(
                                        Pair(AnalyticsParams.step, "Pago exitoso"),
                                        Pair(AnalyticsParams.action, "View"),
                                        Pair(AnalyticsParams.service, paymentData.payableTag),
                                        Pair(AnalyticsParams.transactionId, paymentData.transactionId),
                                        Pair("amount_credit", state.creditDetails.totalAmount)
                                    )
                                )
                            )
                    }else{
                        Event(
                            ViewModelEvent.SendTagMetrics(
                                name = "credit_transaccional",
                                bundle = buildDefaultAnalyticsBundle(
                                    Pair(AnalyticsParams.step, "Pago exitoso"),
                                    Pair(AnalyticsParams.action, "View"),
                                    Pair(AnalyticsParams.service, paymentData.payableTag),
                                    Pair(AnalyticsParams.transactionId, paymentData.transactionId),
                                    Pair("package", productId),
                                    Pair("amount_credit", state.creditDetails.totalAmount)
                                )
                            )
                        )
                    }
            }
        }
    }


    /**
     * A missing tag reads as "NONE" and matches nothing. For CONFIRMATION, "edit" goes back,
     * "close" goes home, "continue" asks for the payment, and "back" and unknown actions do
     * nothing. For SUCCESSFUL, every action goes home.
     */
    fun onTicketResult(bundle: Bundle) {
        when (bundle.getString("FRAGMENT_TAG", "NONE")) {
            "CONFIRMATION" -> {
                when (bundle.getString("action", "")) {
                    "edit" -> {
                        navigateUp()
                    }

                    "back" -> {
                    }

                    "close" -> {
                        navigateToHome()
                    }

                    "continue" -> {
                        // Posted rather than set, so it can be called from any thread. The
                        // observer then starts makePayment.
                        makePayment.postValue(Event(true))
                    }
                }
            }

            "SUCCESSFUL" -> {
                navigateToHome()
            }
        }
    }

    internal fun navigateUp() {
        event.value = Event(ViewModelEvent.NavigateUp)
    }

    /**
     * Home is reached through a broadcast action string rather than a navigation id.
     */
    private fun navigateToHome() {
        event.value =
            Event(ViewModelEvent.Broadcast("com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME"))
    }

    /**
     * Used only by the OK button of the insufficient-funds dialog.
     */
    private fun navigateFunding() {
        event.value = Event(
            ViewModelEvent.Navigate(
                destId = R.id.actionFunding,
            )
        )
    }

    /**
     * Returns null for a null URL, a fallback drawable for an empty one, and otherwise a URL
     * image.
     */
    fun getLogoImage(iconCalriFen: String?): Image? {
        return iconCalriFen?.let {
            if (iconCalriFen.isNotEmpty()) {
                Image.URL(url = iconCalriFen)
            } else {
                Image.DrawableRes(resId = R.drawable.ic_claro_pay)
            }
        }
    }

    /**
     * Gives Failure(ErrorGettingAccountInfo) both when 800 ms pass and when the callback delivers
     * a null user. On timeout the pending coroutine is cancelled.
     */
    private suspend fun checkSession(): Result<User> =
        withTimeoutOrNull(800) {
            // suspendCancellableCoroutine allows exactly one resume. If checkUserSession invoked
            // its callback a second time, the second resume would throw IllegalStateException.
            suspendCancellableCoroutine<User?> {
                // The callback object receives the continuation and this view model and must
                // resume with the user or null.
                checkUserSession(SessionUserContinuationCallback(it, this@ConfirmDataCreditViewModel))
            }
        }?.let {
            Result.Success(it)
        } ?: Result.Failure(error = ErrorGettingAccountInfo)

    /**
     * Wraps the callback-based PIN check in a coroutine with no timeout; it suspends until the
     * callback resumes it.
     */
    internal suspend fun validatePin(pin: String, user: User): Result<PlainResponse> =
        suspendCoroutine {
            validatePin(
                pin = pin,
                userVal = user,
                callback = ConfirmDataCreditViewModelValidatePinCallback(it)
            )
        }
    private val logger = logger()
    /**
     * A non-negative random number below the given bound, picked once per view model instance.
     */
    val idOperation = Random().nextInt(0xfffffff)

    lateinit var commercialTransactionUseCase : CommercialTransactionUseCase
    var selectedItems: List<Payment>? = null
    var allowPaymentMethod: Boolean? = null
    var validateDuplicatePayment:Boolean? = null

    /**
     * Holds only the new-card placeholder.
     */
    val availableCardsList: List<CardItem> = listOf(
        CardConstants.NewCard
    )

    /**
     * First fetches the conditions for the new amount and maps them onto the caller's state.
     * Commissions are then recalculated only when a real stored card is chosen. With the
     * unselected or new-card placeholder, the new state is returned without a commission lookup.
     */
    suspend fun updateAmountOfCreditAndCommissions(
        creditAmount: Int,
        state: CreditViewState
    ): Result<CreditViewState> {
        return getCreditConditionsUseCase(creditAmount)
            .suspendMap { creditResponse ->
                updateAmountOfCreditAndCommissions(creditResponse, creditAmount, state)
            }
            .suspendFlatMap { newState ->
                val paymentMethod = state.payRemainingMethod
                // The state passed in is read here, not newState, so the payment method and
                // new-card flag come from the caller, while the amount used is the new state's
                // remainingAmount.
                val isNewCard = paymentMethod.card.mark == CardConstants.NewCard.card.mark
                if (paymentMethod != CardConstants.unselectedCard && !isNewCard) {
                    updateCommissionsForState(state, newState)
                } else {
                    Result.Success(newState)
                }
            }
    }


    // Card mark codes: 0 CalriFen, 1 Visa, 2 Mastercard, 3 Amex, 4 new card
    internal fun getPaymentMethodIcon(payRemainingMethod: CardItem) = when (payRemainingMethod.card.mark) {
        "0" -> R.drawable.ic_card_calrifen
        "1" -> R.drawable.ic_card_visa
        "2" -> R.drawable.ic_card_mastercard
        "3" -> R.drawable.ic_card_amex
        "4" -> R.drawable.card_icon_bkg
        else -> R.drawable.card_icon_bkg
    }


    /**
     * A new-card placeholder fails at once, and a null commission response also fails. The summary
     * gets one line per fee above 0.001, so fees of 10.0 and 0 give one line, and two zero fees
     * give a null label. Example: remaining 500 plus a total commission of 12.5 gives 512.5. The
     * CVV is cleared, so a processor that asks for it disables Continue again.
     */
    internal suspend fun updatePaymentMethodCommissions(
        cardItem: CardItem,
        amount: Double,
        state: CreditViewState
    ): Result<CreditViewState> {
        if (cardItem.card.mark == CardConstants.NewCard.card.mark) {
            return Result.Failure(ErrorGettingAccountInfo)
        } else {
            val response =
                calculateCommissionUseCase(paymentData.payableId, amount, cardItem)
            return if (response != null) {
                val commission = mutableListOf<String>()
                if (response.commissionByService > 0.001) commission.add("Comisión por el pago de servicio*: ${formatCurrency(response.commissionByService)}")
                if (response.totalPayMethod > 0.001) commission.add("Comisión por método de pago*: ${formatCurrency(response.totalPayMethod)}")

                Result.Success(
                    state.copy(
                        remainingAmountPlusCommissions = state.remainingAmount+response.total,
                        remainingCommissions = CreditViewState.RemainingDetails(
                            totalAmount = response.total.decimalsNumber(),
                            methodFee = response.totalPayMethod,
                            serviceFee = response.commissionByService,
                            summaryLabel = commission.joinToString("\n").nullIfBlank()
                        ), payProcessor = response.payProcessor ?: state.payProcessor,
                        cvv = ""
                    )
                )
            } else Result.Failure(ErrorGettingAccountInfo)
        }
    }

    /**
     * selected may be -1 when the current method is not in the list.
     */
    private fun openPaymentMethodsDialog(paymentMethods: List<CardItem>, selected: Int) {
        event.value = Event(ViewModelEvent.OpenPaymentMethodsDialog(paymentMethods, selected))
    }

    /**
     * Reports the alert, then takes the first number from the server message, for example
     * "1,234.56" from "Tu saldo es 1,234.56", or "" when none is found. The remote message gets it
     * as "balance"; the local fallback puts it into its text. The dialog type is always 1. OK
     * reports the tap and opens funding; cancel only reports.
     */
    fun onInsufficientFunds(balanceMessage: String) {
        sendCreditTransactionalEvent("Ingresa tu NIP", "View alert", "Fondos insuficientes")
        // Extracts the balance amount from the message
        val actualBalance = Regex("([0-9]+,)*\\d+.\\d+").find(balanceMessage)?.value.orEmpty()
        val error =
            getAppMessagingUseCase("CreditosTransaccional", "CP0003", "balance" to actualBalance)
                ?: AppError("").apply {
                    type = 1
                    title = "¡No tienes saldo suficiente!"
                    message = "Tu saldo actual es de \$$actualBalance pesos\nPara poder realizar esta operación, agrega dinero a tu cuenta."
                    btnOkTitle = "Agregar Dinero"
                    btnCancelTitle = "Salir"
                }
        event.value = Event(
            ViewModelEvent.OpenConfirmationDialog(
                1,
                error.icon,
                error.title,
                error.message,
                error.btnOkTitle,
                error.btnCancelTitle,
                { sendCreditTransactionalEvent("Ingresa tu NIP", "Click alert Agregar dinero", "Fondos insuficientes"); navigateFunding() },
                { sendCreditTransactionalEvent("Ingresa tu NIP", "Click alert Cancelar", "Fondos insuficientes") }
            )
        )
    }

    /**
     * Accepting only sets duplicatePaymentConfirmed and leaves the user on the screen to confirm
     * again. Declining navigates to the home destination.
     */
    private fun onDuplicatePayment() {
        val error = getAppMessagingUseCase("CreditosTransaccional", "CP0005")
            ?: AppError("").apply {
                type = 2
                title = "Hace poco pagaste este servicio"
                message = "¿Quieres pagarlo nuevamente?"
                btnOkTitle = "Sí"
                btnCancelTitle = "No"
            }
        event.value = Event(
            ViewModelEvent.OpenConfirmationDialog(
                error.type,
                error.icon,
                error.title,
                error.message,
                error.btnOkTitle,
                error.btnCancelTitle,
                { duplicatePaymentConfirmed = true },
                { navigate(R.id.actionHome) }
            )
        )
    }

    /**
     * Only a UserFriendlyError passes its type, title and message to the dialog. Any other error
     * gets the dialog's default content.
     */
    private fun showError(error: Throwable) {
        event.value = Event(
            when (error) {
                is UserFriendlyError -> {
                    ViewModelEvent.OpenMessageDialog(
                        type = error.type,
                        message = error.message,
                        title = error.title
                    )
                }
                else -> {
                    ViewModelEvent.OpenMessageDialog()
                }
            }
        )
    }

    /**
     * Maps each event key to one analytics event. The msisdn is encrypted with transferEncrypt
     * before sending. Unknown keys send nothing, and "auth_complete" carries no service entry.
     */
    fun sendAnalitycsEvent(event: String, service: String) {
        when (event) {
            "confirm_information" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "pay_service_or_tae",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View alert",
                            "step" to "Confirma la información",
                            "service" to service,
                            "alert_id" to "Activar notif sobre operaciones"
                        )


                    )
                )
            }
            "spinner_redirection" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "aut_3ds",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View",
                            "step" to "Spinner redirección",
                            "service" to service
                        )
                    )
                )
            }
            "form_pay_rejected" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "aut_3ds",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View alert",
                            "step" to "Autenticación completa",
                            "service" to service,
                            "alert_id" to "Rechazo pago 3DS"
                        )
                    )
                )
            }
            "form_pay_error" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "pay_service_or_tae",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View",
                            "step" to "Formulario de pago",
                            "service" to service,
                            "alert_id" to "Error",
                            "auth_method" to "3DS"
                        )
                    )
                )
            }
            "ticket_success" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "pay_service_or_tae",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View",
                            "step" to "Pago exitoso",
                            "service" to service,
                            "alert_id" to "Ticket de éxito",
                            "auth_method" to "3DS"
                        )
                    )
                )
            }
            "form_pay_process" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "aut_3ds",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View alert",
                            "step" to "Formulario de pago",
                            "service" to service,
                            "alert_id" to "Pago en proceso 3DS"
                        )
                    )
                )
            }
            "auth_complete" -> {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent(
                        "aut_3ds",
                        bundleOf(
                            "claro_id" to preferences.claroID,
                            "msisdn" to preferences.mdn.transferEncrypt(),
                            "action" to "View",
                            "step" to "Autenticación completa"
                        )
                    )
                )
            }
        }
    }

    /**
     * Generic navigation through the event channel, with an optional argument bundle.
     */
    private fun navigate(@IdRes destId: Int, bundle: Bundle? = null) {
        event.value = Event(ViewModelEvent.Navigate(destId, bundle))
    }
    /**
     * Reads the INFO_PENDING_PAY JSON array, treating null or blank as "[]", appends the new
     * record and writes it back with apply. If the stored text cannot be parsed, the exception is
     * printed, the preference stays as it was, and the new record is not saved.
     */
    private fun setPendingtoPay(list: PendingPayModel) {
        val gson = Gson()
        val json = "[]"
        val sharedPrefs = preferences.dataPreferences
        try {
            val stringSP = sharedPrefs.getString("INFO_PENDING_PAY", json)
            val dataLoc: Array<PendingPayModel> = gson.fromJson(
                (if (stringSP != null && stringSP.isNotBlank()) stringSP else json),
                Array<PendingPayModel>::class.java
            )
            val stringList = dataLoc.toMutableList()
            stringList.add(list)
            val jj = gson.toJson(stringList)
            val editor = sharedPrefs.edit()
            editor.putString("INFO_PENDING_PAY", jj).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Reloads the payment methods and copies them into the state read before the call. A failure
     * keeps the current state and shows no error.
     */
    fun onWalletActivityResult(): Job = viewModelScope.launch {
        val currentState = viewState.value ?: CreditViewState()
        loadingState.value = true

        val result = getPaymentMethodsUseCase
            .invoke()
            .suspendMap { methods ->
                currentState.copy(paymentMethods = methods)
            }
        when (result) {
            is Result.Success -> viewState.value = result.value
            is Result.Failure -> {}
        }

        loadingState.value = false
    }

    /**
     * Reports the tap before leaving for the call-center destination.
     */
    fun onForgotPin() {
        sendCreditTransactionalIngresaTuNipEvent("Click Olvidé mi NIP")

        navigate(R.id.actionCallCenter)
    }

    /**
     * Sends nothing unless credit conditions exist and the selected period index is valid. The
     * event adds the method type, the credit amount with the "0.00" pattern, the number of periods
     * and the description.
     */
    private fun sendCreditTransactionalIngresaTuNipEvent(action: String) {
        val currentViewState = viewState.value ?: CreditViewState()
        creditConditionsData?.apply {
            periodConditions?.let {
                it.getOrNull(currentViewState.selectedPeriod)?.let { condition ->
                    sendCreditTransactionalEvent.invoke(
                        SendCreditTransactionalEventUseCase.Params(
                            step = "Ingresa tu NIP",
                            action = action,
                            service = paymentData.payableTag,
                            paymentMethod = getPaymentMethodType(currentViewState.payRemainingMethod.card.type),
                            creditAmount = currentViewState.creditAmount.selected.formatCurrency("0.00"),
                            quincenas = condition.numPeriod.toString(),
                            concept = paymentData.description
                        )
                    )
                }
            }
        }
    }

    // Suspends until the view reports the device location through onLocationResult.
    private suspend fun getLocation(): Pair<String, String> = suspendCoroutine { cont ->
        requestLocation { lat, lon -> cont.resume(lat to lon) }
    }

    /**
     * Stores the listener, then asks the view for permission. The view must answer by calling
     * onLocationResult.
     */
    fun requestLocation(locationListener: (String, String) -> Unit) {
        _locationListener = locationListener
        event.value = Event(ViewModelEvent.AskLocationPermission)
    }

    /**
     * Passes the coordinates to the most recent listener, which resumes the suspended payment.
     */
    fun onLocationResult(latitude: String, longitude: String) {
        _locationListener.invoke(latitude, longitude)
    }

    // Suspends until the view reports the entered PIN through onPinResult.
    private suspend fun getPin(): String? = suspendCoroutine { cont ->
        requestPin { pin -> cont.resume(pin) }
    }

    /**
     * Stores the listener, then asks the view for the PIN. The view must answer by calling
     * onPinResult, passing null when the user backs out.
     */
    fun requestPin(pinListener: (String?) -> Unit) {
        _pinListener = pinListener
        event.value = Event(ViewModelEvent.RequestPin)
    }

    /**
     * A null PIN makes payServiceWithN2 reopen the last confirmation ticket.
     */
    fun onPinResult(pin: String?) {
        _pinListener.invoke(pin)
    }

    /**
     * Input for getConfirmationTicket; each nested class feeds one part of the ticket.
     */
    data class ConfirmTicketData(
        val header: Header,
        val service: Service,
        val credit: Credit,
        val remaining: Remaining,
        val paymentData: PaymentData,
        val legal: Legal
    ) {
        data class Header(
            val image: Image
        )

        data class Service(
            val amount: Double
        )

        /**
         * amount is the credit as a whole number; firstPayment is shown after the "Primer pago"
         * prefix; numPeriods is sent as quincenas in the confirm analytics.
         */
        data class Credit(
            val amount: Int,
            val firstPayment: String,
            val numPeriods: Int
        )

        /**
         * Drives the method 2 row: the icons, the middle label, the optional description, and the
         * method type used in analytics.
         */
        data class Remaining(
            val amount: Double,
            val description: String?,
            val rightIcon: Image,
            val leftIcon: Image?,
            val middleText: String,
            val paymentMethodType: String
        )

        data class PaymentData(val captureLine: String, val description: String, val payableTag: String)

        /**
         * The media opened by the contract, privacy and terms links.
         */
        data class Legal(
            val creditContract: HyperLink.Media,
            val privacyPolicy: HyperLink.Media,
            val termsAndConditions: HyperLink.Media
        )
    }
    /**
     * Everything openSuccessTicket needs. Built directly by the payment paths, or parsed from text
     * by showTicketSuccess.
     */
    data class SuccessTicketData(
        val header: Header,
        val service: Service,
        val credit: Credit,
        val remaining: Remaining
    ) {
        data class Header(val amount: Double,val date: String)
        /**
         * A null folio hides the service folio row and its divider in the success ticket.
         */
        data class Service(val captureLine: String,val description: String,val folio: String?)
        /**
         * A blank folio shows a placeholder of zeros, and a null authorization hides the credit
         * authorization row.
         */
        data class Credit(val amount: String,val folio: String,val authorization: String?)
        /**
         * A null folio hides the remaining-payment folio row. A null authorization still shows its
         * row, with empty text.
         */
        data class Remaining(
            val cardItem: CardItem,
            val amount: String,
            val commission: Double,
            val authorization: String?,
            val folio: String?
        )
    }


}
