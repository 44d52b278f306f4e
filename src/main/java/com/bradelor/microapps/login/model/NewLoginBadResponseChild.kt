/*
 * Concrete serializable form of the NewLoginBadResponse contract, so a login error body can be
 * decoded into it.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.NewLoginBadResponse
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var defaulting to null, so JSON missing any key still decodes.
 */
@Serializable
data class NewLoginBadResponseChild(
    override var code: String? = null,
    override var error: String? = null,
    override var description: String? = null,
    override var message: String? = null,
    override var count: Int? = null,
    override var userStatus: String? = null,
    override var exceeded: Boolean? = null
) : NewLoginBadResponse
