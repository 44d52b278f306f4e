/*
 * Gives the GetContactsResponse interface a concrete serializable class holding its response
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetContactsResponse
import kotlinx.serialization.Serializable

/**
 * response has no default, so decoding input that lacks it fails.
 */
@Serializable
class GetContactsResponseChild(
    override var response: String
) : GetContactsResponse
