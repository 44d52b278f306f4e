/*
 * Mutable four-field record that kotlinx.serialization encodes and decodes using property names as
 * keys.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSTogglePaymentReminder(
    var active: Int,
    var claroId: String,
    var idReminder: String,
    var serviceId: Int
)
