/*
 * Carries the fields of a passwordless user-confirmation request as a concrete, serializable
 * implementation of ConfirmUserRequestPasswordless.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ConfirmUserRequestPasswordless
import kotlinx.serialization.Serializable

/**
 * Because bundleVersion has a default of null, input that lacks it still decodes.
 */
@Serializable
data class ConfirmUserRequestPasswordlessChild(
    override var phoneNumber: String,
    override var username: String,
    override var session: String,
    override var confirmationCode: String,
    override var bundleVersion: String? = null,
) : ConfirmUserRequestPasswordless
