/*
 * Adapts the SDK's SdkCpDelegateMonitorLogEvent interface onto the app's MonitorLogEvent. Each
 * call first resolves a single MonitorLogEvent, then forwards its remaining arguments unchanged.
 * That instance is created on first use from the operation type passed in and the injected
 * application context. It lives in one nullable field shared by getTransactionId and setEvent, so
 * whichever runs first decides the operation type it is built for. Later calls reuse it whatever
 * operation type they pass.
 */
package com.zensavan.claro.pay.utilsclaro.monitor_log_event

import android.content.Context
import com.zensavan.claro.pay.utilsclaro.MonitorLogEvent
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SdkCpDelegateMonitorLogEventImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SdkCpDelegateMonitorLogEvent {

    /**
     * Cached delegate, null until getMonitorInstance first runs; destroy does not reset it, so
     * calls made after destroy reach the same object.
     */
    private var monitorLogEvent: MonitorLogEvent? = null

    /**
     * Forwards only if a delegate exists; before any other call it does nothing and creates no
     * instance.
     */
    override fun destroy() {
        monitorLogEvent?.destroy()
    }

    /**
     * The context parameter shadows the injected field. It is what gets forwarded to the delegate,
     * while a missing delegate is still built from the injected application context inside
     * getMonitorInstance. The result arrives only through callback.
     */
    override fun getTransactionId(
        operationTypeInstance: String,
        claroId: String,
        latitude: String,
        longitude: String,
        context: Context,
        callback: Callback<Boolean>
    ) {
        getMonitorInstance(operationTypeInstance).getTransactionId(
            claroId,
            latitude,
            longitude,
            context,
            callback
        )
    }

    /**
     * operationTypeInstance only picks the delegate and is not forwarded. Every other parameter is
     * passed by name, so the many same-typed nullable Strings cannot be swapped by position. The
     * returned value is Unit.
     */
    override fun setEvent(
        operationTypeInstance: String,
        step: String,
        operationType: String?,
        date: Long?,
        amount: Double?,
        commissionAmount: Double?,
        executionSuccess: Boolean?,
        associate: Boolean?,
        target: String?,
        targetType: String?,
        methodPayment: String?,
        latitude: String?,
        longitude: String?,
        serviceId: String?,
        merchantId: String?,
        storeID: Long?,
        executionTime: Long?,
        httpCode: String?,
        cpCode: String?,
        message: String?,
        description: String?,
        externalInvocationExecutionTime: String?,
        provider: String?,
        service: String?,
        operation: String?,
        externalInvocationExecutionSuccess: String?,
        originatorTransactionId: String?,
        responseTransactionId: String?,
        localErrorMessage: String?,
        localErrorClassException: String?,
        localErrorDescription: String?,
        localErrorCause: String?,
        localErrorCodeErrorCP: String?,
        localErrorService: String?,
        localErrorOperation: String?,
        ip: String?,
        userAgent: String?,
        channel: String?,
        alphanumericReference: String?,
        numericReference: Long?,
        transactionid: String?,
        platformType: String?,
        productId: String?,
        paymentType: String?,
        authorizationId: String?,
        transferAuthorizationIdCancel: String?,
        auditNumber: String?,
        cardNumberLastDigits: String?,
        chargeStatus: String?,
        cancelStatus: String?,
        businessRuleSuccess: Boolean?,
        businessRuleDescription: String?,
        hasError: Boolean?,
        url: String?,
        rawResponse: String?,
        rawRequest: String?
    ) {
        return getMonitorInstance(operationTypeInstance)
            .setEvent(
                step = step,
                operationType = operationType,
                date = date,
                amount = amount,
                commissionAmount = commissionAmount,
                executionSuccess = executionSuccess,
                associate = associate,
                target = target,
                targetType = targetType,
                methodPayment = methodPayment,
                latitude = latitude,
                longitude = longitude,
                serviceId = serviceId,
                merchantId = merchantId,
                storeID = storeID,
                executionTime = executionTime,
                httpCode = httpCode,
                cpCode = cpCode,
                message = message,
                description = description,
                externalInvocationExecutionTime = externalInvocationExecutionTime,
                provider = provider,
                service = service,
                operation = operation,
                externalInvocationExecutionSuccess = externalInvocationExecutionSuccess,
                originatorTransactionId = originatorTransactionId,
                responseTransactionId = responseTransactionId,
                localErrorMessage = localErrorMessage,
                localErrorClassException = localErrorClassException,
                localErrorDescription = localErrorDescription,
                localErrorCause = localErrorCause,
                localErrorCodeErrorCP = localErrorCodeErrorCP,
                localErrorService = localErrorService,
                localErrorOperation = localErrorOperation,
                ip = ip,
                userAgent = userAgent,
                channel = channel,
                alphanumericReference = alphanumericReference,
                numericReference = numericReference,
                transactionid = transactionid,
                platformType = platformType,
                productId = productId,
                paymentType = paymentType,
                authorizationId = authorizationId,
                transferAuthorizationIdCancel = transferAuthorizationIdCancel,
                auditNumber = auditNumber,
                cardNumberLastDigits = cardNumberLastDigits,
                chargeStatus = chargeStatus,
                cancelStatus = cancelStatus,
                businessRuleSuccess = businessRuleSuccess,
                businessRuleDescription = businessRuleDescription,
                hasError = hasError,
                url = url,
                rawResponse = rawResponse,
                rawRequest = rawRequest
            )
    }

    /**
     * Lazy getter for the shared delegate. Example: setEvent("A", ...) then setEvent("B", ...)
     * builds one instance with "A", and the second call reuses it; "B" never reaches getInstance.
     */
    private fun getMonitorInstance(operationType: String): MonitorLogEvent {
        // The block stores the new instance before returning it, so the next call takes the
        // non-null path.
        return monitorLogEvent ?: let {
            monitorLogEvent = MonitorLogEvent.getInstance(operationType, context)
            // Reads back the field just assigned; !! turns its nullable type into the non-null
            // return type.
            return@let monitorLogEvent!!
        }
    }

}
