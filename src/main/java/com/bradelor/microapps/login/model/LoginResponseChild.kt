/*
 * Serializable LoginResponse holding status and message strings plus nullable data; it is a plain
 * class, not a data class, so it compares by identity and has no copy.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.LoginResponse

import kotlinx.serialization.Serializable

@Serializable
class LoginResponseChild(
    override val status: String,
    override val message: String,
    override val data: String?
): LoginResponse
