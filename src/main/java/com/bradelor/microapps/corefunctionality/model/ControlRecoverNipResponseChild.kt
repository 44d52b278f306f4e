/*
 * Gives the ControlRecoverNipResponse interface a concrete class that kotlinx.serialization can
 * encode and decode.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipResponse
import kotlinx.serialization.Serializable

@Serializable
class ControlRecoverNipResponseChild(
    override var response: String)
    : ControlRecoverNipResponse
