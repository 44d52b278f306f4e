/*
 * Serializable request with a required username; question and answer are optional and default to
 * null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequest(
    val username: String,
    var question: String? = null,
    var answer: String? = null
)
