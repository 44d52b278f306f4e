/*
 * Serializable UpdateCardResponse implementation carrying one response String.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardResponse
import kotlinx.serialization.Serializable

/**
 * response has no default, so it must be given and is never null.
 */
@Serializable
class UpdateCardResponseChild(
    override var response: String
) : UpdateCardResponse
