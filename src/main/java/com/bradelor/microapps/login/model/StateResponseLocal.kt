package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

/**
 * A class that holds the response with the state
 *
 * @property id an id
 * @property data The data
 */
@Serializable
data class StateResponseLocal(
    var id: String,
    var data: String
)
