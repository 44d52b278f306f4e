/*
 * Gives a concrete, serializable DeviceData whose three identifying fields are fixed at
 * construction while the other fields stay mutable.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.DeviceData
import kotlinx.serialization.Serializable

/**
 * Every nullable field defaults to null, so decoding accepts input that leaves any of them out.
 */
@Serializable
class DeviceDataChild(
    override val deviceId: String,
    override val model: String,
    override val type: String,
    override var appId: String? = null,
    override var evidenceId: String? = null,
    override var externalId: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var msisdn: String? = null
) : DeviceData
