/*
 * Serializable GetAssociateProfileRequest implementation; personLid is mutable and defaults to
 * null, so it may be left out when constructing.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileRequest
import kotlinx.serialization.Serializable

@Serializable
class GetAssociateProfileRequestChild(
    override var personLid: String? = null
) : GetAssociateProfileRequest
