/*
 * Serializable code and name pair, compared by value as a data class.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
data class Type(
    val code: String,
    val name: String
)
