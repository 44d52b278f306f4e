/*
 * Serializable concrete CreateCardResponse whose mutable response string overrides the interface
 * property.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateCardResponse
import kotlinx.serialization.Serializable

@Serializable
class CreateCardResponseChild(
    override var response: String) : CreateCardResponse
