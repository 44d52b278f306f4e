/*
 * Holds the optional details of a local error as mutable, nullable text fields that all default to
 * null and can be serialized with kotlinx.serialization.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

@Serializable
data class LocalErrorInfo(
    var message: String? = null,
    var classException: String? = null,
    var description: String? = null,
    var cause: String? = null,
    var codeErrorCP: String? = null,
    var service: String? = null,
    var operation: String? = null
)
