/*
 * Concrete, serializable form of ValidateLoginRequest that carries the credentials and bundle
 * version for a login check.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginRequest
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null and stays mutable, so callers may supply any subset.
 */
@Serializable
class ValidateLoginRequestChild(
    override var username: String? = null,
    override var password: String? = null,
    override var bundleVersion: String? = null
) : ValidateLoginRequest
