/*
 * Declares the contract through which SDK code reports monitoring events to an implementation
 * supplied from outside this interface. Callers record events with setEvent, ask for a transaction
 * id with getTransactionId, and release the implementation with destroy.
 */
package com.obderia.sdk.core.monitor_logs

import android.content.Context

import com.obderia.sdk.core.Callback

interface SdkCpDelegateMonitorLogEvent {

  /**
   * Only operationTypeInstance and step are required, and every other field defaults to null.
   * Implementations inherit these defaults and cannot redeclare them, so callers can pass just the
   * fields that apply to an event.
   */
  fun setEvent(
    operationTypeInstance: String,
    step: String,
    operationType: String? = null,
    date: Long? = null,
    amount: Double? = null,
    commissionAmount: Double? = null,
    executionSuccess: Boolean? = null,
    associate: Boolean? = null,
    target: String? = null,
    targetType: String? = null,
    methodPayment: String? = null,
    latitude: String? = null,
    longitude: String? = null,
    serviceId: String? = null,
    merchantId: String? = null,
    storeID: Long? = null,
    executionTime: Long? = null,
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
    localErrorMessage: String? = null,
    localErrorClassException: String? = null,
    localErrorDescription: String? = null,
    localErrorCause: String? = null,
    localErrorCodeErrorCP: String? = null,
    localErrorService: String? = null,
    localErrorOperation: String? = null,
    ip: String? = null,
    userAgent: String? = null,
    channel: String? = null,
    alphanumericReference: String? = null,
    numericReference: Long? = null,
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
    hasError: Boolean? = null,
    url: String? = null,
    rawResponse: String? = null,
    rawRequest: String? = null
  )

  /**
   * The outcome arrives through the Boolean callback rather than a return value, so callers must
   * continue their flow inside that callback.
   */
  fun getTransactionId(
    operationTypeInstance: String,
    claroId: String,
    latitude: String,
    longitude: String,
    context: Context,
    callback: com.obderia.sdk.core.Callback<Boolean>
  )

  fun destroy()
}
