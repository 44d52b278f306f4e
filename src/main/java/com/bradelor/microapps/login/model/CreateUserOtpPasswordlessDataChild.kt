/*
 * Serializable concrete implementation of CreateUserOtpPasswordlessData whose properties are all
 * mutable.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CreateUserOtpPasswordlessData
import kotlinx.serialization.Serializable

/**
 * Only username has a default, so decoding tolerates its absence, while every other property is
 * required.
 */
@Serializable
internal data class CreateUserOtpPasswordlessDataChild(
    override var msisdn: String,
    override var username: String? = null,
    override var session: String,
    override var countOTPs: Int,
    override var creationDate: Long,
    override var secondsForNewRequest: Int,
    override var tokenOperation: String
) : CreateUserOtpPasswordlessData
