/*
 * Holds three strings and a Long in mutable fields that kotlinx.serialization can encode and
 * decode; as a plain class it uses reference equality, not value equality.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSControlRecoverNip(
    var claroId: String,
    var operation: String,
    var step: String,
    var tryTime: Long
)
