/*
 * Holds the previous and new password plus optional device details as a serializable
 * implementation of ChangePasswordData.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ChangePasswordData
import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.model.Serializer.DeviceDataChildSerializer
import kotlinx.serialization.Serializable

/**
 * Device defaults to null and can be set after construction; when present it is encoded through
 * DeviceDataChildSerializer rather than a generated serializer.
 */
@Serializable
class ChangePasswordDataChild(
    override val previousPassword: String,
    override val newPassword: String,
    @Serializable(with = DeviceDataChildSerializer::class)
    override var device: DeviceData? = null
) : ChangePasswordData
