/*
 * Bundles a phone number, username, session, confirmation code and bundle version into one
 * kotlinx-serializable request; all five fields are non-null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmUserPasswordlessRequest(
    val phoneNumber: String,
    val username: String,
    val session: String,
    val confirmationCode: String,
    val bundleVersion: String
)
