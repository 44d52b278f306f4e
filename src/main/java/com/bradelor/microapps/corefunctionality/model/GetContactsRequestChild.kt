/*
 * Gives the GetContactsRequest interface a concrete class that kotlinx.serialization can encode
 * and decode.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetContactsRequest
import kotlinx.serialization.Serializable

/**
 * claroId defaults to null, so it may be omitted.
 */
@Serializable
class GetContactsRequestChild(
    override var claroId: String? = null
) : GetContactsRequest
