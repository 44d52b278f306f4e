/*
 * Serializable ValidateNIPDataResponse carrying one isValid flag, encoded under that same key.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ValidateNIPDataResponse
import kotlinx.serialization.Serializable

@Serializable
class ValidateNIPDataResponseChild(
    override var isValid: Boolean
): ValidateNIPDataResponse
