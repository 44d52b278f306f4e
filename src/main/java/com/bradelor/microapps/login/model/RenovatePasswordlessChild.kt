package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.RenovatePasswordless
import kotlinx.serialization.Serializable

/**
 * A refresh of the passwordless token: grant type and refresh token; bundleVersion is not sent.
 */
@Serializable
class RenovatePasswordlessChild(
    override val grant_type: String,
    override val refresh_token: String,
    override val bundleVersion: String = ""
) : RenovatePasswordless
