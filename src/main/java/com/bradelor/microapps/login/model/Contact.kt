/*
 * Pairs a contact string with its Type for serialization.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName values fix the encoded keys even if the properties are renamed.
 */
@Serializable
data class Contact(
    @SerialName("contact")
    val contact: String,
    @SerialName("type")
    val type: Type,
)
