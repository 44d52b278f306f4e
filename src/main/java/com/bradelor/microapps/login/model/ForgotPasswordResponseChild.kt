/*
 * Serializable forgot-password response whose five fields all default to null and are mutable, so
 * decoding tolerates missing fields and callers can fill values later.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ForgotPasswordResponse
import kotlinx.serialization.Serializable

@Serializable
class ForgotPasswordResponseChild(
    override var name: String? = null,
    override var deliveryMedium: String? = null,
    override var destination: String? = null,
    override var username: String? = null,
    override var question: String? = null
): ForgotPasswordResponse
