/*
 * Header values where each field is nullable and defaults to null, so any field may be left out
 * when constructing or decoding.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

@Serializable
data class HeaderCPEntity(
    var bundleVersion: String? = null,
    var claroId: String? = null,
    var idSession: String? = null,
    var idTransaccion: String? = null,
    var msisdn: String? = null,
    var tokenOperacion: String? = null
)
