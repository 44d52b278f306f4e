/*
 * Holds five mutable string fields, all required, that kotlinx serialization encodes under their
 * exact property names.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class SendEmailRequest(
    var subject: String,
    var toaddresses:String,
    var source:String,
    var message:String,
    var type: String,
)
