/*
 * Holds a charge outcome in mutable fields. Text fields default to empty, and payment info, error
 * code and capture line are nullable.
 */
package com.obderia.sdk.core_banking.features.charge.model

import com.calrifen.sdk.zaldedex.features.charge.model.PaymentInfo

data class ChargeDto(
    var responseCode: Int,
    var responseMessage: String="",
    var responseSubject: String="",
    var timeStamp: String="",
    var externalId: String="",
    var transId: String="",
    var messageType: Int,
    var paymentChannel: String="",
    var paymentInfo: PaymentInfo?,
    var codeError: String?,
    var captureLine: String?
)
