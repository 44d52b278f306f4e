/*
 * Serializable record of an operation type and its parameters, which default to empty.
 */
package com.bradelor.microapps.minimalviewframe.view

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteOperationInfo(val typeOperation: String,
                                val parameters: String = ""
)
