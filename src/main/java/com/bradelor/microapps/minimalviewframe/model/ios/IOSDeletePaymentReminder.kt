/*
 * Holds one required reminder id as a kotlinx-serializable data class; decoding fails when that
 * field is missing.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSDeletePaymentReminder(
    var idReminder: String
)
