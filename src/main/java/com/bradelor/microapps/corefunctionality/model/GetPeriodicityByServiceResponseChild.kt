/*
 * Serializable wrapper around the mutable, non-null response string that
 * GetPeriodicityByServiceResponse requires.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetPeriodicityByServiceResponse
import kotlinx.serialization.Serializable

@Serializable
class GetPeriodicityByServiceResponseChild(override var response: String) : GetPeriodicityByServiceResponse
