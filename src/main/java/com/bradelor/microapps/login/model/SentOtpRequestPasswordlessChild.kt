/*
 * Serializable data-class form of the passwordless OTP request contract.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.SendOtpRequestPasswordless
import kotlinx.serialization.Serializable

/**
 * Decoding needs phoneNumber and username; a missing bundleVersion becomes null and a missing
 * channelDelivery becomes an empty string.
 */
@Serializable
data class SentOtpRequestPasswordlessChild(
    override var phoneNumber: String,
    override var username: String,
    override var bundleVersion: String? = null,
    override var channelDelivery: String? = ""
) : SendOtpRequestPasswordless
