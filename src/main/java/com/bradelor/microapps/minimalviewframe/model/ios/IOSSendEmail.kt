/*
 * Serializable email payload whose five string fields all lack defaults, so each must be present
 * when decoded.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSSendEmail(
    var subject: String,
    var toaddresses: String,
    var source: String,
    var message: String,
    var type: String
)
