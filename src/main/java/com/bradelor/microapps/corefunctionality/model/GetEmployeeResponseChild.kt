/*
 * Concrete serializable employee response; its empty body adds nothing beyond the overridden
 * mutable response String.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetEmployeeResponse
import kotlinx.serialization.Serializable

@Serializable
 class GetEmployeeResponseChild(override var response: String) : GetEmployeeResponse {

}
