/*
 * Serializable request payload in which only commercePaymentInfo is required and every other field
 * defaults to empty, zero, false or null.
 */
package com.bradelor.microapps.model

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing field takes its default, but a missing commercePaymentInfo makes
 * decoding fail.
 */
@Serializable
data class CancelFromMicroappRequest(
    var commercePaymentInfo: CommercePaymentInfo,
    var externalId: String = "",
    var messageType: Int = 0,
    var responseCode: Int = 0,
    var responseMessage: String = "",
    var responseSubject: String = "",
    var timeStamp: String = "",
    var transId: String = "",
    var claroId: String = "",
    var isCalriFen: Boolean = false,
    var isClaroSocio: Boolean = false,
    var localTrxId: String = "",
    var originalTransactionId: String? = null,
    var msisdn: String? = null
)
