/*
 * Serializable record of auth_time, exp and username; the key auth_time maps to authTime.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayLoadJWT (
    @SerialName("auth_time")
    val authTime: Int,
    val exp: Int,
    val username: String
)
