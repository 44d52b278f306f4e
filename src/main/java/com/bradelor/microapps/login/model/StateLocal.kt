package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

/**
 * Class that holds state data
 *
 * @property idState The ID of the state
 * @property state The state
 */
@Serializable
data class StateLocal(
    var idState: String,
    var state: String? = null
)
