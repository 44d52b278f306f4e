/*
 * Serializable implementation of ConfirmForgotPasswordData, holding read-only username, password
 * and confirmationCode values.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ConfirmForgotPasswordData
import kotlinx.serialization.Serializable

/**
 * This is a plain class, so Kotlin generates no equals, hashCode or toString for it.
 */
@Serializable
class ConfirmForgotPasswordDataChild(
    override val username: String,
    override val password: String,
    override val confirmationCode: String,
): ConfirmForgotPasswordData
