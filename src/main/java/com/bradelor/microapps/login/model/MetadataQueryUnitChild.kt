/*
 * Serializable key-value pair implementing MetadataQueryUnit, with a required key and a nullable
 * value.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.MetadataQueryUnit
import kotlinx.serialization.Serializable

@Serializable
class MetadataQueryUnitChild(
    override var key : String,
    override var value : String?
) : MetadataQueryUnit
