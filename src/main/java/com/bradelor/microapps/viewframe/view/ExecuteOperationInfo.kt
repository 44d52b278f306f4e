/*
 * A serializable operation type with parameters that default to an empty string.
 */
package com.bradelor.microapps.viewframe.view

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteOperationInfo(
    val typeOperation: String,
    val parameters: String = ""
)
