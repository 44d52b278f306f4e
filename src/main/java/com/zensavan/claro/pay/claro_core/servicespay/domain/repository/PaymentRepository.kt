/*
 * Forwards payment-related requests (service and commerce transfers, service and commerce
 * payments, offline payments, commission rules and system date) to remote service objects taken
 * from the context's services factory. Each service is resolved lazily on first use, so building
 * the repository only reads the app version. The callback methods hand back the Disposable the
 * service returns, which the caller keeps and disposes to cancel. The suspend payService instead
 * returns a Result and turns the response code into success or failure.
 */
package com.zensavan.claro.pay.claro_core.servicespay.domain.repository

import android.content.Context

import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.common.utils.servicesFactory
import com.zensavan.claro.pay.claro_core.claroid.domain.model.DuplicatePayment
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserFriendlyError
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommissionServiceBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.SystemDateRequest
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommercePayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommissionServiceResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ResponsePayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.SystemDateResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentCommerceResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.appVersion
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core.utils.ServiceUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PaymentRepository @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Read once at construction and reused in every commission request body built below.
     */
    private val appVersion = context.appVersion

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still read the factory
     * only once, and services that are never used are never fetched.
     */
    private val transferPaymentServices by lazy {
        context.servicesFactory.transferPaymentServices
    }

    private val payOfflineService by lazy {
        context.servicesFactory.payOfflineServices
    }

    private val paymentService by lazy {
        context.servicesFactory.paymentServices
    }

    private val utilsService by lazy {
        context.servicesFactory.utilsServices
    }

    private val rulesService by lazy {
        context.servicesFactory.rulesService
    }

    /**
     * A null token or transaction ID is sent as an empty string, so the service always receives
     * non-null values.
     */
    fun getServiceResponse(
        transferServicesPayRequest: TransferServicesPayBody,
        token: String?,
        transactionId: String?,
        callback: Callback<TransferPaymentServiceResponse>
    ): Disposable =
        transferPaymentServices.getServicePayment(
            token ?: "",
            transactionId ?: "",
            transferServicesPayRequest,
            callback
        )

    /**
     * A new CommissionServiceBody is built on every call, with a fresh external ID from
     * ServiceUtils, the fixed "0.0" fields and name literal, the stored app version, and the given
     * merchant and service IDs.
     */
    fun getRulesCommission(
        token: String,
        msisdn: String,
        merchantId: String,
        serviceId: String,
        callback: Callback<CommissionServiceResponse>
    ): Disposable = rulesService.getRulesCommission(
        token, CommissionServiceBody(
            msisdn, ServiceUtils.getExternalId(),
            "0.0", appVersion, "0.0", "Claro Pay", merchantId, serviceId
        ), callback
    )

    /**
     * A null token is sent as an empty string, the same as in the transfer calls.
     */
    fun getSystemDate(
        token: String?,
        body: SystemDateRequest,
        callback: Callback<SystemDateResponse>
    ): Disposable {
        return utilsService.getSystemDate(
            token ?: "",
            body,
            callback
        )
    }

    fun getCommerceResponse(
        transferCommercePayRequest: TransferCommercePayBody,
        token: String?,
        callback: Callback<TransferPaymentCommerceResponse>
    ): Disposable =
        transferPaymentServices.getCommercePayment(
            token ?: "",
            transferCommercePayRequest,
            callback
        )

    /**
     * Callback form: the response goes to callBack unchanged, with none of the response-code
     * checks done by the suspend overload.
     */
    fun payService(
        token: String,
        t1: String,
        body: ServicesPayBody,
        callBack: Callback<ServicesPayResponse>
    ): Disposable =
        paymentService.payService(token, t1, body, callBack)

    fun payOffline(
        body: PayOffline,
        callBack: Callback<ResponsePayOffline>
    ): Disposable {
        return payOfflineService.payOffline(body, callBack)
    }

    /**
     * The response code decides the Result: -1533 becomes a DuplicatePayment failure, 0 stays a
     * success, -1 depends on retryPayment, and any other code becomes a UserFriendlyError built
     * from the response's subject and message.
     */
    suspend fun payService(
        token: String,
        t1: String,
        body: ServicesPayBody
    ): Result<ServicesPayResponse> =
        paymentService.payService(token, t1, body).suspendFlatMap { paymentServiceResponse ->
            when(paymentServiceResponse.responseCode) {
                // duplicated payment
                -1533 -> Result.Failure(DuplicatePayment)
                // failed payment, succeeds only when an online retry is allowed
                -1 -> {
                    // When retryPayment is null, the elvis branch returns the same
                    // UserFriendlyError as when retryOnline is false. For example, code -1 with
                    // retryPayment absent is a failure, and code -1 with retryOnline true is
                    // passed on as a success.
                    paymentServiceResponse.retryPayment?.let {
                        if (it.retryOnline) {
                            return@suspendFlatMap Result.Success(paymentServiceResponse)
                        }else {
                            return@suspendFlatMap Result.Failure(UserFriendlyError(paymentServiceResponse.responseSubject, paymentServiceResponse.responseMessage))
                        }
                    } ?: return@suspendFlatMap Result.Failure(UserFriendlyError(paymentServiceResponse.responseSubject, paymentServiceResponse.responseMessage))
                }
                // Code 0 and code -1 with retryOnline true are the only two cases that yield
                // Result.Success.
                0 -> Result.Success(paymentServiceResponse)
                else -> Result.Failure(UserFriendlyError(paymentServiceResponse.responseSubject, paymentServiceResponse.responseMessage))
            }
        }

    fun payCommerce(
        token: String,
        body: CommercePayBody,
        callBack: Callback<CommercePayResponse>
    ): Disposable =
        paymentService.payCommerce(token, body, callBack)

    companion object {
        // Each call builds a new repository, so lazily resolved services are not shared between
        // instances.
        fun getInstance(context: Context): PaymentRepository {
            return PaymentRepository(context)
        }
    }

}
