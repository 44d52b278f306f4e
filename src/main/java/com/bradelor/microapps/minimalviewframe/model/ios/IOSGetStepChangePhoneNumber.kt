/*
 * Holds mutable personLid and idProcess strings in a data class that kotlinx.serialization can
 * encode and decode.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetStepChangePhoneNumber (
    var personLid: String,
    var idProcess: String
)
