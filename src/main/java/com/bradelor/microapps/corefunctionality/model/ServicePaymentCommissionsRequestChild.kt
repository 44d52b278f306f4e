package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ServicePaymentCommissionsRequest
import kotlinx.serialization.Serializable

@Serializable
class ServicePaymentCommissionsRequestChild(
    override var serviceId: String? = null,
    override var msisdn: String? = null,
    override var externalId: String? = null,
    override var appVersion: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var platform: String? = null,
    override var oauth_timestamp: String? = null
) : ServicePaymentCommissionsRequest
