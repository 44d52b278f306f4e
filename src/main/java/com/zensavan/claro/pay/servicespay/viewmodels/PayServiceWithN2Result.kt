/*
 * Pays a service partly on credit by chaining the payment use case onto the result of PIN
 * validation. The request is built from the caller's paymentData parameter rather than the view
 * model's property. It also draws on the view state, the selected period condition, location
 * strings and view-model fields such as duplicatePaymentConfirmed and creditConditionsData.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.servicespay.domain.PayServiceWithN2UseCase
import com.zensavan.claro.pay.servicespay.ui.Payment
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.Result

internal suspend fun ConfirmDataCreditViewModel.payServiceWithN2Result(
    user: User,
    pin: String,
    state: CreditViewState,
    paymentData: Payment.ServicePayment,
    creditCondition: CreditPeriodConditionsResponse.Data.PeriodCondition,
    latitude: String,
    longitude: String
): Result<TransferPaymentServiceResponse> = validatePin(pin, user).suspendFlatMap {
    // Numeric amounts are sent as strings. isConfirmed carries the view model's duplicate-payment
    // flag. When creditConditionsData is null, the commission, IVA commission and total fields
    // become empty strings rather than failing.
    val params = PayServiceWithN2UseCase.Params(
        user = user,
        pin = pin,
        amount = state.remainingAmountPlusCommissions.toString(),
        commission = state.remainingCommissions.totalAmount,
        paymentDescription = paymentData.description,
        payProcessorName = state.payProcessor.name,
        externalId = paymentData.externalId,
        serviceId = paymentData.serviceId,
        productId = paymentData.productId,
        destAccountId = paymentData.destAccountId,
        inquiryTelmexId = paymentData.inquiryTelmexId,
        latitude = latitude,
        longitude = longitude,
        isConfirmed = duplicatePaymentConfirmed,
        creditData = PayServiceWithN2UseCase.Params.Credit(
            creditAmount = state.creditAmount.selected.toString(),
            fortnightlyPay = creditCondition.numPeriod.toString(),
            fortnightlyAmount = creditCondition.amountPeriod,
            commission = creditConditionsData?.dispositionCommission.orEmpty(),
            interestCommission = creditConditionsData?.ivaCommission.orEmpty(),
            totalAmount = creditConditionsData?.totalPay.orEmpty(),
            serviceId = "246"
        )
    )
    // The use case's result becomes the overall result of the chain.
    payServiceWithN2UseCase(params = params)
}
