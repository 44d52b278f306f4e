/*
 * Serializable holder of a phone number and password; bundleVersion has a default, so decoding
 * accepts input without it.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSCreateUser(
    var phoneNumber: String,
    var password: String,
    var bundleVersion: String = ""
)
