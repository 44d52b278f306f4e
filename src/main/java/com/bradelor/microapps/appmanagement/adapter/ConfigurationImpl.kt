package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.ExposedFunctionalities
import com.bradelor.microapps.appmanagement.core.domain.ProfileInformation
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.bradelor.microapps.appmanagement.core.domain.TabBar
import com.bradelor.microapps.appmanagement.core.domain.TopBar

import kotlinx.serialization.Serializable

/**
 * @property tokenSession This is the session token.
 * @property idOpen       This is the open id token of the session.
 * @property topBar       This is the information that is required to populate the topBar.
 * @property tabBar       This is the information that is required to populate the tabBar.
 * @property profileInformation This is the information that is required to populate the profile
 *                              screen.
 * @property resourceAccess This are the resources that the Micro App has access to.
 * @property functionalAccess This are the functionalities that the MicroApp has access to.
 * @property exposedFunctionalities This are the MicroApp's exposed functionalities.
 * @property applicationRelated This are the Micro Apps related to the current Micro App.
 * @property url                This is the URL of the Micro App.
 * @property icon               This is the MicroApp icon.
 * @property iconMime           This is the mime type of the MicroApp icon.
 * @property message            This is the message of the configuration.
 * @property idApp This is the identifier of the Micro-App.
 * @property hash This is the hash of the Micro-App.
 */

@Serializable
data class ConfigurationImpl(
    override var tokenSession: String = "",
    override var idOpen: String = "",
    @Serializable(with = TopBarSerializer::class)
    override var topBar: TopBar? = null,
    @Serializable(with = TabBarSerializer::class)
    override var tabBar: TabBar = TabBarImpl(),
    @Serializable(with = ProfileInformationImplSerializer::class)
    override var profileInformation: ProfileInformation = ProfileInformationImpl(),
    @Serializable(with = ResourcesImplSerializer::class)
    override var resourceAccess: List<Resources> = ArrayList(),
    override var functionalAccess: List<String> = ArrayList(),
    @Serializable(with = ExposedFunctionalitiesImplSerializer::class)
    override var exposedFunctionalities:  List<ExposedFunctionalities> = ArrayList(),
    override var applicationRelated:  List<String> = ArrayList(),
    override var url: String = "",
    override var icon: String = "",
    override var iconMime: String = "",
    override var message: String = "",
    override var idApp: String = "",
    override var hash: String = "",
) : Configuration
