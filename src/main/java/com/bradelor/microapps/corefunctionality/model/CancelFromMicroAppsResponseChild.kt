/*
 * Concrete CancelFromMicroAppsResponse holding one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsResponse
import kotlinx.serialization.Serializable

/**
 * Serializer requires response; it has no default.
 */
@Serializable
class CancelFromMicroAppsResponseChild(
    override var response: String
) : CancelFromMicroAppsResponse
