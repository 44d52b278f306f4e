package com.bradelor.microapps.appmanagement.periphery.service

import kotlinx.serialization.Serializable

/**
 * The configuration service's answer when asked for base64 as JSON: the encoded configuration in
 * data, with the app's id and the configuration hash.
 */
@Serializable
data class ConfigurationBase64(
    val id: String = "",
    val hash: String = "",
    val data: String = ""
)
