/*
 * Implements SaveTermsRequest as a mutable request that kotlinx.serialization can encode and
 * decode.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsRequest
import kotlinx.serialization.Serializable

/**
 * Only checkTime has a default (0), so callers and decoded input must supply the other four
 * values, even if null.
 */
@Serializable
class SaveTermsRequestChild(
    override var checkTime: Long? = 0,
    override var personLid: String?,
    override var keyDokId: String?,
    override var bundleVersion: String?,
    override var apiKey: String?): SaveTermsRequest
