/*
 * Carries the fields of a card search request as a kotlinx-serializable implementation of
 * SearchCardRequest, with every property mutable and nullable.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SearchCardRequest
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null except isClaroSocio, which defaults to false, so a no-argument
 * construction is valid.
 */
@Serializable
class SearchCardRequestChild(
    override var appVersion: String? = null,
    override var externalId: String? = null,
    override var claroId: String?  = null,
    override var latitude: String?  = null,
    override var longitude: String?  = null,
    override var msisdn: String?  = null,
    override var t1: String?  = null,
    override var t2: String?  = null,
    override var serviceId: String? = null,
    override var isClaroSocio: Boolean? = false
) : SearchCardRequest
