/*
 * Serializable message carrying idApp and idOpen strings, each left empty when missing from input.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppLoadFinishMsg(
    @SerialName("idApp")
    var idApp: String = "",

    @SerialName("idOpen")
    var idOpen: String = ""
) {}
