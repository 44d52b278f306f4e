/*
 * Gives VOTPTRespData a serializable concrete form by overriding its responseCode and
 * responseMessage as mutable properties.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.VOTPTRespData
import kotlinx.serialization.Serializable

@Serializable
class VOTPTRespDataChild(
    override var responseCode: String,
    override var responseMessage: String,
) : VOTPTRespData
