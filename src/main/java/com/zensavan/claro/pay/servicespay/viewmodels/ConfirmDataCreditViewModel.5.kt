package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.claroid.domain.model.DuplicatePayment
import com.zensavan.claro.pay.claro_core.claroid.domain.model.InsufficientFunds
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.ui.Payment
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.zensavan.claro.pay.utilsclaro.formatCurrency
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmDataCreditViewModel @Inject constructor(
    private val preferences: AppPreferenceRepository,
    private val getCalriFenLogoImageUseCase: GetCalriFenLogoImageUseCase
): AccountManagerBaseViewModel() {

    private val loadingState =
        MutableLiveData<Boolean>()
    private val showLoader =
        MutableLiveData<Int>()
    private val showLoaderInternal =
        MutableLiveData<Boolean>()
    private val authorizationId =
        MutableLiveData<String>()

    private lateinit var dataState: CreditViewState

    var lastConfirmationTicket: Ticket? = null

    private fun handleCardPaymentResult(
        result: Result<*>,
        data: SuccessTicketData,
        state: CreditViewState,
        paymentData: Payment.ServicePayment,
    ) {
        // Posting rather than setting lets this run off the main thread; the loader value is
        // applied later on the main looper.
        showLoader.postValue(0)
        // Unchecked cast: a Failure or any other Result subtype throws ClassCastException here, so
        // callers must pass only a successful result.
        result as Result.Success<ServicesPayResponse>

        val serviceInfo = result.value.servicePaymentInfo
        val pendingPayModel = PendingPayModel(
            servicePaymentReferenceId = serviceInfo?.referenceId.orEmpty(),
            servicePaymentServiceName = serviceInfo?.serviceName.orEmpty(),
            servicePaymentServiceId = serviceInfo?.serviceId.orEmpty(),
            servicePaymentChargeDate = serviceInfo?.chargeDate.orEmpty(),
            servicePaymentChargeAmount = serviceInfo?.chargeAmount.orEmpty(),

            claroCreditDiscount = data.header.amount.formatCurrency("$0.##") ?: "$0.00",
            claroCreditAmount = data.credit.amount.orEmpty(),

            commissionAmount = state.remainingCommissions.methodFee,

            cardSelectedTitle = "****" + result.value.servicePaymentInfo?.cardNumberLastDigits.orEmpty(),
            cardSelectedColor = R.color.funding_card_black,
            cardSelectedImage = getPaymentMethodIcon(data.remaining.cardItem),

            payBillServiceId = paymentData.productId.orEmpty(),
            folio = data.service.folio.orEmpty(),
            folioCredito = result.value.creditPay?.folioCredito.orEmpty(),

            captureLine = data.service.captureLine.orEmpty(),
            concept = data.service.description.orEmpty(),
            labelResume = state.remainingCommissions.summaryLabel.orEmpty(),


            remainAmount = data.remaining.amount.orEmpty(),
            claroCreditAuthorization = data.credit.authorization.orEmpty(),
            claroCreditTransactionId = data.credit.folio.orEmpty(),
            remainTransactionId = data.remaining.folio.orEmpty(),

            emailClaroPhysical = result.value.servicePaymentInfo?.authorizationId.orEmpty(),
            destAccountId = paymentData.destAccountId.orEmpty(),

            hasCustomLogo = paymentData.payableServiceLogo.orEmpty(),


            differentPayment = state.payRemainingMethod?.card?.mark == "0",
            cardPayCommissions = if (state.payRemainingMethod?.card?.mark != "0") "******".plus(
                state.payRemainingMethod?.card?.lastDigits
            ) else ""
            , flagCalriFen = getCalriFenLogoImageUseCase.invoke(),
            flag = if(getPaymentMethodIcon(data.remaining.cardItem) == R.drawable.ic_card_calrifen) getCalriFenLogoImageUseCase.invoke() else null
        )
        setPendingtoPay(pendingPayModel)

        // The returned flag is not used; this call only reads the preference, with true when the
        // key is absent.
        preferences.dataPreferences.getBoolean("WAIT_PUSH_3DS", true)

        // Both non-null assertions throw if the response carries no service payment info or no 3DS
        // challenge URL, so this path assumes the backend always returns a challenge URL for card
        // payments.
        open3DSChallenge(result.value.servicePaymentInfo!!.url3dsChallenge!!)
    }

    private suspend fun payServiceWithN2(
        state: CreditViewState,
        payment: Payment.ServicePayment,
        creditCondition: CreditPeriodConditionsResponse.Data.PeriodCondition,
    ) {
        val (longitude, latitude) = getLocation()
        sendCreditTransactionalEvent("Ingresa tu NIP", "View")

        // With no pin, the confirmation ticket is reopened when one exists and the let block
        // yields null, so the method always stops at the blank check below instead of paying.
        val pin = getPin() ?: lastConfirmationTicket?.let {
            openTicket(
                it,
                "CONFIRMATION"
            )
            null
        }
        if (pin.isNullOrBlank()) return

        sendCreditTransactionalIngresaTuNipEvent("Click Confirmar")

        // These are direct value assignments, so this suspend function must resume on the main
        // thread.
        loadingState.value = true
        val result = checkSession()
            .suspendFlatMap(
                pinSubmitAction(
                    pin = pin,
                    state = state,
                    payment = payment,
                    creditCondition = creditCondition,
                    longitude = longitude,
                    latitude = latitude
                )
            )
        loadingState.value = false
        // The state is stored only after the pin round trip, so later handlers see the state of
        // the last submitted payment even if it failed.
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
            // Both authorization fields are left null here; the credit folio and the remaining
            // folio are taken from the response, while amounts come from the local state.
            val data = SuccessTicketData(
                header = SuccessTicketData.Header(
                    amount = state.totalAmounToPay,
                    chargeDate = result.value.servicePaymentInfo?.chargeDate.orEmpty()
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
                    fee = state.remainingCommissions.methodFee,
                    folio = result.value.servicePaymentInfo?.authorizationId.orEmpty(),
                    authorization = null
                ),
            )

            openSuccessTicket(
                data = data,
                transactionId = result.value.transId,
                productId = payment.productId
            )
        } else if (result is Result.Failure) {
            // Insufficient funds and duplicate payments get dedicated handling; every other error
            // goes to the generic error display.
            when (val exception = result.error) {
                is InsufficientFunds -> {
                    onInsufficientFunds(exception.message)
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

}
