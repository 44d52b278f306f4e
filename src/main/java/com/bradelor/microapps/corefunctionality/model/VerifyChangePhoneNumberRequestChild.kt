/*
 * Serializable, read-only request that carries the msisdn for verifying a phone-number change.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberRequest
import kotlinx.serialization.Serializable

/**
 * The msisdn is nullable but has no default, so it must be passed explicitly.
 */
@Serializable
class VerifyChangePhoneNumberRequestChild(
    override val msisdn: String?,
) : VerifyChangePhoneNumberRequest
