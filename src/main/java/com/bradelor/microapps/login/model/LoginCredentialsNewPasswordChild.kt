/*
 * Serializable login request carrying credentials and an optional replacement password,
 * implementing LoginCredentialsNewPassword.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.LoginCredentialsNewPassword
import com.bradelor.microapps.login.model.Serializer.DeviceDataChildSerializer

import kotlinx.serialization.Serializable

/**
 * The device field is encoded through DeviceDataChildSerializer, not a generated serializer;
 * newPassword and device are mutable and default to null, so both may be left out at construction
 * and set later.
 */
@Serializable
data class LoginCredentialsNewPasswordChild(
    override val username: String,
    override val password: String,
    override var newPassword: String? = null,
    @Serializable(with = DeviceDataChildSerializer::class)
    override var device: DeviceData? = null,
    override val bundleVersion: String
): LoginCredentialsNewPassword
