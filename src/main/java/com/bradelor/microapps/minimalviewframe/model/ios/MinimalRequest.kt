/*
 * Serializable request naming a function, its string arguments and an operation id.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class MinimalRequest(
    val functionName: String,
    val args: String,
    val operationId: String
)
