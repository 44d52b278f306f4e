/*
 * Builds the credit confirmation ticket by mapping the credit-information URL lookup into a
 * ticket. The block combines the view state, the chosen credit period condition, the view model's
 * own paymentData and the base64 contract into a ConfirmTicketData, then turns it into a Ticket.
 * As a side effect, the built ticket is stored in lastConfirmationTicket before it becomes the
 * result.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetCreditInformationUrls
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.viewmodels.ConfirmDataCreditViewModel.ConfirmTicketData
import com.zensavan.claro.pay.ticket.common_components.dto.HyperLink
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.obderia.sdk.core.utils.Result

internal suspend fun ConfirmDataCreditViewModel.fetchConfirmationTicket(
    state: CreditViewState, creditCondition: CreditPeriodConditionsResponse.Data.PeriodCondition, contractB64: String
): Result<Ticket> = getCreditInformationUrls().suspendMap { response: GetCreditInformationUrls.Response ->

    val firstPaymentDate = getFirstCreditPaymentUseCase(
        timeInMillis = System.currentTimeMillis(), format = "dd/MM/yyyy"
    )
    val icon = getPaymentMethodIcon(state.payRemainingMethod)
    // The masked card text is empty when the card mark is "0"; otherwise it is six asterisks
    // followed by the last digits, so lastDigits "1234" gives "******1234".
    val card = "******".takeIf { state.payRemainingMethod.card.mark != "0" }
        ?.let { "******${state.payRemainingMethod.card.lastDigits}" }.orEmpty()
    // The logo is fetched on every call but is passed to getLogoImage only when the icon is
    // ic_card_calrifen; for any other icon, null is passed.
    val calriFenLogo = getCalriFenLogoImageUseCase()
    val data = ConfirmTicketData(
        header = ConfirmTicketData.Header(
            image = Image.Base64(paymentData.payableServiceLogo)
        ),
        service = ConfirmTicketData.Service(
            amount = paymentData.totalAmountToPay
        ),
        credit = ConfirmTicketData.Credit(
            amount = state.creditAmount.selected,
            firstPayment = firstPaymentDate,
            numPeriods = creditCondition.numPeriod,
        ),
        remaining = ConfirmTicketData.Remaining(
            amount = state.remainingAmountPlusCommissions,
            description = state.remainingCommissions.summaryLabel,
            rightIcon = Image.DrawableRes(icon),
            leftIcon = getLogoImage(
                iconCalriFen = calriFenLogo.takeIf { icon == R.drawable.ic_card_calrifen }
            ),
            middleText = card,
            paymentMethodType = getPaymentMethodType(state.payRemainingMethod.card.type)
        ),
        paymentData = ConfirmTicketData.PaymentData(
            captureLine = paymentData.captureLine,
            description = paymentData.description,
            payableTag = paymentData.payableTag
        ),
        legal = ConfirmTicketData.Legal(
            creditContract = HyperLink.Media.HTML(contractB64, "text/html", "base64"),
            privacyPolicy = HyperLink.Media.URL(response.privacyPolicyUrl),
            termsAndConditions = HyperLink.Media.URL(response.termsAndConditionsUrl),
        )
    )

    val ticket = getConfirmationTicket(data)
    // The ticket is cached on the view model before being returned, so later code can read the
    // last ticket without rebuilding it.
    lastConfirmationTicket = ticket
    ticket
}
