/*
 * Holds request identifiers and optional bundle details that kotlinx.serialization can encode and
 * decode.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any field still decodes; only organizationKeyDok
 * can be reassigned afterwards.
 */
@Serializable
data class RequestApplication(
    val personKeyDok: String = "",
    val keyDokId: String = "",
    var organizationKeyDok: String = "",
    val appId: String = "",
    val bundleVersion:String? = "",
    val so: String? = "",
    val bundleId: String? = ""
)
