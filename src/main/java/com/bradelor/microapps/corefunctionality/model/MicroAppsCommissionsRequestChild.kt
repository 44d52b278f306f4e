package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsRequest
import kotlinx.serialization.Serializable

@Serializable
class MicroAppsCommissionsRequestChild(
    override var appVersion: String = "",
    override var externalId: String = "",
    override var latitude: String = "",
    override var longitude: String = "",
    override var merchantId: String = "",
    override var msisdn: String = "",
    override var oauth_timestamp: String = "",
    override var platform: String = ""
) : MicroAppsCommissionsRequest
