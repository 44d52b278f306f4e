/*
 * Implements GenerateLinkRequest as a mutable holder that kotlinx serialization can encode and
 * decode.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkRequest
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset may be supplied.
 */
@Serializable
class GenerateLinkRequestChild(
    override var claroID: String? = null,
    override var msisdn: String? = null,
    override var so: String? = null
) : GenerateLinkRequest
