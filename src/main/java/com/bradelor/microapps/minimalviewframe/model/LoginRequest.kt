package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * @brief LoginRequest class required to send a login request to MVF BE
 *
 * @property username The username related to an MVF Account
 * @property password The password related to a MVF Account
 * @property device The device on which app is running
 * @property bundleVersion The version of the MA bundle
 */
@Serializable
data class LoginRequest(
    val username: String, val password: String,
    @Serializable(with = DeviceSerializer::class)
    var device: Device? = null,
    val bundleVersion: String = ""
)
