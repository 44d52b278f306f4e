/*
 * Holds a serializable configuration that implements Configuration, with a default for every
 * property. Each interface-typed property, including the lists of Resources and
 * ExposedFunctionalities, is bound to its own named serializer rather than resolved
 * polymorphically.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

/**
 * Because every constructor parameter has a default, any field missing from the input decodes to
 * that default, such as an empty string, false or an empty list.
 */
@Serializable
data class ConfigurationImpl(
    override var tokenSession: String = "",
    override var idOpen: String = "",
    @Serializable(with = TopBarSerializer::class)
    override var topBar: TopBar = TopBarImpl(),
    @Serializable(with = TabBarSerializer::class)
    override var tabBar: TabBar = TabBarImpl(),
    @Serializable(with = ProfileInformationImplSerializer::class)
    override var profileInformation: ProfileInformation = ProfileInformationImpl(),
    @Serializable(with = ResourcesImplSerializer::class)
    override var resourceAccess: List<Resources> = arrayListOf(),
    override var functionalAccess: List<String> = arrayListOf(),
    @Serializable(with = ExposedFunctionalitiesImplSerializer::class)
    override var exposedFunctionalities: List<ExposedFunctionalities> = arrayListOf(),
    override var applicationRelated: List<String> = arrayListOf(),
    override var url: String = "",
    override var icon: String = "",
    override var iconMime: String = "",
    override var message: String = "",
    override var dataPayment: String = "",
    override var idApp: String = "",
    override var isClaroPartner: Boolean = false,
) : Configuration
