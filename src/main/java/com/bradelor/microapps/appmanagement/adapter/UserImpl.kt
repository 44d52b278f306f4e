package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.User
import kotlinx.serialization.Serializable

/**
 * A serializable implementation of the [User] interface.
 */
@Serializable
data class UserImpl(override var username: String, override var sub: String) : User
