/*
 * Wraps a list of Api entries in a container that kotlinx.serialization can encode and decode.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val apis: List<Api>
)
