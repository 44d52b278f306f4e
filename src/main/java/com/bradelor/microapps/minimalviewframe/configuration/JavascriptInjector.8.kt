package com.bradelor.microapps.minimalviewframe.configuration

import android.webkit.JavascriptInterface
import com.oblelio.rxcommon.observers.NextTerminalObserver

/**
 * JavaScript-callable methods that forward calls to MinimalFactory and report
 * each outcome back to the page.
 */
class JavascriptInjector {

    @JavascriptInterface
    fun getUserInfoLite(operationId: String) {
        // The catch covers exceptions thrown while building or subscribing to the call. Errors
        // raised later by the stream arrive in onError instead, so every failure is still reported
        // to the page under the same operationId.
        try {
            MinimalFactory.getUserInfoLite()
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            // A false isSuccess is a failure the factory returned as a normal
                            // value, not a stream error. It is still sent to the page as a failed
                            // operation, with it.error as the cause.
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    /**
     * The page passes operationId last. That id is the only thing linking this asynchronous reply
     * back to the JavaScript caller, so it is echoed unchanged on every path.
     */
    @JavascriptInterface
    fun saveEvaluation(bundleVersion: String, claroId: String, id: Long, msisdn: String, timeEvaluation: Long, operationId: String) {
        try {
            MinimalFactory.saveEvaluation(bundleVersion, claroId, id, msisdn, timeEvaluation)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    @JavascriptInterface
    fun isEvaluation(msisdn: String, bundleVersion: String, operationId: String) {
        try {
            MinimalFactory.isEvaluation(msisdn, bundleVersion)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    /**
     * The Kotlin default values below give the page nothing. The bridge calls the full JVM
     * signature, so JavaScript must supply all 59 arguments in this exact order, with operationId
     * last. Passing null reaches only the nullable parameters. The Long, Double and Boolean ones
     * must receive real values.
     */
    @JavascriptInterface
    fun transactionsPortal(trackTxId: String,
                           msisdn: String,
                           claroId: String,
                           step: String,
                           operationType: String? = null,
                           date: Long,
                           amount: Double,
                           commissionAmount: Double,
                           executionSuccess: Boolean,
                           associate: Boolean,
                           target: String? = null,
                           targetType: String? = null,
                           methodPayment: String? = null,
                           latitude: String? = null,
                           longitude: String? = null,
                           bundleVersion: String? = null,
                           serviceId: String? = null,
                           merchantId: String? = null,
                           storeID: Long,
                           executionTime: Long,
                           ip: String? = null,
                           userAgent: String? = null,
                           channel: String? = null,
                           alphanumericReference: String? = null,
                           numericReference: Long,
                           transactionid: String? = null,
                           platformType: String? = null,
                           productId: String? = null,
                           paymentType: String? = null,
                           authorizationId: String? = null,
                           transferAuthorizationIdCancel: String? = null,
                           auditNumber: String? = null,
                           cardNumberLastDigits: String? = null,
                           chargeStatus: String? = null,
                           cancelStatus: String? = null,
                           businessRuleSuccess: Boolean? = null,
                           businessRuleDescription: String? = null,
                           httpCode: String? = null,
                           cpCode: String? = null,
                           message: String? = null,
                           description: String? = null,
                           externalInvocationExecutionTime: String? = null,
                           provider: String? = null,
                           service: String? = null,
                           operation: String? = null,
                           externalInvocationExecutionSuccess: String? = null,
                           originatorTransactionId: String? = null,
                           responseTransactionId: String? = null,
                           url: String? = null,
                           rawRequest: String? = null,
                           rawResponse: String? = null,
                           localErrorMessage: String? = null,
                           localErrorClassException: String? = null,
                           localErrorDescription: String? = null,
                           localErrorCause: String? = null,
                           localErrorCodeErrorCP: String? = null,
                           localErrorService: String? = null,
                           localErrorOperation: String? = null,
                           operationId: String) {
        try {
            // The arguments are forwarded in declaration order. Because many neighbouring
            // parameters share the type String?, reordering either list would still compile but
            // would send values under the wrong names.
            MinimalFactory.transactionsPortal(
                    trackTxId,
                    msisdn,
                    claroId,
                    step,
                    operationType,
                    date,
                    amount,
                    commissionAmount,
                    executionSuccess,
                    associate,
                    target,
                    targetType,
                    methodPayment,
                    latitude,
                    longitude,
                    bundleVersion,
                    serviceId,
                    merchantId,
                    storeID,
                    executionTime,
                    ip,
                    userAgent,
                    channel,
                    alphanumericReference,
                    numericReference,
                    transactionid,
                    platformType,
                    productId,
                    paymentType,
                    authorizationId,
                    transferAuthorizationIdCancel,
                    auditNumber,
                    cardNumberLastDigits,
                    chargeStatus,
                    cancelStatus,
                    businessRuleSuccess,
                    businessRuleDescription,
                    httpCode,
                    cpCode,
                    message,
                    description,
                    externalInvocationExecutionTime,
                    provider,
                    service,
                    operation,
                    externalInvocationExecutionSuccess,
                    originatorTransactionId,
                    responseTransactionId,
                    url,
                    rawRequest,
                    rawResponse,
                    localErrorMessage,
                    localErrorClassException,
                    localErrorDescription,
                    localErrorCause,
                    localErrorCodeErrorCP,
                    localErrorService,
                    localErrorOperation
            )
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            // The same reporting pattern is used as in the other methods. A
                            // success sends it.result, and both kinds of failure are returned
                            // under operationId.
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    /**
     * operationId sits in the middle of this signature, unlike the other methods, and is not
     * forwarded to MinimalFactory. The page must place it seventh, before platformIT and
     * platformITVersion.
     */
    @JavascriptInterface
    fun getTransactionId(bundleVersion: String, claroId: String, latitude: String, longitude: String, msisdn: String, typeOperation: String, operationId: String, platformIT: String, platformITVersion: String) {
        try {
            MinimalFactory.getTransactionId(bundleVersion, claroId, latitude, longitude, msisdn, typeOperation, platformIT, platformITVersion)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }

    @JavascriptInterface
    fun registerLastTransaction(bundleVersion: String, personLid: String, operationId: String) {
        try {
            MinimalFactory.registerLastTransaction(bundleVersion, personLid)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }
    
    /**
     * The arguments are accepted but not read, which is why UNUSED_PARAMETER is suppressed.
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun transactionData(trackTxId: String,
                        msisdn: String,
                        claroId: String,
                        operationType: String,
                        latitude: String,
                        longitude: String,
                        bundleVersion: String,
                        operationId: String) {
        // This reports success synchronously, with the empty JSON object "{}", for any input. No
        // factory call is made and no failure path exists.
        executeReturnOperationSuccess(operationId, "{}")
    }

    /**
     * The username and password are passed straight to MinimalFactory.validateLogin as received
     * from the page.
     */
    @JavascriptInterface
    fun validateLogin(username: String, password: String, bundleVersion: String, operationId: String) {
        try {
            // A rejected login can come back either as isSuccess false or as a stream error. Both
            // are reported to the page through executeReturnOperationFailed.
            MinimalFactory.validateLogin(username, password, bundleVersion)
                    .subscribe(NextTerminalObserver(onNext = {
                        when (it.isSuccess) {
                            true -> executeReturnOperationSuccess(operationId, it.result)
                            false -> executeReturnOperationFailed(operationId, it.error)
                        }
                    }, onError = {
                        executeReturnOperationFailed(operationId, it)
                    }))
        } catch (thr: Throwable) {
            executeReturnOperationFailed(operationId, thr)
        }
    }
}
