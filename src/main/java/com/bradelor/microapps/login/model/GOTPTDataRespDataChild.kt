/*
 * Kotlinx-serializable concrete carrier for GOTPTDataRespData, with every field settable after
 * construction.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.GOTPTDataRespData
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every field present.
 */
@Serializable
class GOTPTDataRespDataChild(
    override var responseCode: String,
    override var responseMessage: String,
    override var isZaldedex: Boolean,
    override var ivrPhoneNumber: String
) : GOTPTDataRespData
