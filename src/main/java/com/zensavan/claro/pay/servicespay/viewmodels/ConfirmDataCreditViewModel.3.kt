package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.domain.GetCreditContractUseCase
import com.zensavan.claro.pay.servicespay.ui.Payment
import com.zensavan.claro.pay.ticket.common_components.dto.Divider
import com.zensavan.claro.pay.ticket.common_components.dto.FontFamily
import com.zensavan.claro.pay.ticket.common_components.dto.FontSize
import com.zensavan.claro.pay.ticket.common_components.dto.HyperLink
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.ticket.common_components.dto.Margin
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod
import com.zensavan.claro.pay.ticket.common_components.dto.SimpleText
import com.zensavan.claro.pay.ticket.common_components.dto.TextCustomHtml
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.zensavan.claro.pay.ticket.extensions.dp
import com.zensavan.claro.pay.utilsclaro.formatCurrency
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.utils.Result
import kotlinx.coroutines.launch

/**
 * Drives the credit confirmation screen. It reads the selected amount and period from viewState,
 * resolves them against creditConditionsData, and then either shows the confirmation ticket or
 * starts the payment.
 */
class ConfirmDataCreditViewModel(
    private val getCreditContractUseCase: GetCreditContractUseCase,
    private val getPaymentMethodType: GetPaymentMethodTypeUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase
) : AccountManagerBaseViewModel(buildDefaultAnalyticsBundle) {

    /**
     * This must be set before either action runs. While it is null, both openConfirmationTicket
     * and makePayment return without doing anything.
     */
    var creditConditionsData: CreditPeriodConditionsResponse.Data? = null

    val viewState = MutableLiveData<CreditViewState>()
    /**
     * Set to true while the contract request and the ticket build are in flight.
     */
    val loadingState = MutableLiveData<Boolean>()

    private var makePayment = MutableLiveData<Event<Boolean>>()

    /**
     * When viewState is unset, a default CreditViewState is used here, so its selectedPeriod is
     * what gets looked up.
     */
    fun openConfirmationTicket() = viewModelScope.launch {
        val state = viewState.value ?: CreditViewState()
        // If the conditions were never loaded, or the selected period has no entry, the function
        // returns before showing the loader, so the screen stays unchanged and no contract is
        // requested.
        val periodCondition = creditConditionsData?.periodConditions?.get(state.selectedPeriod) ?: return@launch
        loadingState.value = true
        // The request is chained so that the payment method type is only looked up after the
        // contract call has succeeded. A failure at either step reaches the when below as
        // Result.Failure.
        val result = getCreditContractUseCase(state.creditAmount.selected, periodCondition.numPeriod)
            .suspendMap { contract ->
                contract.data
            }
            .suspendFlatMap { contractData ->
                val paymentMethodType = getPaymentMethodType(state.payRemainingMethod.card)
                // The cast to Payment.ServicePayment happens inside this lambda. If paymentData is
                // another subtype, it throws instead of producing a Result.Failure.
                Result.Success(
                    getConfirmationTicket(
                        ConfirmTicketData(
                            state,
                            periodCondition,
                            paymentData as Payment.ServicePayment,
                            contractData,
                            paymentMethodType
                        )
                    )
                )
            }
        // The loader is cleared before the result is inspected, so it is hidden on both success
        // and failure.
        loadingState.value = false
        when (result) {
            is Result.Success -> {
                // The "View" analytics event is sent only when the ticket was built, right before
                // it is opened.
                sendCreditTransactionalEvent("Confirma la información", "View")
                openTicket(result.value, "CONFIRMATION")
            }
            is Result.Failure -> {
                showError(result.error)
            }
        }
    }

    /**
     * Builds the confirmation ticket with these rows in order: the service amount, the credit part
     * as method 1, the remaining amount as method 2, then the capture line and the reference, each
     * followed by a divider. The legal links come from the contract data.
     */
    private fun getConfirmationTicket(
        data: ConfirmTicketData
    ): Ticket {
        // On the method 2 row, the remaining icons are placed crosswise: leftImage takes rightIcon
        // and rightImage takes leftIcon. Every analytics bundle in the ticket shares the event
        // name "credit_transaccional" and the step "Confirma la información".
        return Ticket(
            header = com.zensavan.claro.pay.ticket.common_components.dto.Header(
                title = "CONFIRMA LA INFORMACIÓN",
                image = data.header.image
            ),
            detailsUI = mutableListOf(
                SimpleText(
                    left = TextCustomHtml(
                        textColor = "",
                        text = "Monto a pagar por el servicio:"
                    ),
                    right = TextCustomHtml(
                        textColor = "#A6CE4E",
                        text = data.service.amount.formatCurrency(),
                        fontSize = FontSize.Size(
                            value = 15f
                        ),
                        fontFamily = FontFamily.FontRes(
                            resource = R.font.roboto_bold
                        )
                    )
                ),
                Divider(),
                PaymentMethod(
                    id = 1,
                    active = true,
                    description = "Este monto es el que se generará con tu crédito para completar el pago de servicio.",
                    leftImage = Image.DrawableRes(
                        resource = R.drawable.ic_claro_pay,
                        margin = Margin.Bottom(3.dp.toInt())
                    ),
                    leftText = "Crédito",
                    rightImage = Image.DrawableRes(
                        resource = R.drawable.ic_credit_calrifen,
                        margin = Margin.Rigth(15.dp.toInt())
                    ),
                    rightText = data.credit.amount.toDouble().formatCurrency(),
                    bottomText = "Primer pago: ${data.credit.firstPayment}",
                    analytics = buildDefaultAnalyticsBundle(
                        AnalyticsParams.step to "Confirma la información",
                        AnalyticsParams.action to "Click Pregunta Método 1",
                        AnalyticsParams.service to data.paymentData.payableTag
                    ).let { AnalyticsEvent("credit_transaccional", it) }
                ),
                Divider(),
                PaymentMethod(
                    id = 2,
                    active = false,
                    description = "Este monto se te cobrará con el método de pago seleccionado para completar el pago de servicio.",
                    leftImage = data.remaining.rightIcon,
                    leftText = data.remaining.middleText,
                    rightImage = data.remaining.leftIcon,
                    rightText = data.remaining.amount.formatCurrency(),
                    bottomText = data.remaining.description,
                    analytics = buildDefaultAnalyticsBundle(
                        AnalyticsParams.step to "Confirma la información",
                        AnalyticsParams.action to "Click Pregunta Método 2",
                        AnalyticsParams.service to data.paymentData.payableTag
                    ).let { AnalyticsEvent("credit_transaccional", it) }
                ),
                Divider(),
                SimpleText(
                    left = TextCustomHtml(
                        textColor = "",
                        text = "Línea de captura:"
                    ),
                    right = TextCustomHtml(
                        textColor = "",
                        text = data.paymentData.captureLine
                    )
                ),
                Divider(),
                SimpleText(
                    left = TextCustomHtml(
                        textColor = "",
                        text = "Referencia (opcional):"
                    ),
                    right = TextCustomHtml(
                        textColor = "",
                        text = data.paymentData.description
                    )
                ),
                Divider()
            ),
            links = listOf(
                HyperLink(
                    text = "Al presionar en continuar aceptas el Contrato del crédito",
                    targets = listOf(
                        HyperLink.Target(
                            text = "Contrato del crédito",
                            url = data.legal.creditContract
                        )
                    )
                ),
                HyperLink(
                    text = "Consulta Aviso de privacidad \n y Términos y condiciones",
                    targets = listOf(
                        HyperLink.Target(
                            text = "Aviso de privacidad",
                            url = data.legal.privacyPolicy
                        ),
                        HyperLink.Target(
                            text = "Términos y condiciones",
                            url = data.legal.termsAndConditions
                        )
                    )
                )
            ),
            fillServicesColor = true,
            includeServicesFees = true,
            includePadding = true,
            leftButtonAnalytics = buildDefaultAnalyticsBundle(
                AnalyticsParams.step to "Confirma la información",
                AnalyticsParams.action to "Click Cambiar o Editar información",
                AnalyticsParams.service to data.paymentData.payableTag
            ).let { AnalyticsEvent("credit_transaccional", it) },
            rightButtonAnalytics = buildDefaultAnalyticsBundle(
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

    fun makePayment() = viewModelScope.launch {
        // Unlike openConfirmationTicket, this does not fall back to a default CreditViewState.
        // With no view state set, nothing is paid.
        val state = viewState.value ?: return@launch
        val periodCondition = creditConditionsData?.periodConditions?.get(state.selectedPeriod) ?: return@launch
        // Only service payments are expected here. Any other Payment subtype makes this cast
        // throw, ending the coroutine before a payment path is chosen.
        val paymentData = paymentData as Payment.ServicePayment
        when {
            // A card whose mark is the string "0" goes to payServiceWithN2. Every other mark,
            // including an empty one, is paid through payServiceWithCard.
            state.payRemainingMethod.card.mark == "0" -> payServiceWithN2(state, paymentData, periodCondition)
            else -> payServiceWithCard(state, paymentData, periodCondition)
        }
    }
}
