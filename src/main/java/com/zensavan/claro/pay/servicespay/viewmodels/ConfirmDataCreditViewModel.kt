package com.zensavan.claro.pay.servicespay.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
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

/**
 * Holds the fields, the constructor that wires the use cases and live data,
 * and the plain accessors and setters for the credit confirmation screen.
 */
class ConfirmDataCreditViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val getCreditPaymentLimitUseCase: GetCreditPaymentLimitUseCase,
    private val getCreditAmountStepUseCase: GetCreditAmountStepUseCase,
    private val getCreditConditionsUseCase: GetCreditConditionsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val calculateCommissionUseCase: CalculateCommissionUseCase,
    private val getFirstCreditPaymentUseCase: GetFirstCreditPaymentUseCase,
    private val payServiceUseCase: PayServiceUseCase,
    private val payServiceWithN2UseCase: PayServiceWithN2UseCase,
    private val getCreditInformationUrls: GetCreditInformationUrls,
    private val getCreditContractUseCase: GetCreditContractUseCase,
    private val promoTicketManager: PromoTicketManager,
    private val getPaymentMethodType: GetPaymentMethodTypeUseCase,
    private val sendCreditTransactionalEvent: SendCreditTransactionalEventUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase,
    private val getCalriFenLogoImageUseCase: GetCalriFenLogoImageUseCase,
    private val getAppMessagingUseCase: GetAppMessagingUseCase,
    private val state: SavedStateHandle,
) : AccountManagerBaseViewModel(context) {

    companion object {
        private const val CONFIRMATION = "CONFIRMATION"
        private const val SUCCESSFUL = "SUCCESSFUL"
        const val TO_HOME = 120
    }

    /**
     * Seeded with a default CreditViewState so observers and validation never see null.
     */
    private val _viewState = MutableLiveData(CreditViewState())
    val viewState: LiveData<CreditViewState> get() = _viewState

    private val _event = MutableLiveData<Event<ViewModelEvent>>()
    val event: LiveData<Event<ViewModelEvent>> get() = _event

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState

    private val _numberPayments = MutableLiveData<List<PeriodConditions>>()
    val numberPayments: LiveData<List<PeriodConditions>> get() = _numberPayments

    private val _deleteUserInfoLite = MutableLiveData<Boolean>()
    /**
     * Backs the user-data clearing signal; the public name is kept as declared.
     */
    val deteleUserInfoLite: LiveData<Boolean> get() = _deleteUserInfoLite

    /**
     * Kept so a running ticket job can be cancelled or checked from outside.
     */
    var jobTicket: Job? = null
    val showLoaderInternal: MutableLiveData<Boolean> = MutableLiveData(false)

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * Starts true; the private setter keeps the reference fixed from outside, though its value can
     * still be changed through it.
     */
    var alert3DS = MutableLiveData(true)
        private set
    var status3DS: MutableLiveData<Event<String>> = MutableLiveData()
        private set
    var makePayment: MutableLiveData<Event<Boolean>> = MutableLiveData()
        private set
    private var codeError3DS = MutableLiveData<Event<String>>()
    var success3DS = MutableLiveData<Event<Boolean>>()
        private set

    private val showLoader: MutableLiveData<Int?> = MutableLiveData(null)
    private val transactionId: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Exposes the private codeError3DS holder as-is, so callers can post to it directly.
     */
    val errorMessage3DS: MutableLiveData<Event<String>> get() = codeError3DS
    val loader: MutableLiveData<Int?> get() = showLoader
    /**
     * Uses postValue, so these two may be called from any thread; the value reaches observers
     * later on the main thread, and only the last of several quick posts is delivered.
     */
    fun showLoaderInternal() {
        showLoaderInternal.postValue(true)
    }

    fun hideLoaderInternal() {
        showLoaderInternal.postValue(false)
    }

    /**
     * Uses setValue, so call on the main thread; getTransactionId reads it back immediately and
     * returns null until set.
     */
    fun setTransactionId(transactionId: String) {
        this.transactionId.value = transactionId
    }
    fun getTransactionId() = this.transactionId.value

    private var creditInformationUrls: GetCreditInformationUrls.Response? = null

    /**
     * Resolved on first access, not at construction; throws IllegalArgumentException then if the
     * saved state has no entry under PAYMENT_DATA, so the fragment must put it in its arguments
     * before anything reads it.
     */
    private val paymentData: Payment by lazy {
        state.get<Payment>(ConfirmDataCreditFragment.PAYMENT_DATA)
            ?: throw IllegalArgumentException("PAYMENT_DATA not found")
    }

    val dataPayResponse = MutableLiveData<SuccessTicketData>()
    private val referenceId = MutableLiveData<String>()
    fun getReferenceId() = referenceId

    private val folioprovisioningId = MutableLiveData<String>()
    fun getFolioprovisioningId() = folioprovisioningId

    private val authorizationId = MutableLiveData<String>()
    fun getAuthorizationId() = authorizationId

    /**
     * These lateinit holders throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    private lateinit var dataParams: PayServiceUseCase.Params
    private lateinit var dataItems: ConfirmDataCreditViewModel.SuccessTicketData
    private lateinit var dataState: CreditViewState
    /**
     * Starts false, so a duplicate payment is treated as unconfirmed until set otherwise.
     */
    private var duplicatePaymentConfirmed = false
    private var lastConfirmationTicket: Ticket? = null

    /**
     * Both repositories are obtained with the application context, so they do not hold the
     * activity.
     */
    private val preferences: AppPreferenceRepository =
        AppPreferenceRepository.getInstance(context.applicationContext)
    private val paymentRepository: PaymentRepository =
        PaymentRepository.getInstance(context.applicationContext)


    fun setDataPayResponse(dataPayResponse: SuccessTicketData) {
        this.dataPayResponse.value = dataPayResponse
    }

    /**
     * Each of these three setters falls back to a thirteen-digit placeholder of zeros when called
     * with no argument, and uses setValue, so it must run on the main thread.
     */
    fun setReferenceId(referenceId: String = "0000000000000") {
        this.referenceId.value = referenceId
    }

    fun setFolioprovisioningId(folioprovisioningId: String = "0000000000000") {
        this.folioprovisioningId.value = folioprovisioningId
    }

    fun setAuthorizationId(authorizationId: String = "0000000000000") {
        this.authorizationId.value = authorizationId
    }

    private var creditConditionsData: CreditPeriodConditionsResponse.Data? = null

    /**
     * Fallback error shown when a failure carries no usable message; type and code are both 1.
     */
    private val genericError: AppError = AppError(1).apply {
        type = 1
        title = "¡Ups, algo salió mal!"
        message = "No pudimos completar tu solicitud por favor, inténtalo más tarde"
        btnOkTitle = "Ok"
    }

    /**
     * Recomputed on each _viewState change; since _viewState starts with a default
     * CreditViewState, the button state is defined before any user input.
     */
    val continueButtonEnabled: LiveData<Boolean> = Transformations.map(_viewState) { state ->
        validation(state)
    }

    /**
     * Runs after every property declared above it is set, but before the two listener properties
     * below, so initialize() must not read them; they are still null at that point.
     */
    init {
        initialize()
    }

    /**
     * Default no-op listeners, so invoking them before registration does nothing.
     */
    private var _locationListener: (String, String) -> Unit = { _, _ -> }
    private var _pinListener: (String) -> Unit = { }
}
