package com.bradelor.microapps

import kotlinx.serialization.Serializable

/**
 * Data class representing application information.
 */
@Serializable
data class InfoApplication(
    val idOpen: String
)
