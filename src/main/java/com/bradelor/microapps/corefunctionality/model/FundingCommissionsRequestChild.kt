/*
 * Concrete implementation of FundingCommissionsRequest that kotlinx.serialization can encode and
 * decode, holding seven nullable string fields.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsRequest
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later.
 */
@Serializable
class FundingCommissionsRequestChild(
    override var appVersion:String? =null,
    override var externalId:String? = null,
    override var latitude:String? = null,
    override var longitude:String? = null,
    override var msisdn:String? = null,
    override var platform:String? = null,
    override var oauth_timestamp:String? = null,
):FundingCommissionsRequest
