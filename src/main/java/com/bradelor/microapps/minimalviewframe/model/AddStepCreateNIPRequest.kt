/*
 * Serializable holder for one non-null msisdn string, which decoding requires.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class AddStepCreateNIPRequest(
    val msisdn: String
)
