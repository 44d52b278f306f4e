/*
 * Serializable request model: msisdn and bundleVersion are required, and channelDelivery may be
 * null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class InitPasswordlessRequest(
    val msisdn: String,
    val bundleVersion: String,
    val channelDelivery: String?
)
