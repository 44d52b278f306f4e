/*
 * Holds login credentials as a kotlinx-serializable data class implementing LoginCredentials, with
 * device data encoded by a custom serializer.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.LoginCredentials
import com.bradelor.microapps.login.model.Serializer.DeviceDataChildSerializer
import kotlinx.serialization.Serializable

/**
 * newPassword and device default to null, so decoding accepts input without them.
 */
@Serializable
data class LoginCredentialsChild(
    override val username: String,
    override val password: String,
    override var newPassword: String? = null,
    @Serializable(DeviceDataChildSerializer::class)
    override var device: DeviceData? = null,
    override val bundleVersion: String,
) : LoginCredentials
