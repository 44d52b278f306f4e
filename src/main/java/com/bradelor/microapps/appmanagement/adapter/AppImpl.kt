package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.App
import kotlinx.serialization.Serializable

/**
 * A serializable implementation of the [App] interface. Every field past the first three has a
 * default, so an app list from the server may leave keys out.
 */
@Serializable
data class AppImpl(
    override var id: String,
    override var physicalId: String,
    override var name: String,
    override var logo: String = "",
    override var url: String = "",
    override var status: String = "",
    override var embedded: Boolean = false,
    override var installed: Boolean = false,
    override var icon: String = "",
    override var iconMime: String = "",
    override var category: String = "",
    override var hash: String = "",
    override var data: String = "",
    override var idOpen: String = "",
    override var topBar: String = "",
    override var tabBar: String = "",
    override var exposedFunctionalities: String = "",
    override var profileInformation: String = "",
    override var resourceAccess: String = "",
    override var applicationRelated: String = "",
    override var functionalAccess: String = ""
) : App
