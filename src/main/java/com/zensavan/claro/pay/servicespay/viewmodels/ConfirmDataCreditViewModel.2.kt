package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.servicespay.domain.GetCreditPaymentLimitUseCase
import com.zensavan.claro.pay.servicespay.domain.SendCreditTransactionalEventUseCase
import com.zensavan.claro.pay.servicespay.ui.Payment
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ConfirmDataCreditViewModel(
    private val getCreditPaymentLimitUseCase: GetCreditPaymentLimitUseCase,
    private val sendCreditTransactionalEvent: SendCreditTransactionalEventUseCase,
    internal val getAppMessagingUseCase: GetAppMessagingUseCase,
    private val state: SavedStateHandle,
    private val preferences: AppPreferenceRepository,
    private val paymentRepository: PaymentRepository,
    getCardsUseCase: GetCardsClaroUseCase,
    getAdditionalCardsUseCase: GetAdditionalCardsUseCase,
    tmDevice: TMDevice
): AccountManagerBaseViewModel(getCardsUseCase,getAdditionalCardsUseCase,tmDevice) {
    internal val viewState = MutableLiveData<CreditViewState>()
    internal val event = MutableLiveData<Event<ViewModelEvent>>()
    internal val loadingState = MutableLiveData(false)
    private var codeError3DS = MutableLiveData<Event<String>?>()
    private val showLoader = MutableLiveData<Int>()
    /**
     * Read lazily on first use; throws if the saved state has no "payment_data", so the screen
     * must be opened with it set.
     */
    private val paymentData: Payment by lazy { state["payment_data"]!! }
    private var jobTicket: Job? = null

    // Gives up waiting for the 3DS push after the configured timeout and reports the error
    fun waitSuccessTicket(): Job = viewModelScope.launch(Dispatchers.IO) {
        // The stored timeout is in milliseconds and defaults to 5000; a non-numeric stored value
        // makes toLong() throw.
        val timeOut = preferences.getStringPreferences("TIMEOUT_3DS", "5000").toLong()
        delay(timeOut)
        println("Se cancelo timer:")
        // Clears the waiting flag before reporting, so a push arriving after the timeout is no
        // longer treated as awaited.
        preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
        // postValue is used because this runs on the IO dispatcher, not the main thread.
        showLoader.postValue(0)
        codeError3DS.postValue(Event("CP0002"))
    }.also { jobTicket = it }

    /**
     * Only cancels a job that is still running; a null, finished or already cancelled job is left
     * untouched.
     */
    fun cancelJobTicket(job: Job?) {
        if (job?.isActive == true) {
            job.cancel()
        }
    }

    /**
     * Requires a CVV only when the processor shows the CVV field, rejects the new-card option as
     * the remaining-balance method, and needs a period chosen first.
     */
    fun validation(state: CreditViewState): Boolean =
        ((state.payProcessor.showCVV && state.cvv.isNotBlank())
                || !state.payProcessor.showCVV)
                && (state.payRemainingMethod != CardConstants.newCard)
                && state.enablePayRemaining

    fun getPaymentData() = paymentData

    fun initialize() = viewModelScope.launch {
        loadingState.value = true

        // The limit lookup runs first, then the credit details, then the payment options; a
        // failure at any step skips the later steps and lands in Failure.
        val res = suspendFlatMap(
            suspendFlatMap(
                getCreditPaymentLimitUseCase(getPaymentData().totalAmountToPay)
            ) { creditDetailsStep(it) }
        ) { paymentOptionsStep(it) }

        when (res) {
            is Result.Success -> {
                viewState.value = res.value
            }
            is Result.Failure -> {
                // Falls back to a built-in message when no remote message exists for this key.
                val error = getAppMessagingUseCase("CreditosTransaccional", "CP0001") ?: AppError(1).apply {
                    type = 1
                    title = "\u00a1Uy, algo pas\u00f3!"
                    message = "Tenemos un peque\u00f1o problema. Por favor, regresa m\u00e1s tarde."
                    btnCancelTitle = "Entendido"
                }
                val unrecoverableError = ViewModelEvent.OpenMessageDialog(
                    type = error.type,
                    icon = error.icon,
                    title = error.title,
                    message = error.message,
                    btnCancelTitle = error.btnCancelTitle,
                    onDismiss = { event.value = Event(ViewModelEvent.GoBack) }
                )
                event.value = Event(unrecoverableError)
            }
        }

        // Runs after either branch, so the loader is always hidden once loading ends.
        loadingState.value = false
    }

    fun onShowConfirmDataCredit() {
        sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "View")
    }

    fun onShowCreditDetails() {
        sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "Click Detalle cr\u00e9dito")
    }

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
            payableTag = getPaymentData().payableTag,
            alertId = alertId,
            transactionId = transactionId
        )
        )
    }

    fun selectAmountOfCredit(amount: Int) = viewModelScope.launch {
        loadingState.value = true

        // Does nothing until initialize has produced a state; in that case the loader stays shown.
        val currentState = viewState.value?: return@launch

        when (val result = updateAmountOfCreditAndCommissions(amount, currentState)) {
            is Result.Success -> {
                viewState.value = result.value
            }
            is Result.Failure -> {
                // Restores the state held before the request, so a failed update keeps the
                // previous amount.
                viewState.value = currentState
                showError(result.error)
            }
        }

        loadingState.value = false
    }

    fun selectPeriodPayment(period: Int) = viewModelScope.launch {
        val viewStateValue = viewState.value?: CreditViewState()

        // The method-of-payment view event is sent only the first time a period is picked, while
        // the remaining-payment section is still disabled.
        if(!viewStateValue.enablePayRemaining)
            sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "View apartado M\u00e9todo de pago")

        viewState.value = viewStateValue.copy(
            selectedPeriod = period,
            enablePayRemaining = true
        )
    }

    fun paymentMethodClicked() = viewModelScope.launch {
        (viewState.value ?: CreditViewState()).run {
            // The dialog opens with the current method preselected; indexOf gives -1 when that
            // method is not in the list.
            openPaymentMethodsDialog(paymentMethods, paymentMethods.indexOf(payRemainingMethod))
        }
    }

    fun sendPayOffline(request: PayOffline){
        paymentRepository.payOffline(request, object : Callback<Any> {
            // The response is not handled here
            override fun onSuccess(response: Any?) {
            }

            override fun onError(error: AppError?) {
            }
        })
    }

    fun selectPayRemainingMethod(cardItem: CardItem) = viewModelScope.launch {
        // The result is not stored in the view state here.
        suspendFlatMap(payRemainingMethodSelection(cardItem)) { paymentOptionsStep(it) }
    }

    fun setCvv(newCvv: String) {
        // Falls back to a default state when none exists yet, so the CVV is kept even before
        // initialize finishes.
        viewState.value = (viewState.value?: CreditViewState()).copy(cvv = newCvv)
    }

    fun onContinueBtnClick() {

        sendCreditTransactionalEvent("Paga con tu cr\u00e9dito", "Click Continuar")
        openConfirmationTicket()


    }
}
