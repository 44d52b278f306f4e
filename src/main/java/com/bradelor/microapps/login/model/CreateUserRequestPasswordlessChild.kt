/*
 * Concrete serializable implementation of CreateUserRequestPasswordless, holding a mutable phone
 * number and an optional bundle version that defaults to null.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CreateUserRequestPasswordless
import kotlinx.serialization.Serializable

@Serializable
data class CreateUserRequestPasswordlessChild(
    override var phoneNumber: String,
    override val bundleVersion: String?=null,
) : CreateUserRequestPasswordless {

}
