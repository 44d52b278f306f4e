/*
 * Serializable holder of nine mutable fields, strings plus three Long times; none has a default,
 * so decoding requires every one.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class AddStepChangePhoneNumberRequest(
    var personLid: String,
    var startTime: Long,
    var lastUpdate: Long,
    var endTime: Long,
    var transactionId: String,
    var source: String,
    var target: String,
    var step: String,
    var idProcess: String
)
