/*
 * Concrete, kotlinx-serializable DelAssociateProfileResponse with one required, reassignable
 * response string, shaped like CustomerProcessorResponseChild.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileResponse
import kotlinx.serialization.Serializable

@Serializable
 class DelAssociateProfileResponseChild (
     override var response: String
): DelAssociateProfileResponse
