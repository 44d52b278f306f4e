/*
 * Holds one step record as nine mutable fields; with no default values, kotlinx.serialization
 * decoding requires every field to be present.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSAddStepChangePhoneNumber(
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
