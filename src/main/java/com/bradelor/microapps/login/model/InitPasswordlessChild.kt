/*
 * Concrete serializable class for the InitPasswordless interface.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.InitPasswordless
import kotlinx.serialization.Serializable

/**
 * When decoding, only msisdn must be present; absent fields take their defaults.
 */
@Serializable
data class InitPasswordlessChild(
    override val msisdn: String,
    override val bundleVersion: String? = null,
    override val channelDelivery: String = ""
) : InitPasswordless
