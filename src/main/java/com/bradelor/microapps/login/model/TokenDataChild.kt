package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.TokenData
import kotlinx.serialization.Serializable

/**
 * The session tokens as the login services receive, store (as JSON) and read them back; the
 * refresh token, token type and operation default to empty.
 */
@Serializable
data class TokenDataChild(
    override var accessToken: String,
    override var expiresIn: Int,
    override var idToken: String,
    override var refreshToken: String = "",
    override var tokenType: String = "",
    override var tokenOperation: String = ""
) : TokenData
