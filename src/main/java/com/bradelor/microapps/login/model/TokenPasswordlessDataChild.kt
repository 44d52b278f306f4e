/*
 * Serializable, mutable data class implementing TokenPasswordlessData, so kotlinx.serialization
 * can encode and decode it.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.TokenPasswordlessData
import kotlinx.serialization.Serializable

/**
 * Every constructor property overrides an interface member, so names and types must match its
 * declarations.
 */
@Serializable
data class TokenPasswordlessDataChild(
    override var msisdn: String,
    override var session: String,
    override var countOTPs: Int,
    override var creationDate: Long,
    override var secondsForNewRequest: Int,
    override var tokenOperation: String
) : TokenPasswordlessData
