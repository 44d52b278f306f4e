package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserFriendlyError
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.domain.CalculateCommissionUseCase
import com.zensavan.claro.pay.servicespay.domain.GetCreditConditionsUseCase
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.formatCurrency
import com.zensavan.claro.pay.utilsclaro.nullIfBlank
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.decimalsNumber
import java.util.Random

internal class ConfirmDataCreditViewModel(
    private val getCreditConditionsUseCase: GetCreditConditionsUseCase,
    private val calculateCommissionUseCase: CalculateCommissionUseCase,
    private val getAppMessagingUseCase: GetAppMessagingUseCase,
    private val preferences: AppPreferenceRepository
) : AccountManagerBaseViewModel() {

    private val logger = logger()
    val idOperation = Random().nextInt(0xfffffff)

    lateinit var commercialTransactionUseCase : CommercialTransactionUseCase
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    val event = MutableLiveData<Event<ViewModelEvent>>()

    var paymentData: Payment = Payment.SinglePayment("", "", "", "", "", "", 0.0, 0.0, null)
    var duplicatePaymentConfirmed = false

    var selectedItems: Payment.MultiplePayments? = null
    var allowPaymentMethod: Boolean? = null
    var validateDuplicatePayment:Boolean? = null

    val availableCardsList: List<CardItem> = listOf(
        CardConstants.newCard
    )

    suspend fun updateAmountOfCreditAndCommissions(
        creditAmount: Int,
        state: CreditViewState
    ): Result<CreditViewState> {
        // Combines the credit conditions with the current state, then recomputes commissions only
        // for a saved card; a new card or no method leaves the state as returned by the conditions
        // call. Any failure from the conditions call passes through without touching commissions.
        return getCreditConditionsUseCase(creditAmount)
            .suspendMap { creditResponse ->
                state.copy(
                    creditAmount = creditAmount,
                    availableAmount = creditResponse.amount,
                    availableAmountIva = creditResponse.iva,
                    totalPayableAmount = state.remainingAmount
                )
            }
            .suspendFlatMap { newState ->
                val paymentMethod = state.paymentMethod
                // The state passed in is read here, not newState, so the payment method and
                // new-card flag come from the caller, while the amount used is the new state's
                // totalPayableAmount.
                val isNewCard = state.isNewCard
                if (paymentMethod != null && !isNewCard) {
                    updatePaymentMethodCommissions(
                        paymentMethod,
                        newState.totalPayableAmount,
                        newState
                    )
                } else {
                    // With no saved card selected, commissions are not recalculated, so
                    // remainingDetails and remainingAmount keep whatever values the incoming state
                    // held.
                    Result.Success(newState)
                }
            }
    }


    // Card mark codes: 0 CalriFen, 1 Visa, 2 Mastercard, 3 Amex, 4 new card
    private fun getPaymentMethodIcon(payRemainingMethod: CardItem) = when (payRemainingMethod.card.mark) {
        "0" -> R.drawable.ic_card_calrifen
        "1" -> R.drawable.ic_card_visa
        "2" -> R.drawable.ic_card_mastercard
        "3" -> R.drawable.ic_card_amex
        "4" -> R.drawable.card_icon_bkg
        else -> R.drawable.card_icon_bkg
    }


    private suspend fun updatePaymentMethodCommissions(
        cardItem: CardItem,
        amount: Double,
        state: CreditViewState
    ): Result<CreditViewState> {
        // A new-card placeholder has no commissions to compute, so it is treated as a failure
        // rather than a zero commission.
        if (cardItem.cardId == CardConstants.newCard.cardId) {
            return Result.Failure(ErrorGettingAccountInfo)
        } else {
            // Uses the payable id from paymentData, so paymentData must be set before this runs;
            // the default holds an empty id.
            val response =
                calculateCommissionUseCase(paymentData.payableId, amount, cardItem)
            // A null response from the commission use case is reported as the same failure as the
            // new-card case.
            return if (response != null) {
                val commission = mutableListOf<String>()
                // The 0.001 threshold hides commissions that are zero or only floating-point
                // noise; a line is shown only for a commission above a tenth of a cent.
                if (response.commissionByService > 0.001) commission.add("Comisión por el pago de servicio*: ${formatCurrency(response.commissionByService)}")
                if (response.totalPayMethod > 0.001) commission.add("Comisión por método de pago*: ${formatCurrency(response.totalPayMethod)}")

                // remainingAmount grows by the commission total each time this succeeds, so
                // repeated calls on a state that already includes a commission add it again. For
                // example, 100.0 plus a total of 12.5 gives 112.5. The CVV is cleared because the
                // amount to authorize has changed.
                Result.Success(
                    state.copy(
                        remainingAmount = state.remainingAmount+response.total,
                        remainingDetails = CreditViewState.RemainingDetails(
                            total = response.total.decimalsNumber(),
                            totalPayMethod = response.totalPayMethod,
                            commissionByService = response.commissionByService,
                            commission = commission.joinToString("\n").nullIfBlank()
                        ), payProcessor = response.payProcessor,
                        cvv = ""
                    )
                )
            } else Result.Failure(ErrorGettingAccountInfo)
        }
    }

    private fun openPaymentMethodsDialog(paymentMethods: List<CardItem>, selected: Int) {
        event.value = Event(ViewModelEvent.OpenPaymentMethodsDialog(paymentMethods, selected))
    }

    fun onInsufficientFunds(balanceMessage: String) {
        sendCreditTransactionalEvent("Ingresa tu NIP", "View alert", "Fondos insuficientes")
        // Extracts the balance amount from the message
        val actualBalance = Regex("([0-9]+,)*\\d+.\\d+").find(balanceMessage)?.value.orEmpty()
        // A configured message for this key, with the balance filled in, takes priority; the
        // hard-coded Spanish text is used only when none is found.
        val error =
            getAppMessagingUseCase("CreditosTransaccional", "CP0003", "balance" to actualBalance)
                ?: AppError(1).apply {
                    type = 1
                    title = "¡No tienes saldo suficiente!"
                    message = "Tu saldo actual es de \$$actualBalance pesos\nPara poder realizar esta operación, agrega dinero a tu cuenta."
                    btnOkTitle = "Agregar Dinero"
                    btnCancelTitle = "Salir"
                }
        // The dialog type is fixed at 1 here, while the duplicate-payment dialog passes
        // error.type. The confirm button logs the click and then opens funding; cancel only logs
        // it.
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
     * Accepting sets duplicatePaymentConfirmed so a later attempt can go past the duplicate check.
     * Declining leaves the flow and goes home.
     */
    private fun onDuplicatePayment() {
        val error = getAppMessagingUseCase("CreditosTransaccional", "CP0005")
            ?: AppError(2).apply {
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
     * Only UserFriendlyError supplies its own type, title and message; any other throwable shows
     * the default generic warning dialog.
     */
    private fun showError(error: Throwable) {
        event.value = Event(
            when (error) {
                is UserFriendlyError -> {
                    ViewModelEvent.OpenMessageDialog(
                        error = error.type,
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
     * Each event is wrapped in Event and posted on the LiveData, so an observer handles it once
     * even after a configuration change re-delivers the last value.
     */
    sealed class ViewModelEvent {
        data class Navigate(@IdRes val destId: Int, val bundle: Bundle?) : ViewModelEvent()
        data class ShowError(
            @AppError.Icon val error: Int,
            @AppError.Type val type: Int,
            val title: String? = null,
            val message: String? = null,
            val btnOkTitle: String? = null,
            val btnCancelTitle: String? = null,
            val onOkClick: (() -> Unit)? = null,
            val onCancelClick: (() -> Unit)? = null
        ) : ViewModelEvent()

        data class OpenMessageDialog(
            val popupId: Int? = null,
            @AppError.Type val error: Int = AppError.ERROR_GENERIC,
            @AppError.Icon val icon: String? = AppError.ICON_WARNING,
            val title: String? = null,
            val message: String? = null,
            val btnOkTitle: String? = null,
            val btnCancelTitle: String? = null
        ) : ViewModelEvent()

        data class OpenPaymentMethodsDialog(
            val paymentMethods: List<CardItem>,
            val selected: Int
        ) : ViewModelEvent()

        data class OpenConfirmationDialog(
            @AppError.Type val type: Int,
            @AppError.Icon val icon: String?,
            val title: String,
            val message: String,
            val btnOkTitle: String?,
            val btnCancelTitle: String?,
            val onOkClick: (() -> Unit)? = null,
            val onCancelClick: (() -> Unit)? = null
        ) : ViewModelEvent()
    }
    /**
     * Event names that match no branch are ignored without sending anything. Every branch sends
     * the MDN encrypted with transferEncrypt, never in plain form. Only "auth_complete" leaves out
     * the service.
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
     * Assigning to value must happen on the main thread, like every other event emitted by this
     * view model.
     */
    private fun navigate(@IdRes destId: Int, bundle: Bundle? = null) {
        event.value = Event(ViewModelEvent.Navigate(destId, bundle))
    }
}
