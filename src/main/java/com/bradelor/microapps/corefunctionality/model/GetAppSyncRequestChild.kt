/*
 * Concrete, serializable form of GetAppSyncRequest, carrying bundle, country, bank and version
 * identifiers.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncRequest
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
@Serializable
class GetAppSyncRequestChild(
    override var bundleID: String? = null,
    override var countryId: String? = null,
    override var bankId: String? = null,
    override var bundleVersion: String? = null,
) : GetAppSyncRequest
