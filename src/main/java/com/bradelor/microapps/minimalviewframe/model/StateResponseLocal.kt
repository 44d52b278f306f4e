/*
 * Mutable serializable pair of an id and a data string, both required.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class StateResponseLocal (
    var id : String,
    var data: String
)
