/*
 * Serializable login-validation request holding credentials, a bundle version and an optional
 * device.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateLoginRequest(val username: String,
                                val password: String,
                                @Serializable(with = DeviceSerializer::class)
                                var device: Device? = null,
                                val bundleVersion: String
)
