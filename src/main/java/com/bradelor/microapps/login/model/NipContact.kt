/*
 * Serializable contact entry; both fields lack defaults, so decoding requires both keys.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
data class NipContact(
    val contact: String,
    val type: TypeX
)
