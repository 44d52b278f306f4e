/*
 * Implements the AddAssociateProfileResponse interface as a kotlinx-serializable class whose
 * constructor-held response string stays mutable.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileResponse
import kotlinx.serialization.Serializable

@Serializable
class AddAssociateProfileResponseChild(override var response: String) : AddAssociateProfileResponse
