/*
 * Concrete, serializable GetUserInfoLiteResponse that carries one mutable response string
 * overriding the interface property.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetUserInfoLiteResponse
import kotlinx.serialization.Serializable

@Serializable
class GetUserInfoLiteResponseChild(override var response: String) : GetUserInfoLiteResponse
