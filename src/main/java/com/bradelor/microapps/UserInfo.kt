/*
 * Serializable user record carrying sub, phone_number and username as strings.
 */
package com.bradelor.microapps

import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val sub: String, val phone_number: String, val username: String
)
