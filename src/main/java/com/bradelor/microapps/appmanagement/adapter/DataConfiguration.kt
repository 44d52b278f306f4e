package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable

/**
 * Serializable configuration data together with its hash and id.
 */
@Serializable
data class DataConfiguration(
    var data: ConfigurationImpl = ConfigurationImpl(),
    var hash: String = "",
    var id: String
)
