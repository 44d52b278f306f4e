/*
 * Concrete, serializable form of the domain associate-profile response, holding the reply as one
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileResponse
import kotlinx.serialization.Serializable

@Serializable
class GetAssociateProfileResponseChild( override var response: String ):GetAssociateProfileResponse
