package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CreateDeviceData
import kotlinx.serialization.Serializable

/**
 * A device to register for a KeyDok user.
 */
@Serializable
class CreateDeviceDataChild(
    override val deviceId: String,
    override val model: String,
    override val keyDokId: String,
    override val type: String,
    override val active: Boolean
) : CreateDeviceData
