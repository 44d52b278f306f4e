/*
 * Concrete, kotlinx-serializable DelAssociateProfileRequest; personLid defaults to null, so input
 * may omit it without decoding failing.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileRequest
import kotlinx.serialization.Serializable

@Serializable
 class DelAssociateProfileRequestChild (
override var personLid: String? = null,
):  DelAssociateProfileRequest
