/*
 * Serializable request body with two optional strings, both defaulting to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterLastTransactionRequest(

    var bundleVersion: String? = null,

    var personLid: String? = null
)
