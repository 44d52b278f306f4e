/*
 * Serializable MetadataQueryResponse that holds a mutable list of query units.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.MetadataQueryResponse
import com.bradelor.microapps.login.core.domain.MetadataQueryUnit
import com.bradelor.microapps.login.model.Serializer.MetadataQueryUnitChildSerializer
import kotlinx.serialization.Serializable

/**
 * The data list is encoded and decoded with MetadataQueryUnitChildSerializer in place of the
 * default list serializer.
 */
@Serializable
class MetadataQueryResponseChild(
    @Serializable(with = MetadataQueryUnitChildSerializer::class)
    override var data : List<MetadataQueryUnit>
) : MetadataQueryResponse
