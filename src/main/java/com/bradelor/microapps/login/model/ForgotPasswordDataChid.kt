/*
 * Serializable forgot-password request: username is fixed at construction, while question and
 * answer default to null and stay mutable.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ForgotPasswordData
import kotlinx.serialization.Serializable

@Serializable
class ForgotPasswordDataChid(
    override val username: String,
    override var question: String? = null,
    override var answer: String? = null
) : ForgotPasswordData
