/*
 * Kotlinx-serializable concrete GenerateOTPTData whose single mdn value is required and mutable.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.GenerateOTPTData
import kotlinx.serialization.Serializable

@Serializable
class GenerateOTPTDataChild(override var mdn: String) : GenerateOTPTData
