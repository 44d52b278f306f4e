/*
 * Concrete, serializable ConfirmUserPasswordlessData that holds five nullable, mutable token
 * fields.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.ConfirmUserPasswordlessData
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmUserPasswordlessDataChild(
    override var access_token: String?,
    override var expires_in: Long?,
    override var id_token: String?,
    override var refresh_token: String?,
    override var token_type: String?
) : ConfirmUserPasswordlessData
