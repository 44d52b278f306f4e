/*
 * Serializable record of a status flag, a url and a data string that can be reassigned.
 */
package com.bradelor.microapps

import kotlinx.serialization.Serializable

@Serializable
data class MicroFrontInfo(
    val status: Boolean,
    val url: String,
    var data: String,
)
