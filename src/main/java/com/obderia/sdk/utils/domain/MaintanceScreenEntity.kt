/*
 * Holds a mutable, serializable url and enabled flag, both nullable with defaults.
 */
package com.obderia.sdk.utils.domain

import java.io.Serializable

data class MaintanceScreenEntity(
    var url: String? = "",
    var isEnabled:Boolean? = false
) : Serializable
