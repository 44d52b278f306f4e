/*
 * Groups five string values into one record with mutable fields that kotlinx.serialization can
 * encode and decode, and that gets data-class equality, hashing and copy.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSConfirmUserPasswordless(
    var phoneNumber: String,
    var username: String,
    var session: String,
    var confirmationCode: String,
    var bundleVersion: String
)
