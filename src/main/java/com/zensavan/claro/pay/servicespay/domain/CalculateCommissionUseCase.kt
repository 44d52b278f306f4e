/*
 * Asks the SDK delegate for the commission on a card payment, then picks the merchant or the
 * service commission from the response, depending on which kind of PayableId was passed. App
 * version and partner status come from the two injected use cases on every call.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.CalculateCommissionResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.Commission
import javax.inject.Inject

class CalculateCommissionUseCase @Inject constructor(
    val getAppVersionUseCase: GetAppVersionUseCase,
    val isClaroPartnerUseCase: IsClaroPartnerUseCase
) {
    suspend operator fun invoke(payableId: PayableId, amount: Double, card: CardItem): Commission? {
        val response: CalculateCommissionResponse? = SDKClaroApiDelegate.calculateCommission(
            serviceId = payableId.serviceId,
            merchantId = payableId.merchantId,
            amount = amount.toString().replaceCurrency(),
            isCalriFen = card.cardId == "Claro",
            cardId = card.cardId,
            appVersion = getAppVersionUseCase.invoke(),
            isClaroPartner = isClaroPartnerUseCase.invoke(),
            isCredit = true
        )

        // A null response or null data gives null in either branch. The when is used as an
        // expression with no else, so it compiles only if these two branches cover every
        // PayableId.
        return when (payableId) {
            is PayableId.MerchantId -> {
                response?.data?.merchantCommission
            }
            is PayableId.ServiceId -> {
                response?.data?.serviceCommission
            }
        }
    }
}
