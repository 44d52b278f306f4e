/*
 * Gives AddTrakingDeviceResponse a concrete, serializable form that carries one mutable response
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceResponse
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin builds its serializer from the constructor's response property.
 */
@Serializable
internal class AddTrakingDeviceResponseChild(
    override var response: String
) : AddTrakingDeviceResponse
