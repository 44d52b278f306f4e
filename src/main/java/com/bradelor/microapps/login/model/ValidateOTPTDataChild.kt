/*
 * Serializable implementation of ValidateOTPTData carrying mutable mdn and otp strings; userName
 * stays null unless supplied.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ValidateOTPTData
import kotlinx.serialization.Serializable

@Serializable
class ValidateOTPTDataChild(
    override var mdn: String,
    override var otp: String,
    override var userName: String? = null
): ValidateOTPTData
