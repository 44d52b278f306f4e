package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Types vary by field: amount and commissionAmount are Double; date, storeID, numericReference and
 * executionTime are Long; executionSuccess, businessRuleSuccess and associate are Boolean; the
 * rest, httpCode and coordinates included, are Strings.
 */
interface TransactionPortalRequest{
    /**
     * transactionid is all lowercase, and responseTransactionId, originatorTransactionId and
     * trackTxId are separate properties, so each is set on its own.
     */
    var transactionid: String?
    var service: String?
    var operation: String?
    var url: String?
    var target: String?
    var targetType: String?
    var userAgent: String?
    var ip: String?
    var externalInvocationExecutionSuccess: String?
    var externalInvocationExecutionTime: String?
    var authorizationId: String?
    var originatorTransactionId: String?
    var chargeStatus: String?
    var amount: Double?
    var commissionAmount: Double?
    var httpCode: String?
    var executionSuccess: Boolean?
    var description: String?
    var date: Long?
    var claroId: String?
    var msisdn: String?
    var operationType: String?
    var paymentType: String?
    var cardNumberLastDigits: String?
    var storeID: Long?
    var numericReference: Long?
    var alphanumericReference: String?
    var auditNumber: String?
    var businessRuleSuccess: Boolean?
    var businessRuleDescription: String?
    var methodPayment: String?
    var serviceId: String?
    var serviceName: String?
    var message: String?
    var channel: String?
    var executionTime: Long?
    var responseTransactionId: String?
    var rawRequest: String?
    var rawResponse: String?
    var localErrorService: String?
    var localErrorMessage: String?
    var localErrorClassException: String?
    var localErrorCause: String?
    var localErrorCodeErrorCP: String?
    var localErrorOperation: String?
    var localErrorDescription: String?
    var step: String?
    var provider: String?
    var trackTxId: String?
    var platformType: String?
    var bundleVersion: String?
    var merchantId: String?
    var cpCode: String?
    var productId: String?
    var associate: Boolean?
    var transferAuthorizationIdCancel: String?
    var cancelStatus: String?
    var longitude: String?
    var latitude: String?
}
