/*
 * Serializable forgot-password payload; the user property is encoded under the key phoneNumber,
 * while question and answer default to null.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IOSForgotPassword(
    @SerialName("phoneNumber")
    var user: String,
    var question: String? = null,
    var answer: String? = null
)
