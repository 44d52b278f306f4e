/*
 * Serializable data holder for one API entry's ids, password and url.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
data class Api(
    val id: String,
    val idComponente: String,
    val idIntegrador: String,
    val password: String,
    val url: String
)
