/*
 * Pays a service by chaining four steps: a token check, a user-info lookup, a charge that yields
 * an OTP, and the final service request, each getting the value the step before it yields through
 * suspendFlatMap. The track id, MDN and app version are fetched first and reused inside the chain.
 * The charge's OTP id and folio, plus the caller's Params, fill a TransferServicesPayBody that is
 * sent with the token and track id. The isConfirmed flag decides whether the request only checks
 * the payment or makes it.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.alsoSuspendOnSuccess
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetCompleteUserInfoUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.HasTokenUseCase
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetTrackTxIdUseCase
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto

import javax.inject.Inject

/**
 * The class implements a suspend function type, so an instance can be called directly or passed
 * wherever a suspend (Params) -> Result<TransferPaymentServiceResponse> is expected.
 */
class PayServiceWithN2UseCase @Inject constructor(
    val getCompleteUserInfoUseCase: GetCompleteUserInfoUseCase,
    val chargeUseCase: ChargeUseCase,
    val hasTokenUseCase: HasTokenUseCase,
    val getServiceResponseUseCase: GetServiceResponseUseCase,
    val getTrackTxIdUseCase: GetTrackTxIdUseCase,
    val getMdnUseCase: GetMdnUseCase,
    val getAppVersionUseCase: GetAppVersionUseCase,
    val registerLastTransactionUseCase: RegisterLastTransactionUseCase
) : suspend (PayServiceWithN2UseCase.Params) -> Result<TransferPaymentServiceResponse> {

    override suspend operator fun invoke(params: PayServiceWithN2UseCase.Params): Result<TransferPaymentServiceResponse> {
        // These three values are read once per call, before the token step runs, and are then
        // captured by the lambdas below.
        val transactionId = getTrackTxIdUseCase()
        val mdn = getMdnUseCase()
        val applicationVersion = getAppVersionUseCase()
        // The token string is used twice: once in the charge params and once in the final request
        // params.
        return hasTokenUseCase().suspendFlatMap { resultToken: String ->
            getCompleteUserInfoUseCase().suspendFlatMap { authDto: UserInfoComplete ->
                chargeUseCase(
                    ChargeUseCase.Params(
                        params.user,
                        params.pin,
                        params.amount,
                        params.latitude,
                        params.longitude,
                        authDto.claroId,
                        resultToken
                    )
                ).suspendFlatMap { result: GetOtpDto ->
                    TransferServicesPayBody().let {
                        it.appVersion = applicationVersion
                        // A missing OTP id is sent as an empty string rather than null.
                        it.otpAuthorizationId = result.idOTP ?: ""
                        // Spaces are stripped from the folio, so "12 34 56" becomes "123456". A
                        // null folio becomes "".
                        it.otpTransfer = result.folio?.replace(" ", "") ?: ""
                        it.msisdn = mdn
                        it.amount = params.amount
                        it.commission = params.commission
                        it.externalId = params.externalId
                        it.paymentDescription = params.paymentDescription
                        it.paymentReference = params.destAccountId
                        it.productId = params.productId
                        it.serviceId = params.serviceId
                        // checkPayment and makePayment are always opposites. An unconfirmed call
                        // sends (true, false), which only checks the payment, and a confirmed call
                        // sends (false, true).
                        it.checkPayment = !params.isConfirmed
                        it.makePayment = params.isConfirmed
                        it.latitude = params.latitude
                        it.longitude = params.longitude
                        it.claroId = authDto.claroId
                        it.inquiryTelmexId = params.inquiryTelmexId
                        // Inside run, the names resolve to the Credit's own fields, so serviceId
                        // here is Credit.serviceId, not params.serviceId. Without creditData,
                        // creditPayBody stays null.
                        it.creditPayBody = params.creditData?.run {
                            CreditPayBody(
                                creditAmount,
                                fortnightlyPay,
                                fortnightlyAmount,
                                commission,
                                interestCommission,
                                totalAmount,
                                serviceId
                            )
                        }

                        // This request's Result is the value of the let block, and so of the whole
                        // call. alsoSuspendOnSuccess is given an empty block here.
                        getServiceResponseUseCase(
                            GetServiceResponseUseCase.Params(
                                it,
                                resultToken,
                                transactionId
                            )
                        ).alsoSuspendOnSuccess { }
                    }
                }
            }
        }
    }

    /**
     * The amounts and coordinates stay strings and are passed through unchanged to both the charge
     * and the request body.
     */
    data class Params(
        val user: User,
        val pin: String,
        val amount: String,
        val commission: String,
        val externalId: String,
        val paymentDescription: String,
        val destAccountId: String, //paymentReference
        val productId: String,
        val serviceId: String,
        val latitude: String,
        val longitude: String,
        val isConfirmed: Boolean,
        val payProcessorName: String,
        val creditData: Credit? = null,
        val inquiryTelmexId: String = ""
    ) {
        /**
         * Each field is copied by position into CreditPayBody, in the order declared here, so
         * reordering these fields changes what the request sends.
         */
        data class Credit(
            val creditAmount: String,// Monto total del pago de servicio
            val fortnightlyPay: String,// Numero de pagos quincenales
            val fortnightlyAmount: String,// Monto quincenal
            val commission: String,// Monto de comisión
            val interestCommission: String,// Monto de interes
            val totalAmount: String,// monto total
            val serviceId: String,// ID del servicio
        )
    }
}
