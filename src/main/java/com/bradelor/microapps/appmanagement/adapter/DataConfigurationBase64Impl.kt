/*
 * Holds a configuration's id, hash and data as strings, serializable with kotlinx.serialization,
 * implementing DataConfigurationBase64.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.DataConfigurationBase64
import kotlinx.serialization.Serializable

/**
 * Only id must be given; hash and data default to empty strings.
 */
@Serializable
data class DataConfigurationBase64Impl(
    override var id: String,
    override var hash: String = "",
    override var data: String = ""
) : DataConfigurationBase64
