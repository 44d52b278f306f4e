/*
 * Serializable parameter description of three strings; empty defaults make every field optional
 * when decoding.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.Parameters
import kotlinx.serialization.Serializable

@Serializable
data class ParametersImpl(
    override var id: String = "",
    override var type: String = "",
    override var required: String = ""
) : Parameters
