/*
 * Serializable pair of previous and new password strings; neither has a default, so decoding needs
 * both keys.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSChangePassword(var previousPassword:String, var newPassword:String)
