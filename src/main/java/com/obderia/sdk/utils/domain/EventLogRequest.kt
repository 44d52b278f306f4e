/*
 * Holds one event-log record as a flat, mutable set of properties. Only step must be given; every
 * other property starts null, except position, which starts at 0. Because every property type is
 * String, Long, Double, Int or Boolean, any instance can go through Java object serialization.
 */
package com.obderia.sdk.utils.domain

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so two
 * records are equal only when all of them match. Each property is a var, so changing one after the
 * instance is put in a hash-based collection changes its hash code. For example,
 * EventLogRequest(step = s, amount = 10.5) leaves position 0 and sended null.
 */
data class EventLogRequest(
    var step:String,
    var operationType:String?=null,
    var date: Long?=null,
    var amount: Double?=null,
    var commissionAmount: Double?=null,
    var executionSuccess: Boolean?=null,
    var associate: Boolean?=null,
    var target:String?=null,
    var targetType:String?=null,
    var methodPayment: String?=null,
    var latitude:String?=null,
    var longitude:String?=null,
    var bundleVersion:String?=null,
    var serviceId:String?=null,
    var merchantId:String?=null,
    var storeID: Long?=null,
    var executionTime: Long?=null,
    var httpCode:String?=null,
    var cpCode:String?=null,
    var message:String?=null,
    var description:String?=null,
    var externalInvocationExecutionTime: String?=null,
    var provider:String?=null,
    var service:String?=null,
    var operation:String?=null,
    var externalInvocationExecutionSuccess: String?=null,
    var originatorTransactionId:String?=null,
    var responseTransactionId:String?=null,
    var localErrorMessage:String?=null,
    var localErrorClassException:String?=null,
    var localErrorDescription:String?=null,
    var localErrorCause:String?=null,
    var localErrorCodeErrorCP:String?=null,
    var localErrorService:String?=null,
    var localErrorOperation:String?=null,
    var ip:String?=null,
    var userAgent:String?=null,
    var channel:String?=null,
    var alphanumericReference:String?=null,
    var numericReference: Long?=null,
    var transactionid:String?=null,
    var platformType:String?=null,
    var productId:String?=null,
    var paymentType:String?=null,
    var authorizationId:String?=null,
    var transferAuthorizationIdCancel:String?=null,
    var auditNumber:String?=null,
    var cardNumberLastDigits:String?=null,
    var chargeStatus:String?=null,
    var cancelStatus:String?=null,
    var businessRuleSuccess: Boolean?=null,
    var businessRuleDescription:String?=null,
    var url:String?=null,
    var rawResponse:String?=null,
    var rawRequest:String?=null,
    var position: Int?= 0,
    var sended: Boolean?=null) : Serializable
