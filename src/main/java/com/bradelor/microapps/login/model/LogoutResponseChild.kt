/*
 * Serializable LogoutResponse implementation whose success flag defaults to false when not
 * supplied.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.LogoutResponse
import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponseChild(override var success: Boolean = false) : LogoutResponse
