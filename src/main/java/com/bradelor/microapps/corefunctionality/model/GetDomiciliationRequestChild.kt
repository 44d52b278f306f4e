/*
 * Concrete serializable domiciliation request whose claroId override is a nullable, mutable
 * String, so null is allowed.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationRequest
import kotlinx.serialization.Serializable

@Serializable
class GetDomiciliationRequestChild(override var claroId: String?) : GetDomiciliationRequest
