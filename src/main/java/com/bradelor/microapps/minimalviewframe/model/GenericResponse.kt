/*
 * Carries a status flag, a message and nullable string data through kotlinx serialization.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GenericResponse(
    val succes: Boolean,
    val message: String,
    val data: String?
)
