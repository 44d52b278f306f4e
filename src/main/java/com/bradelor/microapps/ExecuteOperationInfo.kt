/*
 * Holds a serializable operation request: an operation type plus a parameters string that defaults
 * to empty when omitted.
 */
package com.bradelor.microapps

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteOperationInfo(
    val typeOperation: String,
    val parameters: String = ""
)
