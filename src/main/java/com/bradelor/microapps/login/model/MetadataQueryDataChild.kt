/*
 * Serializable concrete MetadataQueryData whose two fields default to null, so either may be
 * omitted.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.MetadataQueryData
import kotlinx.serialization.Serializable

@Serializable
class MetadataQueryDataChild(

    override var keyDokId: String? = null,
    override var key: String? = null
) : MetadataQueryData
