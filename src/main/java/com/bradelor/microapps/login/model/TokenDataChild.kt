package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.TokenData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The session tokens as the login services receive, store (as JSON) and read them back; the
 * refresh token, token type and operation default to empty. Named on the wire as ClaroID's oauth2/token answers them.
 */
@Serializable
data class TokenDataChild(
    @SerialName("access_token") override var accessToken: String,
    @SerialName("expires_in") override var expiresIn: Int,
    @SerialName("id_token") override var idToken: String,
    @SerialName("refresh_token") override var refreshToken: String = "",
    @SerialName("token_type") override var tokenType: String = "",
    override var tokenOperation: String = ""
) : TokenData
