/*
 * Wraps a BasicConfigurationImpl under a required data key for JSON serialization.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable

@Serializable
data class DataBasicConfiguration(
    var data: BasicConfigurationImpl
)
