package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * [AddMetadataRequest]
 *
 * Model object to send metadata information as a key/value pair
 */
@Serializable
class AddMetadataRequest(
    var key: String,
    var value: String,
) {
}
