/*
 * A mutable, serializable data holder that implements BasicConfiguration, with a default value for
 * every property so it can be built empty or decoded from partial input.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration
import com.bradelor.microapps.appmanagement.core.domain.Comments
import com.bradelor.microapps.appmanagement.core.domain.ProfileInformation
import com.bradelor.microapps.appmanagement.core.domain.Resources
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, any key missing from decoded input keeps its default, such
 * as an empty string, zero or an empty list. The three interface-typed properties use the
 * serializers named in their annotations instead of the default handling for interfaces.
 */
@Serializable
data class BasicConfigurationImpl(
    override var message: String = "",
    override var idApp: String = "",
    override var description: String = "",
    override var version: String = "",
    override var lastUpdate: Long = 0L,
    override var downloads: Int = 0,
    override var launching: Long = 0L,
    override var averageQualification: Float = 0.0f,
    override var previewApplication: List<String> = listOf(),
    override var applicationInformation: String = "",
    override var news: String = "",
    override var developer: Map<String, String> = mapOf(),
    override var size: Float = 0.0f,
    override var classification: Map<String, String> = mapOf(),
    @Serializable(with = CommentsImplSerializer::class)
    override var comments: List<Comments> = mutableListOf(),
    @Serializable(with = ProfileInformationImplSerializer::class)
    override var profileInformation: ProfileInformation = ProfileInformationImpl(),
    @Serializable(with = ResourcesImplSerializer::class)
    override var resourceAccess: List<Resources> = mutableListOf()
) : BasicConfiguration
