/*
 * Serializable GetAllDataRemoteConfigResponse implementation that carries the whole result as one
 * mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetAllDataRemoteConfigResponse
import kotlinx.serialization.Serializable

@Serializable
class GetAllDataRemoteConfigResponseChild(override var response: String): GetAllDataRemoteConfigResponse
