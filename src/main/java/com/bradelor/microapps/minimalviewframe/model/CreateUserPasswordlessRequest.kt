/*
 * Holds a phone number and bundle version as a kotlinx-serializable data class.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
data class CreateUserPasswordlessRequest(
    val phoneNumber: String,
    val bundleVersion: String,
)
