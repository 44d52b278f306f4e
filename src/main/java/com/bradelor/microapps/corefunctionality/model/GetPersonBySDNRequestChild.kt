/*
 * Serializable request implementing GetPersonBySDNRequest, whose only field, msisdn, is optional
 * and defaults to null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNRequest
import kotlinx.serialization.Serializable

@Serializable
class GetPersonBySDNRequestChild(override var msisdn: String? = null) : GetPersonBySDNRequest
