package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.Resources
import kotlinx.serialization.Serializable

/** One resource an app may access, with whether it must be loaded and its data. */
@Serializable
data class ResourcesImpl(
    override var resource: String = "",
    @Serializable(with = BooleanResourceSerializer::class)
    override var requiredLoad: Boolean = false,
    override var data: String = "",
) : Resources
