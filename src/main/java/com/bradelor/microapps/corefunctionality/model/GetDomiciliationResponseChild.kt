/*
 * Concrete serializable domiciliation response holding one mutable response String that overrides
 * the domain interface's property.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationResponse
import kotlinx.serialization.Serializable

@Serializable
class GetDomiciliationResponseChild(override var response: String) : GetDomiciliationResponse
