/*
 * Builds and sends a service payment request for the current user, either as a check or as a
 * confirmed payment. The invoke method gets a tracking id, IP address, payment route and app
 * version first, then chains a token lookup and a user info lookup with suspendFlatMap, so each
 * step receives the previous step's value. It fills a ServicesPayBody from those values and the
 * caller's Params, then passes the body to the setup use case along with the card, CVV and token.
 * Card data is put on the account holder only after setup, and then the body goes to the payment
 * repository.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.alsoSuspendOnSuccess
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetCompleteUserInfoUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.HasTokenUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.SetupPaymentRequestUseCase
import com.zensavan.claro.pay.claro_core.common.data.model.accountHolderMap
import com.zensavan.claro.pay.claro_core.common.utils.ipAddress
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.cardToMap
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetTrackTxIdUseCase
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import com.obderia.sdk.core.utils.Result

import javax.inject.Inject

/**
 * The collaborators are injected as public vals, and the class keeps no state of its own between
 * calls.
 */
class PayServiceUseCase @Inject constructor(
    val setupPaymentRequestUseCase: SetupPaymentRequestUseCase,
    val paymentRepository: PaymentRepository,
    val hasTokenUseCase: HasTokenUseCase,
    val getTrackTxIdUseCase: GetTrackTxIdUseCase,
    val getCompleteUserInfoUseCase: GetCompleteUserInfoUseCase,
    val getMdnUseCase: GetMdnUseCase,
    val appVersionUseCase: GetAppVersionUseCase,
    val getPaymentRouteUseCase: GetPaymentRouteUseCase,
    val registerLastTransactionUseCase: RegisterLastTransactionUseCase
){

    /**
     * Input for one payment. creditData defaults to null and inquiryTelmexId to an empty string,
     * so a caller can leave both out.
     */
    data class Params(
        val cardItem: CardItem,
        val cvv: String,
        val totalAmoun: String,
        val totalCommission: String,
        val paymentDescription : String,
        val destinationAccountId : String,
        val latitude : String,
        val longitude : String,
        val externalId : String,
        val serviceId : String,
        val productId : String,
        val isConfirmed : Boolean,
        val payProcessorName : String,
        val creditData: Credit? = null,
        val inquiryTelmexId : String = ""
    ) {
        /**
         * Credit terms that are copied field by field into a CreditPayBody when they are present.
         */
        data class Credit(
            val creditAmount: String,
            val fortnightlyPay: String,
            val fortnightlyAmount: String,
            val commission: String,
            val interestCommission: String,
            val totalAmount: String,
            val serviceId: String
        )
    }

    /**
     * Result comes from the repository call, reached through the token, user info and setup steps,
     * each of which uses the previous step's value.
     */
    suspend operator fun invoke(params: Params): Result<ServicesPayResponse> {
        // These values are computed once, before the token lookup and independent of it, and route
        // depends only on payProcessorName.
        val trackTxId = getTrackTxIdUseCase()
        val ip = ipAddress
        val route = getPaymentRouteUseCase(params.payProcessorName)
        val appVersion = appVersionUseCase()
        return hasTokenUseCase().suspendFlatMap { tk ->
            getCompleteUserInfoUseCase().suspendFlatMap { userInfo ->
                val holder = accountHolderMap(userInfo)
                // holder is kept in a local so that card data can be set on it after the setup
                // step.
                val payBody = ServicesPayBody().apply {
                    accountHolder = holder
                    claroId = userInfo.claroId
                    this.appVersion = appVersion
                    msisdn = getMdnUseCase()
                    ipAddress = ip
                    destinationAccountId = params.destinationAccountId
                    totalCommission = params.totalCommission
                    externalId = params.externalId
                    serviceId = params.serviceId
                    totalAmount = params.totalAmoun
                    latitude = params.latitude
                    longitude = params.longitude
                    paymentRoute = route
                    // Exactly one of checkPayment and makePayment is true: when isConfirmed is
                    // false, checkPayment is true and makePayment is false, and when it is true
                    // they swap.
                    checkPayment = !params.isConfirmed
                    makePayment = params.isConfirmed
                    paymentDescription = params.paymentDescription
                    productId = params.productId
                    inquiryTelmexId = params.inquiryTelmexId
                    // Stays null when no credit data is given, so a payment without credit carries
                    // no credit section.
                    creditPayBody = params.creditData?.let { credit ->
                        CreditPayBody(
                            creditAmount = credit.creditAmount,
                            fortnightlyPay = credit.fortnightlyPay,
                            fortnightlyAmount = credit.fortnightlyAmount,
                            commission = credit.commission,
                            interestCommission = credit.interestCommission,
                            totalAmount = credit.totalAmount,
                            serviceId = credit.serviceId
                        )
                    }
                }
                // The fully qualified name refers to the setup use case's own Params, which would
                // otherwise clash with this class's nested Params.
                val setupParams = com.zensavan.claro.pay.claro_core.claroid.domain.usecases.SetupPaymentRequestUseCase.Params(
                    paymentRoute = route,
                    claroId = userInfo.claroId,
                    cardItem = params.cardItem,
                    cvv = params.cvv,
                    token = tk,
                    longitude = params.longitude,
                    latitude = params.latitude
                )
                // Takes the finished payBody plus the route, claroId, card, CVV, token and
                // coordinates, and its result leads into the card assignment and repository call
                // below.
                setupPaymentRequestUseCase(
                    payBody,
                    setupParams
                ).suspendFlatMap {
                    // Card data is attached to the holder only once the payment request has been set up
                    holder.card = cardToMap(params.cardItem, params.cvv)

                    // Sends the token, the tracking id taken at the start of invoke and the same
                    // payBody, and this call's result is what invoke returns.
                    paymentRepository.payService(tk, trackTxId, payBody).alsoSuspendOnSuccess {
                    }
                }
            }
        }
    }

}
