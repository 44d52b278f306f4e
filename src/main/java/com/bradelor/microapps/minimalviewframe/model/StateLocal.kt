/*
 * Kotlinx-serializable record of a state id and an optional state string, which defaults to null
 * when omitted.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class StateLocal(
    var idState: String,
    var state: String? = null
)
