/*
 * Holds a code and name pair that kotlinx.serialization can encode and decode.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
data class TypeX(
    val code: String,
    val name: String
)
