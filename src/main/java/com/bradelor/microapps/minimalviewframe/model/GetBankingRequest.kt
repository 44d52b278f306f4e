/*
 * Serializable payload requiring msisdn, while bundleVersion may be omitted and then takes its
 * default.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetBankingRequest(
    var msisdn: String,
    var bundleVersion: String = ""
)
