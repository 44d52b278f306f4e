/*
 * Serializable holder of two mutable Strings: an id and a card number.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetSearsBanlances(
    var id: String ,
    var cardNumber: String
)
