package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.ui.viewmodel.SaveSuscriptionCallback
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionResponseDto
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementContractResponseDto
import com.obderia.sdk.core_banking.features.advacement.repository.AdvacementRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository
import com.obderia.sdk.utils.NavEvent
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.model.BalanceAdvancement
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository
import com.zensavan.claro.pay.utilsclaro.MonitorLogEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Shared by the service and commerce confirmation screens: holds the amount, commission, chosen
 * payment method and location, and drives a payment from the PIN request to the ticket. The
 * payment steps themselves are the handler classes of this package; this class starts them and
 * holds what they read and publish.
 */
@HiltViewModel
class PayServicesViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val getOtpRepository: GetOtpRepository,
    private val tncRepository: TncDataRepository,
    val registerLastTransactionUseCase: RegisterLastTransactionUseCase,
    val lowBalanceRepository: LowBalanceRepository,
    private val savedStateHandle: SavedStateHandle,
    private val advacementRepository: AdvacementRepository,
    val zaldedexSecurity: ZaldedexSecurity,
) : AccountManagerBaseViewModel(context) {

    companion object {
        val TAG: String = PayServicesViewModel::class.java.simpleName
        private const val PENDING_PAY = "INFO_PENDING_PAY"
    }

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context.applicationContext)
    val paymentRepository: PaymentRepository = PaymentRepository.getInstance(context.applicationContext)
    val t1PagosRepository: T1PagosRepository = T1PagosRepository.getInstance(context.applicationContext)
    val notificationManager = ErrorNotificationManager(context)
    val eventLog = PayServicesEventLog(MonitorLogEvent.getInstance("PMT-SER", context.applicationContext))
    val appVersionParam: String = context.getAppVersion()

    // Errors shown by the handlers.
    val errorInternet = AppError(2, title = context.getString(R.string.dialog_error_internet), message = context.getString(R.string.error_internet_message))
    val connectionError = AppError(title = context.getString(R.string.dialog_error_title), message = context.getString(R.string.error_connection_message))
    val serverError = AppError(title = context.getString(R.string.dialog_general_error_title), message = context.getString(R.string.dialog_general_error_message))
    val nipError = AppError(title = context.getString(R.string.dialog_error_title), message = context.getString(R.string.dialog_general_error_message))
    val deviceFingerError = AppError(title = context.getString(R.string.dialog_error_title), message = context.getString(R.string.error_connection_message))
    val vestaUnavailable = AppError(title = context.getString(R.string.dialog_general_error_title), message = context.getString(R.string.dialog_general_error_message))
    val miniAppCanceled = AppError(title = context.getString(R.string.dialog_general_error_title), message = context.getString(R.string.dialog_general_error_message))
    val cancelMiniAppError = AppError(title = context.getString(R.string.dialog_general_error_title), message = context.getString(R.string.dialog_general_error_message))
    /** Response code of a payment the server already holds as made (DuplicatePayment). */
    val duplicateError = -1533
    /** Response codes whose own code is kept on the error dialog (-1 and 1, as on commerce errors). */
    val listCodeErrorTelcel: List<Any> = listOf(-1, 1)
    var errorResponsePayment: AppError? = null

    // Screen state.
    val amountTotal = MutableLiveData<String>()
    val commission: LiveData<String> = MutableLiveData()
    /** The security code typed for the chosen card (the layout binds it two-way to cvvCode; the binding reads its length). */
    val codeLength = MutableLiveData("")
    val paymentMethod: LiveData<String> = MutableLiveData()
    /** The chosen method's card mark ("0" the Claro account); "" until one is chosen (the binding reads it as a String). */
    val paymentMethodCard: LiveData<String> = MutableLiveData("")
    val paymentMethodType = MutableLiveData<String?>()
    val paymentRoute = MutableLiveData<String>()
    val showCvv: LiveData<Boolean> = MutableLiveData(false)
    val isPhoneService: LiveData<Boolean> = MutableLiveData(false)
    val isTelcel = MutableLiveData(false)
    val rules = MutableLiveData<List<Rule>>()
    val options = MutableLiveData<List<CardItem>>()
    val loader = MutableLiveData<Int>()
    val showLoader_2 = MutableLiveData<Int>()
    val showLoaderInternal = MutableLiveData(false)
    val referenceId = MutableLiveData<String>()
    val bankData = MutableLiveData<AwsBank>()
    val alert3DS = MutableLiveData(false)
    val cancelTransaction = MutableLiveData<Boolean>()

    // One-shot events.
    val askPin = MutableLiveData<Event<Int>>()
    val askLocation = MutableLiveData<Boolean>()
    val navEvent = MutableLiveData<Event<NavEvent>>()
    val errorEvent = MutableLiveData<Event<AppError>>()
    val newCard = MutableLiveData<Event<Boolean>>()
    val duplicateAlert = MutableLiveData<Boolean>()
    val status3DS = MutableLiveData<Event<String>>()
    val success3DS = MutableLiveData<Event<Boolean>>()
    val errorMessage3DS = MutableLiveData<Event<String>>()
    val showPaymentMethods = MutableLiveData<Event<Boolean>>()
    val lowBalanceAdvancement = MutableLiveData<Event<BalanceAdvancement>>()
    val creditCondition = MutableLiveData<Event<AdvacementConditionResponseDto>>()
    val creditConditionLow = MutableLiveData<Event<AdvacementConditionResponseDto>>()
    val creditContract = MutableLiveData<Event<AdvacementContractResponseDto>>()

    // Values of the payment under way.
    var latitude: String = ""
    var longitude: String = ""
    var nTotalCommission: Double = 0.0
    var inquiryTelmexId: String = ""
    @set:JvmName("assignAmountReceived")
    var amountReceived: String = "0"
    @set:JvmName("assignTransactionid")
    var transactionid: String? = null
    val transactionId: String? get() = transactionid
    var saveSuscriptionReq: SaveSuscriptionRequest? = null
    var cardId: String? = null
    var productCode: String? = null
    var serviceName: String? = null
    var serviceId: String? = null
    val serviceIdAdvancemend: String? get() = serviceId
    var selectedCardId: String? = null
    var uriMiniBanner: String? = null
    var showSnack = false
    var snackMessage: AppError? = null
    private var isCommerce = false

    fun getAlert3DS(): LiveData<Boolean> = alert3DS

    fun setLatLog(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /** The total as the confirmation works it out (its observer hands it back: set only when it changes, or it fires without end). */
    fun setAmountTotal(amountTotal: String?) {
        if (this.amountTotal.value != amountTotal) this.amountTotal.value = amountTotal
    }

    fun setAmountReceived(amount: String) {
        amountReceived = amount
    }

    fun setIsTelcel(isTelcel: Boolean) {
        this.isTelcel.value = isTelcel
    }

    fun setPaymentRoute(route: String?) {
        paymentRoute.value = route
    }

    fun setReferenceId(referenceId: String) {
        this.referenceId.value = referenceId
    }

    fun setTransactionid(transactionid: String?) {
        this.transactionid = transactionid
    }

    fun setShowSnack() {
        showSnack = false
    }

    // The answer to the low-balance notice: the pending subscription is saved with the user's choice
    fun saveSuscriptionService(activeNotification: Boolean) {
        saveSuscriptionReq?.let {
            lowBalanceRepository.saveSuscription(it.copy(activeNotification = activeNotification), SaveSuscriptionCallback())
        }
    }

    fun initializeTotalCommission(totalCommission: Double) {
        nTotalCommission = totalCommission
        (commission as MutableLiveData).value = totalCommission.toString()
    }

    fun initializeInquiryTelmexId(inquiryTelmexId: String) {
        this.inquiryTelmexId = inquiryTelmexId
    }

    fun initializeDataServices() {
        isCommerce = false
        errorResponsePayment = null
        showLoaderInternal.value = false
        getBank()
    }

    fun initializeDataCommerce() {
        isCommerce = true
        errorResponsePayment = null
        getBank()
    }

    fun getIsPhoneService(serviceId: String) {
        (isPhoneService as MutableLiveData).value = serviceId in listOf("143", "148", "147", "149", "146")
    }

    fun getBank() {
        bankData.value = BankConfiguration(context).getCurrentBank()
    }

    fun showError(appError: AppError) {
        errorEvent.postValue(Event(appError))
    }

    fun resetErrorResponse() {
        errorResponsePayment = null
    }

    fun showLoaderInternal() {
        showLoaderInternal.postValue(true)
    }

    fun askPin() {
        askPin.value = Event(110)
    }

    fun attemptGetPin() {
        // Its callers call it from their location results, once the screen knows where the payment is made from: the
        // PIN is asked (askLocation here sent the partner's and the credit's confirmations, whose askLocation observers
        // locate and call it again, round without end).
        askPin()
    }

    fun locationRequest(view: View?, paymentRoute: String?, mark: String?) {
        setPaymentRoute(paymentRoute)
        (paymentMethodCard as MutableLiveData).value = mark
        askLocation.value = true
    }

    fun showPaymentMethods() {
        showPaymentMethods.value = Event(true)
    }

    fun showPaymentMethodChooser() = showPaymentMethods()

    fun cancelTicketConfirmation() {
        cancelTransaction.value = true
    }

    fun showGoneCardInformationViews() {
        (showCvv as MutableLiveData).value = false
        newCard.value = Event(true)
    }

    fun verifySessionKey() {
        checkUserSession { user -> if (user == null) hideLoader() }
    }

    fun gotoCalriFenAddSuscription() {
        navEvent.value = Event(NavEvent(R.id.actionHome))
    }

    /** Keeps the chosen card (or the Claro account) that the confirmation screen passed on. */
    fun saveCardMethod(bundle: Bundle?) {
        bundle ?: return
        val id = bundle.getString("cardId")
        selectedCardId = id
        cardId = id
        (paymentMethodCard as MutableLiveData).value = bundle.getString("mark")
        // the Claro account (mark "0") under the name that the confirmation's binding shows as its logo
        (paymentMethod as MutableLiveData).value = if (bundle.getString("mark") == "0") "Cuenta Claro Pay" else bundle.getString("lastDigits") ?: bundle.getString("cardName")
        paymentMethodType.value = bundle.getString("type")
        (showCvv as MutableLiveData).value = !id.isNullOrEmpty() && id != "Claro"
        codeLength.value = ""
    }

    /** The card tapped in the list of payment methods becomes the one the payment uses. */
    fun selectOption(cardId: String) {
        val item = options.value?.firstOrNull { it.cardId == cardId } ?: return
        saveCardItem(item)
        preferences.chosenOne = item.cardId
    }

    private fun saveCardItem(item: CardItem) = saveCardMethod(bundleOf("cardId" to item.cardId, "mark" to item.card.mark,
        "lastDigits" to item.card.lastDigits, "cardName" to item.cardName, "type" to item.card.type))

    fun saveCardMethodAdvancement(bundle: Bundle?, cardId: String) {
        saveCardMethod(bundle)
        this.cardId = cardId
        selectedCardId = cardId
        (showCvv as MutableLiveData).value = false
    }

    /** Loads the payment methods for the amount; the commission rules given pick the route. */
    fun loadPaymentMethod(amount: String, rules: List<Rule>?, bundle: Bundle? = null) {
        showLoader()
        claroIdRepository.hasToken { token ->
            CardsRepository(context).searchCards(
                token,
                SearchCardsRequest(appVersionParam, ServiceUtils.getExternalId(), mdn, preferences.claroID),
                object : Callback<SearchCardsResponse> {
                    override fun onResult(result: SearchCardsResponse) {
                        hideLoader()
                        options.postValue(result.cardItem.orEmpty())
                        if (!rules.isNullOrEmpty()) this@PayServicesViewModel.rules.postValue(rules)
                        // a bundle naming no card (only the amount) keeps the method shown, else the saved one (the Claro account by default)
                        bundle?.let { if (it.getString("cardId") != null) saveCardMethod(it)
                            else if (paymentMethodCard.value.isNullOrEmpty()) saveCardItem(t1PagosRepository.getChosenCard()) }
                        amountTotal.postValue(amount)
                    }

                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        showError(connectionError)
                    }
                })
        }
    }

    /** Asks for the commission rules of the service; RulesCommissionCallback publishes the total. */
    fun requestRulesCommission(amount: String?, serviceId: String) {
        showLoader()
        claroIdRepository.hasToken { token ->
            paymentRepository.getRulesCommission(token, mdn, "", serviceId, RulesCommissionCallback(this, amount))
        }
    }

    /** Applies the commission rule of the route to the amount and publishes the total. */
    fun calculateCommission(amount: String?, rules: List<Rule>, paymentRoute: String) {
        val value = amount?.replace("$", "")?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0
        val rule = rules.find { it.ruleName == paymentRoute } ?: rules.first()
        val fee = rule.ruleValue.toDoubleOrNull() ?: 0.0
        nTotalCommission = fee
        (commission as MutableLiveData).postValue(fee.toString())
        amountTotal.postValue((value + fee).toString())
    }

    fun sendAnalitycsEvent(name: String, tagServiceId: String) {
        sendAnalyticsEventUseCase(AnalyticsEvent(name, bundleOf("service" to tagServiceId)))
    }

    fun getUserInfo(action: (ClaroIdUser?) -> Unit) {
        claroIdRepository.getUserInfo(action)
    }

    fun getUserTransfer(clientUser: ClaroIdUser) {
        preferences.setIsTransferAccount(1)
        startSignIn(UserTransferCallback())
    }

    /** Validates the transfer PIN of the signed user, then runs [action]. */
    fun validateTransferPin(pin: String, user: User, action: () -> Unit) {
        validatePin(pin, user, object : Callback<PlainResponse> {
            override fun onResult(result: PlainResponse) {
                if (result.code == 0) action() else {
                    hideLoader()
                    validateUserSession(result)
                    showError(AppError(result.code, result.subject, result.message ?: ""))
                }
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                showError(connectionError)
            }
        }, latitude, longitude)
    }

    fun validateClaroIdPin(pin: String, callback: () -> Unit) {
        SDKClaroApiDelegate.validatePin(pin, ClaroIdPinResult(callback, this))
    }

    fun getErrorResponse(exception: HttpException, callback: (T1PagosResponse?) -> Unit) {
        val body = exception.response()?.errorBody()?.string()
        callback(body?.let { runCatching { Gson().fromJson(it, T1PagosResponse::class.java) }.getOrNull() })
    }

    fun errorResponse(throwable: Throwable) {
        hideLoader()
        when (throwable) {
            is HttpException -> getErrorResponse(throwable, CvvErrorHandler(this))
            else -> showError(connectionError)
        }
    }

    /**
     * Request code 110 checks the session and the transfer PIN before paying; any other code pays
     * straight away with the chosen method.
     */
    fun attemptPayService(
        pin: String,
        dataRequest: ServicesPayBody,
        dataRequestTransfer: TransferServicesPayBody,
        requestCode: Int,
        name: String,
        cvv: String,
        platform: String?,
    ) {
        showLoader()
        serviceName = name
        if (requestCode == 110) {
            checkUserSession(AttemptPayServiceUserHandler(this, pin, dataRequest, dataRequestTransfer, cvv, platform.orEmpty()))
        } else {
            payServiceWithChosenMethod(dataRequest, dataRequestTransfer, pin, cvv, platform.orEmpty())
        }
    }

    /**
     * The Claro account pays by transfer (OTP charge, then the transfer); a card pays through the
     * payment service with the card held by T1Pagos.
     */
    fun payServiceWithChosenMethod(
        dataRequest: ServicesPayBody?,
        dataRequestTransfer: TransferServicesPayBody?,
        pin: String?,
        cvv: String?,
        platform: String,
    ) {
        dataRequest ?: return
        val amount = amountTotal.value?.replace("$", "")?.replace(",", "")?.trim() ?: "0"
        // the Claro account: chosen in the list, or the method the screen shows (mark "0", the saved method's default)
        if ((t1PagosRepository.getChosenMethodId() == "Claro" || paymentMethodCard.value == "0") && dataRequestTransfer != null) {
            PayServiceChosenMethodLog(user, amount, dataRequest, this, dataRequestTransfer, pin.orEmpty()).invoke()
        } else {
            claroIdRepository.hasToken(PayServiceChosenMethodAction(dataRequest, this, platform, dataRequest.accountHolder?.accountCreateWebSessionID, cvv))
        }
    }

    fun payCommerceWithChosenMethod(
        dataRequest: CommercePayBody,
        dataRequestTransfer: TransferCommercePayBody,
        pin: String,
        cvv: String,
        platform: String,
    ) {
        if (t1PagosRepository.getChosenMethodId() == "Claro") {
            val requestCharge = "{amount:${dataRequestTransfer.amount},latitude:${dataRequest.latitude},longitud:${dataRequest.longitude}}"
            checkUserSession { user ->
                user?.let { claroIdRepository.hasToken(ChargeTokenFunction(this, it, pin, dataRequestTransfer, dataRequest, requestCharge)) }
            }
        } else {
            claroIdRepository.hasToken(PayCommerceTokenHandler(dataRequest, this, platform, dataRequest.accountHolder?.accountCreateWebSessionID.orEmpty(), cvv))
        }
    }

    fun getCreditConditions(amount: String, productCode: String, isLowBalance: Boolean = false) {
        showLoader()
        claroIdRepository.hasToken { token ->
            advacementRepository.getAdvacementCondition(token, amount, productCode, object : Callback<AdvacementConditionResponseDto> {
                override fun onResult(result: AdvacementConditionResponseDto) {
                    hideLoader()
                    if (isLowBalance) creditConditionLow.postValue(Event(result)) else creditCondition.postValue(Event(result))
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    showError(connectionError)
                }
            })
        }
    }

    fun getContractAdelanto(amount: String, idCla: String, plazo: String, signType: String) {
        showLoader()
        claroIdRepository.hasToken { token ->
            advacementRepository.getAdvacementContract(token, amount, idCla, plazo, signType, object : Callback<AdvacementContractResponseDto> {
                override fun onResult(result: AdvacementContractResponseDto) {
                    hideLoader()
                    creditContract.postValue(Event(result))
                }

                override fun onError(throwable: Throwable) {
                    ContractAdelantoErrorHandler(this@PayServicesViewModel).invoke(null)
                }
            })
        }
    }

    fun sendPayOffline(body: PayOffline) {
        paymentRepository.payOffline(body, PayOfflineCallback())
    }

    /** Keeps a payment whose answer is still awaited (3DS), so the home screen can resolve it. */
    fun setLists(item: PendingPayModel) {
        val gson = Gson()
        val stored = preferences.dataPreferences.getString(PENDING_PAY, "[]")
        val list = gson.fromJson(if (stored.isNullOrBlank()) "[]" else stored, Array<PendingPayModel>::class.java).toMutableList()
        list.add(item)
        preferences.setOrDeletePreference(gson.toJson(list), PENDING_PAY)
    }

    override fun onCleared() {
        TLog.d(TAG, "onCleared")
        super.onCleared()
    }
}
