package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * @brief MetadataQueryRequest class required to send a metadata query request to MVF BE
 *
 * @property key The metadata key to be retrieved (mutable, can be null)
 */
@Serializable
class MetadataQueryRequest (var key: String?)
