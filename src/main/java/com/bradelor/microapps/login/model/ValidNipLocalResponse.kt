/*
 * Serializable result holding one success flag, encoded under key success.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
class ValidNipLocalResponse(
    var success: Boolean
)
