/*
 * Serializable implementation of Resources; every field defaults to empty or false when absent.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

@Serializable
data class ResourcesImpl(
    override var resource: String = "",
    override var data: String = "",
    override var requiredLoad: Boolean = false,
) : Resources
