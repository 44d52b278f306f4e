/*
 * Serializable MetadataData implementation holding a key-value pair.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.MetadataData
import kotlinx.serialization.Serializable

/**
 * Username may be null or omitted; key and value are required.
 */
@Serializable
class MetadataDataChild(
    override var username: String? = null,
    override var key: String,
    override var value: String
) : MetadataData
