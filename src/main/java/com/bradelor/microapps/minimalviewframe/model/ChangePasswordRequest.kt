/*
 * Serializable payload holding old and new passwords; the optional device, null by default, uses
 * DeviceSerializer.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val previousPassword: String,
    val newPassword: String,
    @Serializable(with = DeviceSerializer::class)
    var device: Device?= null
)
