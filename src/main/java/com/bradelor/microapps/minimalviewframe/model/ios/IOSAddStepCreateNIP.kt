/*
 * Wraps a single msisdn string as a kotlinx.serialization payload, which decoding requires.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSAddStepCreateNIP(
    var msisdn: String
)
