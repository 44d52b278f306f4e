/*
 * Serializable payload with two required strings, personLid and idProcess, neither defaulted.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetStepChangePhoneNumberRequest(
        var personLid:String,
        var idProcess: String
)
