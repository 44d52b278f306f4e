/*
 * Wraps one read-only msisdn string; as a plain class it compares by identity.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class VerifyChangePhoneNumberRequest(
    val msisdn: String
)
