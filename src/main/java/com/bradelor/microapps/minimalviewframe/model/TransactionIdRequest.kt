package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Each property is a nullable var defaulting to null, so kotlinx.serialization treats every key as
 * optional when decoding, and callers can fill fields later.
 */
@Serializable
data class TransactionIdRequest(
    var bundleVersion: String? = null,
    var claroId: String? = null,
    var latitude: String? =null,
    var longitude: String? = null,
    var msisdn: String? = null,
    var typeOperation: String? = null,
    var platformIT: String? = null,
    var platformITVersion: String? = null
)
