/*
 * Serializable Parameters implementation whose fields all default to empty strings, so it can be
 * built with no arguments.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

@Serializable
data class ParametersImpl(
    override var id : String = "",
    override var type: String = "",
    override var required : String = "",
):Parameters
