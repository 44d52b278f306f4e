/*
 * Concrete serializable implementation of SaveOnbordingResponse, carrying one mutable response
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingResponse
import kotlinx.serialization.Serializable

/**
 * The serialized field is named after the response property.
 */
@Serializable
class SaveOnbordingResponseChild(override var response: String) : SaveOnbordingResponse
