/*
 * Concrete serializable class for the LoginBadResponse interface, with mutable fields.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.LoginBadResponse
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts any subset of them.
 */
@Serializable
data class LoginBadResponseChild(
    override var code: String? = null,
    override var error: String? = null,
    override var description: String? = null
) : LoginBadResponse
